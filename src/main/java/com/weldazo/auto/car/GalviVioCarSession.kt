/*
 * Connects an Android Auto car session to the navigation engine, location tracking, an EV status
 * view model and stored settings, and decides which screens sit on the car screen stack. On the
 * main display, the init block makes the session observe its own lifecycle. After that, onCreate
 * attaches the navigation service and starts the EV status and map colour observers, onResume
 * registers the broadcast receiver and location updates, and onPause undoes both. onCreateScreen
 * builds the shared renderer and home screen, then returns a permission alert, a navigation screen
 * or the home screen as the first screen. Navigate intents and deep links go through
 * handleDeepLink, which turns coordinates into Stop lists for route or place screens, while engine
 * callbacks are relayed to the top screen or the renderer.
 */
package com.weldazo.auto.car

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.Uri
import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.ScreenManager
import androidx.car.app.Session
import androidx.car.app.SessionInfo
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Distance
import androidx.car.app.navigation.model.Destination
import androidx.car.app.navigation.model.Step
import androidx.car.app.navigation.model.TravelEstimate
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.evtetro.sdk.auto.CarNavigationService
import com.evtetro.sdk.auto.NavigationState
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.maps.Coordinates
import com.evtetro.sdk.maps.Stop
import com.evtetro.sdk.navigation.NavigationEngine
import com.evtetro.sdk.navigation.util.navigationLogs.NavigationTrace
import com.weldazo.auto.CarContextCallback
import com.weldazo.auto.UserSessionStore
import com.weldazo.auto.car.extension.getScreenManager
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.ui.alert.LoginAlertScreen
import com.weldazo.auto.car.ui.alert.NavigationExitAlert
import com.weldazo.auto.car.ui.alert.PermissionsAlertScreen
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.car.ui.home.HomeScreen
import com.weldazo.auto.car.ui.navigation.NavigationListener
import com.weldazo.auto.car.ui.navigation.NavigationScreen
import com.weldazo.auto.car.ui.placelist.PlaceListScreen
import com.weldazo.auto.car.ui.routeoverview.RouteOverviewScreen
import com.weldazo.auto.car.utils.LocationPermissions
import com.weldazo.auto.car.utils.LocationTracker
import com.weldazo.auto.datastore.SettingPref
import com.weldazo.auto.vo.EvStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import timber.log.Timber

/**
 * Car session that wires the navigation, EV status and settings streams to the screen stack and
 * the map renderer. It also receives the CarNavigationService.NavigationListener callbacks and passes them on to the top screen or
 * the renderer.
 */
