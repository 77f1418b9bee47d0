/*
 * Shows a list of device markers on a map through one clustered GeoJSON source with circle and
 * symbol layers, and handles taps on them. The constructor adds the source, layers and bearing
 * image to a fully loaded style, and a style-load listener repeats that setup whenever the style
 * is replaced. setDevices stores the list and schedules updateSelectedStates, which builds
 * features on a background coroutine and then fits the camera and replaces the source data on the
 * main thread. A tap on a device stores its entity id as the selection and renders a title bubble
 * into a style image keyed by that id, which the info-window layer shows for the feature marked
 * is-selected; a tap on a cluster moves the camera toward it instead. The layer setup steps record
 * every layer id in layerIds, and setPluginVisible toggles only those layers.
 */
package com.weldazo.devices.map.plugin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.os.AsyncTask
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.coroutineScope
import com.google.gson.Gson
import com.galvivio.app.base.ui.BaseMapActivity
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.annotations.BubbleLayout
import com.evtetro.sdk.maps.exceptions.InvalidLatLngBoundsException
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.style.layers.CircleLayer
import com.evtetro.sdk.maps.style.layers.Layer
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.evtetro.sdk.maps.Projection
import com.weldazo.devices.R
import com.weldazo.devices.vo.DeviceMarker
import com.weldazo.devices.vo.MappingConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * Reusable plugin to show devices on map
 */
class DevicesPlugin @JvmOverloads constructor(private val lifecycle: androidx.lifecycle.Lifecycle, private val mapView: MapView, galviVioMap: EvtetroMap, style: Style, belowLayer: String? = null) {

    private val map: EvtetroMap = galviVioMap
    /**
     * Added on top of the cluster expansion zoom in zoomToCluster so the camera ends just past
     * that level.
     */
    private val clusterZoomOffset = 0.01
    /**
     * Copied into each feature's is-satellite property; it stays false within this class.
     */
    private var isSatellite: Boolean = false
    /**
     * Current device list; null makes updateSelectedStates return without work, and getDeviceList
     * hands out this same list object.
     */
    private var devices: ArrayList<DeviceMarker>? = null
    /**
     * Ids of the layers this plugin added, rebuilt by each setupStyle; applyLayerVisibility
     * changes only layers whose id is in this list.
     */
    private var layerIds: MutableList<String>? = null
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * plugin.
     */
    private val handler = Handler()
    private var isPluginVisible: Boolean = true
    /**
     * Entity id of the tapped device, or -1 for no selection; toFeature marks the matching device
     * with is-selected so the info-window layer shows its bubble.
     */
    private var selectedDeviceId: Long = -1L
    /**
     * Posted by scheduleRefresh to rebuild all features after a short delay.
     */
    private val refreshRunnable = Runnable { updateSelectedStates() }
    /**
     * Gates the camera fit in updateSelectedStates: it starts true, is cleared after the first
     * fit, and setReady(true) allows another fit.
     */
    private var isStyleReady: Boolean = true
    private var style: Style? = null
    /**
     * Chooses the cluster tap behaviour in onMapClick: false zooms by the expansion zoom, true
     * fits the camera to the cluster's leaves; it stays false within this class.
     */
    private var isClusterZoomMode: Boolean = false
    /**
     * Latest background feature build; it is cancelled before each new build and in clearDevices,
     * which stops an older build at its next suspension point, such as the switch to the main
     * thread.
     */
    private var selectionJob: Job? = null

    init {
        // Source and layers are added straight away, so a style that is not fully loaded is
        // rejected with a RuntimeException.
        if (!style.isFullyLoaded()) {
            throw RuntimeException("The style has to be non-null and fully loaded.")
        }
        // Stored before setupStyle because the setup helpers read it with !!.
        this.style = style
        // Attach the layers to the current map style
        setupStyle()

        setPluginVisible(true)

        // Wrapped in StyleLoadListener so the map view holds only a weak reference to this plugin.
        mapView.addOnDidFinishLoadingStyleListener(StyleLoadListener(this))

        // The listener only passes the tapped coordinate; all hit testing happens in the
        // companion's onMapClick.
        map.addOnMapClickListener { point -> onMapClick(map, this@DevicesPlugin, mapView, point) }
    }


