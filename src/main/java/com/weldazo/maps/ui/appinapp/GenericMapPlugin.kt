/*
 * Keeps one GeoJSON source on a MapView and five layers that read from it: two line layers, two
 * symbol layers and an info-window symbol layer. Each layer's filter matches a feature's
 * "layer-id" property against the layer's own id, so a feature shows only in the layer it names,
 * and in none if the property is missing or unknown. The source and layers are queued at
 * construction and queued again each time a style finishes loading. showGeoJson replaces the
 * source's data, then records the JSON in shared companion state and renders info-window bitmaps
 * on a worker thread, which are added to the style as images. The class also moves the camera and
 * downloads named images through Glide.
 */
package com.weldazo.maps.ui.appinapp

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import com.bumptech.glide.Glide
import com.galvivio.app.base.extensions.moveCameraToBounds
import com.galvivio.app.base.extensions.moveCameraToPoint
import com.galvivio.app.base.extensions.updateGeoJsonSource
import com.galvivio.app.base.extensions.updateGeoJsonSourceWithCallback
import com.galvivio.app.base.extensions.runWhenMapReady
import com.galvivio.app.base.extensions.runWhenStyleLoaded
import com.galvivio.app.base.utils.AppExecutors
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds
import com.evtetro.sdk.maps.style.expressions.Expression
import com.evtetro.sdk.maps.style.layers.LineLayer
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.layers.PropertyValue
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.weldazo.maps.R
import com.weldazo.maps.utils.MapUtils2
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray

/**
 * Handles all geo json related tasks with map
 */
class GenericMapPlugin(val mapView: MapView, val executors: AppExecutors) : LifecycleObserver {

    // Id of the geo json source used by all layers
    val sourceId = "source_id"

    // Base layer ids supported by map location component layer
    private val shadowLayerId = "mapbox-location-shadow-layer"
    private val locationLayerId = "galvivio-location-layer"

    /**
     * State here is held per class, not per plugin, so every instance reads and writes the same
     * values.
     */
    companion object {
        /**
         * Kept in the companion, so it is shared by every instance and survives a new plugin; it
         * is set when a source update completes or by updateLastGeoJson.
         */
        private var lastGeoJson: String? = null
        /**
         * getPendingIds hands out this same mutable list, so changes made through it are seen by
         * every caller.
         */
        private val pendingIds = ArrayList<String>()
        fun getPendingIds(): ArrayList<String> = pendingIds
        /**
         * Styling shared by both line layers. The offset is 0 at zoom 7 and at zoom 20, so lines
         * are not shifted. The width grows from 4 at zoom 4 to 18 at zoom 22, interpolated with
         * base 1.5 between stops, e.g. between 6.5 and 7 for zooms 10 to 13.
         */
        private val layerProperties = arrayOf(
            PropertyFactory.lineCap("round"),
            PropertyFactory.lineJoin("round"),
            PropertyFactory.lineOffset(
                Expression.interpolate(
                    Expression.exponential(1.5f),
                    Expression.zoom(),
                    Expression.stop(7, 0.0f),
                    Expression.stop(20, 0.0f)
                )
            ),
            PropertyFactory.lineWidth(
                Expression.interpolate(
                    Expression.exponential(1.5f),
                    Expression.zoom(),
                    Expression.stop(4.0f, 4.0f),
                    Expression.stop(10.0f, 6.5f),
                    Expression.stop(13.0f, 7.0f),
                    Expression.stop(16.0f, 9.0f),
                    Expression.stop(19.0f, 14.0f),
                    Expression.stop(22.0f, 18.0f)
                )
            )
        )
    }

    /**
     * Adds sources and layers
     */
    init {
        initLayers()
        // The same setup also runs after each later style load, via onMapReady.
        mapView.addOnDidFinishLoadingStyleListener(::onMapReady)
    }

    /**
     * Registered as the style-loaded listener; queues the source and all five layers again on the
     * freshly loaded style.
     */
    private fun onMapReady() {
        initLayers()
    }

