/*
 * Keeps a GeoJSON source and symbol layer of report markers on the car map, fills them from a list
 * of reports, and fetches each marker's icon over the network into the map style. setReports turns
 * reports into point features and an id-to-icon-URL map, stores both in a cache shared by every
 * instance, then refreshMarkers pushes the features into the source and has loadMarkerImages
 * register the icons. When a style finishes loading, the source and layer are added again and the
 * cached markers and visibility are reapplied from that same cache.
 */
package com.weldazo.auto.car.map.plugin

import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.coroutineScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.style.expressions.Expression
import com.evtetro.sdk.maps.style.layers.Layer
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.evtetro.sdk.services.api.event.route.model.ReportDetails
import com.weldazo.auto.car.map.CarSurfaceRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class MapEventsPlugin(val lifecycle: Lifecycle, val surfaceRenderer: CarSurfaceRenderer) :
    LifecycleObserver {

    companion object {
        /**
         * Being in the companion object, this cache outlives any one plugin instance, so a new
         * plugin or a reloaded style can redraw the last reports without calling setReports again.
         */
        private val markerCache = MarkerCache()
    }

    init {
        Timber.d("init")
        lifecycle.addObserver(this)
        addSourceAndLayer()
        // A newly loaded style lacks this plugin's source, layer and icons, so each style load
        // adds them again and then refreshes them from the cache.
        surfaceRenderer.addOnDidFinishLoadingStyleListener {
            Timber.d("onDidFinishLoadingStyle")
            addSourceAndLayer()
            refreshAll()
        }
    }



    /**
     * Sets the layer's visibility to "visible" when the flag is true and "none" when it is false;
     * if the layer is absent, nothing is done.
     */
    private fun setLayerVisibility(boolean: Boolean) {
        surfaceRenderer.getMapAsync { map ->
            map.getStyle {
                if (it.getLayer("map-layer-events-marker-plugin-layer-id") != null) {
                    val symbolLayer: Layer? = it.getLayer("map-layer-events-marker-plugin-layer-id")
                    symbolLayer?.setProperties(PropertyFactory.visibility(if (boolean) "visible" else "none"))
                }
            }
        }
    }


    /**
     * Adds the marker GeoJSON source to the current map style if it isn't there yet.
     */
    fun addSource() {
        // Safe to call repeatedly: the null check below skips the add when the source id is
        // already in the style.
        Timber.d("Add Source")
        surfaceRenderer.getMapAsync { map ->
            map.getStyle {
                if (it.getSource("map-layer-events-marker-plugin-source-id") == null) {

                    // Add source to the map
                    val source = GeoJsonSource("map-layer-events-marker-plugin-source-id")
                    // Starts with an empty collection, so the layer draws nothing until
                    // refreshMarkers supplies features.
                    source.setGeoJson(FeatureCollection.fromFeatures(ArrayList()))
                    it.addSource(source)
                } else {
                    Timber.d("Add Source: Source Already Exists.")
                }
            }
        }
    }

    /**
     * Empties the marker source on the current map style.
     */
    fun clearMarkers() {
        surfaceRenderer.getMapAsync { map ->
            map.getStyle {
                if (it.getSource("map-layer-events-marker-plugin-source-id") != null) {
                    val source = it.getSource("map-layer-events-marker-plugin-source-id") as? GeoJsonSource
                    // Only the source is emptied; markerCache keeps its features, so a later
                    // refreshMarkers, such as the one after a style reload, brings the markers
                    // back.
                    source?.setGeoJson(FeatureCollection.fromFeatures(ArrayList()))
                }
            }
        }
    }

    /**
     * Adds the marker symbol layer to the current map style if it isn't there yet.
     */
    private fun addLayer() {
        Timber.d("Add Layer")
        surfaceRenderer.getStyle {mapStyle->
            if (mapStyle.getLayer("map-layer-events-marker-plugin-layer-id") == null) {
                val markerSymbolLayer: Layer =
                    SymbolLayer("map-layer-events-marker-plugin-layer-id", "map-layer-events-marker-plugin-source-id")
                // iconImage reads each feature's "property-event-id", which is the key
                // loadMarkerImages uses when adding that feature's bitmap, so every marker shows
                // the icon of its own report.
                markerSymbolLayer.setProperties(
                    PropertyFactory.iconImage(Expression.get("property-event-id")),
                    PropertyFactory.iconAllowOverlap(false)
                )
                // Below zoom 13 the markers are not drawn, and with overlap disabled an icon that
                // would collide with another is dropped.
                markerSymbolLayer.setMinZoom(13.0f)

                // Place the layer below the location layer or above the annotation points, if present
                if (mapStyle.getLayer("evtetro-location-foreground-layer") != null) {
                    mapStyle.addLayerAbove(markerSymbolLayer, "evtetro-location-foreground-layer")
                } else if (mapStyle.getLayer("com.evtetro.annotations.points") != null) {
                    mapStyle.addLayerBelow(markerSymbolLayer, "com.evtetro.annotations.points")
                } else {
                    mapStyle.addLayer(markerSymbolLayer)
                }
            } else {
                Timber.d("Add Layer: Layer Already Exists.")
            }
        }
    }


    /**
     * An empty list still replaces the cache with an empty feature list and icon map, so
     * refreshMarkers then clears the source.
     */
    fun setReports(reportMarkerList: List<ReportDetails>) {
        val featureList = arrayListOf<Feature>()
        val iconsMap = hashMapOf<String, String>()

        if (reportMarkerList.isNotEmpty()) {
            reportMarkerList.forEach {
                val feature = Feature.fromGeometry(
                    Point.fromLngLat(
                        it.longitude.toDouble(),
                        it.latitude.toDouble()
                    )
                )
                feature.addStringProperty("property-event-id", it.id)
                feature.addStringProperty("property-title", it.childCategory)
                // The whole report is stored as JSON on the feature, so a tapped feature carries
                // its full data without a separate lookup.
                feature.addStringProperty("property-data", Gson().toJson(it))
                // Icons are keyed by report id; if two reports share an id, the later URL wins
                // while both features are kept.
                iconsMap[it.id] = it.getReportIcon("24px")
                featureList.add(feature)
            }
        }

        // The cache is written before refreshing, so even if refreshMarkers returns early off the
        // main thread, the next style reload still draws these reports.
        markerCache.icons = iconsMap
        markerCache.features = featureList
        refreshMarkers()
    }

    /**
     * Pushes the cached marker features into the source and loads their icons.
     * Only runs on the main thread.
     */
    private fun refreshMarkers() {
        // Off the main thread this returns without logging or retrying; the features stay only in
        // the cache.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return
        }

        // features is null until setReports first runs, and in that case nothing is pushed.
        markerCache.features?.let { features ->
            surfaceRenderer.getMapAsync { map ->
                map.getStyle { style ->
                    val source = style.getSource("map-layer-events-marker-plugin-source-id") as? GeoJsonSource
                    source?.setGeoJson(FeatureCollection.fromFeatures(features))
                    markerCache.icons?.let { icons ->
                        loadMarkerImages(icons, style) {}
                    }
                }
            }
        }
    }

    /**
     * Loads marker icons into the current map style
     */
    private fun loadMarkerImages(map: HashMap<String, String>, mapStyle: Style, onImagesLoadingComplete: () -> Unit) {
        // One counter is shared by every listener of this call; failed and successful loads both
        // increment it. For example, with three icons where one fails and two succeed, it reaches
        // 3 and the callback runs once.
        var imagesAdded = 0
        val totalIconsSize = map.size
        // Icons already in the style are skipped without a request.
        map.forEach { entry ->

            if (mapStyle.getImage(entry.key) == null) {
                Glide.with(surfaceRenderer.carContext)
                    .asBitmap()
                    .load(entry.value)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            e?.printStackTrace()
                            // A failed icon still counts toward the total, so a single bad URL
                            // does not hold back the completion callback.
                            imagesAdded++
                            if (imagesAdded >= totalIconsSize) {
                                onImagesLoadingComplete()
                            }

                            // Returning true marks the result as handled by this listener, so
                            // Glide does not pass the failure on to the target.
                            return true
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            if (resource != null) {
                                // The bitmap is added to the style on the main dispatcher, in a
                                // coroutine tied to the lifecycle.
                                lifecycle.coroutineScope.launch(Dispatchers.Main) {
                                    surfaceRenderer.getMapAsync() {

                                        it.getStyle {
                                            // The count and addImage run inside the current style
                                            // callback, so the image goes into whichever style is
                                            // loaded at that moment.
                                            imagesAdded++
                                            it.addImage(entry.key, resource)
                                            if (imagesAdded >= totalIconsSize) {
                                                onImagesLoadingComplete()
                                            }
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

    /**
     * Adds a loaded marker icon to the map's style and calls onComplete once all icons are counted.
     */
    object StyleIconLoader {
        /**
         * Does the same work as the success path in loadMarkerImages, but takes the counter as an
         * IntRef, which lets a caller share one mutable count across many calls.
         */
        @JvmStatic
        fun dispatchAddBitmap(
            imagesAdded: kotlin.jvm.internal.Ref.IntRef,
            entry: Map.Entry<*, *>,
            icon: Bitmap,
            totalIconsSize: Int,
            onComplete: kotlin.jvm.functions.Function0<*>,
            map: EvtetroMap
        ) {
            map.getStyle {
                // entry.key is cast to String in the next line, so a key of any other type throws
                // there.
                imagesAdded.element++
                it.addImage(entry.key as String, icon)
                if (imagesAdded.element >= totalIconsSize) {
                    onComplete.invoke()
                }
            }
        }
    }

    /*
     * Marker Cache
     **/

    class MarkerCache {
        /**
         * Read by refreshAll to restore the layer's visibility after a style reload; it defaults
         * to shown.
         */
        var visible: Boolean = true
        var features: ArrayList<Feature>? = null
        var icons: HashMap<String, String>? = null
    }

    /**
     * The source is requested first because the layer reads from the source id.
     */
    fun addSourceAndLayer() {
        addSource()
        addLayer()
    }

    /**
     * Runs after a style reload, because the new style holds none of the earlier features or
     * icons.
     */
    private fun refreshAll() {
        refreshMarkers()
        setLayerVisibility(markerCache.visible)
    }
}