    /**
     * Holds the plugin weakly; once the plugin has been garbage collected, later style loads do
     * nothing.
     */
    private class StyleLoadListener(plugin: DevicesPlugin) : MapView.OnDidFinishLoadingStyleListener {
        private val pluginRef = WeakReference(plugin)
        override fun onDidFinishLoadingStyle() {
            pluginRef.get()?.reloadStyle()
        }
    }

    /**
     * Reload the plugin when the style has changed
     */
    private fun reloadStyle() {
        // Fetches the new style asynchronously and hands it to applyNewStyle, which repeats the
        // full setup on it.
        map.getStyle { style -> applyNewStyle(this@DevicesPlugin, style) }
    }

    private fun setupStyle() {
        // A fresh list is needed because the previous style's layers are gone; each layer step
        // below appends to it.
        layerIds = ArrayList()

        // The source must exist before the layers, since every layer reads from layer-devices.
        addSource()

        addLayers()

        addBearingIcon()
    }

    /**
     * Attach the Layers for devices
     */
    private fun addLayers() {

        // One try block covers all three steps, so an exception in an earlier step skips the later
        // ones; for example, if addPointLayers throws, no cluster or info-window layer is added.
        try {
            addPointLayers()
            addClusterLayers()
            addInfoWindowLayer()
        } catch (e: Exception) {
            Timber.e(e, "Unable to attach Devices Layers to current style.")
        }
    }

    private fun addClusterLayers() {
        // Circle drawn for cluster features, radius 16 with a 2-wide white stroke, reading the
        // clustered layer-devices source.
        val circles = CircleLayer("device-plugin-cluster", "layer-devices")

        circles.setProperties(com.evtetro.sdk.maps.style.layers.PropertyFactory.iconAllowOverlap(true),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.circleColor(Color.parseColor("#ffa02d")),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.circleRadius(16f),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.circleStrokeColor("#ffffff"),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.circleStrokeWidth(2f))

        // point_count exists only on features the source produced by clustering, so
        // has(point_count) in the filter keeps single devices out of this layer.
        val pointCount = com.evtetro.sdk.maps.style.expressions.Expression.toNumber(com.evtetro.sdk.maps.style.expressions.Expression.get("point_count"))
        circles.withFilter(com.evtetro.sdk.maps.style.expressions.Expression.all(com.evtetro.sdk.maps.style.expressions.Expression.has("point_count"),
                com.evtetro.sdk.maps.style.expressions.Expression.lt(pointCount, com.evtetro.sdk.maps.style.expressions.Expression.literal(1))))

        // The layer is added only when isFullyLoaded() holds, but its id is recorded either way.
        if (style!!.isFullyLoaded()) {
            map.getStyle()!!.addLayerAbove(circles, "guideline-layer")
        }
        layerIds!!.add(circles.getId())

        // Add the count labels
        val count = SymbolLayer("count", "layer-devices")

        // Text label that prints each cluster's point_count in white 12-size text.
        count.setProperties(com.evtetro.sdk.maps.style.layers.PropertyFactory.textField("{point_count}"),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.textAllowOverlap(true), com.evtetro.sdk.maps.style.layers.PropertyFactory.textSize(12f),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.textColor(Color.WHITE), com.evtetro.sdk.maps.style.layers.PropertyFactory.textFont(arrayOf("Open Sans Regular")))

        if (style!!.isFullyLoaded()) {
            map.getStyle()!!.addLayerAbove(count, "guideline-layer")
        }
        layerIds!!.add(count.getId())

    }

