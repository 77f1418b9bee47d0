/*
 * Draws a recorded drive on an EvtetroMap as a route line plus one marker per notable event, all
 * fed from a single GeoJSON source named drive-alarm. Callers pass events to setEvents, and a 100
 * ms main-thread debounce then starts a coroutine. That coroutine builds point and line features
 * on a background dispatcher and pushes them into the source on the main thread. The source, one
 * route LineLayer, twenty-one SymbolLayers and their marker images are created whenever the
 * current style lacks the source. Each SymbolLayer shows only features whose polyline_type matches
 * its filter and takes its image from the feature's icon property. applyFilter switches twenty of
 * those layers on or off, and the whole setup re-runs each time the map view reports a finished
 * style load.
 */
package com.weldazo.devices.map.plugin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.google.gson.Gson
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.geojson.LineString
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds
import com.evtetro.sdk.maps.style.expressions.Expression
import com.evtetro.sdk.maps.style.layers.Layer
import com.evtetro.sdk.maps.style.layers.LineLayer
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.weldazo.devices.R
import com.weldazo.devices.ui.trails.filter.DeviceTrailsFilterPreferences
import com.weldazo.devices.vo.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * The style must already be fully loaded when the constructor runs, or it throws. Because the
 * no-argument Handler binds to the calling thread's Looper, the instance must be built on a thread
 * that has one, normally the main thread. The lifecycle's coroutineScope owns every rebuild job,
 * so those jobs are cancelled when that lifecycle is destroyed.
 */
