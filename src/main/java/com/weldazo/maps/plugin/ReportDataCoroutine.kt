/*
 * Turns report markers into GeoJSON point features and hands them to the plugin's shared state,
 * then asks the plugin to redraw. Each feature carries the report id, its title, the whole marker
 * serialized as JSON, and an image id built from its two categories. The map from image id to URL
 * is published together with the features, and only then does the refresh run on the main thread.
 */
package com.weldazo.maps.plugin

import com.google.gson.Gson
import com.galvivio.app.module.http.model.reportMapLayer.ReportMarker
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.Point
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ReportDataCoroutine(
    private val reports: List<ReportMarker>,
    private val plugin: MapEventsPlugin
) {

    suspend operator fun invoke() {
        delay(100)

        val featuresList = ArrayList<Feature>()
        val imageIdMap = HashMap<String, String>()

        reports.forEach { reportMarker: ReportMarker ->
            val imageId: String =
                "property-base-image-id-${reportMarker.parentCategory}-${reportMarker.childCategory}"

            val point: Point = Point.fromLngLat(reportMarker.longitude, reportMarker.latitude)
            val feature: Feature = Feature.fromGeometry(point)

            feature.addStringProperty("property-report-id", reportMarker.id)
            feature.addStringProperty("property-report-title", reportMarker.title)
            feature.addStringProperty("property-data", Gson().toJson(reportMarker))
            feature.addStringProperty("property-image-id", imageId)

            // Markers that share both categories map to one image id, so the URL of the last such
            // marker in the list is kept.
            imageIdMap[imageId] = reportMarker.imageUrl

            featuresList.add(feature)
        }

        // Both fields are set before the main-thread refresh below, so the redraw reads a matching
        // set of features and image URLs.
        MapEventsPlugin.pluginState.eventUrls = imageIdMap
        MapEventsPlugin.pluginState.features = featuresList

        withContext(Dispatchers.Main) {
            plugin.refreshMarkerLayers()
        }
    }

}