    /**
     * Attach Points Layer
     */
    private fun addPointLayers() {
        // Each addLayerAbove puts the new layer directly above guideline-layer, so a layer added
        // later sits below the ones added before it.
        val unclustered = SymbolLayer("device-plugin-unclustered-points", "layer-devices")
        // The icon name comes from getIconName through the feature's icon property. Icon scale
        // follows zoom linearly: 0.6 at zoom 2, 1 at 16 and 1.5 at 18; zoom 9 gives 0.6 + 7/14 ×
        // 0.4 = 0.8.
        unclustered.withProperties(
                com.evtetro.sdk.maps.style.layers.PropertyFactory.iconImage(com.evtetro.sdk.maps.style.expressions.Expression.toString(com.evtetro.sdk.maps.style.expressions.Expression.get(com.evtetro.sdk.maps.style.expressions.Expression.literal("icon")))),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.iconSize(
                        com.evtetro.sdk.maps.style.expressions.Expression.interpolate(
                                com.evtetro.sdk.maps.style.expressions.Expression.linear(),
                                com.evtetro.sdk.maps.style.expressions.Expression.zoom(),
                                com.evtetro.sdk.maps.style.expressions.Expression.stop(2, 0.6),
                                com.evtetro.sdk.maps.style.expressions.Expression.stop(16, 1),
                                com.evtetro.sdk.maps.style.expressions.Expression.stop(18, 1.5)
                        )
                ),

                com.evtetro.sdk.maps.style.layers.PropertyFactory.iconAllowOverlap(true),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.textAllowOverlap(true),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.iconRotate(com.evtetro.sdk.maps.style.expressions.Expression.step(com.evtetro.sdk.maps.style.expressions.Expression.get("rotation")))
        )
        // match maps deviceType "5" to false and any other value to the default true, so this
        // layer shows every device except type 5.
        unclustered.withFilter(
                com.evtetro.sdk.maps.style.expressions.Expression.match(
                        com.evtetro.sdk.maps.style.expressions.Expression.get("deviceType"),
                        com.evtetro.sdk.maps.style.expressions.Expression.literal(true),
                        com.evtetro.sdk.maps.style.expressions.Expression.stop("5", com.evtetro.sdk.maps.style.expressions.Expression.literal(false))
                )
        )
        style!!.addLayerAbove(unclustered, "guideline-layer")
        layerIds!!.add(unclustered.getId())

        // Arrow for type 5 devices, centred on the point, aligned with the map and turned by the
        // feature's rotation property.
        val bearingLayer = SymbolLayer("device-plugin-safemate-bearing", "layer-devices")
        bearingLayer.withProperties(
                com.evtetro.sdk.maps.style.layers.PropertyFactory.iconImage("icon-safemate-bearing"),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.iconSize(
                        com.evtetro.sdk.maps.style.expressions.Expression.interpolate(
                                com.evtetro.sdk.maps.style.expressions.Expression.linear(),
                                com.evtetro.sdk.maps.style.expressions.Expression.zoom(),
                                com.evtetro.sdk.maps.style.expressions.Expression.stop(2, 0.6),
                                com.evtetro.sdk.maps.style.expressions.Expression.stop(18, 1)
                        )
                ),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.iconAllowOverlap(true),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.textAllowOverlap(true),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.iconAnchor("center"),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.iconRotationAlignment("map"),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.iconRotate(com.evtetro.sdk.maps.style.expressions.Expression.step(com.evtetro.sdk.maps.style.expressions.Expression.get("rotation")))
        )
        // Opposite of the unclustered filter: only deviceType "5" passes.
        bearingLayer.withFilter(
                com.evtetro.sdk.maps.style.expressions.Expression.match(
                        com.evtetro.sdk.maps.style.expressions.Expression.get("deviceType"),
                        com.evtetro.sdk.maps.style.expressions.Expression.literal(false),
                        com.evtetro.sdk.maps.style.expressions.Expression.stop("5", com.evtetro.sdk.maps.style.expressions.Expression.literal(true))
                )
        )
        style!!.addLayerAbove(bearingLayer, "guideline-layer")
        layerIds!!.add(bearingLayer.getId())

        // Layer for Avatars
        val avatarLayer = SymbolLayer("device-plugin-safemate-icon", "layer-devices")
        avatarLayer.withProperties(
                com.evtetro.sdk.maps.style.layers.PropertyFactory.iconImage(com.evtetro.sdk.maps.style.expressions.Expression.toString(com.evtetro.sdk.maps.style.expressions.Expression.get(com.evtetro.sdk.maps.style.expressions.Expression.literal("icon")))),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.iconSize(
                        com.evtetro.sdk.maps.style.expressions.Expression.interpolate(
                                com.evtetro.sdk.maps.style.expressions.Expression.linear(),
                                com.evtetro.sdk.maps.style.expressions.Expression.zoom(),
                                com.evtetro.sdk.maps.style.expressions.Expression.stop(2, 0.6),
                                com.evtetro.sdk.maps.style.expressions.Expression.stop(18, 1)
                        )
                ),

                com.evtetro.sdk.maps.style.layers.PropertyFactory.iconAllowOverlap(true),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.textAllowOverlap(true),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.iconAnchor("center")
        )
        avatarLayer.withFilter(
                com.evtetro.sdk.maps.style.expressions.Expression.match(
                        com.evtetro.sdk.maps.style.expressions.Expression.get("deviceType"),
                        com.evtetro.sdk.maps.style.expressions.Expression.literal(false),
                        com.evtetro.sdk.maps.style.expressions.Expression.stop("5", com.evtetro.sdk.maps.style.expressions.Expression.literal(true))
                )
        )
        style!!.addLayerAbove(avatarLayer, "guideline-layer")
        layerIds!!.add(avatarLayer.getId())
    }