class DriveReplayPlugin @JvmOverloads constructor(
    lifecycle: Lifecycle,
    mapView: MapView,
    galviVioMap: EvtetroMap,
    style: Style,
    belowLayer: String? = null
) {
    /**
     * Latest events passed to setEvents. A rebuild reads a snapshot of this list, and
     * clearAlarmSource resets it to null so that any later scheduled rebuild returns early.
     */
    private var events: List<Event>? = null
    /**
     * Ids of the layers this instance added, in the order their map callbacks ran. The last entry
     * is the anchor below which the next SymbolLayer is inserted. initAlarmSource replaces it with
     * a fresh list for each new style.
     */
    private var layerIds: MutableList<String>? = null
    /**
     * Last preferences given to applyFilter, kept so that onStyleLoaded can reapply layer
     * visibility to a newly loaded style.
     */
    private var filter: DeviceTrailsFilterPreferences? = null
    /**
     * The coroutine currently rebuilding features. It is cancelled before a new one starts, so
     * only the newest rebuild can publish.
     */
    private var updateJob: Job? = null
    /**
     * Main-thread handler that carries the debounce delay. It is bound to the Looper of the thread
     * that constructed the instance.
     */
    private val handler = Handler()
    /**
     * A single Runnable instance is reused, so each debounce posts the same object and clears
     * earlier posts of it.
     */
    private var scheduledUpdate: Runnable = Runnable { updateSelectedPolylineStates() }
    private var enabled = true
    private var visible = true

    /**
     * Checked before anything else is set up, so a style that is still loading fails fast with a
     * RuntimeException instead of receiving layers.
     */
    init {
        if (!style.isFullyLoaded()) {
            throw RuntimeException("The style has to be non-null and fully loaded.")
        }
    }

    private val map: EvtetroMap = galviVioMap
    private val mapView: MapView = mapView
    private val lifecycle: Lifecycle = lifecycle

    /**
     * This block must stay below the property declarations. setupStyleCallbacks reads the mapView
     * property, which is only assigned by the initializer above it. The listener wraps this
     * instance weakly, so the map view's reference does not keep the plugin reachable.
     */
    init {
        setupStyleCallbacks()
        mapView.addOnDidFinishLoadingStyleListener(StyleLoadListener(this))
    }

    // Debounces feature rebuilds so that rapid changes trigger only one update.
    private fun scheduleUpdate() {
        // Passing null removes every pending callback and message on this handler. For example,
        // three setEvents calls 40 ms apart yield one rebuild, 100 ms after the third call.
        handler.removeCallbacksAndMessages(null)
        // The delay is in milliseconds, and the Runnable runs on the handler's thread.
        handler.postDelayed(
            scheduledUpdate,
            100
        )
    }

    /**
     * Synchronized so that reading events and swapping updateJob happen as one step if a caller
     * reaches this from more than one thread.
     */
    @Synchronized
    private fun updateSelectedPolylineStates() {
        // The list is copied into a local so that the coroutine keeps the list it started with
        // even if setEvents or clearAlarmSource replaces the field meanwhile.
        val currentEvents = events
        // A null or empty list returns without touching the source, so features from an earlier
        // rebuild stay on the map until clearAlarmSource empties it.
        if (currentEvents == null || currentEvents.isEmpty()) {
            return
        }
        // Cancelling here keeps an older, slower rebuild from overwriting the newer one. The loop
        // below has no suspension point, so a cancelled job still finishes it, but the withContext
        // call further down checks cancellation and stops it before publishing.
        updateJob?.cancel()
        // Feature building runs on Dispatchers.Default to keep the per-event loop and JSON logging
        // off the main thread.
        updateJob = lifecycle.coroutineScope.launch(Dispatchers.Default) {
            // index counts the processed events. It marks the first event for the start marker
            // and, after the loop, equals the list size.
            var index = 0
            val symbolFeatures: MutableList<Feature> = ArrayList()
            val routePoints: MutableList<Point> = ArrayList()
            val boundsBuilder = LatLngBounds.Builder()
            // A single event can add up to three features: a start marker, an alarm marker and a
            // green-driving marker. Every event also adds one vertex to the route.
            for (event in currentEvents) {
                val point = Point.fromLngLat(event.longitude, event.latitude)
                routePoints.add(point)
                boundsBuilder.include(LatLng(event.latitude, event.longitude))
                // The start marker is added only when there are at least two events, matching the
                // stop marker and route, which also need two points. For a one-event list, no
                // start, stop or route feature is produced.
                if (index == 0) {
                    if (currentEvents.size > 1) {
                        val feature = Feature.fromGeometry(
                            Point.fromLngLat(
                                event.longitude,
                                event.latitude
                            )
                        )
                        feature.addStringProperty(
                            "icon",
                            "timeline_start"
                        )
                        // Start and stop markers share the polyline_type start-stop, so one
                        // SymbolLayer filtered on start-stop draws both of them, each with its own
                        // icon.
                        feature.addStringProperty("polyline_type", "start-stop")
                        symbolFeatures.add(feature)
                    }
                }
                // Only events that have an alarm log can get an alarm marker. Events without one
                // still extend the route and may still get a green-driving marker.
                if (event.alarmLog != null) {
                    // Each event that carries an alarm log is serialized to JSON for the debug log
                    // on this background thread.
                    timber.log.Timber.d(Gson().toJson(event))
                    // The alarm type picks the icon key and the polyline_type. Every icon key used
                    // here is registered as a style image in addMarkerImages, and every
                    // polyline_type matches one FilterStyles expression, so a marker appears only
                    // in its own layer.
                    when (event.alarmLog!!.type) {
                        // Type 0 adds no feature at all, unlike unlisted types, which fall to the
                        // else branch.
                        0 -> {
                        }
                        // The branches below differ only in their two string values. When adding a
                        // type, keep the icon key identical to an addImage key and the
                        // polyline_type identical to a FilterStyles stop, or the marker will not
                        // render.
                        45 -> {
                            val feature = Feature.fromGeometry(
                                Point.fromLngLat(
                                    event.longitude,
                                    event.latitude
                                )
                            )
                            feature.addStringProperty("icon", "crash")
                            feature.addStringProperty("polyline_type", "crash")
                            symbolFeatures.add(feature)
                        }
                        22 -> {
                            val feature = Feature.fromGeometry(
                                Point.fromLngLat(
                                    event.longitude,
                                    event.latitude
                                )
                            )
                            feature.addStringProperty(
                                "icon",
                                "timeline_over_speed"
                            )
                            feature.addStringProperty(
                                "polyline_type",
                                "timeline_over_speed"
                            )
                            symbolFeatures.add(feature)
                        }
                        187 -> {
                            val feature = Feature.fromGeometry(
                                Point.fromLngLat(
                                    event.longitude,
                                    event.latitude
                                )
                            )
                            // The icon key U is registered with the sd-card-removal drawable, and
                            // FilterStyles.sdCardRemoval matches U, so this marker belongs to the
                            // sd-card-removal layer.
                            feature.addStringProperty("icon", "U")
                            feature.addStringProperty("polyline_type", "U")
                            symbolFeatures.add(feature)
                        }
                        24 -> {
                            val feature = Feature.fromGeometry(
                                Point.fromLngLat(
                                    event.longitude,
                                    event.latitude
                                )
                            )
                            feature.addStringProperty(
                                "icon",
                                "timeline_panic"
                            )
                            feature.addStringProperty(
                                "polyline_type",
                                "timeline_panic"
                            )
                            symbolFeatures.add(feature)
                        }
                        380 -> {
                            val feature = Feature.fromGeometry(
                                Point.fromLngLat(
                                    event.longitude,
                                    event.latitude
                                )
                            )
                            feature.addStringProperty(
                                "icon",
                                "dashcam_violation"
                            )
                            feature.addStringProperty(
                                "polyline_type",
                                "dashcam_violation"
                            )
                            symbolFeatures.add(feature)
                        }
                        185 -> {
                            val feature = Feature.fromGeometry(
                                Point.fromLngLat(
                                    event.longitude,
                                    event.latitude
                                )
                            )
                            feature.addStringProperty("icon", "vibration")
                            feature.addStringProperty("polyline_type", "vibration")
                            symbolFeatures.add(feature)
                        }
                        29 -> {
                            val feature = Feature.fromGeometry(
                                Point.fromLngLat(
                                    event.longitude,
                                    event.latitude
                                )
                            )
                            feature.addStringProperty(
                                "icon",
                                "timeline_towing"
                            )
                            feature.addStringProperty(
                                "polyline_type",
                                "timeline_towing"
                            )
                            symbolFeatures.add(feature)
                        }
                        186 -> {
                            val feature = Feature.fromGeometry(
                                Point.fromLngLat(
                                    event.longitude,
                                    event.latitude
                                )
                            )
                            feature.addStringProperty(
                                "icon",
                                "sd_card_mount"
                            )
                            feature.addStringProperty(
                                "polyline_type",
                                "sd_card_mount"
                            )
                            symbolFeatures.add(feature)
                        }
                        145 -> {
                            val feature = Feature.fromGeometry(
                                Point.fromLngLat(
                                    event.longitude,
                                    event.latitude
                                )
                            )
                            feature.addStringProperty(
                                "icon",
                                "power_restored"
                            )
                            feature.addStringProperty(
                                "polyline_type",
                                "power_restored"
                            )
                            symbolFeatures.add(feature)
                        }
                        43 -> {
                            val feature = Feature.fromGeometry(
                                Point.fromLngLat(
                                    event.longitude,
                                    event.latitude
                                )
                            )
                            feature.addStringProperty(
                                "icon",
                                "immobilization"
                            )
                            feature.addStringProperty(
                                "polyline_type",
                                "immobilization"
                            )
                            symbolFeatures.add(feature)
                        }
                        33 -> {
                            val feature = Feature.fromGeometry(
                                Point.fromLngLat(
                                    event.longitude,
                                    event.latitude
                                )
                            )
                            feature.addStringProperty(
                                "icon",
                                "timeline_low_power"
                            )
                            feature.addStringProperty(
                                "polyline_type",
                                "timeline_low_power"
                            )
                            symbolFeatures.add(feature)
                        }
                        // Geofence markers all use polyline_type geofence, so one layer toggles
                        // both directions. The alarm data value chooses the direction icon.
                        26 -> {
                            val feature = Feature.fromGeometry(
                                Point.fromLngLat(
                                    event.longitude,
                                    event.latitude
                                )
                            )
                            // Data 2 selects the enter icon and data 3 the exit icon. Any other
                            // data value leaves the feature without an icon property, although it
                            // still passes the geofence layer filter.
                            if (event.alarmLog!!.data == 2) {
                                feature.addStringProperty(
                                    "icon",
                                    "timeline_geo_fences_in"
                                )
                            } else if (event.alarmLog!!.data == 3) {
                                feature.addStringProperty(
                                    "icon",
                                    "timeline_geo_fences_out"
                                )
                            }
                            // This property is set in every data case, so the feature always
                            // reaches the geofence layer whatever icon it has.
                            feature.addStringProperty("polyline_type", "geofence")
                            symbolFeatures.add(feature)
                        }
                        27 -> {
                            val feature = Feature.fromGeometry(
                                Point.fromLngLat(
                                    event.longitude,
                                    event.latitude
                                )
                            )
                            feature.addStringProperty(
                                "icon",
                                "timeline_stoppage"
                            )
                            feature.addStringProperty(
                                "polyline_type",
                                "timeline_stoppage"
                            )
                            symbolFeatures.add(feature)
                        }
                        28 -> {
                            val feature = Feature.fromGeometry(
                                Point.fromLngLat(
                                    event.longitude,
                                    event.latitude
                                )
                            )
                            feature.addStringProperty(
                                "icon",
                                "timeline_idling"
                            )
                            feature.addStringProperty(
                                "polyline_type",
                                "timeline_idling"
                            )
                            symbolFeatures.add(feature)
                        }
                        23 -> {
                            val feature = Feature.fromGeometry(
                                Point.fromLngLat(
                                    event.longitude,
                                    event.latitude
                                )
                            )
                            feature.addStringProperty(
                                "icon",
                                "timeline_device_unplugged"
                            )
                            feature.addStringProperty(
                                "polyline_type",
                                "timeline_device_unplugged"
                            )
                            symbolFeatures.add(feature)
                        }
                        127 -> {
                            val feature = Feature.fromGeometry(
                                Point.fromLngLat(
                                    event.longitude,
                                    event.latitude
                                )
                            )
                            feature.addStringProperty("icon", "green_driving")
                            feature.addStringProperty("polyline_type", "green_driving")
                            symbolFeatures.add(feature)
                        }
                        21 -> {
                            val feature = Feature.fromGeometry(
                                Point.fromLngLat(
                                    event.longitude,
                                    event.latitude
                                )
                            )
                            // Data 1 selects the ignition-on icon, and any other value, 0
                            // included, selects the ignition-off icon.
                            feature.addStringProperty(
                                "icon",
                                if (event.alarmLog!!
                                        .data == 1
                                ) "timeline_ignition_on" else "timeline_ignition_off"
                            )
                            // Both ignition states share polyline_type ignition, so one visibility
                            // toggle controls both on and off markers.
                            feature.addStringProperty("polyline_type", "ignition")
                            symbolFeatures.add(feature)
                        }
                        else -> {
                            // Unknown alarm types still get a marker feature without properties
                            val feature = Feature.fromGeometry(
                                Point.fromLngLat(
                                    event.longitude,
                                    event.latitude
                                )
                            )
                            symbolFeatures.add(feature)
                        }
                    }
                }
                // Green-driving markers are built from greenDriveType independently of the alarm
                // log, so an event can carry both kinds of marker at the same point.
                if (event.greenDriveType > 0) {
                    val feature = Feature.fromGeometry(
                        Point.fromLngLat(
                            event.longitude,
                            event.latitude
                        )
                    )
                    // Values 1, 2 and 3 map to the ha, hb and hc icon keys and layers. Any other
                    // positive value still adds a feature, but without icon or polyline_type, so
                    // no FilterStyles layer matches it.
                    when (event.greenDriveType) {
                        1 -> {
                            feature.addStringProperty("icon", "timeline_ha")
                            feature.addStringProperty("polyline_type", "timeline_ha")
                        }
                        2 -> {
                            feature.addStringProperty("icon", "timeline_hb")
                            feature.addStringProperty("polyline_type", "timeline_hb")
                        }
                        3 -> {
                            feature.addStringProperty("icon", "timeline_hc")
                            feature.addStringProperty("polyline_type", "timeline_hc")
                        }
                    }
                    // The green-driving feature is added after the alarm feature for the same
                    // event, which keeps feature order following event order.
                    symbolFeatures.add(feature)
                }
                index++
            }
            // The remaining work runs on the main thread, where map calls are made. Entering
            // withContext also checks cancellation, so a superseded job stops here.
            withContext(Dispatchers.Main) {
                // index equals the event count here, so the stop marker and route need at least
                // two events. For example, three events give a start at event 0, a stop at event 2
                // and a three-vertex LineString.
                if (index > 1) {
                    // The stop marker reuses the last route vertex, which is the last event's
                    // position.
                    val stopFeature = Feature.fromGeometry(routePoints[routePoints.size - 1])
                    stopFeature.addStringProperty("icon", "timeline_stop")
                    stopFeature.addStringProperty("polyline_type", "start-stop")
                    symbolFeatures.add(stopFeature)
                    // The route is one LineString through every event in list order. It is tagged
                    // simple, which both the route layer filter and the color expression select
                    // on.
                    val routeFeature = Feature.fromGeometry(LineString.fromLngLats(routePoints))
                    routeFeature.addStringProperty("polyline_type", "simple")
                    symbolFeatures.add(routeFeature)
                }
                // The source is looked up again on each publish. If the current style has no
                // drive-alarm source, the safe call skips the update and the features are dropped.
                mapView.getMapAsync { galviVioMap ->
                    galviVioMap.getStyle { style ->
                        val alarmSource = style.getSource("drive-alarm") as GeoJsonSource?
                        alarmSource?.setGeoJson(FeatureCollection.fromFeatures(symbolFeatures))
                    }
                }
            }
        }
    }

    /**
     * Either builds everything for a style that lacks the drive-alarm source, or only reapplies
     * layer visibility when the source is already there. Keying on the source means images and
     * layers are added once per style.
     */
    private fun setupStyleCallbacks() {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                if (style.getSource("drive-alarm") == null) {
                    initAlarmSource()
                } else {
                    // filter is whatever applyFilter last stored, which may still be unset on a
                    // first call.
                    applyFilter(filter)
                }
            }
        }
    }

    /**
     * Order matters: layerIds is reset first so that layer stacking starts from an empty anchor
     * list. The source is requested before the layers that read from it, and images are registered
     * for the icon keys those layers look up.
     */
    private fun initAlarmSource() {
        layerIds = ArrayList()
        // Like the two calls after it, this only queues work through getMapAsync and getStyle, so
        // the source, layers and images are added when those callbacks run.
        createAlarmSourceOnMap()
        addLayers()
        addMarkerImages()
    }

    private fun createAlarmSourceOnMap() {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val drivingSource = GeoJsonSource("drive-alarm")
                // The source starts with no data. Features arrive later from
                // updateSelectedPolylineStates or are cleared by clearAlarmSource.
                style.addSource(drivingSource)
            }
        }
    }

    /**
     * Registers one style image per icon key written into features. Each addImage key must equal
     * the string used as the icon property, because the symbol layers resolve iconImage from that
     * property.
     */
    private fun addMarkerImages() {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val lowBattery = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_alarm_low_battery)
                )
                val panic = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_alarm_panic)
                )
                val stoppage = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_alarm_stoppage)
                )
                val unplugged = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_alarm_unplugged)
                )
                val geoFenceEnter = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_alarm_geo_fence_enter)
                )
                val geoFenceExit = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_alarm_geo_fence_exit)
                )
                val ignitionOn = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_alarm_ignition_on)
                )
                val ignitionOff = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_alarm_ignition_off)
                )
                val overSpeeding = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_alarm_over_speeding)
                )
                val idling = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_alarm_idling)
                )
                val harshAcceleration = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_alarm_harsh_acceleration)
                )
                val harshBreaking = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_alarm_harsh_breaking)
                )
                val harshCornering = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_alarm_harsh_cornering)
                )
                val towing = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_icon_towing)
                )
                val driveStart = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_drive_start)
                )
                val driveEnd = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_drive_end)
                )
                val powerRestore = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_power_restore)
                )
                val dashCam = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_dash_cam)
                )
                val immobilization = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_immobilization)
                )
                val crash = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_crash)
                )
                val greenDriving = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_green_driving)
                )
                val vibration = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_vibration)
                )
                val sdCardMount = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_sd_card_mount)
                )
                val sdCardRemoval = getBitmapFromDrawable(
                    ContextCompat.getDrawable(mapView.context, R.drawable.ic_marker_sd_card_removal)
                )
                // The keys in this block follow the icon strings of updateSelectedPolylineStates,
                // not the drawable names. For example, power_restored uses the power-restore
                // drawable and U uses the sd-card-removal drawable.
                style.addImage("timeline_low_power", lowBattery)
                style.addImage("timeline_panic", panic)
                style.addImage("timeline_device_unplugged", unplugged)
                style.addImage("timeline_geo_fences_in", geoFenceEnter)
                style.addImage("timeline_geo_fences_out", geoFenceExit)
                style.addImage("timeline_ignition_on", ignitionOn)
                style.addImage("timeline_ignition_off", ignitionOff)
                style.addImage("timeline_over_speed", overSpeeding)
                style.addImage("timeline_idling", idling)
                style.addImage("timeline_ha", harshAcceleration)
                style.addImage("timeline_hb", harshBreaking)
                style.addImage("timeline_hc", harshCornering)
                style.addImage("timeline_towing", towing)
                style.addImage("timeline_start", driveStart)
                style.addImage("timeline_stop", driveEnd)
                style.addImage("timeline_stoppage", stoppage)
                style.addImage("power_restored", powerRestore)
                style.addImage("dashcam_violation", dashCam)
                style.addImage("vibration", vibration)
                style.addImage("immobilization", immobilization)
                style.addImage("crash", crash)
                style.addImage("green_driving", greenDriving)
                style.addImage("sd_card_mount", sdCardMount)
                style.addImage("U", sdCardRemoval)
            }
        }
    }

    /**
     * The route line is added before any symbol layer, so its id becomes the first anchor in
     * layerIds, provided the map callbacks run in the order they were queued.
     */
    private fun addLayers() {
        // This try only catches exceptions thrown while building and queuing layers. Errors inside
        // the later getMapAsync or getStyle callbacks are raised after this method has returned
        // and are not caught here.
        try {
            addRouteLineLayer()
            // Each call places its layer below the layer recorded just before it. If the callbacks
            // run in queue order, start-stop sits directly under the route line, and each later
            // marker layer sits under the previous one, down to sd-card-removal at the bottom.
            addSymbolLayer("drive-alarm-marker-layer-start-stop", FilterStyles.startStop)
            addSymbolLayer("drive-alarm-marker-layer-ha", FilterStyles.ha)
            addSymbolLayer("drive-alarm-marker-layer-hb", FilterStyles.hb)
            addSymbolLayer("drive-alarm-marker-layer-hc", FilterStyles.hc)
            addSymbolLayer("drive-alarm-marker-layer-low-power", FilterStyles.lowPower)
            addSymbolLayer("drive-alarm-marker-layer-panic", FilterStyles.panic)
            addSymbolLayer("drive-alarm-marker-layer-towing", FilterStyles.towing)
            addSymbolLayer("drive-alarm-marker-layer-un-plugged", FilterStyles.deviceUnplugged)
            addSymbolLayer("drive-alarm-marker-layer-geo-fence", FilterStyles.geofence)
            addSymbolLayer("drive-alarm-marker-layer-ignition", FilterStyles.ignition)
            addSymbolLayer("drive-alarm-marker-layer-over-speed", FilterStyles.overSpeed)
            addSymbolLayer("drive-alarm-marker-layer-idling", FilterStyles.idling)
            addSymbolLayer("drive-alarm-marker-layer-stoppage", FilterStyles.stoppage)
            addSymbolLayer("drive-alarm-marker-dash-violation", FilterStyles.dashcamViolation)
            addSymbolLayer("drive-alarm-marker-crash", FilterStyles.crash)
            addSymbolLayer("drive-alarm-marker-immoblization", FilterStyles.immobilization)
            addSymbolLayer("drive-alarm-marker-green-driving", FilterStyles.greenDriving)
            addSymbolLayer("drive-alarm-marker-power-restored", FilterStyles.powerRestored)
            addSymbolLayer("drive-alarm-marker-vibration", FilterStyles.vibration)
            addSymbolLayer("drive-alarm-marker-layer-sd-card-mount", FilterStyles.sdCardMount)
            addSymbolLayer("drive-alarm-marker-layer-sd-card-removal", FilterStyles.sdCardRemoval)
        } catch (e: Exception) {
            timber.log.Timber.e(e, "Unable to attach drive replay Layers to current style.")
        }
    }

    /**
     * Builds the route line with minimum zoom 0, so it shows at every zoom level, and with a
     * filter that passes only features tagged simple.
     */
    private fun addRouteLineLayer() {
        val layer = LineStyleFactory.createLineLayer(
            "drive-alarm_simple_route_selected",
            0.0f,
            LineStyles.simpleFilter,
            BaseStyles.lineColor,
            LineStyles.lineWidth,
            LineStyles.lineOffset
        )
        // Despite the method's name, the line is placed above traffic-local when the style has
        // that layer, and on top of all layers otherwise.
        insertLayerBelow(layer, "traffic-local")
    }

    /**
     * Every marker layer shares the drive-alarm source and differs only by id and filter
     * expression. Setting a filter is how one source feeds many independently togglable layers.
     */
    private fun addSymbolLayer(
        id: String,
        expression: Expression
    ) {
        // iconImage reads each feature's icon property, so one layer can draw different images,
        // such as ignition on and off. The bottom anchor places the icon's lower edge on the
        // point, and allowing overlap keeps markers at the same or nearby positions from hiding
        // each other.
        val markerLayer = SymbolLayer(id, "drive-alarm")
            .withProperties(
                PropertyFactory.iconImage(
                    Expression.toString(
                        Expression.get(
                            Expression.literal(
                                "icon"
                            )
                        )
                    )
                ),
                PropertyFactory.iconAnchor(
                    "bottom"
                ),
                PropertyFactory.iconAllowOverlap(
                    java.lang.Boolean.TRUE
                )
            )
        // The expression must evaluate to a boolean per feature. The FilterStyles expressions
        // return true for exactly one polyline_type and false for all others.
        markerLayer.withFilter(expression)
        markerLayer.withSourceLayer(
            "drive-alarm"
        )
        // The layer is inserted asynchronously. Its id only enters layerIds when this callback
        // runs, which is what the next layer uses as its anchor.
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                insertSymbolLayer(markerLayer, style)
            }
        }
    }

    private fun insertSymbolLayer(
        markerLayer: SymbolLayer,
        style: Style
    ) {
        // With an empty or unset layerIds this is null, and the layer goes on top of the style
        // instead.
        val previousLayerId = belowLayerId()
        if (previousLayerId != null) {
            style.addLayerBelow(markerLayer, previousLayerId)
        } else {
            style.addLayer(markerLayer)
        }
        // The id is recorded after insertion, so the next inserted symbol layer is anchored below
        // this one.
        layerIds?.add(markerLayer.getId())
    }

    /**
     * Adds the layer above the named layer when the style has it, or on top of all layers
     * otherwise. Either way it records the id for later anchoring.
     */
    private fun insertLayerBelow(
        layer: Layer,
        belowLayer: String
    ) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                if (style.getLayer(belowLayer) != null) {
                    style.addLayerAbove(layer, belowLayer)
                } else {
                    style.addLayer(layer)
                }
                // layerIds may be null only if this runs before initAlarmSource assigned it, in
                // which case the id is not recorded.
                layerIds?.add(layer.getId())
            }
        }
    }

    /**
     * The most recently recorded layer id, or null when no layer has been recorded yet.
     */
    private fun belowLayerId(): String? {
        return layerIds?.lastOrNull()
    }

    /**
     * Public, unlike the other visibility setters. Like them, it sets the layout visibility to
     * visible or none and does nothing if the style lacks the layer.
     */
    fun setHaVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layer: Layer? = style.getLayer("drive-alarm-marker-layer-ha")
                layer?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            }
        }
    }

    /**
     * Each private setter below follows the same pattern for one layer id. The ids must match the
     * ones passed to addSymbolLayer exactly, including their spelling, or the toggle silently does
     * nothing.
     */
    private fun setHbVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layer: Layer? = style.getLayer("drive-alarm-marker-layer-hb")
                layer?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            }
        }
    }

    private fun setHcVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layer: Layer? = style.getLayer("drive-alarm-marker-layer-hc")
                layer?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            }
        }
    }

    private fun setDeviceUnpluggedVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layer: Layer? = style.getLayer("drive-alarm-marker-layer-un-plugged")
                layer?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            }
        }
    }

    private fun setOverSpeedVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layer: Layer? = style.getLayer("drive-alarm-marker-layer-over-speed")
                layer?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            }
        }
    }

    private fun setIgnitionVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layer: Layer? = style.getLayer("drive-alarm-marker-layer-ignition")
                layer?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            }
        }
    }

    private fun setIdlingVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layer: Layer? = style.getLayer("drive-alarm-marker-layer-idling")
                layer?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            }
        }
    }

    private fun setGeofenceVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layer: Layer? = style.getLayer("drive-alarm-marker-layer-geo-fence")
                layer?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            }
        }
    }

    private fun setPanicVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layer: Layer? = style.getLayer("drive-alarm-marker-layer-panic")
                layer?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            }
        }
    }

    private fun setTowingVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layer: Layer? = style.getLayer("drive-alarm-marker-layer-towing")
                layer?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            }
        }
    }

    private fun setStoppageVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layer: Layer? = style.getLayer("drive-alarm-marker-layer-stoppage")
                layer?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            }
        }
    }

    private fun setLowPowerVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layer: Layer? = style.getLayer("drive-alarm-marker-layer-low-power")
                layer?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            }
        }
    }

    private fun setDashcamViolationVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layer: Layer? = style.getLayer("drive-alarm-marker-dash-violation")
                layer?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            }
        }
    }

    private fun setCrashVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val crashLayer: Layer? = style.getLayer("drive-alarm-marker-crash")
                crashLayer?.setProperties(
                    PropertyFactory.visibility(
                        if (show) "visible" else "none"
                    )
                )
            }
        }
    }

    private fun setImmobilizationVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layer: Layer? = style.getLayer("drive-alarm-marker-immoblization")
                layer?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            }
        }
    }

    private fun setGreenDrivingVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layer: Layer? = style.getLayer("drive-alarm-marker-green-driving")
                layer?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            }
        }
    }

    private fun setPowerRestoredVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layer: Layer? = style.getLayer("drive-alarm-marker-power-restored")
                layer?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            }
        }
    }

    private fun setVibrationVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layer: Layer? = style.getLayer("drive-alarm-marker-vibration")
                layer?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            }
        }
    }

    private fun setSdCardMountVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layer: Layer? = style.getLayer("drive-alarm-marker-layer-sd-card-mount")
                layer?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            }
        }
    }

    private fun setSdCardRemovalVisibility(show: Boolean) {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layer: Layer? = style.getLayer("drive-alarm-marker-layer-sd-card-removal")
                layer?.setProperties(PropertyFactory.visibility(if (show) "visible" else "none"))
            }
        }
    }

    companion object {
        /**
         * Returns the drawable's own bitmap when it is already a BitmapDrawable. Otherwise it
         * renders the drawable into a new ARGB_8888 bitmap at its intrinsic size, for example a
         * 24×32 vector becomes a 24×32 bitmap. A null drawable throws, and a drawable without a
         * positive intrinsic size makes createBitmap throw.
         */
        private fun getBitmapFromDrawable(drawable: Drawable?): Bitmap {
            val bitmap: Bitmap
            if (drawable is BitmapDrawable) {
                bitmap = drawable.bitmap
            } else {
                bitmap = Bitmap.createBitmap(
                    drawable!!.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                // Bounds must cover the whole canvas before draw, or the drawable renders at its
                // previous bounds, which may be empty.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            }
            return bitmap
        }
    }

    /**
     * Both values hold the same color, so routes tagged simple and dotted get the same color.
     */
    private object ColorValues {
        private val selectedColor: Int = Color.parseColor("#2a445b")
        private val alternateColor: Int = Color.parseColor("#2a445b")

        fun getAlternateColor(): Int {
            return alternateColor
        }

        fun getSelectedColor(): Int {
            return selectedColor
        }
    }

    /**
     * lineColor is computed once, when BaseStyles is first initialized, and shared by every
     * LineLayer built from it.
     */
    open class BaseStyles {
        companion object {
            val lineColor: Expression = RouteStyleBuilder.getColorExpression(
                ColorValues.getSelectedColor(),
                ColorValues.getAlternateColor()
            )
        }
    }

    /**
     * Creates route LineLayers bound to the drive-alarm source, with round caps and joins plus the
     * given color, width and offset expressions.
     */
    private object LineStyleFactory {
        /**
         * A variant with no opacity override. It always applies the given filter.
         */
        fun createLineLayer(
            lineLayerId: String,
            minZoom: Float,
            statement: Expression,
            lineColor: Expression,
            lineWidth: Expression,
            lineOffset: Expression
        ): LineLayer {
            return createLineLayerWithOpacity(
                lineLayerId,
                minZoom,
                statement,
                lineColor,
                lineWidth,
                lineOffset,
                null
            )
        }

        /**
         * Opacity and filter are optional here. A null value leaves that layer property at its
         * default instead of setting it.
         */
        fun createLineLayerWithOpacity(
            lineLayerId: String,
            minZoom: Float,
            statement: Expression?,
            lineColorExpression: Expression,
            lineWidthExpression: Expression,
            lineOffsetExpression: Expression,
            lineOpacityExpression: Expression?
        ): LineLayer {
            val lineLayer = LineLayer(
                lineLayerId,
                "drive-alarm"
            )
            lineLayer.withSourceLayer("drive-alarm")
            lineLayer.setProperties(
                PropertyFactory.lineCap(
                    "round"
                ),
                PropertyFactory.lineJoin(
                    "round"
                ),
                PropertyFactory.lineColor(lineColorExpression),
                PropertyFactory.lineWidth(lineWidthExpression),
                PropertyFactory.lineOffset(lineOffsetExpression)
            )
            // Opacity is only set when supplied, so the layer otherwise keeps the renderer's
            // default opacity.
            if (lineOpacityExpression != null) {
                lineLayer.setProperties(PropertyFactory.lineOpacity(lineOpacityExpression))
            }
            // Without a filter, the line layer would draw every line geometry in the shared
            // source.
            if (statement != null) {
                lineLayer.withFilter(statement)
            }
            // The layer is hidden below this zoom level. addRouteLineLayer passes 0, so the route
            // is never hidden by zoom.
            lineLayer.setMinZoom(minZoom)
            return lineLayer
        }
    }

    /**
     * Builds a per-feature color from polyline_type, so one line layer can color different route
     * types.
     */
    open class RouteStyleBuilder {
        companion object {
            fun getColorExpression(selected: Int, alternate: Int): Expression {
                // simple maps to the selected color and dotted to the alternate color. Any other
                // value falls back to color int 0, which has zero alpha, so such lines are drawn
                // transparent.
                return Expression.match(
                    Expression.get(
                        "polyline_type"
                    ),
                    Expression.toColor(
                        Expression.literal(
                            com.evtetro.sdk.maps.utils.ColorUtils.colorToRgbaString(0)
                        )
                    ),
                    Expression.stop(
                        "simple", Expression.toColor(
                            Expression.literal(
                                com.evtetro.sdk.maps.utils.ColorUtils.colorToRgbaString(selected)
                            )
                        )
                    ),
                    Expression.stop(
                        "dotted",
                        Expression.toColor(
                            Expression.literal(
                                com.evtetro.sdk.maps.utils.ColorUtils.colorToRgbaString(alternate)
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Shared width, offset and filter expressions for the route line.
     */
    private object LineStyles : BaseStyles() {
        /**
         * Both stops hold 6.5, so the width stays 6.5 at every zoom. The exponential base has no
         * effect until one of the stop values changes.
         */
        val lineWidth: Expression = Expression.interpolate(
            Expression.exponential(1.5f),
            Expression.zoom(),
            Expression.stop(14, 6.5f),
            Expression.stop(20, 6.5f),
        )

        /**
         * Both stops are 0, so the route is never offset sideways from its path. Changing one stop
         * would make the offset vary with zoom.
         */
        val lineOffset: Expression = Expression.interpolate(
            Expression.exponential(1.5f),
            Expression.zoom(),
            Expression.stop(14, 0.0f),
            Expression.stop(20, 0.0f),
        )

        /**
         * Evaluates to true only for features whose polyline_type is simple, so the route layer
         * skips every marker point in the source.
         */
        val simpleFilter: Expression = Expression.match(
            Expression.get(
                "polyline_type"
            ),
            Expression.literal(
                false
            ),
            Expression.stop(
                "simple", true
            )
        )
    }

    /**
     * One boolean filter per marker layer. Each stop string must equal the polyline_type written
     * in updateSelectedPolylineStates, for example U for the sd-card-removal markers.
     */
    private object FilterStyles : BaseStyles() {
        val sdCardRemoval: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("U", true))
        val sdCardMount: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("sd_card_mount", true))
        val vibration: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("vibration", true))
        val immobilization: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("immobilization", true))
        val greenDriving: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("green_driving", true))
        val powerRestored: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("power_restored", true))
        val dashcamViolation: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("dashcam_violation", true))
        val crash: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("crash", true))
        val ha: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("timeline_ha", true))
        val hb: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("timeline_hb", true))
        val hc: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("timeline_hc", true))
        val lowPower: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("timeline_low_power", true))
        val panic: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("timeline_panic", true))
        val towing: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("timeline_towing", true))
        val deviceUnplugged: Expression =
            Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("timeline_device_unplugged", true))
        val geofence: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("geofence", true))
        val ignition: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("ignition", true))
        val overSpeed: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("timeline_over_speed", true))
        val idling: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("timeline_idling", true))
        val stoppage: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("timeline_stoppage", true))
        /**
         * start-stop matches both the start and the stop marker, since both carry this
         * polyline_type.
         */
        val startStop: Expression = Expression.match(Expression.get("polyline_type"), Expression.literal(false), Expression.stop("start-stop", true))
    }

    /**
     * Forwards style-load events from the map view to the plugin through a weak reference. Once
     * the plugin has been collected, get returns null and the event is ignored.
     */
    private class StyleLoadListener(driveReplayPlugin: DriveReplayPlugin) :
        MapView.OnDidFinishLoadingStyleListener {
        private val pluginReference: WeakReference<DriveReplayPlugin> = WeakReference(driveReplayPlugin)

        override fun onDidFinishLoadingStyle() {
            val plugin = pluginReference.get()
            plugin?.onStyleLoaded()
        }
    }

    /**
     * Drops the stored events, cancels any running rebuild and replaces the source contents with
     * an empty collection. All of this happens inside the map callback, so it takes effect only
     * when the map and style are available.
     */
    fun clearAlarmSource() {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val alarmSource = style.getSource("drive-alarm") as GeoJsonSource?
                events = null
                // Nulling events before cancelling means a debounce that fires later returns early
                // instead of starting a fresh rebuild from stale data.
                updateJob?.cancel()
                // Nothing is written if the current style has no drive-alarm source.
                alarmSource?.setGeoJson(
                    FeatureCollection.fromFeatures(
                        ArrayList<Feature>()
                    )
                )
            }
        }
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    /**
     * Stores the preferences for later style reloads and maps each stored flag to one marker
     * layer's visibility. The argument must not be null, because the first loadFilter call
     * dereferences it with !!. The start-stop and route layers have no toggle here and stay
     * visible.
     */
    fun applyFilter(filterPreferences: DeviceTrailsFilterPreferences?) {
        filter = filterPreferences
        timber.log.Timber.d(filterPreferences!!.loadFilter().toString())
        // loadFilter is called again for each flag rather than once, so every setter reads
        // whatever that call returns at that moment.
        setHaVisibility(filterPreferences.loadFilter().deviceAccelerationAlarm)
        setHbVisibility(filterPreferences.loadFilter().deviceBreakingAlarm)
        setHcVisibility(filterPreferences.loadFilter().deviceCorneringAlarm)
        setDeviceUnpluggedVisibility(filterPreferences.loadFilter().deviceUnpluggedAlarm)
        setOverSpeedVisibility(filterPreferences.loadFilter().deviceOverSpeedingAlarm)
        setIgnitionVisibility(filterPreferences.loadFilter().deviceIgnitionAlarm)
        setIdlingVisibility(filterPreferences.loadFilter().deviceIdlingAlarm)
        setGeofenceVisibility(filterPreferences.loadFilter().geoFenceAlarm)
        setPanicVisibility(filterPreferences.loadFilter().panicAlarm)
        setTowingVisibility(filterPreferences.loadFilter().towingAlarm)
        setStoppageVisibility(filterPreferences.loadFilter().stoppageAlarm)
        setLowPowerVisibility(filterPreferences.loadFilter().lowBattery)
        setDashcamViolationVisibility(filterPreferences.loadFilter().dashCamAlarm)
        setCrashVisibility(filterPreferences.loadFilter().crashAlarm)
        setImmobilizationVisibility(filterPreferences.loadFilter().immobilizationAlarm)
        setGreenDrivingVisibility(filterPreferences.loadFilter().greenDrivingAlarm)
        setPowerRestoredVisibility(filterPreferences.loadFilter().externalPowerRestoredAlarm)
        setVibrationVisibility(filterPreferences.loadFilter().vibrationAlarm)
        setSdCardMountVisibility(filterPreferences.loadFilter().sdCardMountAlarm)
        setSdCardRemovalVisibility(filterPreferences.loadFilter().sdCardRemovalAlarm)
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * Runs when the map view reports a style finished loading. It rebuilds the source, layers and
     * images if the new style lacks them, and it queues a debounced rebuild so that the stored
     * events reach the source.
     */
    fun onStyleLoaded() {
        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle {
                setupStyleCallbacks()
                // isEnabled reports the enabled field, which starts out true.
                if (isEnabled()) {
                    scheduleUpdate()
                }
                // Reapplies the stored preferences so layer visibility survives a style reload.
                // Nothing runs when applyFilter was never called.
                filter?.let { applyFilter(it) }
            }
        }
    }

    /**
     * Stores the list and relies on the debounce, so rapid calls rebuild once, from the last list
     * given. Passing null or an empty list leaves the current features in place, whereas
     * clearAlarmSource empties them.
     */
    fun setEvents(events: List<Event>?) {
        this.events = events
        scheduleUpdate()
    }
}
