/*
 * Shows a toggleable layer of report icons on a map and fits the camera to lists of points. Report
 * data comes in through setReportFeatures, and a 100 ms handler debounce collapses bursts of calls
 * into one updateSelectedPolylineStates pass, which pushes the latest collection into the GeoJSON
 * source on the main thread. The sources and the icon layer are created once per style by
 * ensureReportLayer, and again after a style reload through the weakly held style listener.
 * layerIds records which layers setLayersVisible may toggle. The camera helpers first reset tilt
 * and bearing, then hand a bounds update to NextCameraUpdateCallback.
 */
package com.weldazo.maps.plugin

import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.galvivio.app.base.extensions.runWhenMapReady
import com.galvivio.app.base.extensions.runWhenStyleLoaded
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.camera.CameraUpdate
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds
import com.evtetro.sdk.maps.style.layers.Layer
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.weldazo.maps.ui.navigation.camera.NextCameraUpdateCallback
import com.weldazo.maps.utils.MapUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.lang.ref.WeakReference

class EventLocationPlugin(val lifecycle: LifecycleOwner, private val mapView: MapView) {
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the plugin must be
     * built on a thread that has one, normally the main thread.
     */
    private val handler: Handler
    private val points: ArrayList<LatLng>
    private var selectionJob: Job? = null
    /**
     * Stays null until initialize runs, and setLayersVisible does nothing while it is null.
     */
    private var layerIds: MutableList<String>? = null

    private val updateRunnable = Runnable {
        updateSelectedPolylineStates()
    }

    /**
     * Holds the plugin only weakly, so the listener registered on the MapView does not keep the
     * plugin reachable; once the plugin is collected, the callback does nothing.
     */
    private class WeakStyleListener(
        plugin: EventLocationPlugin
    ) : MapView.OnDidFinishLoadingStyleListener {

        private val pluginRef = WeakReference(plugin)

        override fun onDidFinishLoadingStyle() {
            pluginRef.get()?.onStyleLoaded()
        }


    }

    private val gson = Gson()
    val isReportsVisible: Boolean
        get() = reportsVisible

    init {
        handler = Handler()
        points = ArrayList()
        mapView.addOnDidFinishLoadingStyleListener(WeakStyleListener(this))
        // Kotlin runs this init block before the property initializers declared below it, so
        // reportFeatures and reportsVisible still hold JVM defaults (null, false) here.
        ensureReportLayer()
    }

    private var reportFeatures: FeatureCollection? = null
    private var reportsVisible = false

    // Debounces updates of the report layer
    private fun scheduleUpdate() {
        // Clears every pending post on this handler, so three calls 30 ms apart lead to a single
        // update 100 ms after the last one.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(updateRunnable, 100)
    }


    @Synchronized
    private fun updateSelectedPolylineStates() {
        // Cancels the previous push so that an older collection cannot be applied after a newer
        // one.
        selectionJob?.cancel()
        mapView.runWhenStyleLoaded {
            val selectedReportLayer =
                it.getLayer("event-layer-selected-report")
            selectedReportLayer?.setProperties(
                PropertyFactory.visibility(
                    "none"
                )
            )
            // With no features, the selected-report layer stays hidden and the source keeps
            // whatever data it last received.
            reportFeatures ?: return@runWhenStyleLoaded
            setLayersVisible(isReportsVisible)
            selectionJob = lifecycle.lifecycleScope.launch(Dispatchers.IO) {
                // Reads reportFeatures again inside the coroutine, so the value present when the
                // job runs is the one that gets applied.
                val features = reportFeatures ?: return@launch
                withContext(Dispatchers.Main) {
                    mapView.runWhenStyleLoaded {
                        (it.getSource("event-layer-report") as GeoJsonSource?)?.setGeoJson(
                            features
                        )
                    }
                }
            }
        }
    }

    private fun ensureReportLayer() {
        mapView.runWhenStyleLoaded {
            // Only adds sources and the layer when the report source is missing, which avoids
            // duplicates on repeated calls within one style.
            if (it.getSource("event-layer-report") == null) {
                initialize()
            }
            setLayersVisible(isReportsVisible)
        }
    }

    private fun addLayerSafely() {
        try {
            // Any exception from building or adding the layer is logged, and the sources stay in
            // place without an icon layer.
            addSymbolLayer()
        } catch (e: Exception) {
            Timber.e(e, "Unable to attach Nearby Layers to current style.")
        }
    }

    private fun addSources() {
        val geoJsonSource = GeoJsonSource(REPORT_SOURCE)
        val geoJsonSource2 = GeoJsonSource(REF_REPORT_SOURCE)
        mapView.runWhenStyleLoaded { mapStyle: Style ->
            mapStyle.addSource(geoJsonSource)
            mapStyle.addSource(geoJsonSource2)
        }
    }

