/*
 * Draws a list of nearby location results as map symbols and can move the camera to frame them.
 * Callers pass in locations, a selected index and a satellite flag, and each change goes through
 * scheduleUpdate, which debounces them into one rebuild. The rebuild turns the list into GeoJSON
 * features on an IO coroutine, then writes them into the style's sources on the main thread. Three
 * symbol layers read those sources: one for unselected items, one for the selected item and one
 * for a single reference point. The layers are created when the style lacks the report source and
 * are recreated after each style load, with their ids kept in layerIds for visibility toggling.
 */
package com.weldazo.maps.plugin

import android.graphics.Color
import android.location.Location
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.galvivio.app.base.extensions.toPoint
import com.galvivio.app.base.extensions.runWhenMapReady
import com.galvivio.app.base.extensions.runWhenStyleLoaded
import com.galvivio.app.module.http.model.BaseLocationData
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.camera.CameraUpdate
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds
import com.evtetro.sdk.maps.style.expressions.Expression
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.evtetro.sdk.maps.utils.ColorUtils
import com.weldazo.maps.ui.navigation.camera.NextCameraUpdateCallback
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.ValidationUtils
import com.weldazo.maps.utils.constants.PoiCategoryIcons
import com.weldazo.maps.utils.constants.ReportIcons
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

