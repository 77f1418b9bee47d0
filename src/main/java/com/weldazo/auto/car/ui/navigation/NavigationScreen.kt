/*
 * Drives the in-car navigation screen: it draws a NavigationTemplate from trip state that arrives
 * through the NavigationListener callbacks, and shows alerts and via-point screens on top.
 * onCreate configures the NavigationCarService singleton and registers this screen's event and
 * junction listeners on it, and onDestroy removes them again. onResume and onPause attach and
 * detach the renderer's surface and follow-me callbacks. Each callback stores its data in fields
 * and calls invalidate(), so onGetTemplate rebuilds the template from those fields. Via-point
 * actions slice the route ahead, push a child screen for a result, and add or remove via-points on
 * the service.
 */
package com.weldazo.auto.car.ui.navigation

import android.graphics.Color
import android.graphics.Rect
import androidx.car.app.AppManager
import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.SurfaceCallback
import androidx.car.app.SurfaceContainer
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.Alert
import androidx.car.app.model.AlertCallback
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.CarText
import androidx.car.app.model.Distance
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.Destination
import androidx.car.app.navigation.model.MessageInfo
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.navigation.model.RoutingInfo
import androidx.car.app.navigation.model.Step
import androidx.car.app.navigation.model.TravelEstimate
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.evtetro.sdk.auto.NavigationState
import com.evtetro.sdk.geojson.LineString
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.geojson.utils.PolylineUtils
import com.evtetro.sdk.maps.OnFollowMeListener
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.Stop
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.navigation.NavigationApplication
import com.evtetro.sdk.navigation.NavigationCarService
import com.evtetro.sdk.navigation.data.RouteLocation
import com.evtetro.sdk.navigation.events.NavigationEvent
import com.evtetro.sdk.navigation.iface.NavigationEventListener
import com.evtetro.sdk.navigation.iface.RouteNodeListener
import com.evtetro.sdk.navigation.model.RouteNode
import com.evtetro.sdk.services.api.event.route.model.ReportDetails
import com.evtetro.sdk.turf.TurfMisc
import com.weldazo.auto.R
import com.weldazo.auto.car.extension.coordinatesToLatLng
import com.weldazo.auto.car.extension.screenManager
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.map.plugin.MapEventsPlugin
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.car.ui.navigation.via.AddViaPointScreen
import com.weldazo.auto.car.ui.navigation.via.ViaPointResultScreen
import com.weldazo.auto.car.ui.navigation.via.ViaPontListScreen
import com.weldazo.auto.datastore.SettingPref
import com.weldazo.auto.di.Component
import com.weldazo.auto.vo.EvStatus
import com.weldazo.auto.vo.GuidanceSettingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The init block adds the screen as an observer of its own lifecycle, so the onCreate, onResume,
 * onPause and onDestroy overrides run as lifecycle callbacks. isUpdateData only decides whether
 * onCreate reloads the service's route into NavigationState.
 */