    /**
     * Attach the information window layer
     */
    private fun addInfoWindowLayer() {
        // Shows the bubble bitmap that FeatureInfoWindowTask stores under the device's entity id;
        // the {entityId} token picks that image per feature, the filter keeps only the selected
        // feature, and the bottom anchor puts the bubble above the point.
        val symbolLayer = SymbolLayer("device-plugin-info-window-layer", "layer-devices")
        symbolLayer.withProperties(
            com.evtetro.sdk.maps.style.layers.PropertyFactory.iconImage("{entityId}"),
            com.evtetro.sdk.maps.style.layers.PropertyFactory.iconAllowOverlap(true),
            com.evtetro.sdk.maps.style.layers.PropertyFactory.iconAnchor("bottom")
        )
        symbolLayer.withFilter(
            com.evtetro.sdk.maps.style.expressions.Expression.eq(com.evtetro.sdk.maps.style.expressions.Expression.get("is-selected"),
                    com.evtetro.sdk.maps.style.expressions.Expression.literal(true))
        )

        // Added later through getMapAsync and getStyle, so its id joins layerIds after the ids of
        // the other layers.
        mapView.getMapAsync { galviVioMap -> addInfoWindowLayerToMap(symbolLayer, this, galviVioMap) }
    }

    private fun addSource() {
        // Clustered source shared by every layer: points within radius 10 merge into clusters up
        // to zoom 16, and above that zoom each device is drawn on its own.
        val geoJsonSource = GeoJsonSource("layer-devices",
                com.evtetro.sdk.maps.style.sources.GeoJsonOptions().withCluster(true).withClusterRadius(10).withClusterMaxZoom(16))
        style!!.addSource(geoJsonSource)
    }

    /**
     * Attach the device bearing Icon to the current style
     */
    fun addBearingIcon() {
        // The !! throws if the drawable cannot be loaded.
        val bearing = AppCompatResources.getDrawable(mapView.context, R.drawable.ic_person_bearing)!!

        style!!.addImage("icon-safemate-bearing", bearing)
    }

    fun clearDeviceSource() {
        // Empties the source and resets the selection once the style is available; devices stays
        // as it is, so a later rebuild draws them again.
        map.getStyle { style -> clearSourceInStyle(this@DevicesPlugin, style) }
    }

    fun clearSelection() {
        // -1 is the no-selection value, so the rebuild below sets is-selected to false on every
        // feature whose entity id differs and hides the info window.
        selectedDeviceId = -1L
        updateSelectedStates()
    }