    private fun addSymbolLayer() {
        val iconSource =
            SymbolLayer(ICON_LAYER_ID, REPORT_SOURCE).withProperties(
                PropertyFactory.iconImage("{type}"),
                PropertyFactory.iconSize(0.6f),
                PropertyFactory.iconAllowOverlap(
                    true
                )
            )
        iconSource.withSourceLayer(REPORT_SOURCE)
        mapView.runWhenStyleLoaded {
            it.addLayer(iconSource)
            // The !! relies on initialize having set layerIds before this block runs; recording
            // the id lets setLayersVisible toggle this layer later.
            layerIds!!.add(iconSource.getId())
        }
    }


    private fun fitCameraToBounds(
        padding: IntArray,
        list: ArrayList<LatLng>?
    ) {
        try {
            // Bounds need at least two points, so null, empty or single-point lists leave the
            // camera unchanged.
            if (list == null || list.size <= 1) {
                return
            }
            val resetCameraPosition = resetCameraPosition()
            val newLatLngBounds =
                CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds.Builder().includes(list)
                        .build(), padding[0], padding[1], padding[2],
                    padding[3]
                )
            mapView.runWhenMapReady {
                // Animates to zero tilt and bearing over 1500 ms and passes the bounds update to
                // NextCameraUpdateCallback.
                it.animateCamera(
                    resetCameraPosition,
                    1500, NextCameraUpdateCallback(newLatLngBounds, it)
                )
            }
        } catch (e: Exception) {
            // Any failure, including a padding array shorter than four, is printed and the camera
            // is left alone.
            e.printStackTrace()
        }
    }

    private fun resetCameraPosition(): CameraUpdate {
        val resetPosition: CameraUpdate =
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().tilt(0.0)
                    .bearing(0.0).build()
            )
        return resetPosition
    }

    private fun initialize() {
        layerIds = ArrayList<String>()
        addSources()
        addLayerSafely()
    }

    private fun onStyleLoaded() {
        Timber.d("onDidFinishLoadingStyle")
        // A new style has none of this plugin's sources or layers, so they are re-added, and
        // visible data is pushed again through the debounce.
        mapView.runWhenStyleLoaded { mapSyle: Style ->
            ensureReportLayer()
            if (isReportsVisible) {
                scheduleUpdate()
            }
        }
    }

    private fun setLayersVisible(visible: Boolean) {
        val visibleValue = if (visible) "visible" else "none"
        if (layerIds == null) {
            return
        }
        mapView.runWhenStyleLoaded {
            val layers: List<Layer> =
                it.getLayers()
            if (layers.size > 0) {
                for (layer in layers) {
                    // Only layers recorded in layerIds are changed; every other layer in the style
                    // keeps its visibility.
                    if (layerIds!!.contains(layer.getId())) {
                        layer.setProperties(
                            PropertyFactory.visibility(visibleValue)
                        )
                    }
                }
            }
        }
    }

    fun setReportFeatures(featureCollection: FeatureCollection?) {
        // Passing null does not empty the map source; the update only hides the selected-report
        // layer and returns.
        reportFeatures = featureCollection
        scheduleUpdate()
    }

    fun getMapView() = mapView

    fun fitPoints(points: ArrayList<LatLng>?) {

        val padding = MapUtils2.dpToPx(mapView.context, 0f)
        val padding2 = MapUtils2.dpToPx(mapView.context, 0f)

        mapView.runWhenMapReady { map ->
            // Animate camera to fit the path
            val array =
                IntArray(4)
            // Index 0 takes the map's padding[0] and index 2 takes padding[3], each plus padding,
            // while indexes 1 and 3 both get padding2 + padding.
            array[0] =
                map.getPadding()[0] + padding
            array[1] = padding2 + padding
            array[2] =
                map.getPadding()[3] + padding
            array[3] = padding2 + padding
            fitBoundsWithPadding(array, points)
        }
    }

    fun fitBoundsWithPadding(padding: IntArray, list: ArrayList<LatLng>?) {
        fitCameraToBounds(padding, list)
    }

    fun setReportsVisible(visible: Boolean) {
        // Re-checking the layer and scheduling an update happen only on a real change, but
        // visibility is applied on every call.
        if (visible != reportsVisible) {
            reportsVisible = visible
            ensureReportLayer()
            scheduleUpdate()
        }
        setLayersVisible(visible)
    }
    companion object {
        private const val ICON_LAYER_ID = "event-layer-report"
        private const val REPORT_SOURCE = "event-layer-report"
        private val REF_REPORT_SOURCE = "event-ref-layer-source-id"

    }
}
