package com.weldazo.maps.plugin

import android.graphics.Color
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.f1
import com.evtetro.sdk.maps.i2
import com.evtetro.sdk.maps.style.expressions.a_2
import com.evtetro.sdk.maps.style.layers.LineLayer
import com.evtetro.sdk.maps.style.layers.c
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.evtetro.sdk.maps.utils.b_2

/**
 * The layer names its source by the literal "traffic-polyline-source-id", so both id strings must
 * stay identical.
 */
class TrafficPolylineLayer(private val mapView: MapView) {

    init {
        initialize()

        // Re-add the source and layer whenever the map view signals through this listener
        mapView.p { initialize() }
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
        mapView.w { map ->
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
        val minWidth = a_2.m(
            a_2.g(1.5f),
            a_2.I(),
            a_2.A(minRoadWidth, minRoadWidth),     // at zoom 4
            a_2.A(10f, 6.5f),       // mid-level zoom
            a_2.A(minZoomLevel, 7f),// start of road zoom
            a_2.A(maxZoomLevel, 9f),// mid-road zoom
            a_2.A(19f, 14f),        // high zoom
            a_2.A(maxZoom, maxRoadWidth)       // 18 at zoom 22
        )

        // Stop zooms ascend 4, 10, 13, 16, 19, 22; keep that order when editing or adding stops.
        val lineLayer =
            LineLayer("traffic-polyline-line-layer-id", "traffic-polyline-source-id")
                .t( // Line cap, join, width and color
                    c.e0("round"),   // Line Cap: Round
                    c.k0("round"),  // Line Join: Round
                    c.t0(minWidth),  // Line Width
                    c.g0(
                        a_2.v(
                            a_2.i("congestion"),

                            // Unknown or missing → Transparent
                            a_2.E(
                                a_2.s(b_2.b(0))
                            ),

                            // Congestion: moderate → Orange
                            a_2.A(
                                "moderate",
                                a_2.s(b_2.b(Color.parseColor("#ff8c1a")))
                            ),
                            a_2.A(
                                "heavy",
                                a_2.s(b_2.b(Color.parseColor("#981b25")))
                            ),
                            a_2.A(
                                "severe",
                                a_2.s(b_2.b(Color.parseColor("#8b0000")))
                            )

                        )

                    )
                )


        mapView.w { map ->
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
        private fun addSourceToMap(source: GeoJsonSource, map: f1) {
            map.Q { addSourceToStyle(source, it) }
        }

        private fun addSourceToStyle(source: GeoJsonSource, style: i2) {
            style.l(source)
        }

        /**
         * Adds a LineLayer to the map's style, below the selected navigation route layer when present.
         */
        private fun addLayerToMap(lineLayer: LineLayer, map: f1) {
            map.Q { insertLineLayer(lineLayer, it) }
        }

        private fun insertLineLayer(lineLayer: LineLayer, style: i2) {
            // The check is by literal id; a route layer under any other id takes the else branch.
            if (style.o("navigation_route_selected") != null) {
                style.i(
                    lineLayer,
                    "navigation_route_selected"
                )
            } else {
                style.h(lineLayer)
            }
        }
    }
}
