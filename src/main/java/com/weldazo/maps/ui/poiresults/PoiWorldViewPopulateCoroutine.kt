/*
 * Turns WorldViewModel items into GeoJSON point features for the world-view map layer. On the main
 * thread it then hands the features and the report image URLs to the home screen's plugin and asks
 * the fragment to fit markers to the given coordinates.
 */
package com.weldazo.maps.ui.poiresults

import com.google.gson.Gson
import com.galvivio.app.module.http.model.world.WorldViewModel
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.maps.ui.activities.HomeScreenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun populateWorldViewResults(
    fragment: PoiResultsFragment,
    data: ArrayList<WorldViewModel>,
    latLngs: ArrayList<LatLng>
) {
    val features = ArrayList<Feature>()
    val imageIdMap = HashMap<String, String>()

    data.forEach {
        var id = ""

        // A null type throws; types other than the three below keep the initial id.
        when (it.type!!) {
            "report" -> {
                // Report image ids combine both categories, e.g. parent 3 and child 7 give
                // property-base-image-id-3-7; a repeated id keeps the last URL.
                id = "property-base-image-id-" + it.parentCategory + "-" + it.childCategory

                it.imageUrl?.let { url ->
                    imageIdMap[id] = url.toString()
                }
            }

            "review" -> {
                id = "world-view-image-id-review"
            }

            "atlas" -> {
                id = "world-view-image-id-check-in"
            }
        }

        // Point.fromLngLat takes longitude first.
        val feature = Feature.fromGeometry(Point.fromLngLat(it.longitude, it.latitude)).apply {
            addStringProperty("property-report-id", it.id)
            addStringProperty("property-report-title", it.placeName)
            // The whole model is serialized to JSON so a tapped feature can carry its full data.
            addStringProperty("property-data", Gson().toJson(it))
            addStringProperty("property-image-id", id)
        }

        features.add(feature)
    }

    // The plugin call is skipped when the activity is not a HomeScreenActivity, but
    // showMarkerBounds still runs with a copy of the data list.
    withContext(Dispatchers.Main) {
        (fragment.activity as? HomeScreenActivity)
            ?.getWorldViewPlugin()
            ?.setFeatures(features, imageIdMap)

        fragment.showMarkerBounds(ArrayList(data), latLngs)
    }
}
