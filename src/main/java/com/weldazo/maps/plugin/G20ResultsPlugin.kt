/*
 * Keeps a GeoJSON-backed symbol layer of report icons on the map and rebuilds it whenever the map
 * style finishes loading. On construction and on each style load, ensureReportLayer checks for the
 * report source. If the source is absent, initLayers adds both GeoJSON sources and the symbol
 * layer and records the layer id. Either way it then applies the stored visibility flag. Data
 * updates go through postUpdate, which debounces on a Handler before updateSelectedPolylines
 * pushes the stored feature collection into the report source from a lifecycle coroutine. The
 * style listener holds the plugin through a WeakReference, so the map does not keep the plugin
 * reachable.
 */
package com.weldazo.maps.plugin

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.google.gson.Gson
import com.galvivio.app.base.extensions.runWhenStyleLoaded
import com.galvivio.app.base.extensions.withStyle
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class G20ResultsPlugin(val lifecycle: Lifecycle, val mapView: MapView) {

    /**
     * Null until initLayers runs; setLayerVisibility returns early while it is null, and the !! in
     * addSymbolLayer relies on initLayers assigning it before adding layers.
     */
    private var layerIds: MutableList<String>? = null
    private var reportsVisible: Boolean = false
    private var featureCollection: FeatureCollection? = null
    private var loadJob: Job? = null
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the plugin must
     * be created on a thread that has a Looper.
     */
    private val handler = Handler()
    private val latLngs = mutableListOf<LatLng>()

    companion object {
        private const val ReportSourceId = "g20-layer-report"
        private const val ReportLayerId = "g20-layer-report"
        private const val ReportSelectedLayerId = "g20-layer-selected-report"
        private const val ReportRefSourceId = "g20-ref-layer-source-id"
        // Delay in milliseconds passed to postDelayed.
        private const val DebounceTime = 100L
    }

    private fun addLayersSafely() {
        try {
            addSymbolLayer()
        } catch (s: Exception) {
            Timber.e(s, "Unable to attach Nearby Layers to current style.")
        }
    }

    private fun addSources() {
        val source = GeoJsonSource(ReportSourceId)
        val sourceRef = GeoJsonSource(ReportRefSourceId)
        mapView withStyle { style ->
            style.addSource(source)
            style.addSource(sourceRef)
        }
    }

    private fun addSymbolLayer() {
        val layer = SymbolLayer(ReportLayerId, ReportSourceId).withProperties(
            PropertyFactory.iconImage("{assistanceType}"),
            PropertyFactory.iconSize(0.6f),
            PropertyFactory.iconAllowOverlap(true)
        ).apply {
            sourceLayer = ReportLayerId
        }
        mapView withStyle { style ->
            style.addLayer(layer)
            // Only ids recorded here are toggled by setLayerVisibility, so layers from other code
            // are left alone.
            layerIds!!.add(layer.id)
        }
    }

    private fun initLayers() {
        // A new list drops ids recorded for a previous style before the new layers are added.
        layerIds = mutableListOf()
        addSources()
        addLayersSafely()
    }

    private fun onStyleFinishedLoading() {
        Timber.d("onDidFinishLoadingStyle")
        mapView withStyle {
            ensureReportLayer()
            // A rebuilt style gets a fresh, empty source, so the stored data is pushed again when
            // reports are visible.
            if (isReportsVisible) postUpdate()
        }
    }

    private val debounceRunnable = Runnable {
        updateSelectedPolylines()
    }

    val isReportsVisible: Boolean get() = reportsVisible

    private val gson = Gson()

    init {
        // Registered before the first ensureReportLayer call, so every later style reload also
        // restores the layer.
        mapView.addOnDidFinishLoadingStyleListener(StyleLoadListener(this))
        ensureReportLayer()
    }

    private class StyleLoadListener(plugin: G20ResultsPlugin) :
        MapView.OnDidFinishLoadingStyleListener {
        private val pluginRef = WeakReference(plugin)

        override fun onDidFinishLoadingStyle() {
            pluginRef.get()?.onStyleFinishedLoading()
        }
    }

    private fun setLayerVisibility(visible: Boolean) {
        layerIds ?: return
        mapView withStyle { style ->
            val layers = style.layers
            if (layers.size > 0) {
                for (layer in layers) {
                    if (layerIds!!.contains(layer.id)) {
                        layer.setProperties(PropertyFactory.visibility(if (visible) "visible" else "none"))
                    }
                }
            }
        }
    }

    // Debounces updates so that only the last request within the delay runs
    private fun postUpdate() {
        // Null removes every pending callback, so only the last request survives; three calls
        // within 100 ms give a single update 100 ms after the last one.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(debounceRunnable, DebounceTime)
    }

    @Synchronized
    private fun updateSelectedPolylines() {
        // Cancelling the previous job keeps an older load from applying its data after a newer
        // request.
        loadJob?.cancel()
        mapView withStyle { style ->
            style.getLayer(ReportSelectedLayerId)?.setProperties(PropertyFactory.visibility("none"))
            // With no data yet, no job is started and layer visibility is left as it was.
            if (featureCollection == null) return@withStyle
            setLayerVisibility(reportsVisible)
            // The coroutine is tied to the lifecycle, so it is cancelled with it; the GeoJSON
            // itself is applied back on Main.
            loadJob = lifecycle.coroutineScope.launch(Dispatchers.IO) {
                featureCollection?.let { fc ->
                    withContext(Dispatchers.Main) {
                        mapView withStyle { style ->
                            val source = style.getSourceAs<GeoJsonSource>(ReportSourceId)
                            source?.setGeoJson(fc)
                        }
                    }
                }
            }
        }
    }

    private fun ensureReportLayer() {
        mapView withStyle { style ->
            if (style.getSourceAs<GeoJsonSource>(ReportSourceId) == null) {
                initLayers()
            }
            setLayerVisibility(reportsVisible)
        }
    }
}