class NavigationScreen(carContext: CarContext,surfaceRenderer: CarSurfaceRenderer, private val isUpdateData: Boolean): BaseScreen(carContext, surfaceRenderer),
    NavigationListener {


    /**
     * Stays null until the map style has loaded through initMaps, onMapReady and
     * setupMapEventsPlugin. Calls on it use ?., so reports that arrive before then are dropped.
     */
    private var mapEventsPlugin: MapEventsPlugin? = null

    /**
     * This field and the ones down to junctionIcon hold the latest trip state. onTripInfoUpdated
     * and the junction listener write them, and onGetTemplate reads them to pick what navigation
     * info to show.
     */
    private var isNavigating: Boolean = false
    private var isRerouting: Boolean = false
    private var hasArrived = false
    /**
     * lastWaypoint and hasNewWaypoint are set in onNavigationDataUpdated. onGetTemplate clears the
     * flag when it shows the reached alert, and onNavigationEvent ignores events while the flag is
     * set.
     */
    private var lastWaypoint: RouteLocation? = null
    private var hasNewWaypoint = false
    private var destinations: List<Destination>? = null
    private var steps: List<Step>? = null
    private var distance: Distance? = null
    private var travelEstimate: TravelEstimate? = null
    private var showNextStep = false
    private var showLaneGuidance = false
    /**
     * When non-null, onGetTemplate sets it as the junction image and leaves out lane guidance for
     * the current step.
     */
    private var junctionIcon: CarIcon? = null
    /**
     * Toggled by the template's pan-mode listener; it only changes the tint of the pan button.
     */
    private var isPanMode = false
    private lateinit var settingPref: SettingPref
    /**
     * Loaded from SettingPref in a coroutine launched by onCreate; null until that load finishes.
     */
    private var guidanceSettings: GuidanceSettingState? = null
    /**
     * Report id of the last event alert shown. A later event with the same id (case-insensitive)
     * never shows a new alert; it can only dismiss the current one.
     */
    private var lastEventId: String? = null

    /**
     * Steps from 20 to 14, then 9, then -1 as checkBatteryLevel alerts, so each battery band
     * raises the low-battery alert once per screen.
     */
    private var batteryThreshold: Int = 20
    /**
     * Cleared after the first insufficient-battery alert, so that check alerts at most once per
     * screen instance.
     */
    private var showInsufficientBatteryAlert: Boolean=true

    init {
        lifecycle.addObserver(this)
    }

    /**
     * The same color is given for both variants, so the accent does not change between day and
     * night.
     */
    private val accentColor = CarColor.createCustom(Color.parseColor("#005D8F"), Color.parseColor("#005D8F"))

    /**
     * Shows alert id 1 for five seconds. Its OK action routes the stop to the service through
     * navigateToStop, and the callback ignores both cancel and dismiss.
     */
    private fun showAddViaPointsAlert(carContext: CarContext, stop: Stop) {
        val errorAlert: Alert = Alert.Builder(
            1,
            CarText.create("Add via-points"),  /* durationMillis= */
            5_000L
            ).setSubtitle(CarText.create("Do You want to add via-points?")).setIcon(CarIcon.ALERT).addAction(
            Action.Builder().setTitle(
                CarText.create(
                    carContext.getString(R.string.car_txt_ok)
                )
            ).setOnClickListener {  navigateToStop(stop) }.setFlags(Action.FLAG_PRIMARY).build()
        )
                .setCallback(  object : AlertCallback {
                    override fun onCancel(reason: Int) {
                    }

                    override fun onDismiss() {
                    }
                }).build()

        val appManager =
            carContext.getCarService(AppManager::class.java)
        appManager.showAlert(errorAlert)

    }

    /**
     * Converts the stop's coordinates to a LatLng and hands them, with 0 and the place name, to
     * the service's location update.
     */
    private fun navigateToStop(stop: Stop) {
        NavigationCarService.getInstance().onLocationUpdate(stop.coordinates.coordinatesToLatLng(),0,stop.placeName)
    }

    /**
     * Shows alert id 2 for five seconds with the given title and message. Its action leads to
     * showViaPointResultScreen through findChargers.
     */
    private fun showFindChargerAlert(carContext: CarContext,title: String, msg: String) {
        val errorAlert: Alert = Alert.Builder(
            2,
            CarText.create(title),  /* durationMillis= */
            5_000L
        ).setSubtitle(CarText.create(msg)).setIcon(CarIcon.ALERT).addAction(
            Action.Builder().setTitle(
                CarText.create(
                    carContext.getString(R.string.car_find_charger)
                )
            ).setOnClickListener { findChargers() }.setFlags(Action.FLAG_PRIMARY).build()
        )
            .setCallback(  object : AlertCallback {
                override fun onCancel(reason: Int) {
                }

                override fun onDismiss() {
                }
            }).build()

        val appManager =
            carContext.getCarService(AppManager::class.java)
        appManager.showAlert(errorAlert)

    }

    private fun findChargers() {
        showViaPointResultScreen()
    }


     fun getAccentColor(): CarColor {
        return accentColor
    }


    /**
     * Order of steps: mark navigation active on the renderer, reload the route if asked, configure
     * the service, load the settings, register the listeners, then start loading the map.
     */
    override fun onCreate(owner: LifecycleOwner) {
        surfaceRenderer.isNavigationActive = true
        // Pushes the service's directions response, selected route index and via-points into
        // NavigationState.
        if(isUpdateData)
            NavigationState.getInstance().setRoute(NavigationCarService.getInstance().directionsResponse, NavigationCarService.getInstance().selectedRouteIndex,
                NavigationCarService.getInstance().viaPoints)

        settingPref = SettingPref.get(carContext)
        NavigationCarService.getInstance().apply {
            isRerouteEnabled = true
            isMapMatchingEnabled = true
            // Turns on rerouting and map matching, and passes the reroute thresholds and location
            // interval to the service as given.
            setRerouteThresholds(500,312)
            locationInterval = 200
        }

        // The coroutine writes the field when the suspend read returns. The let block below uses
        // whatever value the field holds when it is reached; if it is still null, the event
        // listener and sound settings are not applied.
        lifecycleScope.launch {
            guidanceSettings = settingPref.getGuidanceSettingState()
        }

        // navigationAlert switches prompt, speech and alert together, and also decides whether
        // loaded events are forwarded to the map plugin; voicePrompt switches voice on its own.
        guidanceSettings?.let {
            if (it.navigationAlert) {
                NavigationCarService.getInstance().onEventsLoaded = { events ->
                    onEventsLoaded(events)
                }
            }
            NavigationCarService.getInstance().addEventListener(eventListener)
            NavigationCarService.getInstance().setPromptOn(it.navigationAlert)
            NavigationCarService.getInstance().setSpeechOn(it.navigationAlert)
            NavigationCarService.getInstance().setAlertOn(it.navigationAlert)
            NavigationCarService.getInstance().setVoiceOn(it.voicePrompt)
        }

        // The junction listener is registered whatever the settings, unlike the event listener
        // above.
        NavigationCarService.getInstance().addJunctionListener(junctionListener)
        NavigationCarService.getInstance().onJunctionsLoaded = {
            onJunctionsLoaded(it)
        }

        initMaps()

    }

    /**
     * Unregisters the same listener instances registered in onCreate and replaces both load
     * callbacks with no-op lambdas, so the service no longer calls into this screen. It then
     * resets the renderer's surface listener, location component, polyline, markers and tracking
     * before calling super.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        NavigationCarService.getInstance().let { carService ->
            carService.removeEventListener(eventListener)
            carService.removeJunctionListener(junctionListener)
            carService.onEventsLoaded = { }
            carService.onJunctionsLoaded = { }
        }
        surfaceRenderer.surfaceListener = null
        surfaceRenderer.enableLocationComponent()
        surfaceRenderer.clearPolyline()
        mapEventsPlugin?.clearMarkers()
        surfaceRenderer.setTrackingEnabled(false)
        super.onDestroy(owner)
    }

    /**
     * Turns follow-me off and detaches the surface and follow-me listeners, so the renderer does
     * not call this screen while it is paused.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        enableFollowMe(false)
        surfaceRenderer.surfaceListener = null
        surfaceRenderer.setFollowMeListener(null)
    }

    /**
     * Installs a fresh surface callback on each resume. A newly available surface reruns initMaps,
     * which rebuilds the events plugin, and a destroyed surface clears the place-marker plugin.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        surfaceRenderer.surfaceListener = object : SurfaceCallback {
            override fun onSurfaceAvailable(surfaceContainer: SurfaceContainer) {
                Timber.e("onSurfaceAvailable")
               onSurfaceReady()
            }

            override fun onSurfaceDestroyed(surfaceContainer: SurfaceContainer) {
                Timber.e("onSurfaceDestroyed")
                surfaceRenderer.clearPlaceMarkerPlugin()
            }

            override fun onVisibleAreaChanged(visibleArea: Rect) {

            }


            override fun onStableAreaChanged(stableArea: Rect) {
            }

        }
        // Redraws the selected route polyline from the service's directions response, then turns
        // follow-me back on.
        onNavigationStopped()
        enableFollowMe(true)
    }
    private fun onSurfaceReady() {
        initMaps()
    }


    private fun zoomInMap() {
        surfaceRenderer.zoomIn()
    }
    private fun zoomOutMap() {
        surfaceRenderer.zoomOut()
    }

    /**
     * Builds the map action strip (pan, recenter, zoom in, zoom out) and the main action strip.
     * Sound, search and route actions appear only while navigating, and Exit always appears. The
     * navigation info is then chosen from the stored trip fields.
     */
    override fun onGetTemplate(): Template {
        val builder = NavigationTemplate.Builder()

        builder.setBackgroundColor(getAccentColor())

        val recenterAction: Action
        val recenterIconBuilder = CarIcon.Builder(
            IconCompat.createWithResource(
                carContext,
                R.drawable.ic_recenter_24,
            ),
        )
        // The recenter tint reflects the renderer's tracking state at the moment the template is
        // built.
        if (surfaceRenderer.isTracking) {
            recenterIconBuilder.setTint(getAccentColor())
        } else {
            recenterIconBuilder.setTint(CarColor.DEFAULT)
        }

        recenterAction = Action.Builder().setIcon(recenterIconBuilder.build()).setOnClickListener { recenterMap() }.build()

        val zoomInAction = Action.Builder().setIcon(
             CarIcon.Builder(
                    IconCompat.createWithResource(
                        carContext,
                        R.drawable.ic_zoom_in_24,
                    ),
                )
                .build(),
        ).setOnClickListener({ zoomInMap() }).build()

        val zoomOutAction = Action.Builder().setIcon(
             CarIcon.Builder(
                IconCompat.createWithResource(
                    carContext,
                    R.drawable.ic_zoom_out_24,
                ),
                )
                .build(),
        ).setOnClickListener({ zoomOutMap() }).build()
        val panButton =
            CarIcon.Builder(
                    IconCompat.createWithResource(
                         carContext,
                        R.drawable.ic_pan_24
                    )
                )
        if (isPanMode) {
            panButton.setTint(getAccentColor())
        }
        builder.setMapActionStrip(
            ActionStrip.Builder()
                .addAction(
                     Action.Builder(Action.PAN)
                        .setIcon(panButton.build())
                        .build())
                .addAction(recenterAction)
                .addAction(zoomInAction)
                .addAction(zoomOutAction)
                .build()
        )


        // Set again on every build. The override retints the builder captured from this build and
        // calls invalidate(), so the next build takes its tint from isTracking again.
        surfaceRenderer.setFollowMeListener(object : OnFollowMeListener {
            override fun a(enabled: Boolean) {
                recenterIconBuilder.setTint(if (enabled) getAccentColor() else CarColor.DEFAULT)
                invalidate()
            }
        })
        // A toast explains how to leave pan mode when it turns on. The stored flag only drives the
        // pan icon tint on the rebuild that invalidate() triggers.
        builder.setPanModeListener({ isPanModeOn ->
            if (isPanModeOn) {
                CarToast.makeText(carContext, "Press Select to exit the pan mode", CarToast.LENGTH_LONG).show()
            }
            this@NavigationScreen.isPanMode = isPanModeOn
            invalidate()
        })

        val actionStripBuilder = ActionStrip.Builder()
        if (isNavigating) {
            // Icon precedence matches the states in cycleSoundMode: voice on gives the sound-on
            // icon; otherwise any of alert, speech or prompt gives the alert icon; otherwise
            // muted.
            val soundIcon = if (NavigationCarService.getInstance().isVoiceOn) R.drawable.ic_sound_on
            else if (NavigationCarService.getInstance().isAlertOn || NavigationCarService.getInstance().isSpeechOn || NavigationCarService.getInstance().isPromptOn) R.drawable.ic_sound_alert
            else R.drawable.ic_sound_off

            actionStripBuilder.addAction(
                Action.Builder()
                    .setIcon(createIcon(soundIcon,))
                    .setOnClickListener {
                        cycleSoundMode()
                    }.build(),
            )

            actionStripBuilder.addAction(Action.Builder()
                    .setIcon(createIcon(R.drawable.ic_search_grey,))
                    .setOnClickListener {
                        openAddViaPointScreen()
                    }
                    .build())
            actionStripBuilder.addAction(Action.Builder()
                .setIcon(createIcon(R.drawable.ic_baseline_alt_route_24,))
                .setOnClickListener {
                    openViaPointList()
                }
                .build())




        }
        actionStripBuilder.addAction(
            Action.Builder()
                .setTitle("Exit")
                .setOnClickListener {
                    exitNavigation()
                }
                .build(),
        )

        builder.setActionStrip(actionStripBuilder.build())


        // Priority of navigation info: rerouting or no destinations shows loading; arrival shows a
        // message; a pending waypoint shows the reached alert and sets no navigation info on that
        // build; otherwise the current step is shown.
        if (isNavigating) {
            travelEstimate?.let { builder.setDestinationTravelEstimate(it) }
            if (shouldRecalculate()) {
                val routingInfo =
                    RoutingInfo.Builder()
                        .setLoading(true)
                        .build()
                builder.setNavigationInfo(routingInfo)
            } else if (hasArrived) {
                val info = MessageInfo.Builder("You have arrived at your destination!").build()
                builder.setNavigationInfo(info)
            } else if(hasNewWaypoint){
                // Cleared before the alert, so the rebuild that follows falls through to the
                // routing info.
                hasNewWaypoint = false
               showViaPointReachedAlert(carContext,lastWaypoint)
            }else {
                val info: RoutingInfo.Builder =
                    RoutingInfo.Builder()
                // This branch needs a non-empty steps list and a non-null cue, maneuver, road and
                // distance; the !! operators throw otherwise.
                val currentStep = steps!![0]
                val navigationStep =
                    Step.Builder(currentStep.cue!!.toCharSequence())
                        .setManeuver(currentStep.maneuver!!)
                        .setRoad(currentStep.road!!.toCharSequence())
                // The lane guidance is shown only when no junction image is available
                if (junctionIcon?.let { info.setJunctionImage(it) } == null && showLaneGuidance && currentStep.lanesImage != null) {
                    for (lane in currentStep.lanes) {
                        navigationStep.addLane(lane!!)
                    }
                    navigationStep.setLanesImage(currentStep.lanesImage!!)
                }
                info.setCurrentStep(navigationStep.build(), distance!!)
                val nextSteps = steps
                // The next step needs the flag and at least two steps; with a single step, only
                // the current one is shown.
                if (nextSteps != null && showNextStep && nextSteps.size > 1) {
                    info.setNextStep(nextSteps[1])
                }
                builder.setNavigationInfo(info.build())
            }
        }
        return builder.build()
    }


    override fun inject(carScreenComponent: Component) {}
    override fun getScreenClassName(): String {
        return "Auto:NavigationScreen"
    }

    override fun getScreenName(): String {
        return "Auto:Navigation Screen"
    }

    private val junctionListener = RouteNodeListener {
        onJunctionApproaching(it)
    }

    /**
     * A null node, or a node without a bitmap, clears the icon; otherwise the bitmap is wrapped as
     * a CarIcon. No invalidate is called here, so the change shows on the next rebuild.
     */
    private fun onJunctionApproaching(point: RouteNode?) {

        if (point == null) {
            Timber.d("Junction point is null")
        } else {
            Timber.e("Junction View approaching %s",point.getDistance().toString())
        }


        if (point?.bitmap == null) {
            junctionIcon = null
            return
        }

        point.bitmap?.let {
            this.junctionIcon = CarIcon.Builder(
                IconCompat.createWithBitmap(
                    it,
                ),
            ).build()
        } ?: run {
            junctionIcon = null
        }
    }


    /**
     * Kept as one instance so that removeEventListener in onDestroy matches the listener added in
     * onCreate.
     */
    private val eventListener = NavigationEventListener { event ->
        onNavigationEvent(event)
    }

    /**
     * Cycles through four states: all on goes to voice only ("Navigation Prompt Only"), voice only
     * goes to alert, speech and prompt only ("Alert Only"), that goes to all off ("Muted"), and
     * all off goes back to all on ("Unmuted"). For example, with both settings on from onCreate,
     * the first press leaves only voice on.
     */
    private fun cycleSoundMode() {
        val modeName: String?
        if (NavigationCarService.getInstance().isVoiceOn && (NavigationCarService.getInstance().isAlertOn || NavigationCarService.getInstance().isSpeechOn || NavigationCarService.getInstance().isPromptOn)) {
            NavigationCarService.getInstance().setVoiceOn(true)
            NavigationCarService.getInstance().setAlertOn(false)
            NavigationCarService.getInstance().setSpeechOn(false)
            NavigationCarService.getInstance().setPromptOn(false)
            modeName =  "Navigation Prompt Only"
        } else if (NavigationCarService.getInstance().isVoiceOn) {
            NavigationCarService.getInstance().setVoiceOn(false)
            NavigationCarService.getInstance().setAlertOn(true)
            NavigationCarService.getInstance().setSpeechOn(true)
            NavigationCarService.getInstance().setPromptOn(true)

            modeName = "Alert Only"
        } else if (NavigationCarService.getInstance().isAlertOn || NavigationCarService.getInstance().isSpeechOn || NavigationCarService.getInstance().isPromptOn) {
            NavigationCarService.getInstance().setVoiceOn(false)
            NavigationCarService.getInstance().setAlertOn(false)
            NavigationCarService.getInstance().setSpeechOn(false)
            NavigationCarService.getInstance().setPromptOn(false)
            modeName = "Muted"
        } else {
            NavigationCarService.getInstance().setVoiceOn(true)
            NavigationCarService.getInstance().setAlertOn(true)
            NavigationCarService.getInstance().setSpeechOn(true)
            NavigationCarService.getInstance().setPromptOn(true)
            modeName = "Unmuted"
        }

        CarToast.makeText(
            carContext,
            modeName,
            CarToast.LENGTH_LONG,
        ).show()
        // Rebuilds the template, so the sound icon follows the new state.
        invalidate()

    }

    /**
     * Suppressed while a waypoint alert is pending. A null event dismisses alert id 0. A repeat of
     * the last report dismisses it only once the distance falls below 60. A new report shows alert
     * id 0 for 3600000 ms (one hour) and records its id.
     */
    private fun onNavigationEvent(event: NavigationEvent?) {
        if (hasNewWaypoint)
        return
        if (event == null) {
            carContext.getCarService(AppManager::class.java)
                .dismissAlert(0)
            return
        }

        // The nullable equals with ignoreCase compares the stored id against the event report's id
        // without case.
        if (lastEventId != null && lastEventId.equals(event.getReport().getId(),ignoreCase = true)) {
            if(event.getDistance() < 60.0) {

                carContext.getCarService(AppManager::class.java).dismissAlert(0)
            }
            return
        }

        // Uses id 0, the same id that the dismissAlert(0) calls above target.
        val errorAlert = Alert.Builder(
            0,
            CarText.create("Event"),  /* durationMillis= */
            3600000L
        ).setIcon(CarIcon.ALERT).addAction(
            Action.Builder()
                .setTitle(CarText.create(carContext.getString(R.string.car_txt_ok)))
                .setOnClickListener({ onEventDismiss() })
                .setFlags(Action.FLAG_PRIMARY).build()
        ).setCallback(
            object:AlertCallback{

                override fun onCancel(reason: Int) = Unit

                override fun onDismiss() = Unit

            }
        )

     Timber.d("event found:${event.getName()} , ${event.getDistance()}")
        errorAlert.setSubtitle(CarText.create("${event.getName()} Ahead."))
        val appManager = carContext.getCarService(AppManager::class.java)
        appManager.showAlert(errorAlert.build())
        lastEventId = event.getReport().getId()


    }

    /**
     * Hands the reports to the map events plugin if it exists yet, and logs the count.
     */
    private fun onEventsLoaded(events: List<ReportDetails>) {
        mapEventsPlugin?.setReports(events)
        Timber.e("event count = %s",events.size)
    }

    private fun onJunctionsLoaded(junctions: List<Any>) {
        Timber.e("Navigation Junction loaded count = %s",junctions.size)
    }

    private fun recenterMap() {
        enableFollowMe(true)
    }


   private fun onMapReady(mapHandle: EvtetroMap) {
        mapHandle.getStyle {
            style: Style ->
            setupMapEventsPlugin(style)
        }
    }

    /**
     * The style argument is not used. Each completed map load replaces the plugin with a new
     * instance bound to this screen's lifecycle and the renderer.
     */
    private fun setupMapEventsPlugin(style: Style) {
        mapEventsPlugin =
            MapEventsPlugin(lifecycle,surfaceRenderer)
    }


    /**
     * Called from onCreate and from every onSurfaceAvailable, so the plugin is rebuilt for each
     * new surface.
     */
    private fun initMaps() {
        Timber.e("initMapsForNavigation")
        surfaceRenderer.getMapAsync { mapHandle -> onMapReady(mapHandle) }
    }

    /**
     * True while rerouting or before any destinations have arrived; onGetTemplate then shows a
     * loading state.
     */
    private fun shouldRecalculate(): Boolean {
        return isRerouting || destinations == null
    }

    private fun enableFollowMe(enable: Boolean) {
        if(enable)
        surfaceRenderer.enableFollowMe()
        else
            surfaceRenderer.enableFollowMe(false)
    }

    private fun onEventDismiss() {}


    /**
     * Acts as a toggle. If the renderer is not tracking, follow-me is turned on. If it is
     * tracking, follow-me is turned off and the camera is fit to every point of the route
     * geometry, decoded as a precision-6 polyline. If the route or its geometry is missing, it
     * returns after turning follow-me off.
     */
    private fun updateRouteBounds() {
        if (!surfaceRenderer.isTracking) {
            enableFollowMe(true)
        }else {
            enableFollowMe(false)
            if (NavigationCarService.getInstance().route == null || NavigationCarService.getInstance().route.geometry() == null) return
            val polyLineGeom = NavigationCarService.getInstance().route.geometry()
            var points: List<Point>? = null
            if (polyLineGeom != null) points = PolylineUtils.decode(polyLineGeom, 6)
            val latLngs: MutableList<LatLng> = ArrayList()
            if (points != null) {
                for (point in points) {
                    latLngs.add(LatLng(point.latitude(), point.longitude()))
                }
            }
            surfaceRenderer.setBound(latLngs)
        }
    }

    /**
     * Needs a directions response with a selectable route. With fewer than two via-points it
     * toggles the route overview instead of opening the list. Otherwise it pushes the list screen
     * and treats an Int result as the index to remove.
     */
    private fun openViaPointList() {
        if (NavigationCarService.getInstance().directionsResponse == null) return
        if (NavigationCarService.getInstance().directionsResponse.selectRoute(NavigationCarService.getInstance().selectedRouteIndex) != null) {
            if (NavigationCarService.getInstance().viaPoints.size < 2) {
                updateRouteBounds()
                return
            }

            screenManager.pushForResult(ViaPontListScreen(carContext, surfaceRenderer)) { result ->
                if (result is Int) {
                    // Rechecks the list, because it may have emptied while the child screen was
                    // open.
                    if (NavigationCarService.getInstance().viaPoints.size - 1 <= 0) return@pushForResult

                    // The last index goes through the via-point provider at index result - 1 and
                    // removeLastViaPoint; any other index goes to removeViaPoint. For example,
                    // with three via-points a result of 2 calls provider removeViaPoint(true, 1),
                    // while a result of 1 calls removeViaPoint(1).
                    if ((result == NavigationCarService.getInstance().viaPoints.size - 1)) {
                        val appContext =
                            carContext.applicationContext as? NavigationApplication
                        val viaPointProvider =
                            appContext?.getViaPointProvider()
                        viaPointProvider?.removeViaPoint(true,
                            result - 1
                        )

                        NavigationCarService.getInstance().removeLastViaPoint()
                    }else {
                        NavigationCarService.getInstance().removeViaPoint(result)
                    }
                    showToast("Via-points removed successfully")
                }
            }
        } 
    }

    /**
     * Shows alert id 3 for five seconds. A null waypoint or name falls back to the text
     * "via-points".
     */
    private fun showViaPointReachedAlert(
        carContext: CarContext,
        waypoint: RouteLocation?
    ) {
        val errorAlert: Alert = Alert.Builder(
            3,
            CarText.create("via-points Reached!"),  /* durationMillis= */
            5_000L
        ).setSubtitle(CarText.create("Reached at ${waypoint?.getName() ?: "via-points"}")).setIcon(CarIcon.ALERT).addAction(
            Action.Builder().setTitle(
                CarText.create(
                    carContext.getString(R.string.car_txt_ok)
                )
            ).setOnClickListener {  onReachedDismiss() }.setFlags(Action.FLAG_PRIMARY).build()
        )
            .setCallback(  object : AlertCallback {
                override fun onCancel(reason: Int) {
                }

                override fun onDismiss() {
                }
            }).build()

        val appManager =
            carContext.getCarService(AppManager::class.java)
        appManager.showAlert(errorAlert)
    }

    private fun onReachedDismiss() {}

    /**
     * Refused only when the list already holds more than three entries. Otherwise it slices the
     * next 5000 meters of route and pushes AddViaPointScreen with that slice as a precision-6
     * polyline.
     */
    private fun openAddViaPointScreen() {
        if (NavigationCarService.getInstance().directionsResponse == null) return
        if (NavigationCarService.getInstance().directionsResponse.selectRoute(NavigationCarService.getInstance().selectedRouteIndex) != null) {
            if (NavigationCarService.getInstance().viaPoints.size > 3) {
                CarToast.makeText(
                    carContext,
                    "Max 3 via-points are allowed.",
                    CarToast.LENGTH_LONG,
                ).show()
                return
            }

            val polyline = NavigationCarService.getInstance().route.geometry()
            val offset = NavigationCarService.getInstance().sliceStartOffset
            val proglegidx: Int = NavigationCarService.getInstance().currentNodeIndex
            // Current node index minus the slice offset, clamped at zero: index 40 with offset 10
            // gives 30, and index 5 with offset 10 gives 0. The value is passed to lineSliceAlong
            // as the start distance in meters.
            val startIndex = if (proglegidx > offset) proglegidx - offset else 0

            // Throws if the route has no geometry, because of !!.
            val geom: LineString = LineString.fromPolyline(polyline!!, 6)
            var lineSlice: LineString? = null
            // A failing slice is logged and reported; the null check below then leaves the screen unopened.
            try {
                lineSlice = TurfMisc.lineSliceAlong(geom,startIndex.toDouble(),5000.0,"meters")
            } catch (e: Exception) {
                Timber.e(e, "Route slice failed")
                showToast("Unable to load the route ahead")
            }
            if (lineSlice == null) return
            screenManager
                .pushForResult(AddViaPointScreen(carContext,surfaceRenderer, lineSlice.toPolyline(6))) { result ->
                if (result != null) {
                    val stop = result as Stop
                    NavigationCarService.getInstance().addViaPoint(stop.coordinates.coordinatesToLatLng(),0,stop.placeName,stop.placeAddress)
                    showToast("Via-points Added successfully")
                }
            }
        }
    }

    /**
     * Uses the same guards and 5000-meter slice as openAddViaPointScreen, but pushes
     * ViaPointResultScreen with the ev_station string and the fixed code, and passes the result to
     * onStopSelected.
     */
    private fun showViaPointResultScreen() {
        if (NavigationCarService.getInstance().directionsResponse == null) return
        if (NavigationCarService.getInstance().directionsResponse.selectRoute(NavigationCarService.getInstance().selectedRouteIndex) != null) {
            if (NavigationCarService.getInstance().viaPoints.size > 3) {
                CarToast.makeText(
                    carContext,
                    "Max 3 via-points are allowed.",
                    CarToast.LENGTH_LONG,
                ).show()
                return
            }

            val polyline = NavigationCarService.getInstance().route.geometry()
            val offset = NavigationCarService.getInstance().sliceStartOffset
            val proglegidx: Int = NavigationCarService.getInstance().currentNodeIndex
            val startIndex = if (proglegidx > offset) proglegidx - offset else 0

            val geom: LineString = LineString.fromPolyline(polyline!!, 6)
            var lineSlice: LineString? = null

            try {
                lineSlice = TurfMisc.lineSliceAlong(geom,startIndex.toDouble(),5000.0,"meters")
            } catch (e: Exception) {
                Timber.e(e, "Route slice failed")
                showToast("Unable to load the route ahead")
            }
            if (lineSlice == null) return

            screenManager.pushForResult(ViaPointResultScreen(
                carContext,surfaceRenderer, getStringRes(
                    R.string.ev_station),"TRNECS", lineSlice.toPolyline(6))) { result ->
                 onStopSelected(result)
            }

        }
    }

    /**
     * Adds the chosen stop as a via-point without showing a toast; a null result, such as when the
     * screen is closed without a choice, does nothing.
     */
    private fun onStopSelected(searchResult: Any?) {
        if (searchResult == null) return
        val stop: Stop = searchResult as Stop
        NavigationCarService.getInstance().addViaPoint(stop.coordinates.coordinatesToLatLng(),0,stop.placeName,stop.placeAddress)

    }

    /**
     * Stops navigation through the session's navigation service before popping this screen, so
     * onDestroy then runs the listener and renderer cleanup.
     */
    private fun exitNavigation() {
        surfaceRenderer.galviVioCarSession.navigationService.stopNavigation(true)
        carContext.screenManager.pop()
    }

    /**
     * Worked example with the threshold at 20: a reading of 18 passes the first branch and sets
     * 14. A reading of 13 then fails the first branch (below 15), falls in 14 downTo 10, and sets
     * 9. A reading of 8 misses the empty range 9 downTo 10, falls in 9 downTo 0, and sets -1,
     * after which no branch can match. A first reading of 12 jumps straight to 9.
     */
    private fun checkBatteryLevel(percentage: Int) {

        if(percentage<= batteryThreshold && percentage>=15) {
            showFindChargerAlert(carContext,"Battery Low","Do you want to find nearby charging stating?")
            batteryThreshold = 14
        }else if(percentage in batteryThreshold downTo 10) {
            showFindChargerAlert(carContext,"Battery Low","Do you want to find nearby charging stating?")
            batteryThreshold = 9
        }else if(percentage in batteryThreshold downTo 0) {
            showFindChargerAlert(carContext,"Battery Low","Do you want to find nearby charging stating?")
            batteryThreshold = -1
        }


    }

    override fun onEvStatus(evStatus: EvStatus) {
       checkBatteryLevel(evStatus.stateOfCharge)
    }

    /**
     * A waypoint counts as new when its name differs from the last one ignoring case, or when none
     * was stored yet. In that second case a null location also sets the flag, and the alert then
     * uses the fallback text.
     */
    override fun onNavigationDataUpdated(location: RouteLocation?) {
        location?.let {
            Timber.d("onWayPointReached $location")

        }
        if(lastWaypoint!=null) {
            if (location != null) {
               if (!lastWaypoint!!.getName().equals(location.getName(),true)) {
                   lastWaypoint = location
                   hasNewWaypoint = true
               }
            }
        }else {
            lastWaypoint = location
            hasNewWaypoint = true
        }
    }

    /**
     * Copies the trip state into fields and calls invalidate(). Lane guidance is kept only while
     * the screen's own junction icon is null.
     */
    override fun onTripInfoUpdated(
        isNavigating: Boolean,
        isRerouting: Boolean,
        hasArrived:Boolean,
        destinations: List<Destination>?,
        steps: List<Step>?,
        travelEstimate: TravelEstimate?,
        distance: Distance?,
        showNextStep: Boolean,
        showLaneGuidance: Boolean,
        junctionIcon: CarIcon?) {

        this.isNavigating = isNavigating
        this.isRerouting = isRerouting
        this.hasArrived = hasArrived
        this.destinations = destinations
        this.steps = steps
        this.distance = distance
        this.travelEstimate = travelEstimate
        this.showNextStep = showNextStep
        this.showLaneGuidance = showLaneGuidance && this.junctionIcon == null
        invalidate()

        // Converts route distance by dividing by 1000 and compares it directly with the EV's
        // distance to empty. For example, 120000 gives 120, so a range of 80 raises the alert. A
        // missing or zero range skips the check.
        if(showInsufficientBatteryAlert) {
            val routeDistance = NavigationCarService.getInstance().route.distance()
            if (routeDistance != null) {
                val tripDistance = routeDistance/1000
                val batteryRange = surfaceRenderer.evStatus?.distanceToEmpty?.toDouble() ?: 0.0
                if(batteryRange >0.0 && batteryRange< tripDistance) {
                    showFindChargerAlert(carContext,"Insufficient Battery","Insufficient battery to complete the trip.")
                    showInsufficientBatteryAlert = false
                }
            }
        }

    }

    /**
     * Asks through alert id 1 whether to route to the added stop; nothing changes unless its OK
     * action is pressed.
     */
    override fun onStopAdded(stop: Stop) {
       showAddViaPointsAlert(carContext,stop)
    }

    /**
     * Returns when the service has no directions response. Otherwise, once the style is ready, it
     * converts the response at the selected index into direction data on the main thread, updates
     * the renderer with it and shows the selected polyline.
     */
    override fun onNavigationStopped() {
        if(NavigationCarService.getInstance().directionsResponse ==null) return
        surfaceRenderer.getStyle{
         lifecycleScope.launch(Dispatchers.Main) {
             val data=NavigationCarService.getInstance().let { nav->
                 nav.directionsResponse.toDirectionState(nav.selectedRouteIndex)
             }
             surfaceRenderer.updateDirectionData(data,null,false)
             surfaceRenderer.showSelectedPolyline(true)
        }
        }
    }

}
