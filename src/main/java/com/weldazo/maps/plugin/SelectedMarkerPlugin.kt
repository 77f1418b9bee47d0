/*
 * Draws one highlighted marker with a title on the map and pops it in with a scale animation. The
 * plugin adds a GeoJSON source and a symbol layer when it is built, and adds them again each time
 * the map view finishes loading a style. The current point and title are kept in companion-level
 * state so they can be drawn into the new source. Each map access goes through getMapAsync and
 * then getStyle, so the work runs once the map and style are ready.
 */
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
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.style.expressions.Expression
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.evtetro.sdk.maps.utils.ColorUtils

class SelectedMarkerPlugin(
    private val lifecycle: Lifecycle,
    private val mapview: MapView
) : LifecycleObserver {

    /**
     * Because these live in the companion, every SelectedMarkerPlugin instance in the process sees
     * the same selection.
     */
    companion object {
        // Shared so the selection can be redrawn after the style is reloaded.
        private val selectedMarker = MarkerState()
        /**
         * Supplies the is-satellite flag written into each marker feature; as built here it holds
         * false.
         */
        private val satelliteState = PersistenceModel()

        private fun clearSelectedWhenReady(map: EvtetroMap) {
            map.getStyle { clearSelectedSource(it) }
        }

        private fun clearSelectedSource(style: Style) {
            // The as? cast also skips a source with this id that is not a GeoJsonSource.
            if (style.getSource("selected-marker-plugin-source-id") != null) {
                val source = style.getSource("selected-marker-plugin-source-id") as? GeoJsonSource
                // An empty collection hides the marker but keeps the source and layer, so a later
                // selection can reuse them.
                source?.setGeoJson(FeatureCollection.fromFeatures(arrayListOf()))
            }
        }

        private fun updateSelectedMarker(plugin: SelectedMarkerPlugin, map: EvtetroMap) {
            map.getStyle { drawCurrentMarker(plugin, it) }
        }

        private fun drawCurrentMarker(plugin: SelectedMarkerPlugin, style: Style) {
            // With no stored selection nothing is written, and a freshly added source stays empty.
            val point = selectedMarker.point

            if (point != null) {
                plugin.addMarkerFeature(style, point, selectedMarker.title)
            }
        }

        /**
         * Adds the source and the layer again, then redraws the stored marker without animation;
         * addMarkerFeature skips the write if the source is not yet in the style.
         */
        private fun reinitialize(plugin: SelectedMarkerPlugin) {
            plugin.initLayers()
            plugin.refreshMarker()
        }

        private fun addLayerWhenReady(layer: SymbolLayer, map: EvtetroMap) {
            map.getStyle { addLayerToStyle(layer, it) }
        }

        private fun addLayerToStyle(layer: SymbolLayer, style: Style) {
            style.addLayer(layer)
        }

        private fun addSourceWhenReady(source: GeoJsonSource, map: EvtetroMap) {
            map.getStyle { addSourceToStyle(source, it) }
        }

        private fun addSourceToStyle(source: GeoJsonSource, style: Style) {
            style.addSource(source)
        }

        private fun showMarkerWhenReady(
            plugin: SelectedMarkerPlugin,
            point: Point,
            title: String?,
            map: EvtetroMap
        ) {
            map.getStyle { animateMarker(plugin, point, title, map, it) }
        }

        private fun animateMarker(
            plugin: SelectedMarkerPlugin,
            point: Point,
            title: String?,
            map: EvtetroMap,
            style: Style
        ) {
            // Animates the marker layer from 0 with an overshoot to 1.5 before settling at 1.
            ValueAnimator().apply {
                this.interpolator = AccelerateDecelerateInterpolator()
                this.setObjectValues(0f, 1.5f, 1.0f)
                this.duration = 350

                // On each frame the style is fetched again and the layer's icon size is set to
                // that frame's animated value.
                this.addUpdateListener { updateAnimatedMarker(map, it) }

                // The feature is written before start(), so the marker is already in the source
                // when the first scaled frame is applied.
                plugin.addMarkerFeature(style = style, point = point, title = title)

                this.start()
            }
        }

        private fun updateAnimatedMarker(map: EvtetroMap, animator: ValueAnimator) {
            map.getStyle { applyAnimationScale(animator, it) }
        }

        private fun applyAnimationScale(animator: ValueAnimator, style: Style) {
            style.getLayer("selected-marker-plugin-layer-id")?.setProperties(
                PropertyFactory.iconSize(animator.animatedValue as? Float)
            )
        }
    }

    /**
     * Registers with the lifecycle, adds the first source and layer, and rebuilds both on every
     * later style load.
     */
    init {
        lifecycle.addObserver(this)
        initLayers()

        mapview.addOnDidFinishLoadingStyleListener {
            reinitialize(this)
        }
    }

    // Text colour depends on whether the satellite style is active (property value 1 or 0).
    private fun buildTextColorForSatellite() = Expression.match(
        Expression.get("selected-marker-plugin-property-is-satellite"),
        Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(Color.WHITE))),
        Expression.stop(
            0,
            Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(Color.parseColor("#346bcf"))))
        )
    )

    /**
     * This is the same match with the two colours swapped and serves as the halo: a feature tagged
     * 0 gets blue text on a white halo, and any other value gets white text on a blue halo.
     */
    private fun buildTextColorForMap() = Expression.match(
        Expression.get("selected-marker-plugin-property-is-satellite"),
        Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(Color.parseColor("#346bcf")))),
        Expression.stop(
            0,
            Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(Color.WHITE)))
        )
    )

    private fun initLayers() {
        addSource()
        addSymbolLayer()
    }

    private fun addSymbolLayer() {
        val layer = SymbolLayer("selected-marker-plugin-layer-id", "selected-marker-plugin-source-id")
        // Overlap is allowed for both icon and text, so collision with other symbols never hides
        // the selection; the title is anchored top-left and offset by (1, -1.5) from the icon.
        layer.setProperties(
            PropertyFactory.iconImage("selected-marker-plugin-image-id"),
            PropertyFactory.iconAllowOverlap(true),
            PropertyFactory.textAllowOverlap(true),
            PropertyFactory.textField(Expression.get("selected-marker-plugin-property-title")),
            PropertyFactory.textColor(buildTextColorForSatellite()),
            PropertyFactory.textHaloColor(buildTextColorForMap()),
            PropertyFactory.textSize(12f),
            PropertyFactory.textHaloWidth(0.7f),
            PropertyFactory.textAnchor("top-left"),
            PropertyFactory.textOffset(arrayOf(1f, -1.5f)),
            PropertyFactory.textFont(arrayOf("Open Sans Medium"))
        )
        mapview.getMapAsync { addLayerWhenReady(layer, it) }
    }

    private fun addSource() {
        val source = GeoJsonSource("selected-marker-plugin-source-id")
        source.setGeoJson(FeatureCollection.fromFeatures(arrayListOf()))
        mapview.getMapAsync { addSourceWhenReady(source, it) }
    }

    /**
     * The shared state is cleared at once, while the source is emptied later, once the map and
     * style are ready.
     */
    fun clearSelection() {
        selectedMarker.clear()
        mapview.getMapAsync { clearSelectedWhenReady(it) }
    }

    fun refreshMarker() {
        mapview.getMapAsync { updateSelectedMarker(this, it) }
    }

    /**
     * Replaces the whole source content with this one feature, so at most one selected marker is
     * drawn; a null title adds no title property, which leaves textField with no value.
     */
    private fun addMarkerFeature(style: Style, point: Point, title: String?) {
        val markerFeature = Feature.fromGeometry(point).apply {
            title?.let { this.addStringProperty("selected-marker-plugin-property-title", it) }
            this.addNumberProperty(
                "selected-marker-plugin-property-is-satellite",
                satelliteState.isSatelliteMap.let { if (it) 1 else 0 }
            )
        }

        if (style.getSource("selected-marker-plugin-source-id") != null) {
            (style.getSource("selected-marker-plugin-source-id") as? GeoJsonSource)?.setGeoJson(markerFeature)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycle.removeObserver(this)
    }

    fun setSelectedMarker(point: Point, title: String?) {
        // The selection is stored before the async callback, so a style reload that happens first
        // still redraws it.
        selectedMarker.setMarker(point, title)
        mapview.getMapAsync { showMarkerWhenReady(this, point, title, it) }
    }

    /**
     * Point and title are always set and cleared together, so a title is never left behind for a
     * cleared point.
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