class NearbyResultsPlugin(
    val lifecycle: Lifecycle,
    val mapView: MapView
) {

    /**
     * Entries are expected to be BaseLocationData. The rebuild casts with as? and skips anything
     * else, but selectedLatLng uses a hard cast and throws ClassCastException on a foreign entry
     * at the selected index.
     */
    var locations: ArrayList<Any>? = null
        private set

    var selectedPoint: LatLng? = null
        private set

    /**
     * Stays null until initLayers runs. It collects the ids of the layers this class added, and
     * updateLayerVisibility matches style layers against it.
     */
    private var layerIds: MutableList<String>? = null
    private var enabled = false
    private var satellite = false
    /**
     * This is an index into locations, and -1 means nothing is selected.
     */
    private var selectedIndex = -1
    /**
     * This holds the coroutine of the latest rebuild, so the next rebuild can cancel it before
     * starting.
     */
    private var job: Job? = null

    /**
     * Holds the coordinates of the features made by the last finished rebuild. It is replaced on
     * the main thread and read by fitToSelectedPoints.
     */
    private val selectedPoints: MutableList<LatLng> = mutableListOf()

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so refreshRunnable
     * runs on that thread.
     */
    private val handler = Handler()
    private val gson = Gson()

    private val refreshRunnable = Runnable {
        updateSelectedPolylineStates()
    }

    val isEnabled: Boolean
        get() = enabled

    val selectedLatLng: LatLng?
        get() {
            // The range check lets -1, an empty list or an index from an older list fall through
            // to null.
            if (selectedIndex >= 0 && locations != null && selectedIndex < locations!!.size) {
                val item: BaseLocationData = locations!![selectedIndex] as BaseLocationData
                // item.y is used as latitude and item.x as longitude, the same pairing as
                // Point.fromLngLat(item.x, item.y) in the rebuild.
                return LatLng(item.y, item.x)
            }
            return null
        }

    init {
        // The listener is registered before the first ensureLayers call, so every later style load
        // recreates the layers.
        mapView.addOnDidFinishLoadingStyleListener(StyleLoadListener(this))
        ensureLayers()
    }

    /**
     * Relies on at least one id having been recorded already. On an empty list the index is -1 and
     * the call throws.
     */
    private fun lastLayerId(): String = layerIds!![layerIds!!.size - 1]

    private fun initLayers() {
        // A fresh list is needed for a new style. Sources are added before layers because each
        // layer names its source.
        layerIds = ArrayList()
        addSources()
        addLayersSafely()
    }

    /**
     * Despite its name, this handles a finished style load. A new style has none of this class's
     * sources, so ensureLayers rebuilds the layers, and an enabled plugin refills them.
     */
    private fun attachStyleListener() {
        Timber.d("onDidFinishLoadingStyle")
        mapView.runWhenStyleLoaded {
            ensureLayers()
            if (isEnabled) {
                scheduleUpdate()
            }
        }
    }

    private fun updateLayerVisibility(show: Boolean) {
        // Before the first initLayers there is nothing to toggle, so the call does nothing.
        if (layerIds == null) return

        mapView.runWhenStyleLoaded { style ->
            val layers = style.getLayers()
            if (layers.isNotEmpty()) {
                for (layer in layers) {
                    // Only layers whose ids this class recorded are changed. Other style layers
                    // keep their visibility.
                    if (layerIds!!.contains(layer.getId())) {
                        val visibility = if (show) "visible" else "none"
                        layer.setProperties(PropertyFactory.visibility(visibility))
                    }
                }
            }
        }
    }

    private fun ensureLayers() {
        mapView.runWhenStyleLoaded {
            // The report source serves as the marker that this style already has the layers, which
            // keeps the sources from being added twice.
            if (it.getSource("nearby-layer-report") == null) {
                initLayers()
            }
            updateLayerVisibility(enabled)
        }
    }

    private fun scheduleUpdate() {
        // Dropping every pending message first makes this a debounce. For example, setSatellite
        // followed by selectIndex within 100 ms leads to a single rebuild.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(refreshRunnable, 100)
    }

    @Synchronized
    private fun updateSelectedPolylineStates() {
        // Cancelling the previous IO job keeps an older rebuild from overwriting the sources after
        // a newer one starts.
        job?.cancel()

        mapView.runWhenStyleLoaded { style ->
            val reportLayer = style.getLayer("nearby-layer-selected-report")
            // The selected layer is hidden first, and it stays hidden when there are no locations
            // to draw.
            if (reportLayer != null) {
                reportLayer.setProperties(PropertyFactory.visibility("none"))
            }

            if (locations == null) return@runWhenStyleLoaded

            // This makes every recorded layer visible again, including the selected layer hidden
            // just above.
            updateLayerVisibility(true)

            val features = ArrayList<Feature>()
            val points = ArrayList<LatLng>()
            job = lifecycle.coroutineScope.launch(Dispatchers.IO) {

                // The list is read once inside the coroutine, so the loop works on one snapshot
                // even if updateLocations swaps the field.
                val items = locations
                if (items != null) {
                    if (items.isNotEmpty()) {

                        for (index in items.indices) {
                            val item = (items[index]) as? BaseLocationData
                            // Items with invalid coordinates are left out entirely. They add
                            // neither a feature nor a point to selectedPoints.
                            if (item != null && ValidationUtils.isValidCoordinates(item.y, item.x)) {

                                // allow if placeId is null
                                if (item.placeIdForMap != null && !ElocFilter.isAllowedEloc(item.placeIdForMap)) continue

                                val feature = Feature.fromGeometry(
                                    Point.fromLngLat(item.x, item.y)
                                )
                                try {
                                    // Each top-level field of the item is copied onto the feature
                                    // by serializing it with Gson and reading the keys back
                                    // through JSONObject. A value that Gson cannot parse as a
                                    // JsonElement is stored as its string form instead.
                                    val json = gson.toJson(items[index])
                                    val objectResponse = JSONObject(json)
                                    // If an item serializes to an empty object, names() returns
                                    // null. The outer catch then logs the error, and the feature
                                    // still gets the fixed properties below.
                                    for (i in 0 until objectResponse.names().length()) {
                                        try {
                                            feature.addProperty(
                                                objectResponse.names().getString(i),
                                                gson.fromJson(
                                                    objectResponse.get(objectResponse.names().getString(i)).toString(),
                                                    JsonElement::class.java
                                                )
                                            )
                                        } catch (ex: Exception) {
                                            feature.addStringProperty(
                                                objectResponse.names().getString(i),
                                                objectResponse.get(objectResponse.names().getString(i)).toString()
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    Timber.e(e)
                                }

                                // The icon falls back to DEFAULT unless imageName is a key in one
                                // of the two icon maps. For example, an imageName found in neither
                                // map draws the DEFAULT image.
                                val iconName = if (
                                    PoiCategoryIcons.getIconCache().containsKey(item.imageName) ||
                                    ReportIcons.getReportIcons().containsKey(item.imageName)
                                ) item.imageName else "DEFAULT"

                                // These fixed properties are written after the copied fields and
                                // are the keys that the layer expressions read.
                                feature.addStringProperty(PROPERTY_ICON, iconName)
                                feature.addStringProperty(PROPERTY_ICON_WITH_SELECTED, item.selectedImageName)
                                feature.addNumberProperty(PROPERTY_IS_SATELLITE, if (satellite) 1 else 0)
                                feature.addStringProperty(PROPERTY_TITLE, item.mapDisplayName?.trim())
                                // Both layer filters match on this value, so each feature is drawn
                                // by exactly one of the two symbol layers.
                                feature.addStringProperty(SELECTED_VALUE, if (selectedIndex == index) "selected" else "un-selected")
                                // This stores the index in locations rather than in features. For
                                // example, if item 1 of three is skipped, the features carry
                                // positions 0 and 2.
                                feature.addNumberProperty(POSITION, index)

                                if (selectedIndex == index) {
                                    Timber.i(item.selectedImageName)
                                }

                                try {
                                    points.add(LatLng(item.y, item.x))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                features.add(feature)
                            }
                        }
                    }

                    // Sources and selectedPoints are touched only on the main thread. The feature
                    // lists built on IO are handed over unchanged.
                    withContext(Dispatchers.Main) {
                        selectedPoints.clear()
                        selectedPoints.addAll(points)
                        mapView.runWhenStyleLoaded { gotStyle ->

                            val source = gotStyle.getSource("nearby-layer-report") as GeoJsonSource?
                            source?.setGeoJson(FeatureCollection.fromFeatures(features))

                            val selectedPoint = selectedPoint
                            // The reference layer shows a single marker at selectedPoint. When no
                            // point was given, its source is emptied, so a previous marker
                            // disappears.
                            if (selectedPoint != null) {
                                val selectedReportSource =
                                    gotStyle.getSource("nearby-ref-layer-source-id") as GeoJsonSource?

                                if (selectedReportSource != null) {
                                    val singlePointFeatures = ArrayList<Feature>()

                                    singlePointFeatures.add(Feature.fromGeometry(selectedPoint.toPoint()))
                                    selectedReportSource.setGeoJson(FeatureCollection.fromFeatures(singlePointFeatures))
                                }
                            } else {
                                (gotStyle.getSource(NEARBY_REF_LAYER_SOURCE_ID) as GeoJsonSource?)
                                    ?.setGeoJson(FeatureCollection.fromFeatures(ArrayList()))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun addSources() {
        // The GeoJsonSource objects are created right away, but they are added inside the style
        // callback.
        val sourceReports = GeoJsonSource(NEARBY_SOURCE_NAME)
        val reportedSelectedSource = GeoJsonSource(NEARBY_REF_LAYER_SOURCE_ID)

        mapView.runWhenStyleLoaded {
            it.addSource(sourceReports)
            it.addSource(reportedSelectedSource)
        }
    }

    private fun addLayersSafely() {
        // The order matters: addSelectedLayer places its layer below the last recorded id, which
        // is the report layer's id added just before. Exceptions thrown while building the layers
        // are logged instead of propagating.
        try {
            addReportLayer()
            addSelectedLayer()
            addNearbyRefLayer()
        } catch (e: Exception) {
            Timber.e(e, "Unable to attach Nearby Layers to current style.")
        }
    }

    private fun addNearbyRefLayer() {
        // This layer draws the single point in the reference source with the fixed poi image,
        // above the two report layers.
        val nearbyLayer = SymbolLayer(NEARBY_REF_LAYER_NAME, NEARBY_REF_LAYER_SOURCE_ID)
            .withProperties(
                PropertyFactory.iconImage("poi"),
                PropertyFactory.iconAllowOverlap(true)
            )

        mapView.runWhenStyleLoaded {
            it.addLayer(nearbyLayer)
            layerIds!!.add(nearbyLayer.getId())
        }
    }

    private fun addSelectedLayer() {
        // The selected layer uses the report source, so it redraws the same features. It keeps
        // only the selected one, using the icon-selected image and the title text.
        val selectedLayer = SymbolLayer(NEARBY_SELECTED_SOURCE_NAME, NEARBY_SOURCE_NAME).withProperties(
            PropertyFactory.iconImage(StyleExpressions.iconSelectedExpression()),
            PropertyFactory.iconAnchor(TEXT_ANCHOR_BOTTOM),
            PropertyFactory.iconAllowOverlap(true),
            PropertyFactory.textAllowOverlap(true),
            PropertyFactory.textField("{title}"),
            PropertyFactory.textColor(StyleExpressions.satelliteColorExpression()),
            PropertyFactory.textSize(16f),
            PropertyFactory.textHaloColor(StyleExpressions.defaultColorExpression()),
            PropertyFactory.textHaloWidth(0.7f),
            PropertyFactory.textAnchor(VARIABLE_ANCHOR_BOTTOM),
            PropertyFactory.textFont(arrayOf("Open Sans Medium"))
        )

        // The match yields true only when selected_value is "selected" and false for anything
        // else, including a missing value.
        selectedLayer.withFilter(
            Expression.match(
                Expression.get(SELECTED_VALUE),
                Expression.literal(false),
                Expression.stop("selected", true)
            )
        )

        selectedLayer.withSourceLayer(NEARBY_SOURCE_NAME)

        mapView.runWhenStyleLoaded {
            // This places the selected layer directly beneath the layer whose id was recorded
            // last.
            it.addLayerBelow(selectedLayer, lastLayerId())
            layerIds!!.add(selectedLayer.getId())
        }
    }

    private fun addReportLayer() {
        // The report layer id is the same string as its source id, and the icon is read from each
        // feature's icon property.
        val reportsLayer = SymbolLayer(NEARBY_SOURCE_NAME, NEARBY_SOURCE_NAME).withProperties(
            PropertyFactory.iconImage(Expression.toString(Expression.get(Expression.literal(PROPERTY_ICON)))),
            PropertyFactory.iconAllowOverlap(true)
        )

        // This is the mirror of the selected filter: only features marked "un-selected" are drawn
        // here.
        reportsLayer.withFilter(
            Expression.match(
                Expression.get(SELECTED_VALUE),
                Expression.literal(false),
                Expression.stop("un-selected", true)
            )
        )

        reportsLayer.withSourceLayer(NEARBY_SOURCE_NAME)

        mapView.runWhenStyleLoaded {
            it.addLayer(reportsLayer)
            layerIds!!.add(reportsLayer.getId())
        }
    }

    private fun fitCameraToPoints(padding: IntArray, points: List<LatLng>) {
        try {
            // A bounds fit needs at least two points, so zero or one point leaves the camera where
            // it is.
            if (points.size <= 1) return

            // The camera first animates to zero tilt and bearing over 1500 ms. The bounds update
            // is then handed to NextCameraUpdateCallback together with the map.
            val i = createResetCamera()
            val newLatLng: CameraUpdate =
                CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds.Builder().includes(points).build(),
                    padding[0], padding[1], padding[2], padding[3]
                )

            mapView.runWhenMapReady {
                it.animateCamera(
                    i,
                    900 + 600,
                    NextCameraUpdateCallback(newLatLng, it)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createResetCamera(): CameraUpdate {
        val cp = CameraPosition.Builder()
            .tilt(0.0)
            .bearing(0.0)
            .build()

        return CameraUpdateFactory.newCameraPosition(cp)
    }

    fun fitToLocation(location: Location?) {
        if (location == null) return

        // For example, if dpToPx gives 60 and 360 and the map padding starts with 10 and has 20 at
        // index 3, the array becomes [70, 420, 80, 420].
        val padding = MapUtils2.dpToPx(mapView.context, 30f)
        val paddingHalf = MapUtils2.dpToPx(mapView.context, 180f)
        val points: MutableList<LatLng> = ArrayList()
        // With nothing selected, only the device location is in the list, so fitCameraToPoints
        // returns without moving the camera.
        selectedLatLng?.let { points.add(it) }
        points.add(LatLng(location.latitude, location.longitude))

        mapView.runWhenMapReady {
            fitCameraToPoints(
                intArrayOf(
                    it.getPadding()[0] + padding, paddingHalf + padding,
                    it.getPadding()[3] + padding, paddingHalf + padding
                ),
                points
            )
        }
    }

    fun fitToSelectedPoints(padding: IntArray) {
        // The same two-point minimum is checked here before fitCameraToPoints checks it again.
        if (selectedPoints.size > 1) {
            fitCameraToPoints(padding, selectedPoints)
        }
    }

    fun fitToPoints(padding: IntArray, points: ArrayList<LatLng>) {
        fitCameraToPoints(padding, points)
    }

    fun setEnabled(enabled: Boolean) {
        // Repeated calls with the same value do nothing. A change only toggles layer visibility
        // and does not schedule a rebuild.
        if (enabled != this.enabled) {
            this.enabled = enabled
            ensureLayers()
        }
    }

    fun setSatellite(satellite: Boolean) {
        // The flag reaches the layers through the is-satellite property written on each feature,
        // so a rebuild is needed for the text colors to change.
        this.satellite = satellite
        scheduleUpdate()
    }

    fun selectIndex(index: Int) {
        // Any value outside the locations range leaves every feature un-selected after the
        // rebuild.
        selectedIndex = index
        updateLayerVisibility(true)
        scheduleUpdate()
    }

    fun updateLocations(newLocations: ArrayList<Any>?, point: LatLng?) {
        locations = newLocations
        // The point is drawn by the reference layer on the next rebuild, independently of the
        // selected index.
        selectedPoint = point
        scheduleUpdate()
    }

    fun clearReports() {
        mapView.runWhenStyleLoaded {
            // The sources are emptied at once. With locations now null, the direct rebuild below
            // only cancels a running job and stops early.
            val source = it.getSource(NEARBY_SOURCE_NAME) as GeoJsonSource?
            source?.setGeoJson(FeatureCollection.fromFeatures(ArrayList()))
            (it.getSource(NEARBY_REF_LAYER_SOURCE_ID) as GeoJsonSource?)?.setGeoJson(FeatureCollection.fromFeatures(ArrayList()))
            locations = null
            // After this, selectedLatLng returns null, because -1 fails its range check.
            selectedIndex = -1
            updateSelectedPolylineStates()
        }
    }

    private class StyleLoadListener(plugin: NearbyResultsPlugin) : MapView.OnDidFinishLoadingStyleListener {
        /**
         * The plugin is held weakly, so the map view's listener does not keep it reachable. Once
         * the plugin is collected, the callback does nothing.
         */
        private val pluginRef: WeakReference<NearbyResultsPlugin> = WeakReference(plugin)

        override fun onDidFinishLoadingStyle() {
            val plugin = pluginRef.get()
            plugin?.attachStyleListener()
        }
    }

    private object StyleExpressions {

        /**
         * Maps the icon-selected value to an image name. The three category names map to
         * themselves, "review" and "atlas" map to their _selected images, and any other value gets
         * poi.
         */
        fun iconSelectedExpression(): Expression =
            Expression.match(
                Expression.get(PROPERTY_ICON_WITH_SELECTED),
                Expression.literal("poi"),
                Expression.stop("Traffic Issues", Expression.literal("Traffic Issues")),
                Expression.stop("community Issues", Expression.literal("community Issues")),
                Expression.stop("Others", Expression.literal("Others")),
                Expression.stop("review",Expression.literal("review_selected")),
                Expression.stop("atlas",Expression.literal("atlas_selected"))
            )

        /**
         * Text color is the parsed #346bcf color when is-satellite is 0, and white for any other
         * value.
         */
        fun satelliteColorExpression(): Expression =
            Expression.match(
                Expression.get(PROPERTY_IS_SATELLITE),
                Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(Color.WHITE))),
                Expression.stop(0, Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(Color.parseColor("#346bcf")))))
            )

        /**
         * The halo uses the opposite pairing from the text color, white when is-satellite is 0, so
         * the label keeps contrast on both map types.
         */
        fun defaultColorExpression(): Expression =
            Expression.match(
                Expression.get(PROPERTY_IS_SATELLITE),
                Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(Color.parseColor("#346bcf")))),
                Expression.stop(0, Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(Color.WHITE))))
            )
    }

    companion object {
        /**
         * Despite its name, this is a layer id: the selected layer reads from NEARBY_SOURCE_NAME.
         * The report layer uses NEARBY_SOURCE_NAME as both its layer id and its source id.
         */
        private const val NEARBY_SELECTED_SOURCE_NAME = "nearby-layer-selected-report"
        private const val NEARBY_SOURCE_NAME = "nearby-layer-report"
        private const val NEARBY_REF_LAYER_NAME = "nearby-ref-layer-id"
        private const val NEARBY_REF_LAYER_SOURCE_ID = "nearby-ref-layer-source-id"
        private const val PROPERTY_ICON = "icon"
        private const val PROPERTY_ICON_WITH_SELECTED = "icon-selected"
        /**
         * The rebuild writes "selected" or "un-selected" under this key, and both layer filters
         * match on it.
         */
        private const val SELECTED_VALUE = "selected_value"
        private const val PROPERTY_IS_SATELLITE = "is-satellite"
        private const val PROPERTY_TITLE = "title"
        private const val TEXT_ANCHOR_BOTTOM = "bottom"
        private const val VARIABLE_ANCHOR_BOTTOM = "bottom"
        /**
         * Each feature gets this key with its index into locations, so a feature can be matched
         * back to its list entry.
         */
        private const val POSITION = "position"
    }
}
