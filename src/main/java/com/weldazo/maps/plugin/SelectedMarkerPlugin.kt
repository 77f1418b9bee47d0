package com.weldazo.maps.plugin

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.f1
import com.evtetro.sdk.maps.i2
import com.evtetro.sdk.maps.style.expressions.a_2
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.layers.c
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.evtetro.sdk.maps.utils.b_2

class SelectedMarkerPlugin(
    private val lifecycle: Lifecycle,
    private val mapview: MapView
) : LifecycleObserver {

    companion object {
        // Shared so the selection can be redrawn after the style is reloaded.
        private val selectedMarker = MarkerState()
        /**
         * This is never replaced and defaults to false, so every feature written here gets 0 for
         * the is-satellite property.
         */
        private val satelliteState = PersistenceModel()

        private fun clearSelectedWhenReady(map: f1) {
            map.Q { clearSelectedSource(it) }
        }

        private fun clearSelectedSource(style: i2) {
            // The source may not be in the style yet. Clearing writes an empty collection and
            // leaves the source and layer in place.
            if (style.s("selected-marker-plugin-source-id") != null) {
                val source = style.s("selected-marker-plugin-source-id") as? GeoJsonSource
                source?.d(FeatureCollection.fromFeatures(arrayListOf()))
            }
        }

        private fun updateSelectedMarker(plugin: SelectedMarkerPlugin, map: f1) {
            map.Q { drawCurrentMarker(plugin, it) }
        }

        private fun drawCurrentMarker(plugin: SelectedMarkerPlugin, style: i2) {
            val point = selectedMarker.point

            // Nothing is drawn when no marker is stored, for example after clearSelection.
            if (point != null) {
                plugin.addMarkerFeature(style, point, selectedMarker.title)
            }
        }

        /**
         * Adds the source and layer again, then redraws the stored selection. MarkerState sits in
         * the companion so it outlives this step.
         */
        private fun reinitialize(plugin: SelectedMarkerPlugin) {
            plugin.initLayers()
            plugin.refreshMarker()
        }

        private fun addLayerWhenReady(layer: SymbolLayer, map: f1) {
            map.Q { addLayerToStyle(layer, it) }
        }

        private fun addLayerToStyle(layer: SymbolLayer, style: i2) {
            style.h(layer)
        }

        private fun addSourceWhenReady(source: GeoJsonSource, map: f1) {
            map.Q { addSourceToStyle(source, it) }
        }

        private fun addSourceToStyle(source: GeoJsonSource, style: i2) {
            style.l(source)
        }

        private fun showMarkerWhenReady(
            plugin: SelectedMarkerPlugin,
            point: Point,
            title: String?,
            map: f1
        ) {
            map.Q { animateMarker(plugin, point, title, map, it) }
        }

        private fun animateMarker(
            plugin: SelectedMarkerPlugin,
            point: Point,
            title: String?,
            map: f1,
            style: i2
        ) {
            // Animates the marker layer from 0 with an overshoot to 1.5 before settling at 1.
            ValueAnimator().apply {
                this.interpolator = AccelerateDecelerateInterpolator()
                this.setObjectValues(0f, 1.5f, 1.0f)
                this.duration = 350

                this.addUpdateListener { updateAnimatedMarker(map, it) }

                // The feature is placed before the animator starts, so every update frame has a
                // marker to scale.
                plugin.addMarkerFeature(style = style, point = point, title = title)

                this.start()
            }
        }

        private fun updateAnimatedMarker(map: f1, animator: ValueAnimator) {
            map.Q { applyAnimationScale(animator, it) }
        }

        private fun applyAnimationScale(animator: ValueAnimator, style: i2) {
            // Each frame fetches the style again. If the layer is missing, the frame is skipped.
            style.o("selected-marker-plugin-layer-id")?.i(
                c.Y(animator.animatedValue as? Float)
            )
        }
    }

    init {
        lifecycle.addObserver(this)
        initLayers()

        mapview.p {
            reinitialize(this)
        }
    }

    // Text colour depends on whether the satellite style is active (property value 1 or 0).
    private fun buildTextColorForSatellite() = a_2.v(
        a_2.i("selected-marker-plugin-property-is-satellite"),
        a_2.E(a_2.s(b_2.b(Color.WHITE))),
        a_2.A(
            0,
            a_2.E(a_2.s(b_2.b(Color.parseColor("#346bcf"))))
        )
    )

    /**
     * Uses the same property as the satellite expression with the two colours swapped.
     */
    private fun buildTextColorForMap() = a_2.v(
        a_2.i("selected-marker-plugin-property-is-satellite"),
        a_2.E(a_2.s(b_2.b(Color.parseColor("#346bcf")))),
        a_2.A(
            0,
            a_2.E(a_2.s(b_2.b(Color.WHITE)))
        )
    )

    /**
     * The source is queued before the layer that refers to its id.
     */
    private fun initLayers() {
        addSource()
        addSymbolLayer()
    }

    private fun addSymbolLayer() {
        val layer = SymbolLayer("selected-marker-plugin-layer-id", "selected-marker-plugin-source-id")
        layer.i(
            c.N("selected-marker-plugin-image-id"),
            c.E(true),
            c.H0(true),
            c.M0(a_2.i("selected-marker-plugin-property-title")),
            c.L0(buildTextColorForSatellite()),
            c.R0(buildTextColorForMap()),
            c.m1(12f),
            c.T0(0.7f),
            c.J0("top-left"),
            c.d1(arrayOf(1f, -1.5f)),
            c.P0(arrayOf("Open Sans Medium"))
        )
        mapview.w { addLayerWhenReady(layer, it) }
    }

    private fun addSource() {
        val source = GeoJsonSource("selected-marker-plugin-source-id")
        // The source starts empty, so it is valid before any marker is selected.
        source.d(FeatureCollection.fromFeatures(arrayListOf()))
        mapview.w { addSourceWhenReady(source, it) }
    }

    /**
     * The stored state is cleared together with the source, so a later refresh or reinitialize
     * does not bring the marker back.
     */
    fun clearSelection() {
        selectedMarker.clear()
        mapview.w { clearSelectedWhenReady(it) }
    }

    fun refreshMarker() {
        mapview.w { updateSelectedMarker(this, it) }
    }

    /**
     * The title property is written only when a title is given. If the source is not in the style
     * yet, the feature is dropped; refreshMarker can redraw it from the stored state.
     */
    private fun addMarkerFeature(style: i2, point: Point, title: String?) {
        val markerFeature = Feature.fromGeometry(point).apply {
            title?.let { this.addStringProperty("selected-marker-plugin-property-title", it) }
            this.addNumberProperty(
                "selected-marker-plugin-property-is-satellite",
                satelliteState.isSatelliteMap.let { if (it) 1 else 0 }
            )
        }

        if (style.s("selected-marker-plugin-source-id") != null) {
            (style.s("selected-marker-plugin-source-id") as? GeoJsonSource)?.c(markerFeature)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycle.removeObserver(this)
    }

    /**
     * The selection is stored before it is drawn, so a later reinitialize can redraw it.
     */
    fun setSelectedMarker(point: Point, title: String?) {
        selectedMarker.setMarker(point, title)
        mapview.w { showMarkerWhenReady(this, point, title, it) }
    }

    /**
     * Point and title are always set and cleared together.
     */
    private class MarkerState {

        private var _point: Point? = null
        private var _title: String? = null

        val point: Point?
            get() = _point

        val title: String?
            get() = _title

        fun setMarker(point: Point, title: String?) {
            this._point = point
            this._title = title
        }

        fun clear() {
            this._point = null
            this._title = null
        }

    }

    private data class PersistenceModel(val isSatelliteMap: Boolean = false)

}
