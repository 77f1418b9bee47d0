/*
 * Draws report, review and check-in markers on a map as a symbol layer whose icons are downloaded
 * on demand, and shows a rendered bubble above a marker when it is tapped. setReportMarkers and
 * setFeatures store features and image URLs in a shared state object, then push them to the marker
 * source and fetch missing icons once a style is loaded. A map click queries the marker layer and
 * parses the feature's stored JSON. A background task then renders a bubble view to a bitmap,
 * which is added to the style while a one-feature info-window source is pointed at the marker.
 * Sources and layers are created on construction and again after every style load, which also
 * re-applies stored features, so the state object is what survives style changes.
 */
package com.weldazo.maps.plugin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.os.AsyncTask
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.galvivio.app.base.extensions.runWhenMapReady
import com.galvivio.app.base.extensions.runWhenStyleLoaded
import com.galvivio.app.base.extensions.updateGeoJsonSource
import com.galvivio.app.base.utils.AppExecutors
import com.galvivio.app.module.http.model.reportMapLayer.ReportMarker
import com.galvivio.app.module.http.model.world.WorldViewModel
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.annotations.BubbleLayout
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.weldazo.maps.R
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * Construction registers the plugin with the lifecycle and immediately starts map work for
 * sources, layers and the click listener. The StyleImageManager keeps a second copy of each
 * downloaded icon alongside the style.
 */