    fun setDevices(response: ArrayList<DeviceMarker>): ArrayList<DeviceMarker> {
        // Features appear only later, through getMapAsync and the 100 ms debounce; the same list
        // object is returned.
        devices = response
        mapView.getMapAsync { galviVioMap -> onMapLoaded(this, galviVioMap) }

        return response
    }

    fun getIconName(device: DeviceMarker): String {
        // Builds the style image name as type_colour: whitespace is stripped from the colour and
        // its first letter lower-cased, and a null or blank colour becomes white. For example, car
        // type SUV with colour " Dark Blue" gives suv_darkBlue.
        val deviceType = device.markerVehicleGroup
        val deviceColor = device.markerVehicleColor?.replace("\\s+".toRegex(), "")
                ?.takeIf { it.isNotEmpty() } ?: "white"
        var icon = "" + device.markerVehicleType?.carType?.toLowerCase() +
                "_" + ("" + deviceColor[0]).toLowerCase() +
                deviceColor.substring(1)
        // Group fallbacks: a person without colour gets safemate_white; a bike without colour or
        // type gets bike_white, otherwise the group display name replaces the car type; a car
        // without either gets suv_white; any other group uses its display name with the colour, or
        // white.
        when (deviceType) {
            MappingConstants.DeviceGroupMapping.PERSON -> {
                if (device.markerVehicleColor == null) {
                    icon = "safemate_white"
                }
            }
            MappingConstants.DeviceGroupMapping.BIKE -> {
                if (device.markerVehicleColor == null || device.markerVehicleType == null) {
                    icon = "bike_white"
                } else {
                    icon = "" + deviceType?.displayName?.toLowerCase() + "_" + ("" + deviceColor[0]).toLowerCase() + deviceColor.substring(1)
                }
            }
            MappingConstants.DeviceGroupMapping.CAR -> {
                if (device.markerVehicleColor == null || device.markerVehicleType == null) {
                    icon = "suv_white"
                }
            }
            else -> {
                if (device.markerVehicleColor == null) {
                    icon = "" + deviceType?.displayName?.toLowerCase() + "_white"
                } else {
                    icon = "" + deviceType?.displayName?.toLowerCase() + "_" + ("" + deviceColor[0]).toLowerCase() + deviceColor.substring(1)
                }
            }
        }
        return icon
    }

    fun getDeviceList(): ArrayList<DeviceMarker>? {
        return devices
    }

    /**
     * Clear devices from the map
     */
    fun clearDevices() {
        selectionJob?.cancel()
        if (style != null && style!!.isFullyLoaded()) {
            val source = style!!.getSource("layer-devices") as GeoJsonSource?
            source?.setGeoJson(FeatureCollection.fromFeatures(ArrayList<Feature>()))
            devices = null
            updateSelectedStates()
        }
    }

    /**
     * Returns null for a null device. The location is read with !!, and updateSelectedStates only
     * passes devices inside its location check. position is the index in the devices list, even
     * when earlier devices were skipped.
     */
    fun toFeature(device: DeviceMarker?, position: Int): Feature? {
        var feature: Feature? = null
        device?.let { d ->
            feature = Feature.fromGeometry(
                    com.evtetro.sdk.geojson.Point.fromLngLat(d.markerDeviceLocation!!.longitude,
                            d.markerDeviceLocation!!.latitude)
            )
            feature?.addStringProperty("icon", getIconName(d))
            feature?.addBooleanProperty("is-satellite", isSatellite)
            // Fixed when the feature is built, so features must be rebuilt after the selection
            // changes before the info-window filter sees it.
            feature?.addBooleanProperty("is-selected", selectedDeviceId == d.markerDeviceEntityId)
            feature?.addStringProperty("title", d.markerDeviceName)
            feature?.addNumberProperty("rotation", d.markerDeviceHeading)
            feature?.addStringProperty("entityId", d.markerDeviceEntityId.toString())
            feature?.addStringProperty("deviceType", d.deviceTypeInfo.toString())
            // The whole device is serialised with Gson, so each feature carries every device field
            // as one JSON string.
            feature?.addStringProperty("data", Gson().toJson(d))
            feature?.addNumberProperty("position", position)
        }
        return feature
    }