    /**
     * Layers are handed over in this order: line B, line A, symbol B, symbol A, info window. Each
     * goes to its own action object, which does the actual adding.
     */
    private fun setupLayers() {
        addLineLayerB()
        addLineLayerA()
        addSymbolLayerB()
        addSymbolLayerA()
        addInfoWindowLayer()
    }

    /**
     * Turns info-window features into bitmaps keyed by "window-id" on a worker thread, then passes
     * the map to callback on the main thread. Because the context is held weakly, a context that
     * is already gone skips the loop, and callback gets an empty map.
     */
    private class InfoWindowTask(
        private val contextRef: WeakReference<Context>,
        private val features: ArrayList<Feature>,
        private val callback: (HashMap<String, Bitmap>) -> Unit
    ) : AsyncTask<Void, Void, Void>() {

        /**
         * Filled in doInBackground and handed to callback only in onPostExecute.
         */
        private val bitmaps = HashMap<String, Bitmap>()

        override fun doInBackground(vararg params: Void?): Void? {
            contextRef.get()?.let { context ->
                for (feature in features) {
                    if (feature.hasProperty("layer-id")) {
                        val layerId = feature.getStringProperty("layer-id")
                        // Only features meant for the info-window layer get a bitmap; all others
                        // are ignored.
                        if (layerId == "info-window-layer") {
                            val title =
                                if (feature.hasProperty("text-title")) feature.getStringProperty("text-title") else null
                            val description =
                                if (feature.hasProperty("text-desc")) feature.getStringProperty("text-desc") else null
                            // This id is the map key and the image name that the info-window layer
                            // looks up through "{window-id}".
                            val windowId = feature.getStringProperty("window-id")
                            // Features that share a window-id are rendered once, from the first
                            // one in the list.
                            if (bitmaps[windowId] == null) {
                                val view = LayoutInflater.from(context)
                                    .inflate(R.layout.item_info_window, null).apply {
                                        val titleTV = findViewById<TextView>(R.id.titleText)
                                        val descTV = findViewById<TextView>(R.id.descText)
                                        val divider = findViewById<View>(R.id.dividerView)
                                        titleTV.visibility =
                                            if (title.isNullOrBlank()) View.GONE else View.VISIBLE
                                        descTV.visibility =
                                            if (description.isNullOrBlank()) View.GONE else View.VISIBLE
                                        // The divider shows only when both texts are present. E.g.
                                        // title "Stop" with a blank description shows the title
                                        // and hides both the description and the divider.
                                        divider.visibility =
                                            if (title.isNullOrBlank() || description.isNullOrBlank()) View.GONE else View.VISIBLE
                                        titleTV.text = title
                                        descTV.text = description
                                    }
                                bitmaps[windowId] = MapUtils2.viewToBitmap(view)
                            }
                        }
                    }
                }

            }
            return null
        }

        /**
         * Runs on the main thread after the loop ends, so callback always gets the complete map.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            callback(bitmaps)
        }
    }

    @SuppressLint("WrongConstant")
    private fun addInfoWindowLayer() {
        // Each feature's icon is the bitmap named by its window-id. It is anchored bottom-left and
        // shifted by -14, -14, and may overlap other symbols so that windows are not dropped in
        // collisions.
        val layer = SymbolLayer("info-window-layer", sourceId).withProperties(
            PropertyFactory.iconImage("{window-id}"),
            PropertyFactory.iconAllowOverlap(true),
            PropertyFactory.iconAnchor("bottom-left"),
            PropertyFactory.iconOffset(arrayOf(-14.0f, -14.0f)),
        ).withFilter(
            Expression.match(
                Expression.get("layer-id"),
                Expression.literal(false),
                Expression.stop("info-window-layer", Expression.literal(true))
            )
        )
        mapView.runWhenStyleLoaded(AddSymbolLayerAction(layer))

    }

    /**
     * Adds an empty source; every layer refers to it by sourceId, and showGeoJson and
     * clearFeatures fill it later.
     */
    private fun addGeoJsonSource() {
        mapView.runWhenStyleLoaded { style ->
            style.addSource(GeoJsonSource(sourceId))
        }
    }

    private fun initLayers() {
        // The source is queued before the layers that reference sourceId.
        addGeoJsonSource()
        setupLayers()
    }

    /**
     * Adds simple line layer
     */
    private fun addLineLayerA() {
        // The shared properties are copied into a new list before the colour is appended, so the
        // companion array itself is never changed. The colour comes from each feature's
        // "line-color" property.
        val layer = LineLayer("line-layer-a", sourceId).withProperties(
            *arrayListOf<PropertyValue<*>>().apply {
                addAll(layerProperties)
                add(PropertyFactory.lineColor(Expression.get("line-color")))
            }.toTypedArray()
        ).withFilter(
            Expression.match(
                Expression.get("layer-id"),
                Expression.literal(false),
                Expression.stop("line-layer-a", Expression.literal(true))
            )
        )
        mapView.runWhenStyleLoaded(AddLineLayerAction(layer))
    }

    /**
     * Adds line layer
     */
    private fun addLineLayerB() {
        // Built the same way as line layer A; only the id, the filter and the action object
        // differ.
        val layer = LineLayer("line-layer-b", sourceId).withProperties(
            *arrayListOf<PropertyValue<*>>().apply {
                addAll(layerProperties)
                add(PropertyFactory.lineColor(Expression.get("line-color")))
            }.toTypedArray()
        ).withFilter(
            Expression.match(
                Expression.get("layer-id"),
                Expression.literal(false),
                Expression.stop("line-layer-b", Expression.literal(true))
            )
        )
        mapView.runWhenStyleLoaded(AddRouteLayerAction(layer))
    }

    /**
     * Adds label layer
     */
    @SuppressLint("WrongConstant")
    private fun addSymbolLayerA() {
        // The icon name, text, anchor, size and colour all come from the feature's own properties.
        // Icons rotate with the map rather than with the screen.
        val layer = SymbolLayer("symbol-layer-a", sourceId).withProperties(
            PropertyFactory.iconImage("{icon-image}"),
            PropertyFactory.iconAllowOverlap(true),
            PropertyFactory.textField("{text-field}"),
            PropertyFactory.textSize(Expression.get("text-size")),
            PropertyFactory.textColor(
                Expression.get("text-color")
            ),
            PropertyFactory.textAllowOverlap(true),
            PropertyFactory.textAnchor("{text-anchor}"),
            PropertyFactory.iconRotate(Expression.step(Expression.get("bearing"))),
            PropertyFactory.iconRotationAlignment("map"),
            PropertyFactory.textFont(arrayOf("Open Sans Medium")),
        ).withFilter(
            Expression.match(
                Expression.get("layer-id"),
                Expression.literal(false),
                Expression.stop("symbol-layer-a", Expression.literal(true))
            )
        )
        mapView.runWhenStyleLoaded(AddIconLayerAction(layer))
    }

    /**
     * Adds label layer
     */
    @SuppressLint("WrongConstant")
    private fun addSymbolLayerB() {
        // Same properties as symbol layer A; only the id, the filter and the action object differ.
        val layer = SymbolLayer("symbol-layer-b", sourceId).withProperties(
            PropertyFactory.iconImage("{icon-image}"),
            PropertyFactory.iconAllowOverlap(true),
            PropertyFactory.textField("{text-field}"),
            PropertyFactory.textSize(Expression.get("text-size")),
            PropertyFactory.textColor(
                Expression.get("text-color")
            ),
            PropertyFactory.textAllowOverlap(true),
            PropertyFactory.textAnchor("{text-anchor}"),
            PropertyFactory.iconRotate(Expression.step(Expression.get("bearing"))),
            PropertyFactory.iconRotationAlignment("map"),
            PropertyFactory.textFont(arrayOf("Open Sans Medium")),
        ).withFilter(
            Expression.match(
                Expression.get("layer-id"),
                Expression.literal(false),
                Expression.stop("symbol-layer-b", Expression.literal(true))
            )
        )
        mapView.runWhenStyleLoaded(AddLabelLayerAction(layer))
    }

    /**
     * Adds icons to map
     */
    private fun loadIcons(context: Context?, list: ArrayList<Feature>) {
        // The rendered bitmaps are added to the style once a style is loaded. The thread pool
        // executor lets several such tasks run at the same time.
        InfoWindowTask(WeakReference(context), list) {
            mapView.runWhenStyleLoaded { style -> style.addImages(it) }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * A null or non-positive zoom keeps the current zoom: moveCamera(p, 0.0) only recentres on p,
     * while moveCamera(p, 14.0) also zooms to 14.
     */
    fun moveCamera(point: LatLng, zoom: Double?) {
        mapView.runWhenMapReady { map ->
            map.animateCamera(
                if (zoom != null && zoom > 0.0) CameraUpdateFactory.newLatLngZoom(point, zoom)
                else CameraUpdateFactory.newLatLng(point)
            )
        }
    }

    fun fitBounds(points: ArrayList<LatLng>, padding: Int) {
        // An empty list leaves the camera where it is.
        if (points.size == 0) return
        // A single point is centred on directly, without building bounds.
        if (points.size == 1) {
            mapView.moveCameraToPoint(points[0])
        } else {
            val builder = LatLngBounds.Builder()
            try {
                builder.includes(points)
                val bounds = builder.build()
                mapView.moveCameraToBounds(bounds)
            } catch (e: Exception) {
                e.printStackTrace()
                mapView.moveCameraToPoint(points[0])
            }
        }
    }

    /**
     * lastGeoJson is left unchanged here.
     */
    fun clearFeatures() {
        mapView.updateGeoJsonSource(null, sourceId)
    }

    /**
     * Update geo json source
     */
    fun showGeoJson(geoJson: String) {
        val collection = FeatureCollection.fromJson(geoJson)
        // lastGeoJson and the icon rendering are updated only from the completion callback, after
        // the source holds the new data.
        mapView.updateGeoJsonSourceWithCallback(collection, sourceId) {
            lastGeoJson = geoJson
            val featureList = collection?.features()
            if (featureList?.isNotEmpty() == true) {
                // The task gets its own copy of the feature list to iterate on the worker thread.
                loadIcons(mapView.context, ArrayList(featureList))
            }
        }
    }

    /**
     * Keeps geoJson as the last shown collection, then calls callback.
     */
    fun updateLastGeoJson(geoJson: String, callback: () -> Unit) {
        // Records the JSON without touching the map; callback runs at once on the calling thread.
        lastGeoJson = geoJson
        callback()
    }

    /**
     * Expects an array of objects. Only objects with "imageUrl" are kept, and each must also have
     * "imageName", or getString throws. A repeated name keeps the last URL, e.g. [{a,u1},{a,u2},{b
     * without URL}] gives {a=u2} and a single download.
     */
    fun loadImagesFromJson(imageJson: String, callback: () -> Unit) {
        val jsonArray = JSONArray(imageJson)
        val map = HashMap<String, String>()
        for (index in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(index)
            if (jsonObject.has("imageUrl")) {
                map[jsonObject.getString("imageName")] = jsonObject.getString("imageUrl")
            }
        }
        downloadImages(map, callback)
    }

    @SuppressLint("CheckResult")
    fun downloadImages(map: HashMap<String, String>, callback: () -> Unit) {
        // counter and mapSize go to every listener so that the completion of the last download can
        // be detected; with an empty map no request starts and callback is called at once.
        val counter = kotlin.jvm.internal.Ref.IntRef()
        val mapSize = map.size
        if (mapSize == 0) callback()
        for (entry in map.entries) {
            // Once the map view is destroyed, the remaining entries are not requested.
            if (mapView.isDestroyed()) break
            // Each URL is loaded as a bitmap and submitted without a target; the listener receives
            // the result together with the shared counter and the total.
            Glide.with(mapView.context).asBitmap().load(entry.value)
                .listener(
                    ImageLoadListener(
                        counter,
                        mapSize,
                        callback,
                        this@GenericMapPlugin,
                        entry
                    )
                ).submit()
        }
    }


}
