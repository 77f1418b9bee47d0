/*
 * Shows report markers and a tap-to-open info window on the map. setupMap builds two GeoJSON
 * sources and two symbol layers, both at construction and again after every style load. After a
 * reload, the cached features and image URLs in the shared companion pluginState are pushed into
 * the marker source, and missing icons are fetched with Glide. A map click queries the marker
 * layer, decodes the tapped feature's JSON back into a ReportMarker and renders an info-window
 * view to a bitmap on a thread pool. Back on the main thread, that bitmap is registered under the
 * marker id and one feature is placed in the info-window source, whose layer draws it.
 */
package com.weldazo.maps.plugin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.AsyncTask
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.galvivio.app.base.extensions.updateGeoJsonSource
import com.galvivio.app.base.extensions.runWhenMapReady
import com.galvivio.app.base.extensions.runWhenStyleLoaded
import com.galvivio.app.base.utils.AppExecutors
import com.galvivio.app.module.http.model.reportMapLayer.ReportMarker
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.annotations.BubbleLayout
import com.evtetro.sdk.maps.style.expressions.Expression
import com.evtetro.sdk.maps.style.layers.PropertyFactory.iconAllowOverlap
import com.evtetro.sdk.maps.style.layers.PropertyFactory.iconAnchor
import com.evtetro.sdk.maps.style.layers.PropertyFactory.textAllowOverlap
import com.evtetro.sdk.maps.style.layers.PropertyFactory.iconIgnorePlacement
import com.evtetro.sdk.maps.style.layers.PropertyFactory.iconImage
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.weldazo.maps.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * Observes the given lifecycle and does all map work through mapView. executors supplies the
 * main-thread executor used when Glide delivers an image, and mapImagePlugin receives each
 * downloaded icon through addImage and is queried through removeImage before a download.
 */