    fun setReady(ready: Boolean) {
        // Setting true lets the next updateSelectedStates fit the camera again.
        isStyleReady = ready
    }

    fun setPluginVisible(isVisible: Boolean) {
        isPluginVisible = isVisible
        // Applies visible or none to the recorded layers once the map and its style are available.
        mapView.getMapAsync { galviVioMap -> setLayersVisibility(this, isVisible, galviVioMap) }
    }

    /**
     * Renders the title bubble for a tapped device off the main thread and adds it to the style as
     * an image. listInfo holds the title at index 0 and the entity id at index 1, and the id
     * becomes the image key that the info-window layer looks up.
     */
    private inner class FeatureInfoWindowTask(private val contextRef: WeakReference<Context>?, private val listInfo: ArrayList<String>) : AsyncTask<Void, Void, HashMap<String, Bitmap>>() {

        override fun doInBackground(vararg voids: Void?): HashMap<String, Bitmap> {
            val hashMap = HashMap<String, Bitmap>()
            // With a null context reference the map stays empty and no image is added.
            contextRef?.let {
                val view = LayoutInflater.from(contextRef.get()!!).inflate(R.layout.layout_feature_info_window, null)
                val title = listInfo[0]
                view.findViewById<TextView>(R.id.info_window_title).text = title
                val measureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                view.measure(measureSpec, measureSpec)
                view.setOnClickListener { clicked -> onInfoWindowClick(clicked) }

                // Adjust the bubble using half of the measured width before taking the screenshot
                val layoutWidth = view.measuredWidth.toFloat()
                val bubbleLayout: BubbleLayout = view.findViewById<View>(R.id.bubble) as BubbleLayout
                // The value passed is half the measured width minus 5; a bubble measured 200 px
                // wide passes 95.
                bubbleLayout.e(layoutWidth / 2 - 5)
                val bitmap: Bitmap = viewToBitmap(view)
                hashMap[listInfo[1]] = bitmap
            }

            return hashMap
        }

        override fun onPostExecute(imagesMap: HashMap<String, Bitmap>) {
            super.onPostExecute(imagesMap)
            // The image is added before the features are rebuilt, so when is-selected turns true
            // the info-window layer already has its bitmap.
            map.getStyle { style ->
                style.addImages(imagesMap)
                updateSelectedStates()
            }
        }

        /**
         * Measures the view at its natural size, lays it out at that size and draws it into a
         * transparent ARGB_8888 bitmap with the same dimensions.
         */
        fun viewToBitmap(view: View): Bitmap {
            val measureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(measureSpec, measureSpec)
            val measuredWidth: Int = view.getMeasuredWidth()
            val measuredHeight: Int = view.getMeasuredHeight()
            view.layout(0, 0, measuredWidth, measuredHeight)
            val bitmap: Bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.TRANSPARENT)
            val canvas: Canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }

