/*
 * Shows a raster layer of observation tiles requested from a WMS GetMap endpoint and keeps it in
 * step with a visibility flag. refreshLayerState is the common path: it waits for a fully loaded
 * style, adds the source and layer when the source is missing, and otherwise applies the flag. It
 * runs at construction, after every style load through a weakly held listener, and whenever
 * setVisible changes the flag. reloadLayer rebuilds the source and layer unconditionally.
 */
package com.weldazo.maps.plugin

import com.galvivio.app.base.extensions.runWhenStyleLoaded
import com.galvivio.app.base.extensions.withStyle
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.layers.RasterLayer
import com.evtetro.sdk.maps.style.sources.RasterSource
import com.evtetro.sdk.maps.style.sources.TileSet
import com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper
import java.lang.ref.WeakReference
import timber.log.Timber

class ObservationLayerPlugin(private val mapView: MapView) {

    private class StyleLoadListener(plugin: ObservationLayerPlugin) :
        MapView.OnDidFinishLoadingStyleListener {
        private val pluginRef = WeakReference(plugin)

        override fun onDidFinishLoadingStyle() {
            pluginRef.get()?.onDidFinishLoadingStyle2()
        }
    }

    /**
     * Starts false, so a newly added layer ends up hidden until setVisible(true) is called.
     */
    private var visible: Boolean = false
    private val tileJsonId = "g20-observation-data-tile-json"
    private val sourceId = "g20-observation-data-source"
    private val layerId = "g20-observation-data-layer"

    init {
        mapView.addOnDidFinishLoadingStyleListener(StyleLoadListener(this))
        refreshLayerState()
    }

    // Replaces any existing source and layer, placing the layer below admin boundaries when present
    private fun addObservationLayer() {
        mapView withStyle { style ->
            style.getLayer(layerId)?.let { style.removeLayer(it) }
            style.getSource(sourceId)?.let { style.removeSource(it) }
            // Source and layer both use zoom 3 to 16, so the layer is only shown within that
            // range.
            val rasterSource = TileSet(tileJsonId, url)
            rasterSource.minZoom = 3.0f
            rasterSource.maxZoom = 16.0f
            style.addSource(RasterSource(sourceId, rasterSource))
            val rasterLayer = RasterLayer(layerId, sourceId)
            rasterLayer.minZoom = 3.0f
            rasterLayer.maxZoom = 16.0f
            if (style.getLayer("Admin2_Boundary") != null) {
                style.addLayerBelow(rasterLayer, "Admin2_Boundary")
            } else {
                style.addLayer(rasterLayer)
            }
        }
    }

    /**
     * Built on every read, so each rebuild picks up the current access token; the bbox token is
     * filled in per tile with that tile's EPSG:3857 bounds.
     */
    private val url: String
        get() = "https://maps-api.example/getMap?" +
                "service=WMS&request=GetMap&" +
                "version=1.1.1&layers=&styles=" +
                "zone_category_based_label_1694079160003_workview" +
                "&format=image%2Fpng&transparent=true" +
                "&datasetNme=zone&autoZIndex=false" +
                "&access_token=bearer" +
                " ${SDKPreferenceHelper.getInstance().accessToken}" +
                "&test=0.7505798630524398" +
                "&crossOrigin=anonymous&width=1246&height=931" +
                "&srs=EPSG%3A3857&bbox={bbox-epsg-3857}"


    private fun addLayersAndRefresh() {
        addObservationLayer()
        // After the layer is added, this second pass finds the source and applies the visibility
        // flag; with the flag false the new layer is hidden at once.
        refreshLayerState()
    }

    private fun onDidFinishLoadingStyle2() {
        Timber.d("onDidFinishLoadingStyle")
        mapView withStyle {
            refreshLayerState()
        }
    }

    private fun applyLayerVisibility(show: Boolean) {
        mapView withStyle { style ->
            style.getLayer(layerId)?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
        }
    }

    private fun refreshLayerState() {
        mapView withStyle { style ->
            if (!style.isFullyLoaded) return@withStyle
            if (style.getSource(sourceId) == null) {
                addLayersAndRefresh()
            } else {
                applyLayerVisibility(visible)
            }
        }
    }

    fun setVisible(value: Boolean) {
        // Passing the current value returns without touching the style.
        if (value != visible) {
            visible = value
            refreshLayerState()
        }
    }

    fun reloadLayer() {
        // Unlike refreshLayerState, this rebuilds even when the source already exists and does not
        // check isFullyLoaded first.
        addLayersAndRefresh()
    }
}