class MapEventsPlugin(
    private val lifecycle: Lifecycle,
    val mapView: MapView,
    val executors: AppExecutors,
    val mapImagePlugin: StyleImageManager
) : androidx.lifecycle.LifecycleObserver {

    /**
     * Last marker decoded from a tap; replaced on every hit and null until the first one.
     */
    private var selectedMarker: ReportMarker? = null
    /**
     * Handle to the running report-data coroutine, so a newer call to setReportData can cancel it.
     */
    private var reportJob: Job? = null

    init {
        lifecycle.addObserver(this)
        setupMap()
        // Runs setupMap again after each style finishes loading, so sources and layers are
        // recreated on the new style, then refreshMarkerLayers pushes the cached features and
        // icons into it.
        mapView.addOnDidFinishLoadingStyleListener {
            setupMap()
            refreshMarkerLayers()
        }
    }

    fun setupMap() {
        addMarkerSource()
        addInfoWindowSource()
        addMarkerLayer()
        addInfoWindowLayer()
        mapView.runWhenMapReady { mapHandle ->
            // A tap on an event marker renders and shows its info window
            mapHandle.addOnMapClickListener {
                // Converts the tapped LatLng to screen pixels because rendered-feature queries
                // work in screen space; limiting the query to the marker layer ignores base-map
                // features.
                val point = mapHandle.projection.toScreenLocation(it)
                val features = mapHandle.queryRenderedFeatures(point, MAP_EVENTS_MARKER_LAYER_ID)
                if (features.size > 0) {
                    // When several markers are hit, only the first returned feature is used.
                    val feature = features[0]
                    try {
                        // PROPERTY_DATA holds the marker serialized by Gson, so the marker is
                        // rebuilt from the feature itself; a parse failure lands in the catch
                        // below and the tap is ignored.
                        val slidingPanelData =
                            feature.getStringProperty(PROPERTY_DATA)
                        selectedMarker =
                            Gson().fromJson(slidingPanelData, ReportMarker::class.java)
                        // The bitmap is rendered off the main thread. The lambda runs from
                        // onPostExecute, merges the new bitmap into the shared cache keyed by
                        // marker id, and then shows the window.
                        selectedMarker?.let { marker ->
                            InfoWindowTask(WeakReference(mapView.context), marker, {
                                if (pluginState.imageBitmaps == null) {
                                    pluginState.imageBitmaps = hashMapOf()
                                }
                                pluginState.imageBitmaps?.putAll(it)
                                showInfoWindow(marker)
                            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Returning false leaves the click unconsumed, so other click listeners still
                // receive it.
                false
            }
        }
    }

    /**
     * Holds IDs for the two sources and two layers and for the location layer used to position
     * markers. PROPERTY_IMAGE_ID selects marker icons, while PROPERTY_REPORT_ID selects the
     * info-window bitmap.
     */
    companion object {
        private const val MAP_EVENTS_MARKER_SOURCE_ID = "map-layer-events-marker-plugin-source-id"
        private const val MAP_EVENTS_MARKER_INFO_WIN_SOURCE_ID = "map-layer-events-marker-plugin-info-win-source-id"
        private const val MAP_EVENTS_MARKER_LAYER_ID = "map-layer-events-marker-plugin-layer-id"
        private const val REPORT_INFO_WINDOW_LAYER_ID = "report-plugin-info-window-layer-id"
        private const val EVTETRO_LOCATION_FOREGROUND_LAYER = "evtetro-location-foreground-layer"
        private const val PROPERTY_IMAGE_ID = "property-image-id"
        private const val PROPERTY_REPORT_ID = "property-report-id"
        private const val PROPERTY_DATA = "property-data"

        /**
         * Lives in the companion, so every plugin instance reads and writes the same features,
         * URLs and bitmaps.
         */
        internal val pluginState = PluginState()

        private fun addMarkerSourceToMap(sources: GeoJsonSource, mapHandle: EvtetroMap) {
            mapHandle.getStyle { style -> style.addSource(sources) }
        }

        private fun addInfoWindowSourceToMap(sources: GeoJsonSource, mapHandle: EvtetroMap) {
            mapHandle.getStyle { style -> style.addSource(sources) }
        }

        /**
         * Adds an already-built source to whatever style getStyle hands back, by delegating to its
         * private helper.
         */
        fun addMarkerSourceOnLoad(sources: GeoJsonSource, mapHandle: EvtetroMap) {
            addMarkerSourceToMap(sources, mapHandle)
        }

        fun addInfoWindowSourceOnLoad(sources: GeoJsonSource, mapHandle: EvtetroMap) {
            addInfoWindowSourceToMap(sources, mapHandle)
        }
    }

    /**
     * Re-applies cached state, features and icons first, then layer visibility from
     * pluginState.ready, which is fixed at true.
     */
    internal fun refreshMarkerLayers() {
        updateMarkerSources()
        setMarkersVisible(pluginState.ready)
    }

    class PluginState {
        /**
         * Features for the marker source; while null, updateMarkerSources leaves the source
         * untouched and showInfoWindow does nothing.
         */
        var features: ArrayList<Feature>? = null
        /**
         * Maps a style image key to the URL its icon is downloaded from.
         */
        var eventUrls: HashMap<String, String>? = null
        /**
         * Rendered info-window bitmaps keyed by marker id; created on the first tap and only added
         * to afterwards.
         */
        var imageBitmaps: HashMap<String, Bitmap>? = null
        val ready: Boolean = true
    }

    /**
     * Renders one marker's info window to a bitmap, holding the context weakly so a pending task
     * does not keep it alive.
     */
    private class InfoWindowTask constructor(
        private val contextRef: WeakReference<Context?>?,
        private val reportMarker: ReportMarker,
        private val callback: (images: HashMap<String, Bitmap>) -> Unit
    ) :
        AsyncTask<Void, Void, HashMap<String, Bitmap>>() {
        override fun doInBackground(vararg params: Void?): HashMap<String, Bitmap> {


            // If the context has been collected, an empty map is returned, and the callback merges
            // nothing before showing the window.
            val imagesMap = hashMapOf<String, Bitmap>()
            // Create hash map of your images here
            if (contextRef?.get() == null) return imagesMap
            val linearLayout = LayoutInflater.from(contextRef.get()).inflate(R.layout.layout_feature_info_window, null)
            val name = linearLayout.findViewById<TextView>(R.id.info_window_title)!!
            // The arrow image is hidden when the marker asks for it, so the measured width below
            // already reflects that choice.
            linearLayout.findViewById<ImageView>(R.id.info_window_feature_properties_list)!!.visibility = if(reportMarker.hideInfoWindowsMarkersArrow) View.GONE else View.VISIBLE
            name.text = reportMarker.categoryName
            // An UNSPECIFIED spec lets the view take its natural size; the same spec serves for
            // the height.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            linearLayout.measure(widthSpec, widthSpec)

            linearLayout.setOnClickListener { view -> Toast.makeText(contextRef.get(), "Name Clicked", Toast.LENGTH_LONG).apply { setGravity(Gravity.CENTER, 0, 0) }.show() }

            val measuredWidth: Float = linearLayout.measuredWidth.toFloat()

            val bubbleLayout: BubbleLayout = linearLayout.findViewById(R.id.bubble)!!
            // Passes half the measured width minus 5; for a 200 px wide view, that is 95.
            bubbleLayout.e(measuredWidth.div(2) - 5)

            // renderToBitmap measures again after the bubble change, then draws. The bitmap is
            // stored under the marker id, which is the image name the info-window layer reads
            // through PROPERTY_REPORT_ID.
            var bitmap = renderToBitmap(linearLayout)
            imagesMap[reportMarker.id] = bitmap
            return imagesMap
        }

        override fun onPostExecute(imagesMap: HashMap<String, Bitmap>?) {
            super.onPostExecute(imagesMap)
            // Runs on the main thread, which the callback relies on when it touches the map.
            callback(imagesMap!!)
        }

        fun renderToBitmap(view: View): Bitmap {
            val widthMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(widthMeasureSpec, heightMeasureSpec)
            val measuredWidth: Int = view.measuredWidth
            val measuredHeight: Int = view.measuredHeight
            // Laying out at the origin with the measured size gives the view and its children
            // bounds before draw.
            view.layout(0, 0, measuredWidth, measuredHeight)
            var bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            // Cleared to transparent so only the drawn bubble shows over the map.
            bitmap.eraseColor(Color.TRANSPARENT)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }
    }

     /**
      * Cancels any earlier job first, so only the newest list is processed. The job runs on the IO
      * dispatcher inside the lifecycle's scope and stops when that lifecycle is destroyed.
      */
     fun setReportData(reportMarkerList: List<ReportMarker>) {
         reportJob?.cancel()
         reportJob = lifecycle.coroutineScope.launch(context = Dispatchers.IO,
            block = { ReportDataCoroutine(reportMarkerList, this@MapEventsPlugin)() })
    }

    /**
     * LayerVisibilityUpdater applies the visibility once the style has loaded.
     */
    fun setMarkersVisible(visible: Boolean) {
        mapView.runWhenStyleLoaded(LayerVisibilityUpdater(visible))
    }

    /**
     * Icons come from each feature's PROPERTY_IMAGE_ID property. With overlap disallowed,
     * colliding markers can be hidden, and nothing is drawn below zoom 13.
     */
    fun addMarkerLayer() {
        SymbolLayer(MAP_EVENTS_MARKER_LAYER_ID, MAP_EVENTS_MARKER_SOURCE_ID).apply {
            setProperties(
                PropertyFactory.iconImage(
                    Expression.get(
                        PROPERTY_IMAGE_ID
                    )
                ), iconAllowOverlap(false)
            )
            setMinZoom(13f)
        }.also { layer ->
            mapView.runWhenStyleLoaded { style ->
                if (style.getLayer(MAP_EVENTS_MARKER_LAYER_ID) != null) {
                    // Removing an existing layer with this ID first keeps repeated calls from
                    // adding a second layer with the same ID.
                    style.removeLayer(MAP_EVENTS_MARKER_LAYER_ID)
                }
                // Markers sit directly above the location foreground layer when it exists,
                // otherwise on top of the stack.
                if (style.getLayer(EVTETRO_LOCATION_FOREGROUND_LAYER) != null) {
                    style.addLayerAbove(layer, EVTETRO_LOCATION_FOREGROUND_LAYER)
                }else {
                    style.addLayer(layer)
                }
            }
        }
    }

    /**
     * Starts as an empty collection; features arrive later through updateMarkerSources.
     */
    fun addMarkerSource() {
        GeoJsonSource(MAP_EVENTS_MARKER_SOURCE_ID).apply {
            setGeoJson(FeatureCollection.fromFeatures(ArrayList()))
        }.also { source ->
            mapView.getMapAsync(GeoJsonSourceMapReadyListener(source))
        }
    }

    fun removeInfoWindowSource() {
        mapView.updateGeoJsonSource(null, MAP_EVENTS_MARKER_INFO_WIN_SOURCE_ID)
    }

    /**
     * Passes null to updateGeoJsonSource for both source IDs, the info window's first.
     */
    fun removeAllSources() {
        mapView.updateGeoJsonSource(null, MAP_EVENTS_MARKER_INFO_WIN_SOURCE_ID)
        mapView.updateGeoJsonSource(null, MAP_EVENTS_MARKER_SOURCE_ID)
    }
    private fun addInfoWindowSource() {
        GeoJsonSource(MAP_EVENTS_MARKER_INFO_WIN_SOURCE_ID).apply {
            setGeoJson(FeatureCollection.fromFeatures(ArrayList()))
        }.also { source ->
            mapView.getMapAsync(MarkerSourceMapReadyListener(source))
        }
    }

    private fun addInfoWindowLayer() {
        // Overlap and ignore-placement are on so collisions with markers or labels do not drop the
        // window; the bottom anchor puts the bubble's lower edge on the marker point.
        val infoWindowLayer =
            SymbolLayer(REPORT_INFO_WINDOW_LAYER_ID, MAP_EVENTS_MARKER_INFO_WIN_SOURCE_ID)
                .withProperties(
                    iconImage(Expression.get(PROPERTY_REPORT_ID)),
                    iconAllowOverlap(true),
                    textAllowOverlap(true),
                    iconIgnorePlacement(true),
                    iconAnchor("bottom")
                )
        mapView.runWhenStyleLoaded { style -> style.addLayer(infoWindowLayer) }
    }

    private fun updateMarkerSources() {
        // Only sources already in the style are updated; the as? cast yields null for a missing or
        // differently typed source.
        mapView.runWhenStyleLoaded { style ->
            pluginState.features?.let {
                (style.getSource(MAP_EVENTS_MARKER_SOURCE_ID) as? GeoJsonSource)?.setGeoJson(
                    FeatureCollection.fromFeatures(
                        it
                    )
                ) }
            pluginState.eventUrls?.let {
                // The empty callback means nothing waits for the downloads to finish.
                downloadMissingImages(it, style) {}
            }
        }
    }

    private fun showInfoWindow(marker: ReportMarker) {
        // Bitmaps are added to the style before the feature that names them. The source is
        // replaced with a one-feature collection, so only one info window shows at a time.
        mapView.runWhenStyleLoaded { style ->
            pluginState.imageBitmaps?.let { style.addImages(it) }
            pluginState.features?.let {
                val feature = Feature.fromGeometry(Point.fromLngLat(marker.longitude, marker.latitude));
                feature.addStringProperty(PROPERTY_REPORT_ID, marker.id);
                feature.addStringProperty(PROPERTY_DATA, Gson().toJson(marker));
                (style.getSource(MAP_EVENTS_MARKER_INFO_WIN_SOURCE_ID) as? GeoJsonSource)?.setGeoJson(
                    FeatureCollection.fromFeatures(arrayOf(feature))
                )
            }
        }
    }

    /**
     * Fetches icons for keys the style lacks and counts finished requests, so callback fires once
     * counter reaches urls.size; with three URLs all loaded, the third completion triggers it.
     */
    private fun downloadMissingImages(urls: HashMap<String, String>,
                                      style: Style,
                                      callback:() -> Unit) {
        var counter = 0
        val total = urls.size
        for ((key, value) in urls) {
            // Keys whose image is already in the style cost no request.
            if (null != style.getImage(key)) continue
            // A true result from removeImage is taken to mean the image was already downloaded,
            // and the key is skipped.
            val exists = mapImagePlugin.removeImage(key)
            if (exists) {
                Timber.d("Went to download image $key from $value but its already downloaded")
                continue
            }
            Timber.d("Event Url = $value")
            // Glide loads on its own threads; submit() starts the request without a target view.
            Glide.with(mapView.context)
                .asBitmap().placeholder(R.drawable.ic_report_placeholder_24_px)
                .load(value)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        e?.printStackTrace()
                        // A failed load counts toward the total just as a success does.
                        ++counter
                        if (counter >= total) {
                            callback()
                        }
                        // Returning true tells Glide the listener has handled the result.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        if(resource != null) {
                            // The bitmap is handed to the main thread and applied once the style
                            // is loaded; it goes to both mapImagePlugin and the style under the
                            // same key.
                            executors.mainThreadExecutor.execute {
                                mapView.runWhenStyleLoaded { style ->
                                    ++counter
                                    mapImagePlugin.addImage(key, resource)
                                    style.addImage(key, resource)
                                    if (counter >= total) {
                                        callback()
                                    }
                                }
                            }
                        }
                        return true
                    }
                }).submit()
        }
    }

}