        private fun onInfoWindowClick(view: View?) {
        }
    }

    private fun scheduleRefresh() {
        // Drops every pending callback and message on this handler, so calls less than 100 ms
        // apart collapse into one rebuild.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(refreshRunnable, 100)
    }

    /**
     * Rebuilds all device features and pushes them to the source; nothing happens without devices
     * or without a fully loaded style.
     */
    @Synchronized private fun updateSelectedStates() {
        // Build the device features in the background, then update camera and source on the main thread
        if (devices == null) {
            return
        }
        if (style != null && style!!.isFullyLoaded()) {
            selectionJob?.cancel()
            // Launched in the lifecycle's coroutine scope, so the build is cancelled when that
            // lifecycle is destroyed.
            selectionJob = lifecycle.coroutineScope.launch(Dispatchers.IO) {
                val plugin = this@DevicesPlugin
                val bounds = LatLngBounds.Builder()
                val mutablelist = ArrayList<Feature>()

                val deviceList = plugin.devices
                if (deviceList != null) {
                    for (index in deviceList.indices) {
                        val device = deviceList[index]

                        device.markerDeviceLocation?.let { latLng ->
                            val newLatLngPoint = LatLng(latLng.latitude, latLng.longitude)
                            // Devices outside INDIA_BOUNDS are left out of both the camera bounds
                            // and the features, so they are not drawn.
                            if (BaseMapActivity.INDIA_BOUNDS.contains(newLatLngPoint)) {
                                bounds.include(newLatLngPoint)
                                val deviceFeature = plugin.toFeature(device, index)
                                deviceFeature?.let { mutablelist.add(it) }
                            }
                        }
                    }
                }

                withContext(Dispatchers.Main) {
                    synchronized(plugin.isStyleReady) {
                        // The camera is fitted only while isStyleReady holds and the list is not
                        // empty; the bounds cover only the devices kept above.
                        if (plugin.isStyleReady && plugin.devices != null && plugin.devices!!.size > 0) {
                            try {
                                map.moveCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLngBounds(bounds.build(),
                                        map.getPadding()[0], map.getPadding()[1],
                                        map.getPadding()[2], map.getPadding()[3]))
                            } catch (e: InvalidLatLngBoundsException) {
                                plugin.devices!![0]?.markerDeviceLocation?.let {
                                    val value = LatLng(it.latitude, it.longitude)
                                    if (BaseMapActivity.INDIA_BOUNDS.contains(value)) {
                                        map.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLng(value), 1500)
                                    }
                                }
                            }
                            // Cleared after the fallback too, so later refreshes leave the camera
                            // where it is until setReady(true).
                            plugin.isStyleReady = false
                        }
                    }

                    // Style state is checked again on the main thread, since reloadStyle can
                    // replace the style while the features are built.
                    map.getStyle { style ->
                        if (style.isFullyLoaded()) {
                            val source = style.getSource("layer-devices")
                            if (source != null) {
                                (source as GeoJsonSource).setGeoJson(FeatureCollection.fromFeatures(mutablelist))
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private fun clearSourceInStyle(plugin: DevicesPlugin, style: Style) {
            val source = style.getSource("layer-devices")
            if (source != null) {
                // The selection is reset only when the source exists.
                plugin.selectedDeviceId = -1
                val geoJsonSource = source as GeoJsonSource
                geoJsonSource.setGeoJson(FeatureCollection.fromFeatures(ArrayList<Feature>()))
            }
        }

        private fun setLayersVisibility(plugin: DevicesPlugin, isVisible: Boolean, map: EvtetroMap) {
            map.getStyle { style -> applyLayerVisibility(plugin, isVisible, style) }
        }

        private fun applyLayerVisibility(plugin: DevicesPlugin, isVisible: Boolean, style: Style) {
            // Returns with no change while layerIds is null.
            val layerIds: MutableList<String> = plugin.layerIds ?: return
            val styleLayers = style.getLayers()
            if (styleLayers.size > 0) {
                for (r: Layer in styleLayers) {
                    if (layerIds.contains(r.getId())) {
                        r.setProperties(com.evtetro.sdk.maps.style.layers.PropertyFactory.visibility(if (isVisible) "visible" else "none"))
                    }
                }
            }
        }

        /**
         * Hit tests the tap against the avatar and unclustered layers first, then the cluster
         * layer. On a device hit it takes the last feature returned, stores its entity id as the
         * selection (-1 if the id does not parse as a number) and starts FeatureInfoWindowTask;
         * the selection shows only after the task's onPostExecute rebuilds the features.
         */
        private fun onMapClick(map: EvtetroMap, plugin: DevicesPlugin, mapView: MapView, point: LatLng?): Boolean {
            val projection: Projection = map.getProjection()
            var screenPoint: PointF = projection.toScreenLocation(point!!)
            var features: List<Feature> = map.queryRenderedFeatures(screenPoint, "device-plugin-safemate-icon", "device-plugin-unclustered-points")
            if (features.size > 0) {
                val device: Feature = features.get(features.size - 1)
                val title = device.getStringProperty("title")
                val entityId = device.getStringProperty("entityId")
                val listInfo = ArrayList<String>()
                listInfo.add(title)
                listInfo.add(entityId.toString())
                var entityIdLong = -1L
                try {
                    entityIdLong = entityId.toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                plugin.selectedDeviceId = entityIdLong

                plugin.FeatureInfoWindowTask(WeakReference(mapView.context), listInfo).execute()
                return true /*To stop propagating event*/
            } else {
                // Clusters are checked only when no device feature was hit.
                features = map.queryRenderedFeatures(screenPoint, "device-plugin-cluster")
                if (features.size > 0) {

                    if (!plugin.isClusterZoomMode) { //Zoom in to the cluster
                        map.getStyle { style -> zoomToCluster(features, map, plugin, screenPoint, mapView, style) }
                    } else {
                        map.getStyle { style -> fitClusterBounds(features, map, style) }
                    }
                    return true
                }

                // false lets other click listeners handle a tap on empty map.
                return false
            }
        }

        private fun zoomToCluster(features: List<Feature>, map: EvtetroMap, plugin: DevicesPlugin, screenPoint: PointF, mapView: MapView, style: Style) {
            val source = style.getSource("layer-devices") as GeoJsonSource
            // Zoom at which the tapped cluster splits apart.
            val zoom: Int = source.getClusterExpansionZoom(features[0])

            // zoomBy moves from the current zoom to the expansion zoom plus the offset and keeps
            // the tapped screen point fixed; current 12.4 with expansion 14 gives zoomBy(1.61) and
            // ends at 14.01.
            map.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.zoomBy(zoom - map.getCameraPosition().zoom + plugin.clusterZoomOffset,
                    Point(screenPoint.x.toInt(), screenPoint.y.toInt())))
            // A short toast shows the whole-number target zoom.
            Toast.makeText(mapView.context, "Zooming to " + zoom, Toast.LENGTH_SHORT).show()
        }

        private fun fitClusterBounds(features: List<Feature>, map: EvtetroMap, style: Style) {
            val source: GeoJsonSource = style.getSource("layer-devices") as GeoJsonSource

            // Up to 50 leaves from offset 0, so a larger cluster is fitted to its first 50 points
            // only; with a single leaf the camera does not move.
            val f = source.getClusterLeaves(features[0], 50, 0)
            if (f.features()?.size!! > 1) {
                val it = f.features()!!
                val latLngBoundsBuilder = LatLngBounds.Builder()
                for (leaf in it) {
                    val point = leaf.geometry() as com.evtetro.sdk.geojson.Point
                    latLngBoundsBuilder.include(LatLng(point.latitude(), point.longitude()))
                }
                val cameraUpdate = com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.build(),
                        map.getPadding()[0],
                        map.getPadding()[1],
                        map.getPadding()[2],
                        map.getPadding()[3])
                map.animateCamera(cameraUpdate)
            }
        }

        private fun onMapLoaded(plugin: DevicesPlugin, map: EvtetroMap) {
            // Debounces the rebuild that setDevices asks for.
            plugin.scheduleRefresh()
        }

        private fun applyNewStyle(plugin: DevicesPlugin, style: Style) {
            // The new style is stored first because setupStyle adds to it, and visibility is
            // reapplied afterwards because the fresh layers carry no visibility setting of their
            // own.
            plugin.style = style
            plugin.setupStyle()
            plugin.setPluginVisible(plugin.isPluginVisible)
            plugin.scheduleRefresh()
        }

        private fun addInfoWindowLayerToMap(symbolLayer: SymbolLayer, plugin: DevicesPlugin, map: EvtetroMap) {
            map.getStyle {
                style -> addInfoWindowLayerToStyle(symbolLayer, plugin, style)
            }
        }

        private fun addInfoWindowLayerToStyle(symbolLayer: SymbolLayer, plugin: DevicesPlugin, style: Style) {
            // Placed below guideline-layer-2, unlike the other layers, which go above
            // guideline-layer; the id is appended so setPluginVisible also toggles this layer.
            style.addLayerBelow(symbolLayer, "guideline-layer-2")
            plugin.layerIds!!.add(symbolLayer.getId())
        }
    }
}