class WorldViewPlugin(
    private val lifecycle: Lifecycle,
    val mapView: MapView,
    val executors: AppExecutors,
    val mapImagePlugin: StyleImageManager
) : LifecycleObserver {
    companion object {
        private const val SOURCE_ID = "world-view-marker-plugin-source-id"
        private const val LAYER_ID = "world-view-marker-plugin-layer-id"
        private const val INFO_WINDOW_SOURCE_ID = "world-view-marker-plugin-info-win-source-id"
        private const val INFO_WINDOW_LAYER_ID = "world-view-plugin-info-window-layer-id"
        /**
         * KEY_IMAGE_ID drives the marker icon, KEY_REPORT_ID drives the info-window icon, and
         * KEY_DATA carries the JSON a click parses back into a ReportMarker.
         */
        private const val KEY_REPORT_ID = "property-report-id"
        private const val KEY_TITLE = "property-report-title"
        private const val KEY_DATA = "property-data"
        private const val KEY_IMAGE_ID = "property-image-id"
        private const val PROPERTY_BASEIMAGE_URL = "property-base-image-id-"
        private const val WORLDVIEW_BASE_IMAGE_URL_REVIEW = "world-view-image-id-review"
        private const val WORLDVIEW_BASE_IMAGE_URL_CHECK_IN = "world-view-image-id-check-in"

        /**
         * Held in the companion object, so every WorldViewPlugin instance in the process shares
         * these features, URLs and bitmaps, and they outlive any single style.
         */
        private val state = WorldViewState()

        /**
         * These helpers defer adding a layer or source until the map hands over its style.
         */
        private fun addLayerToMap(layer: SymbolLayer, map: EvtetroMap) {
            map.getStyle { style: Style ->
                addLayerToStyle(layer, style)
            }
        }

        private fun addLayerToStyle(layer: SymbolLayer, style: Style) {
            style.addLayer(layer)
        }

        private fun addInfoSourceToMap(source: GeoJsonSource, map: EvtetroMap) {
            map.getStyle { style: Style ->
                addInfoSourceToStyle(source, style)
            }
        }

        private fun addInfoSourceToStyle(source: GeoJsonSource, style: Style) {
            style.addSource(source)
        }

        private fun addMarkerSourceToMap(source: GeoJsonSource, map: EvtetroMap) {
            map.getStyle { style: Style ->
                addMarkerSourceToStyle(source, style)
            }
        }

        private fun addMarkerSourceToStyle(source: GeoJsonSource, style: Style) {
            style.addSource(source)
        }
    }

    /**
     * Per-instance guard: initialize runs again on every style load, and without this flag each
     * run would stack another click listener.
     */
    private var clickListenerAdded = false

    /**
     * Reads only from state, so it can be replayed after a style reload; a missing or differently
     * typed marker source is skipped by the safe cast.
     */
    private fun updateMarkerSource() {
        mapView.runWhenStyleLoaded { style ->
            state.features?.let { features ->
                val source = style.getSource(SOURCE_ID) as? GeoJsonSource
                source?.setGeoJson(FeatureCollection.fromFeatures(features))
            }
            // Icons are fetched with an empty completion callback, so features are pushed without
            // waiting for their icons to arrive.
            state.imageUrls?.let { imageUrls ->
                addImagesToStyle(imageUrls, style) {}
            }
        }
    }

    /**
     * Downloads each missing icon and adds it to both the image manager and the style under its
     * id. For example, with three URLs none of which the style holds, two successes and one
     * failure bring completedCount to 3 on the last result, and callback runs once.
     */
    private fun addImagesToStyle(
        imagesToAdd: HashMap<String, String>,
        style: Style,
        callback: () -> Unit
    ) {
        val totalCount = imagesToAdd.size
        var completedCount = 0
        // An id is skipped without a download when the style already has it. Skipped ids do not
        // advance completedCount.
        for ((imageId, url) in imagesToAdd) {
            if (style.getImage(imageId) != null) {
                continue
            }
            // A true result means the manager still had an id the style lacks; this is logged, and
            // the fresh download re-adds it to both stores.
            val existInMap: Boolean = mapImagePlugin.removeImage(imageId)
            if (existInMap) {
                Timber.d(
                    "Image " + imageId + " is missing from the style, downloading again from " + url
                )
            }
            val currentImageId = imageId
            Glide.with(mapView.context)
                .asBitmap()
                .placeholder(R.drawable.ic_report_placeholder_24_px)
                .load(url)
                .listener(object : RequestListener<Bitmap> {
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        resource?.let {
                            // The bitmap is moved to the main thread and then deferred until a
                            // style is loaded, so it goes into whichever style is current when it
                            // arrives.
                            executors.mainThreadExecutor.execute {
                                mapView.runWhenStyleLoaded { newStyle ->
                                    completedCount++
                                    mapImagePlugin.addImage(currentImageId, resource)
                                    newStyle.addImage(currentImageId, resource)
                                    if (completedCount >= totalCount) {
                                        callback()
                                    }
                                }
                            }
                        }
                        // Returning true tells Glide the result has been handled, so the submitted
                        // target is not notified as well.
                        return true
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        e?.printStackTrace()
                        // A failed download counts as finished, so one bad URL does not stop the
                        // callback from firing.
                        completedCount++
                        if (completedCount >= totalCount) {
                            callback()
                        }
                        return true
                    }
                })
                .submit()
        }
    }

    /**
     * Called after each style load; state.visible is a constant true, so this always passes true
     * to setVisibility after a reload.
     */
    private fun refreshMarkers() {
        updateMarkerSource()
        setVisibility(state.visible)
    }

    /**
     * Sources are requested before the layers that name them.
     */
    fun initialize() {
        addMarkerSource()
        addInfoWindowSource()
        addMarkerLayer()
        addInfoWindowLayer()
        mapView.runWhenMapReady { map ->
            if (clickListenerAdded) return@runWhenMapReady
            clickListenerAdded = true
            // Returns true only when the tap hits a marker-layer icon whose data parses; otherwise
            // it returns false.
            map.addOnMapClickListener { latLng: LatLng ->
                val projection = map.getProjection()
                val screenCoordinate: PointF = projection.toScreenLocation(latLng)
                // Only the marker layer is queried, so a tap on a shown bubble is matched against
                // whatever marker lies beneath it.
                val features: List<Feature> = map.queryRenderedFeatures(screenCoordinate, LAYER_ID)
                if (features.isNotEmpty()) {
                    val selectedFeature: Feature = features[0]
                    try {
                        // KEY_DATA holds JSON written from a WorldViewModel and is read here as a
                        // ReportMarker, with Gson matching fields by JSON name. Any exception here
                        // is logged and the click returns false.
                        selectedReport = Gson().fromJson(
                            selectedFeature.getStringProperty(KEY_DATA),
                            ReportMarker::class.java
                        )
                        selectedReport?.let { marker ->
                            val imageGenerationTask = BubbleImageTask(
                                WeakReference(mapView.context), marker
                            ) { infoWindowBitmaps: HashMap<String, Bitmap> ->
                                if (state.bitmaps == null) {
                                    // Bitmaps accumulate across clicks keyed by marker id, so a
                                    // repeat tap on the same marker replaces its bubble.
                                    state.bitmaps = HashMap()
                                }
                                state.bitmaps?.let { bits ->
                                    bits.putAll(infoWindowBitmaps)
                                }
                                // Runs after the merge so that showInfoWindow's addImages call
                                // includes the new bubble.
                                showInfoWindow(marker)
                            }
                            // Rendering happens off the main thread; the lambda above runs from
                            // onPostExecute on the main thread.
                            imageGenerationTask.execute()
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                        return@addOnMapClickListener false
                    }
                } else {
                    return@addOnMapClickListener false
                }
                true
            }
        }
    }

    /**
     * The style-load listener rebuilds sources and layers, then re-pushes stored features and
     * visibility for each newly loaded style.
     */
    init {
        lifecycle.addObserver(this)
        initialize()
        mapView.addOnDidFinishLoadingStyleListener {
            initialize()
            refreshMarkers()
        }
    }

    /**
     * Written only by the click handler; holds the last parsed marker.
     */
    private var selectedReport: ReportMarker? = null //Currently selected feature
    fun addMarkerLayer() {
        val markerLayer = SymbolLayer(LAYER_ID, SOURCE_ID)
        // Each feature's icon comes from its KEY_IMAGE_ID property, and marker icons are not
        // allowed to overlap.
        markerLayer.setProperties(
            com.evtetro.sdk.maps.style.layers.PropertyFactory.iconImage(com.evtetro.sdk.maps.style.expressions.Expression.get(KEY_IMAGE_ID)),
            com.evtetro.sdk.maps.style.layers.PropertyFactory.iconAllowOverlap(false)
        )
        mapView.getMapAsync { map -> addLayerToMap(markerLayer, map) }
    }

    fun addMarkerSource() {
        val source = GeoJsonSource(SOURCE_ID)
        // Starts empty so the layer has a source before any markers are set.
        source.setGeoJson(FeatureCollection.fromFeatures(ArrayList()))
        mapView.getMapAsync { map -> addMarkerSourceToMap(source, map) }
    }

    /**
     * Only map sources are touched, and state keeps its features, so the next style load brings
     * the markers back through refreshMarkers.
     */
    fun clearSources() {
        mapView.updateGeoJsonSource(null, INFO_WINDOW_SOURCE_ID)
        mapView.updateGeoJsonSource(null, SOURCE_ID)
    }

    // GeoJsonSource for the info window that appears on marker click
    private fun addInfoWindowSource() {
        val source = GeoJsonSource(INFO_WINDOW_SOURCE_ID)
        source.setGeoJson(FeatureCollection.fromFeatures(ArrayList()))
        mapView.getMapAsync { map -> addInfoSourceToMap(source, map) }
    }

    private fun addInfoWindowLayer() {
        // The icon comes from KEY_REPORT_ID, the same key BubbleImageTask stores the bubble under.
        // Bottom anchoring puts the bubble above the point, and overlap and placement checks are
        // turned off for it.
        val layer =
            SymbolLayer(INFO_WINDOW_LAYER_ID, INFO_WINDOW_SOURCE_ID).withProperties(
                com.evtetro.sdk.maps.style.layers.PropertyFactory.iconImage(com.evtetro.sdk.maps.style.expressions.Expression.get(KEY_REPORT_ID)),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.iconAllowOverlap(true),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.textAllowOverlap(true),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.iconIgnorePlacement(true),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.iconAnchor("bottom")
            )
        mapView.runWhenStyleLoaded { style ->
            addLayerToStyle(layer, style)
        }
    }

    /**
     * Shows at most one bubble, since each call sets the info-window source to a single feature;
     * nothing is drawn while state.features is still null.
     */
    private fun showInfoWindow(marker: ReportMarker) {
        val drawInfoWindow: (Style) -> Unit = { style ->
            state.bitmaps?.let { style.addImages(it) }
            state.features?.let {
                val featureProperty = Feature.fromGeometry(
                    Point.fromLngLat(marker.longitude, marker.latitude)
                )
                featureProperty.addStringProperty(KEY_REPORT_ID, marker.id)
                featureProperty.addStringProperty(KEY_DATA, Gson().toJson(marker))
                val source = style.getSource(INFO_WINDOW_SOURCE_ID) as? GeoJsonSource
                source?.setGeoJson(FeatureCollection.fromFeatures(arrayOf(featureProperty)))
            }
        }
        mapView.runWhenStyleLoaded(drawInfoWindow)
    }

    /**
     * Renders the info-window layout for one marker into a bitmap keyed by marker id. A collected
     * context yields an empty map, and the callback still runs.
     */
    private class BubbleImageTask constructor(
        private val context: WeakReference<Context>?,
        private val marker: ReportMarker,
        // Callback that will be used to return the generated bitmaps
        private val callback: (bitmaps: HashMap<String, Bitmap>) -> Unit
    ) : AsyncTask<Void, Void, HashMap<String, Bitmap>>() {
        override fun doInBackground(vararg ignored: Void?): HashMap<String, Bitmap> {
            // Create bitmaps
            val imagesMap = HashMap<String, Bitmap>()
            context?.get()?.let {
                val inflater = LayoutInflater.from(it)
                val infoWindow: View = inflater.inflate(R.layout.layout_feature_info_window, null)
                val titleTextView = infoWindow.findViewById<TextView>(R.id.info_window_title)!!
                val bubbleIconView =
                    infoWindow.findViewById<ImageView>(R.id.info_window_feature_properties_list)!!
                //Hide the arrow sign
                bubbleIconView.visibility = if (marker.hideInfoWindowsMarkersArrow) View.GONE
                else View.VISIBLE
                titleTextView.text = marker.categoryName
                // A zero UNSPECIFIED spec lets the view measure to its own content, which the
                // width below depends on.
                val measureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                infoWindow.measure(measureSpec, measureSpec)
                infoWindow.setOnClickListener {
                    onNameClicked()
                }
                val measuredWidth: Float = infoWindow.getMeasuredWidth().toFloat()
                val bubbleLayout: BubbleLayout =
                    infoWindow.findViewById<View>(R.id.bubble) as BubbleLayout
                // Receives half the measured width minus 5; for a 200-pixel window that is 95.
                bubbleLayout.e(measuredWidth / 2 - 5)
                val bitmap: Bitmap = renderToBitmap(infoWindow)
                imagesMap[marker.id] = bitmap
            }

            return imagesMap
        }

        /**
         * AsyncTask calls this on the main thread, so the callback can touch state and the map
         * directly.
         */
        override fun onPostExecute(imagesMap: HashMap<String, Bitmap>) {
            super.onPostExecute(imagesMap)
            // Callback the result
            callback(imagesMap)
        }

        // Helper method to convert a rendered view to a bitmap
        fun renderToBitmap(view: View): Bitmap {
            // Measures and lays out the detached view at its own size before drawing; a zero width
            // or height makes createBitmap throw.
            val measureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(measureSpec, measureSpec)
            val measuredWidth: Int = view.getMeasuredWidth()
            val measuredHeight: Int = view.getMeasuredHeight()
            view.layout(0, 0, measuredWidth, measuredHeight)
            val bitmap: Bitmap = Bitmap.createBitmap(
                measuredWidth,
                measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            bitmap.eraseColor(Color.TRANSPARENT)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }

        // Click handler for the info window
        private fun onNameClicked() {
            val toast: Toast = Toast.makeText(context?.get(), "Name Clicked", Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /**
     * Update features on the map, this replace the prior set of features on the map
     */
    fun setFeatures(features: ArrayList<Feature>, imageMap: HashMap<String, String>) {
        // Replaces rather than merges. A feature's icon is fetched only if its KEY_IMAGE_ID value
        // is a key in imageMap.
        state.imageUrls = imageMap
        state.features = features
        updateMarkerSource()
    }

    /**
     * An item with a null type throws at the non-null assertion before any state is replaced.
     */
    fun setReportMarkers(reportMarkerList: List<WorldViewModel>) {
        val features = ArrayList<Feature>()
        val imageIds = HashMap<String, String>()
        // A report with parentCategory 4 and childCategory 12 gets the id
        // "property-base-image-id-4-12", so reports in the same category pair share one icon.
        // Review and atlas use fixed ids, and any other type gets an empty id.
        for (report in reportMarkerList) {
            //Set the image id to the source
            val imageId = when(report.type!!) {
                "report" -> PROPERTY_BASEIMAGE_URL + report.parentCategory +"-"+report.childCategory
                "review" -> WORLDVIEW_BASE_IMAGE_URL_REVIEW
                "atlas" -> WORLDVIEW_BASE_IMAGE_URL_CHECK_IN
                else -> ""
            }
            val feature = Feature.fromGeometry(
                Point.fromLngLat(report.longitude, report.latitude)
            )
            feature.addStringProperty(KEY_REPORT_ID, report.id)
            feature.addStringProperty(KEY_TITLE, report.placeName)
            feature.addStringProperty(KEY_DATA, Gson().toJson(report))
            feature.addStringProperty(KEY_IMAGE_ID, imageId)
                // Only report types register a download URL; when two reports share a category
                // pair, the later URL wins for that id.
                if(report.type == "report") {
                    //Collect all image ids
                    report.imageUrl?.let {
                        val imgUrl = it.toString()
                        imageIds[imageId] = imgUrl
                    }
                }

            features.add(feature)
        }
        // The URL map is replaced too, so ids from the previous call drop out of the download
        // list.
        state.imageUrls = imageIds
        state.features = features
        updateMarkerSource()
    }

    fun setReportMarkersFromObjects(list: List<Any>) {
        // Every element must be a WorldViewModel; any other item throws ClassCastException before
        // markers change.
        val castList = list.map { it as WorldViewModel }
        setReportMarkers(castList)
    }

    fun setVisibility(visible: Boolean) {
        // The visibility change waits until a style is loaded.
        mapView.runWhenStyleLoaded(WorldViewLayerVisibilityUpdater(visible))
    }

    /**
     * features and imageUrls are set together by the setters, bitmaps grows only from clicks, and
     * visible is fixed at true.
     */
    class WorldViewState {
        var features: ArrayList<Feature>? = null
        var imageUrls: HashMap<String, String>? = null
        var bitmaps: HashMap<String, Bitmap>? = null
        val visible: Boolean = true
    }
}