class GalviVioCarSession(
    private val application: Application,
    sessionInfo: SessionInfo
) : Session(), DefaultLifecycleObserver, CarNavigationService.NavigationListener {

    /**
     * Assigned in onCreateScreen and handed to every screen this session creates. It must be set
     * before any observer or navigation callback that reads it runs.
     */
    private lateinit var renderer: CarSurfaceRenderer
    /**
     * Created with the renderer in onCreateScreen. When an alert or navigation screen is returned
     * there, this screen is pushed first so that it sits beneath it.
     */
    private lateinit var homeScreen: HomeScreen
    private lateinit var settingPref: SettingPref
    /**
     * Set in onCreate. onCreateScreen checks isInitialized before calling refreshEvStatus, because
     * that method needs this field.
     */
    private lateinit var evStatusService: EvStatusUiService
    /**
     * Set to the CarNavigationService object in onCreate. onResume and onPause register and
     * unregister its listener, startNavigation asks it for a navigation model, and onDestroy stops
     * any running trip through it.
     */
    lateinit var navigationService: CarNavigationService


    /**
     * The session observes its own lifecycle only for the main display. On any other display,
     * onCreate, onResume, onPause and onDestroy never run here, so the receiver, the EV observers
     * and navigationService are not set up.
     */
    init {
        Timber.d("Init")
        if (sessionInfo.displayType == SessionInfo.DISPLAY_TYPE_MAIN) {
            lifecycle.addObserver(this)
            LocationTracker.initialize(application)
        }
    }

    /**
     * Stays true until navigationSimulationFlow emits a value, so a navigation model built before
     * that is requested with simulation on. startNavigation passes it to createNavigationModel.
     */
    private var simulationMode: Boolean = true

    /**
     * Registered in onResume and unregistered in onPause, so these broadcasts only reach the
     * session while it is resumed. Actions that match no branch below are ignored.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            NavigationTrace.writeLine("GalviVioCarSession:Broadcast received : $intent")
            Timber.d("Broadcast received : $intent")
            // A null intent gives a null action, which matches no branch. For that reason,
            // intent!! in the DEEP_LINK branch cannot fail.
            when (intent?.action) {
                "com.weldazo.auto.ACTION_LOGIN_SUCCESS" -> {
                    // A login alert is popped only when it is the top screen, so other screens
                    // stay untouched. If the engine already has an active trip, a NavigationScreen
                    // is pushed with true, the same flag onCreateScreen uses for an active engine.
                    if (carContext.getScreenManager().top is LoginAlertScreen) {
                        carContext.getScreenManager().pop()
                    }
                    ensureLocationTracking()

                    if (NavigationEngine.getInstance().isActive()) {
                        carContext.getCarService(ScreenManager::class.java).push(
                            NavigationScreen(carContext, renderer, true)
                        )
                    }

                }

                "com.weldazo.auto.PERMISSIONS_GPS_ENABLED" -> {
                    // Same pattern as login: the permission alert is removed only when it is on
                    // top, then tracking is started if permission is now held.
                    if (carContext.getScreenManager().top is PermissionsAlertScreen) {
                        carContext.getScreenManager().pop()
                    }
                    ensureLocationTracking()
                }

                "com.weldazo.auto.KEY_ENTITIES_RESOURCE" -> {
                    // The entity id is read again, so the EV status only restarts when
                    // UserSessionStore now holds a positive id.
                    Timber.e("KEY_ENTITIES_RESOURCE")
                    refreshEvStatus()
                }

                "com.weldazo.auto.DEEP_LINK" -> onNewIntent(intent!!)

            }
        }
    }

    /**
     * Kept in a field so that the same observer instance is registered in onCreate.
     */
    private val evStatusObserver: Observer<EvStatus> = Observer<EvStatus> { status ->
        onEvStatusChanged(status)
    }

    /**
     * LiveData calls this on the main thread. The notification id is fixed at 200, so each new
     * status replaces the previous notification instead of adding another one.
     */
    private fun onEvStatusChanged(status: EvStatus) {
        // 1) Post/update the car notification
        val notif = EvStatusUiService.buildNotification(carContext, status)
        (carContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(200, notif)

        // 2) Forward to whatever screen is currently on top
        val top = carContext.getScreenManager().top
        if (top is BaseScreen) {
            top.onEvStatus(status)
        }

        // 3) Pass to the renderer
        renderer.evStatus = status
    }

    private val evStatusDataObserver: Observer<String?> = Observer { status ->
        onPolygonReceived(status)
    }

    /**
     * The status text is parsed as a GeoJSON feature collection and handed to the renderer as
     * range data. Only when the home screen is on top is resumePolygon called, so that screen
     * redraws with the new data.
     */
    private fun onPolygonReceived(status: String?) {
        Timber.e("sam polygon received")
        val polygon = FeatureCollection.fromJson(status)
        renderer.setSpiderRangeData(polygon)
        val top = carContext.getScreenManager().top
        if (top is HomeScreen) {
            Timber.e("sam isHomeScreen")
            top.resumePolygon()
        }
    }

    // 0 = light, 1 = dark, 2 = follow the time of day
    private fun applyUiModeSetting(saveActionId: Int?) {
        // The copy keeps every configuration bit except the night bits. These are cleared with the
        // inverted mask, then the chosen mode is ORed in. A null or unknown setting leaves the
        // copy unchanged, but it is still applied.
        val config = Configuration(carContext.resources.configuration)
        when (saveActionId) {
            0 -> config.uiMode = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
                Configuration.UI_MODE_NIGHT_NO

            1 -> config.uiMode = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
                Configuration.UI_MODE_NIGHT_YES

            2 -> config.uiMode = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
                // Example: with setting 2 at 21:30, the hour is 21, which is outside 8..20, so
                // night mode is set.
                if (isDaytime()) Configuration.UI_MODE_NIGHT_NO else Configuration.UI_MODE_NIGHT_YES
        }
        @Suppress("DEPRECATION")
        carContext.resources.updateConfiguration(config, carContext.resources.displayMetrics)


    }

    /**
     * Uses the device's default time zone. Hours 8 to 20 inclusive count as day, so 20:59 is day
     * and 21:00 is night.
     */
    private fun isDaytime(): Boolean {
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        return hour in 8..20
    }

    override fun onCreateScreen(intent: Intent): Screen {
        // Observation waits until the session is created and is bound to the session's lifecycle,
        // so each emitted value updates simulationMode.
        lifecycleScope.launchWhenCreated {
            SettingPref.get(carContext).navigationSimulationFlow.asLiveData()
                .observe(this@GalviVioCarSession) { aBoolean ->
                    simulationMode = aBoolean
                }
        }
        // On a repeated onCreateScreen after onCreate, the EV status is restarted for the stored
        // entity.
        if (::evStatusService.isInitialized) {
            refreshEvStatus()
        }
        renderer = CarSurfaceRenderer(carContext, lifecycle, this)
        homeScreen = HomeScreen(carContext, renderer)

        // The first screen is chosen in this order: a missing location permission wins over an
        // active trip, which wins over plain home. The alert receives restartLocationTracking as
        // its callback, so tracking can start once permission is held.
        if (!LocationPermissions.hasLocationPermission(carContext)) {

            val carScreenManager = carContext.getCarService(
                ScreenManager::class.java
            )
            carScreenManager.push(homeScreen)
            return PermissionsAlertScreen(carContext, renderer) { restartLocationTracking() }
        }

        // With an active trip, tracking is ensured and a NavigationScreen with true is returned
        // above the home screen.
        if (NavigationEngine.getInstance().isActive()) {
            ensureLocationTracking()
            val carScreenManager = carContext.getCarService(
                ScreenManager::class.java
            )
            carScreenManager.push(homeScreen)
            return NavigationScreen(carContext, renderer, true)
        }

        ensureLocationTracking()

        return homeScreen
    }

    /**
     * Only ACTION_NAVIGATE and the DEEP_LINK action are handled here. With navigation on top, lat
     * and lng extras add a stop to the running trip. Any other payload first asks the user to
     * leave navigation.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        NavigationTrace.writeLine("GalviVioCarSession:In onNewIntent() $intent")
        Timber.e("In onNewIntent() $intent")
        val carScreenManager = carContext.getCarService(ScreenManager::class.java)
        if (intent.action == CarContext.ACTION_NAVIGATE || intent.action == "com.weldazo.auto.DEEP_LINK") {
            Timber.e("Inside if onNewIntent() $intent")
            if (carScreenManager.top is NavigationScreen) {
                if (intent.hasExtra("lat") && intent.hasExtra("lng")) {
                    val latitude = intent.getDoubleExtra("lat", 0.0)
                    val longitude = intent.getDoubleExtra("lng", 0.0)
                    // Both extras are checked above, so the 0.0 defaults are not used. A missing
                    // placeName becomes an empty stop name.
                    val placeName = intent.getStringExtra("placeName")
                    (carContext.getScreenManager().top as NavigationListener).onStopAdded(
                        Stop(
                            Coordinates(latitude, longitude), placeName ?: ""
                        )
                    )
                } else {
                    openConfirmationScreen(intent)
                }

            } else {
                // ScreenManager does not remove the root screen, so when only home is on the
                // stack, the new screen is pushed above it.
                carScreenManager.pop()
                handleDeepLink(intent)
            }

        }
    }

    /**
     * Only an exact Boolean TRUE result stops navigation and pops the navigation screen before the
     * intent is handled. A false or null result keeps the trip and drops the intent.
     */
    private fun openConfirmationScreen(intent: Intent) {
        val carScreenManager = carContext.getCarService(ScreenManager::class.java)
        carScreenManager.pushForResult(NavigationExitAlert(carContext, renderer)) { ok ->
            if (java.lang.Boolean.TRUE == ok) {
                navigationService.stopNavigation(true)
                carScreenManager.pop()
                handleDeepLink(intent)
            }
        }
    }

    /**
     * Two intent sources lead to screens here. ACTION_NAVIGATE with a q parameter opens a place
     * search. Otherwise a geo URI or coordinate extras become a list of Stop objects shown in
     * RouteOverviewScreen.
     */
    private fun handleDeepLink(intent: Intent) {
        val carScreenManager = carContext.getCarService(
            ScreenManager::class.java
        )
        if (CarContext.ACTION_NAVIGATE == intent.action) {
            val query = Uri.parse("http://" + intent.dataString)
            val q = query.getQueryParameter("q")
            if (q != null) {
                carScreenManager.push(
                    PlaceListScreen(
                        carContext,
                        renderer, q
                    )
                )
            } else {
                // This runs when q is absent. Example: geo:48.1,11.5?z=10 has the scheme-specific
                // part 48.1,11.5?z=10, with no ?q= in it, so the name is Destination. Cutting at ?
                // gives latitude 48.1 and longitude 11.5. Schemes other than geo push nothing.
                val mapIntentUri = intent.data
                if (mapIntentUri != null) {
                    if ("geo" == mapIntentUri.scheme) {
                        val data = mapIntentUri.schemeSpecificPart
                        val loc = data.split("\\?q\\=".toRegex()).toTypedArray()
                        // A plus sign in the name becomes a space, so geo:1,2?q=Main+St is named
                        // Main St.
                        val locName = if (loc.size > 1) loc[1].replace("\\+".toRegex(), " ") else "Destination"
                        // Anything after ? or ; is dropped first, so parameters such as ;u=35 do
                        // not end up in the longitude.
                        val locArr = loc[0].substringBefore('?').substringBefore(';')
                            .split(",".toRegex()).toTypedArray()
                        val lat = locArr[0].toDouble()
                        val lon = locArr[1].toDouble()
                        val stops =
                            arrayListOf(Stop(Coordinates(lat, lon), locName))
                        carScreenManager.push(
                            RouteOverviewScreen(
                                carContext,
                                renderer, stops
                            )
                        )
                    }
                }
            }
        } else if ("com.weldazo.auto.DEEP_LINK" == intent.action && intent.extras != null) {
            // Coordinate extras give a single-stop route. A missing placeName becomes an empty
            // name.
            if (intent.hasExtra("lat") && intent.hasExtra("lng")) {
                val latitude = intent.extras!!.getDouble("lat")
                val longitude = intent.extras!!.getDouble("lng")
                val placeName = intent.extras!!.getString("placeName")
                carScreenManager.push(
                    RouteOverviewScreen(
                        carContext,
                        renderer,
                        arrayListOf(
                            Stop(
                                Coordinates(latitude, longitude),
                                placeName ?: ""
                            )
                        )
                    )
                )
            } else {
                // Without coordinate extras, the route comes from a URI string stored under the
                // KEY_DATA_DEEP_LINK extra.
                val uriPath = intent.extras!!.getString("com.weldazo.auto.KEY_DATA_DEEP_LINK")
                val mapIntentUri = Uri.parse(uriPath)
                val locArr: Array<String>
                if (mapIntentUri != null) {
                    if ("geo" == mapIntentUri.scheme) {
                        val data = mapIntentUri.schemeSpecificPart
                        val loc = data.split("\\?q\\=".toRegex()).toTypedArray()
                        val locName =
                            if (loc.size > 1) loc[1].replace("\\+".toRegex(), " ") else "Destination"
                        // Unlike the ACTION_NAVIGATE path, only the ?q= part is separated here, so
                        // the text before it must be exactly lat,lng.
                        locArr = loc[0].split(",".toRegex()).toTypedArray()
                        val lat = locArr[0].toDouble()
                        val lon = locArr[1].toDouble()
                        val stops =
                            arrayListOf(Stop(Coordinates(lat, lon), locName))
                        carScreenManager.push(
                            RouteOverviewScreen(
                                carContext,
                                renderer, stops
                            )
                        )
                    } else if ("com.evtetro.app.maps" == mapIntentUri.scheme) {
                        // The root-screen request matches only when the scheme-specific part is
                        // exactly car_navigation and the fragment names OpenRootScreen. In that
                        // case, if navigation is not on top, the top screen is popped and no route
                        // is built.
                        val pathArr = mapIntentUri.schemeSpecificPart
                        if ("car_navigation" == pathArr) {
                            val top = carScreenManager.top
                            if ("com.evtetro.app.navigation.car.OpenRootScreen" == mapIntentUri.fragment && top !is NavigationScreen) {
                                carScreenManager.pop()
                                return
                            }
                        }
                        // d_lat and d_lng give the destination. viaPoints holds
                        // semicolon-separated lat,lng pairs, and placeName holds
                        // semicolon-separated names.
                        val lat = mapIntentUri.getQueryParameter("d_lat")
                        val lng = mapIntentUri.getQueryParameter("d_lng")
                        val viaPoints = mapIntentUri.getQueryParameter("viaPoints")
                        val placeNames = mapIntentUri.getQueryParameter("placeName")
                        // Index 0 names the destination, the following ones name the via points
                        val placeNameArray = if (null != placeNames) placeNames.split(";".toRegex())
                            .toTypedArray() else null
                        val viaPointsArray: Array<String>? =
                            viaPoints?.split(";")?.toTypedArray()
                        val stops: ArrayList<Stop> = ArrayList<Stop>()
                        if (viaPointsArray != null) {
                            // Via point i takes name i + 1. A name missing from the placeName
                            // list gives an empty name. Example: viaPoints "1,2;3,4" with placeName "Home;A;B"
                            // gives A, B, then Home.
                            for (i in viaPointsArray.indices) {
                                val viaPointsLoc = viaPointsArray[i].split(",")
                                    .toTypedArray()
                                val viaPoints1 = viaPointsLoc[0].toDouble()
                                val viaPoints2 = viaPointsLoc[1].toDouble()
                                stops.add(
                                    Stop(
                                        Coordinates(viaPoints1, viaPoints2),
                                        placeNameArray?.getOrNull(i + 1) ?: ""
                                    )
                                )
                            }
                        }
                        // The destination is added after the via points, so it is the last stop.
                        // If d_lat or d_lng is missing, the list holds only the via points. split
                        // always returns at least one element, so get(0) finds a name whenever
                        // placeName is present.
                        if (null != lat && null != lng) {
                            val latDouble = lat.toDouble()
                            val lngDouble = lng.toDouble()
                            stops.add(
                                Stop(
                                    Coordinates(latDouble, lngDouble),
                                    placeNameArray?.get(0) ?: ""
                                )
                            )
                        }
                        // The overview is pushed with the list as built, whatever the number of
                        // stops.
                        carScreenManager.push(
                            RouteOverviewScreen(
                                carContext,
                                renderer,
                                stops
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * Attachment comes first: the engine listener, the application callback with carContext, then
     * navigationService. This way the later observers and onResume find them ready. The observers
     * are tied to this session, so LiveData stops delivering at destroy.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Timber.e("onCreate")
        NavigationEngine.getInstance().setCarListener(this)
        (application as CarContextCallback).onCarContextAttached(carContext)
        navigationService = CarNavigationService
        navigationService.attach(carContext, this)
        EvStatusUiService.createNotificationChannel(carContext)

        // Obtain the ViewModel from a new ViewModelStore
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
        // A new ViewModelStore is created here and not kept, so each onCreate gets a new
        // EvStatusUiService instance.
        evStatusService = ViewModelProvider(
            ViewModelStore(),
            factory
        )[EvStatusUiService::class.java]


        EvStatusUiService.createNotificationChannel(carContext);

        evStatusService.evStatusLiveData.observe(this, evStatusObserver);

        evStatusService.statusTextLiveData.observe(
            this,
            evStatusDataObserver
        );
        settingPref = SettingPref.get(carContext)
        // Each emitted map colour setting re-applies the night mode through applyUiModeSetting.
        settingPref.mapDisplayColorFlow.asLiveData().observe(this) { saveActionId: Int? ->  applyUiModeSetting(saveActionId) }
    }

    /**
     * Mirrors onCreate. The engine listener and the application callback are cleared with null,
     * any started trip is stopped, and the EV service is stopped.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        NavigationTrace.writeLine("GalviVioCarSession:onDestroy")
        NavigationEngine.getInstance().setCarListener(null)
        (application as CarContextCallback).onCarContextAttached(null)
        navigationService.unregisterNavigationListener()
        Timber.e("onDestroy")
        if (navigationService.isNavigationStarted) {
            navigationService.stopNavigation(true);
        }
        evStatusService.stop()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Timber.e("onResume")
        NavigationTrace.writeLine("GalviVioCarSession:onResume")
        // RECEIVER_NOT_EXPORTED means other apps cannot deliver these actions to the receiver.
        val filter = IntentFilter()
        filter.addAction("com.weldazo.auto.ACTION_LOGIN_SUCCESS")
        filter.addAction("com.weldazo.auto.PERMISSIONS_SATISFIED")
        filter.addAction("com.weldazo.auto.PERMISSIONS_GPS_ENABLED")
        filter.addAction("com.weldazo.auto.DEEP_LINK")
        filter.addAction("com.weldazo.auto.KEY_ENTITIES_RESOURCE")
        ContextCompat.registerReceiver(
            carContext,
            receiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        LocationTracker.getInstance().startLocationUpdates()
        navigationService.registerNavigationListener()

        // Navigation restarts on resume only when a navigation screen is on top and NavigationEngine.getInstance().isActive() is
        // false.
        if (carContext.getScreenManager().top is NavigationScreen && !NavigationEngine.getInstance().isActive()) {
            // startNavigation pops the current navigation screen and pushes a new one with false,
            // then builds the navigation model again.
            startNavigation(renderer)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Timber.e("onPause")
        NavigationTrace.writeLine("GalviVioCarSession:onPause")
        // This unregistration relies on onResume having registered the receiver, so the two
        // methods must stay paired.
        carContext.unregisterReceiver(receiver)

        LocationTracker.getInstance().stopLocationUpdates()
        navigationService.unregisterNavigationListener()
    }

    /**
     * Passed to the permission alert as its callback.
     */
    private fun restartLocationTracking() {
        ensureLocationTracking()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Only a positive entity id starts the EV service. An id of 0 or below starts nothing.
     */
    private fun refreshEvStatus() {
        val entityId = UserSessionStore.getEntityId(carContext)
        if (entityId > 0L) {
            evStatusService.start(entityId)
        }
    }

    /**
     * Supplies the Application to the view model factory in onCreate.
     */
    fun getApplication(): Application {
        return application
    }

    @SuppressLint("MissingPermission")
    private fun ensureLocationTracking() {
        if (!LocationTracker.getInstance().isStarted()
            && LocationPermissions.hasLocationPermission(carContext)
        ) {
            LocationTracker.getInstance().start()
            LocationTracker.getInstance().startLocationUpdates()
        }
    }

    /**
     * Requires a valid route in NavigationState. Without one, it only logs and leaves the screen
     * stack as it is.
     */
    fun startNavigation(surfaceRenderer: CarSurfaceRenderer) {
        if (NavigationState.getInstance().hasValidRoute()) {
            Timber.e("startNavigation is valid")
            carContext.getScreenManager().pop()
            carContext.getScreenManager().push(
                NavigationScreen(carContext, surfaceRenderer, false)
            )
            // The model is built on the IO dispatcher inside lifecycleScope, so the work is
            // cancelled if the session is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                val route =
                    navigationService.createNavigationModel(
                        NavigationState.getInstance(),
                        simulationMode
                    )
                // A non-null route.error removes the navigation screen again and shows a toast.
                // Screen and toast calls need the main thread, hence the switch from IO.
                if (null != route.error) {
                    withContext(Dispatchers.Main) {
                        CarToast.makeText(
                            carContext,
                            "Something went wrong. Please try again.",
                            CarToast.LENGTH_SHORT
                        ).show()
                        carContext.getScreenManager().pop()
                    }
                }
            }
        } else {
            Timber.e("startNavigation is not valid")
        }
    }


    /**
     * The update is passed on only when the top screen implements NavigationListener. Any other
     * top screen skips it.
     */
    override fun onDataUpdate(route: com.evtetro.sdk.navigation.data.RouteLocation) {
        val top = carContext.getScreenManager().top
        if (top is NavigationListener) {
            top.onNavigationDataUpdated(route);
        }
    }

    /**
     * Marks the renderer as navigating. onRerouting sets the flag back to false.
     */
    override fun onStarted() {
        renderer.isNavigationActive = true
    }


    override fun onTripUpdate(
        isNavigating: Boolean,
        hasArrived: Boolean,
        isMuted: Boolean,
        wayPoints: List<Destination>?,
        steps: List<Step>?,
        travelEstimate: TravelEstimate?,
        distanceToNextStep: Distance?,
        isOffRoute: Boolean,
        isRerouting: Boolean,
        turnIcon: CarIcon?
    ) {
        Timber.d("Navigation Update called")
        // The top screen is read inside the coroutine on the main thread, so the update reaches
        // the screen on top when the coroutine runs. Exceptions from that screen are printed and
        // do not leave the coroutine.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                if (carContext.getScreenManager().top is NavigationListener) {
                    (carContext.getScreenManager().top as NavigationListener).onTripInfoUpdated(
                        isNavigating,
                        hasArrived,
                        isMuted,
                        wayPoints,
                        steps,
                        travelEstimate,
                        distanceToNextStep,
                        isOffRoute,
                        isRerouting,
                        turnIcon
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onStopped() {
        Timber.e("onNavigationCanceled")
        val screenManager = carContext.getScreenManager()
        // The stack size check and the type check together mean only a NavigationScreen on top is
        // removed when the engine stops.
        if (screenManager.stackSize > 0 && screenManager.top is NavigationScreen) {
            screenManager.pop()
        }
    }

    override fun onAdvise(adviceInfo: com.evtetro.sdk.navigation.model.RouteProgress) {
        // Route progress reaches the renderer on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            renderer.onRouteProgress(adviceInfo);
        }
    }


    override fun onRerouting() {
        renderer.isNavigationActive = false
    }


    override fun onRouteReceived(encodedPolyline: String, wayPoint: ArrayList<com.evtetro.sdk.navigation.data.RouteLocation>) {
        // Calls onNavigationStopped on the top screen only when it is a NavigationListener, on the
        // main thread, with exceptions printed.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                if (carContext.getScreenManager().top is NavigationListener) {
                    (carContext.getScreenManager().top as NavigationListener).onNavigationStopped()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onCarConfigurationChanged(newConfiguration: Configuration) {
        super.onCarConfigurationChanged(newConfiguration)
        NavigationTrace.writeLine("GalviVioCarSession:onCarConfigurationChanged");
        Timber.e("onCarConfigurationChanged")
        SettingPref.get(carContext)
        // The renderer refresh runs in lifecycleScope, so it is dropped if the session is
        // destroyed first.
        lifecycleScope.launch {
            renderer.refreshOnConfigChange(newConfiguration)
        }

    }
}
