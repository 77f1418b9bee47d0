/*
 * Builds the drive-replay map overlay from state shared by reference. An invocable holder keeps
 * the index ref, bounds builder, feature list and point list, and hands them to a
 * LayerGroupOnReadyAction on the plugin's map view. updatePolylines then fits the camera while the
 * plugin's visible flag is set and clears that flag. With more than one event, it appends a stop
 * marker and a line string to the shared feature list. It then pushes the whole list into the
 * "drive-alarm" GeoJSON source. The list is never cleared here, so each call adds to what earlier
 * calls left.
 */
package com.weldazo.devices.map.plugin

import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.geojson.LineString
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.exceptions.InvalidLatLngBoundsException
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import kotlin.jvm.internal.Ref

class PolylineStateUpdate(
    private val indexRef: Ref.IntRef,
    private val plugin: DriveReplayPlugin,
    private val bounds: LatLngBounds.Builder,
    private val features: MutableList<Feature>,
    private val points: MutableList<Point>
){
    operator fun invoke() {
        // The index is read from the shared IntRef when invoke runs, not at construction, so
        // changes made to the ref before then are picked up.
        val index = indexRef.element
        DriveReplayPlugin.getMapView(plugin).w(
            LayerGroupOnReadyAction(plugin, bounds, index, features, points)
        )
    }
    companion object {
        fun updatePolylines(
            plugin: DriveReplayPlugin,
            bounds: LatLngBounds.Builder,
            index: Int,
            features: MutableList<Feature>,
            points: MutableList<Point>,
            mapHandle: EvtetroMap
        ) {
            // Public entry point that only forwards to the private worker with the map handle it
            // was given.
            updatePolylineSource(plugin, bounds, index, features, points, mapHandle)
        }

        private fun updatePolylineSource(
            plugin: DriveReplayPlugin,
            bounds: LatLngBounds.Builder,
            index: Int,
            features: MutableList<Feature>,
            points: MutableList<Point>,
            mapHandle: EvtetroMap
        ) {
            // The camera is only moved while the plugin's visible flag is set; the flag is cleared
            // after the attempt, so later calls leave the camera alone.
            if (DriveReplayPlugin.isVisible(plugin)) {
                // Fit the camera to the bounds; invalid bounds fall back to the first event
                try {
                    mapHandle.moveCamera(CameraUpdateFactory.e(bounds.a(),
                        mapHandle.getPadding()[0], mapHandle.getPadding()[1], mapHandle.getPadding()[2], mapHandle.getPadding()[3]))

                } catch (e: InvalidLatLngBoundsException) {
                    val events = DriveReplayPlugin.getEvents(plugin)
                    if (events != null && events.isNotEmpty()) {
                        val eventLatLng = LatLng(
                            events.first().latitude, events.first().longitude
                        )
                        // The fallback centres on the first event at zoom 12.0; with no events, or
                        // a null list, the camera stays where it is.
                        mapHandle.animateCamera(CameraUpdateFactory.g(eventLatLng, 12.0))
                    }
                }
                DriveReplayPlugin.assignVisible(plugin, false)
            }
            DriveReplayPlugin.getEvents(plugin)?.let { events ->
                if (events.size > 1) {
                    // Precondition: index must be between 1 and events.size, because the marker
                    // uses the event before it; for example index 5 marks events[4].
                    val prevIndex = index - 1

                    // Events hold latitude and longitude, but Point.fromLngLat takes longitude
                    // first, hence the swapped order.
                    val startPointFeature = Point.fromLngLat(
                        events[prevIndex].longitude, events[prevIndex].latitude
                    )

                    val stopPointFeature = Feature.fromGeometry(startPointFeature)
                    stopPointFeature.addStringProperty("icon", "timeline_stop")
                    stopPointFeature.addStringProperty("polyline_type", "start-stop")
                    features.add(stopPointFeature)

                    // The line uses every point accumulated so far, not just those up to index.
                    val lineString = LineString.fromLngLats(points)
                    val lineStringFeature = Feature.fromGeometry(lineString)
                    lineStringFeature.addStringProperty("polyline_type", "simple")
                    features.add(lineStringFeature)
                }
            }

            val featureCollection = FeatureCollection.fromFeatures(features)

            // When the style has no "drive-alarm" source, the lookup gives null and no data is
            // set, but each feature's properties are still logged.
            mapHandle.getStyle { style ->
                val source = style.getSource("drive-alarm") as GeoJsonSource?

                source?.d(featureCollection)

                features.forEach {
                    timber.log.Timber.d("Feature Property = " + it.properties())
                }
            }
        }
    }
}
