/*
 * Shows a chosen raster tile layer on the map and keeps it there across style switches. setLayer
 * stores the layer and optional path and rebuilds the source and layer under fixed ids, while
 * setVisible records the wanted visibility and reapplies it. After every style load, a weakly held
 * listener runs observeStyle, which rebuilds the overlay if the new style lost the source and
 * otherwise reapplies the stored visibility. All style access goes through runWhenStyleLoaded.
 */
package com.galvivio.app.wms.maps

import com.galvivio.app.base.extensions.runWhenStyleLoaded
import com.galvivio.app.module.http.model.earthObservation.Layer
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.style.layers.RasterLayer
import com.evtetro.sdk.maps.style.sources.RasterSource
import com.evtetro.sdk.maps.style.sources.TileSet
import com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper
import timber.log.Timber
import java.lang.ref.WeakReference

class EarthObservationOverlay(private val mapView: MapView) {

    /**
     * Wanted visibility, starting hidden; observeStyle reapplies it whenever the source is
     * present.
     */
    private var visible = false
    private var layer: Layer? = null
    private var layerPath: String? = null

    /**
     * Fixed ids let each rebuild find and remove the previous source and layer before adding new
     * ones.
     */
    private val tileJsonId = "earth-observation-data-tile-json"
    private val sourceId = "earth-observation-data-source"
    private val layerId = "earth-observation-data-layer"

    init {
        mapView.addOnDidFinishLoadingStyleListener(StyleLoadListener(this))
        // Running the check at construction adds the source and layer to an already loaded style
        // without waiting for the next style load.
        observeStyle()
    }


    /**
     * Builds the raster tile URL template for the current overlay configuration.
     */
    private fun buildTileUrl(): String {
        // A layerPath adds one segment, e.g. layer "ndvi" with path "p1" gives
        // .../raster_map/ndvi/p1/<token>/{z}/{x}/{y}.png, and the map fills in {z}, {x} and {y}
        // per tile.
        return if (layerPath == null) {
            "https://gis-api.example/raster_map/" +
                    "${layer?.layername}/${SDKPreferenceHelper.getInstance().getAccessToken()}/{z}/{x}/{y}.png"
        } else {
            "https://gis-api.example/raster_map/" +
                    "${layer?.layername}/$layerPath/${SDKPreferenceHelper.getInstance().getAccessToken()}/{z}/{x}/{y}.png"
        }
    }

    /**
     * Re-adds the source and layer, then re-checks the style.
     */
    private fun reload() {
        applyLayerToStyle()
        // Checking after the rebuild applies the stored visibility to the new layer.
        observeStyle()
    }

    private fun applyLayerToStyle() {
        mapView.runWhenStyleLoaded { style ->

            style.getLayer(layerId)?.let { style.removeLayer(it) }
            // The layer is removed before its source because the layer refers to that source.
            style.getSource(sourceId)?.let { style.removeSource(it) }

            // Without a layer the zoom range falls back to 3 to 16, and the tile set and the layer
            // share the same range.
            val minZoom = layer?.min_zoom ?: 3f
            val maxZoom = layer?.max_zoom ?: 16f

            val tileSet =  TileSet(
                tileJsonId,
                buildTileUrl()
            ).apply {
                setMinZoom(minZoom)
                setMaxZoom(maxZoom)
            }

            style.addSource(RasterSource(sourceId,tileSet))

            val newLayer = RasterLayer(layerId, sourceId).apply {
                setMinZoom(minZoom)
                setMaxZoom(maxZoom)
            }

            // Insert relative to Admin2_Boundary if that layer exists
            if (style.getLayer("Admin2_Boundary") != null) {
                // Placing the raster below the boundary layer keeps the boundary lines drawn on
                // top of it.
                style.addLayerBelow(newLayer, "Admin2_Boundary")
            } else {
                style.addLayer(newLayer)
            }
        }
    }

    /**
     * Handles map style load event.
     */
    private fun handleStyleLoaded() {
        Timber.d("onDidFinishLoadingStyle")
        mapView.runWhenStyleLoaded {
            // Source may be wiped on style switch; re-check and re-add if needed
            observeStyle()
        }
    }

    /**
     * Checks if the source exists and re-adds it or reapplies visibility as needed (handles map style switching).
     */
    private fun observeStyle() {
        // If the style is not fully loaded nothing happens here, and the next style-load event
        // runs this check again.
        mapView.runWhenStyleLoaded { style ->

            if (!style.isFullyLoaded()) return@runWhenStyleLoaded

            // A missing source means the style was replaced, so the whole overlay is rebuilt and
            // reload reapplies visibility.
            if (style.getSource(sourceId) == null) {
                reload()
                return@runWhenStyleLoaded
            }

            applyVisibility(visible)
        }
    }

    private fun applyVisibility(isVisible: Boolean) {
        mapView.runWhenStyleLoaded { style ->
            style.getLayer(layerId)?.setProperties(com.evtetro.sdk.maps.style.layers.PropertyFactory.visibility(if (isVisible) "visible" else "none"))
        }
    }

    /**
     * Shows or hides the WMS overlay on the map.
     */
    fun setVisible(isVisible: Boolean) {
        // An unchanged value is ignored, so repeated calls do no style work.
        if (isVisible != visible) {
            visible = isVisible
            observeStyle()
        }
    }

    /**
     * Sets the currently selected WMS layer.
     */
    fun setLayer(layer: Layer?, layerPath: String?) {
        // A null layer is allowed, and the zoom range then falls back to its defaults.
        this.layer = layer
        this.layerPath = layerPath

        reload()

    }

    private class StyleLoadListener(overlayRef: EarthObservationOverlay) : MapView.OnDidFinishLoadingStyleListener {

        /**
         * The weak reference keeps the map's listener from holding the overlay alive; once the
         * overlay is collected, events are ignored.
         */
        private val overlay = WeakReference(overlayRef)

        override fun onDidFinishLoadingStyle() {
            overlay.get()?.handleStyleLoaded()
        }
    }

}
