package com.weldazo.maps.plugin

import android.graphics.Color
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.style.expressions.Expression
import com.evtetro.sdk.maps.style.layers.LineLayer
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.evtetro.sdk.maps.utils.ColorUtils

/**
 * The layer names its source by the literal "traffic-polyline-source-id", so both id strings must
 * stay identical.
 */
class TrafficPolylineLayer(private val mapView: MapView) {

    init {
        initialize()

        // Re-add the source and layer whenever the map view signals through this listener
        mapView.addOnDidFinishLoadingStyleListener { initialize() }
    }

    /**
     * The source is queued before the layer that reads from it by id.
     */
    private fun initialize() {
        addSource() // GeoJSON Source
        addLineLayer() // Line Layer
    }

    private fun addSource() {
        // Starts with no features, so nothing draws until features are set on this source.
        val geoJsonSource =
            GeoJsonSource("traffic-polyline-source-id", FeatureCollection.fromFeatures(ArrayList()))
        mapView.getMapAsync { map ->
            addSourceToMap(
                geoJsonSource,
                map
            )
        }
    }

    private fun addLineLayer() {

        // UP TO WHAT ZOOM SCALING SHOULD HAPPEN
        val maxZoom = 22f

        // minRoadWidth is both the first stop's zoom and its width (4 at zoom 4), so changing it
        // moves both.
        val minRoadWidth = 4f
        val maxRoadWidth = 18f
        // These are also stop zooms: width 7 at zoom 13 and 9 at zoom 16.
        val minZoomLevel = 13f
        val maxZoomLevel = 16f

        // Line width interpolated exponentially by zoom level.
        val minWidth = Expression.interpolate(
            Expression.exponential(1.5f),
            Expression.zoom(),
            Expression.stop(minRoadWidth, minRoadWidth),     // at zoom 4
            Expression.stop(10f, 6.5f),       // mid-level zoom
            Expression.stop(minZoomLevel, 7f),// start of road zoom
            Expression.stop(maxZoomLevel, 9f),// mid-road zoom
            Expression.stop(19f, 14f),        // high zoom
            Expression.stop(maxZoom, maxRoadWidth)       // 18 at zoom 22
        )

        // Stop zooms ascend 4, 10, 13, 16, 19, 22; keep that order when editing or adding stops.
        val lineLayer =
            LineLayer("traffic-polyline-line-layer-id", "traffic-polyline-source-id")
                .withProperties( // Line cap, join, width and color
                    PropertyFactory.lineCap("round"),   // Line Cap: Round
                    PropertyFactory.lineJoin("round"),  // Line Join: Round
                    PropertyFactory.lineWidth(minWidth),  // Line Width
                    PropertyFactory.lineColor(
                        Expression.match(
                            Expression.get("congestion"),

                            // Unknown or missing → Transparent
                            Expression.toColor(
                                Expression.literal(ColorUtils.colorToRgbaString(0))
                            ),

                            // Congestion: moderate → Orange
                            Expression.stop(
                                "moderate",
                                Expression.literal(ColorUtils.colorToRgbaString(Color.parseColor("#ff8c1a")))
                            ),
                            Expression.stop(
                                "heavy",
                                Expression.literal(ColorUtils.colorToRgbaString(Color.parseColor("#981b25")))
                            ),
                            Expression.stop(
                                "severe",
                                Expression.literal(ColorUtils.colorToRgbaString(Color.parseColor("#8b0000")))
                            )

                        )

                    )
                )


        mapView.getMapAsync { map ->
            addLayerToMap(
                lineLayer,
                map
            )
        }

    }

    companion object {

        /**
         * Adds a GeoJSON source to the map's style.
         */
        private fun addSourceToMap(source: GeoJsonSource, map: EvtetroMap) {
            map.getStyle { addSourceToStyle(source, it) }
        }

        private fun addSourceToStyle(source: GeoJsonSource, style: Style) {
            style.addSource(source)
        }

        /**
         * Adds a LineLayer to the map's style, below the selected navigation route layer when present.
         */
        private fun addLayerToMap(lineLayer: LineLayer, map: EvtetroMap) {
            map.getStyle { insertLineLayer(lineLayer, it) }
        }

        private fun insertLineLayer(lineLayer: LineLayer, style: Style) {
            // The check is by literal id; a route layer under any other id takes the else branch.
            if (style.getLayer("navigation_route_selected") != null) {
                style.addLayerBelow(
                    lineLayer,
                    "navigation_route_selected"
                )
            } else {
                style.addLayer(lineLayer)
            }
        }
    }
}
