/*
 * Hosts the turn-by-turn navigation screen as a CoordinatorLayout holding an instruction view, a
 * summary bottom sheet, a search-along/add-stop sheet and a column of map control buttons. It
 * passes NavigationEngine progress, reroute and new-route events on to those views. Setup follows
 * a fixed order: the layout is inflated in init and child views are looked up in onFinishInflate.
 * The host then calls startRoute, onMapView and bindActivity before onStartNavigation registers
 * the engine listeners. The stop list, bottom-view mode, tracking and overview flags and map
 * options live in a NavigationViewModel scoped to the hosting activity. invalidateNavigation and
 * clearState tear the screen down and drop the view references.
 */
package com.weldazo.maps.ui.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.galvivio.app.base.extensions.onMap
import com.galvivio.app.base.search.SearchResult
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.module.http.model.maplayers.MapLayer
import com.galvivio.app.base.utils.PermissionUtils
import com.galvivio.app.module.http.model.DirectionStateModel
import com.galvivio.app.module.http.model.Stop
import com.galvivio.app.module.http.utils.AppPreferences
import com.galvivio.module.telemetry.AnalyticsTracker
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.gestures.MoveGestureDetector
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.location.CameraTrackingListener
import com.evtetro.sdk.navigation.NavigationApplication
import com.evtetro.sdk.navigation.NavigationEngine
import com.evtetro.sdk.navigation.iface.NavigationEventListener
import com.evtetro.sdk.navigation.iface.NavigationListener
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute
import com.evtetro.sdk.services.api.event.route.model.ReportDetails
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import com.weldazo.maps.api.NearbyResultWrapper
import com.weldazo.maps.helper.BeaconHelper
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.navigation.model.SearchAlongPlace
import com.weldazo.maps.ui.navigation.navisor.NavigationNaVisorButton
import com.weldazo.maps.ui.navigation.view.NavigationSearchLoadingButton
import com.weldazo.maps.ui.setting.SettingsRepository
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.ValidationUtils

/**
 * Navigation screen view holding the instruction view, the bottom sheets and the map control buttons.
 */
class NavigationView : CoordinatorLayout, LifecycleObserver, NavigationListener, EvtetroMap.OnMapClickListener, EvtetroMap.OnMoveListener {

    /**
     * Receives step, route and theme updates. It is set in initInstructionView and nulled by
     * clearState, after which every ?. call on it does nothing.
     */
    private var instructionView: NavigationUpdateListener? = null
    /**
     * The NavigationSummaryBottomView found in initBottomViews, held through its listener
     * interface.
     */
    internal var bottomView: SummaryViewListener? = null
    /**
     * The search-along/add-stop sheet; applyBottomViewType moves it between states.
     */
    private var searchAlongAddView: NavigationViewCallback? = null
    private var soundButton: NavigationSoundButton? = null
    private var searchButton: ToggleControl? = null
    internal var recenterButton: NavigationRecenterButton? = null
    private var loadingButton: NavigationSearchLoadingButton? = null
    private var reportIssuesButton: NavigationReportIssuesButton? = null
    private var naVisorButton: NavigationNaVisorButton? = null
    /**
     * Behavior of the summary sheet. Its state decides whether onBottomSheetAction collapses the
     * sheet or ends navigation.
     */
    internal var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var searchAlongBehavior: BottomSheetBehavior<View>? = null
    var activity: AppCompatActivity? = null
        private set
    /**
     * Created by bindActivity; until then every ?. call on it is skipped.
     */
    internal var navigationMapManager: NavigationMapController? = null
    internal var mapView: MapView? = null
    private var speedTextView: TextView? = null
    /**
     * Taken from the activity's ViewModelProvider in init, so it is shared with anything else that
     * asks the same activity for NavigationViewModel.
     */
    internal var viewModel: NavigationViewModel? = null
    private var route: DirectionsRoute? = null
    private var routeName: String? = null
    private var routeIndex = 0
    internal var callback: NavigationCallback? = null
    private var navigationStarted = false
    private var handler: Handler? = Handler()
    private var settingList = ArrayList<String>()
    /**
     * At most one reroute player exists at a time, because playRerouteSound releases any previous
     * one before creating a new one.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Must be set before bindActivity, which reads its route reports once.
     */
    private var directionStateModel: DirectionStateModel? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Re-reads the marker ids and engine settings, then refreshes the mute icon and the marker
     * icons so they match the new settings.
     */
    internal fun reloadSettings(isReload: Boolean) {
        settingList = SettingsRepository.getVisualMarkerIds()
        NavigationEngine.getInstance().reloadSettings(isReload)
        updateSoundButton()
        updateMapState()
    }

    /**
     * Initializes the view model and the visual settings and inflates the layout.
     */
    init {
        // initViewModel runs before inflation because initBottomViews, called from
        // onFinishInflate, reads viewModel.mode with !!. It also casts context to
        // AppCompatActivity, so this view needs an activity context.
        initViewModel()
        settingList = SettingsRepository.getVisualMarkerIds()
        inflate(context, R.layout.navigation_view_layout, this)
    }

    /**
     * Does nothing without foreground location permission. When it is granted, the required
     * callback fires only on Android 10 and above with background location missing; in every other
     * case the denied callback fires.
     */
    private fun requestLocationPermission() {
        if (PermissionUtils.isLocationGranted(context)) {
            if (!PermissionUtils.isBackgroundLocationGranted(
                    context
                ) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ) {
                callback?.onLocationPermissionRequired()
            } else {
                callback?.onLocationPermissionDenied()
            }
        }
    }

    private fun stopNavigationSdk() {
        NavigationEngine.getInstance().stopSilently()
    }

    private fun setVoiceEnabled(isEnabled: Boolean) {
        NavigationEngine.getInstance().setVoiceEnabled(isEnabled)
    }

    private fun updateMapState() {
        navigationMapManager?.refreshMarkerIcon()
    }

    /**
     * Turns follow mode back on at the last known location and re-renders the instruction view at
     * its current step, which undoes a preview from moveToRouteStep.
     */
    private fun resetMapCamera() {
        if (mapView != null) {
            mapView!!.onMap { map ->
                navigationMapManager?.setFollowMeMode(
                    map,
                    true,
                    mapsApplication.lastKnownLocation
                )
            }
        }
        if (instructionView != null) {
            instructionView!!.onRouteProgress(instructionView!!.getCurrentStepIndex())
        }
    }

    /**
     * NAVIGATION shows the summary and clears the search sheet. ADD_STOP hides the summary and
     * starts the search sheet. The remaining type, SEARCH, also closes the sheet right after
     * starting it. The method is synchronized on this, like setBottomViewType, which calls it
     * while already holding the same reentrant lock.
     */
    private fun applyBottomViewType(mode: BottomViewType) {
        synchronized(this) {
            when (mode) {
                BottomViewType.NAVIGATION -> {
                    bottomView?.onSummaryShown()
                    searchAlongAddView?.onSearchCleared()
                }

                BottomViewType.ADD_STOP -> {
                    bottomView?.onSummaryHidden()
                    searchAlongAddView?.onSearchStarted()
                }

                else -> {
                    bottomView?.onSummaryHidden()
                    searchAlongAddView?.onSearchStarted()
                    searchAlongAddView?.onSearchClosed()
                }
            }
        }
    }

    internal fun setControlsVisibility(isVisible: Boolean) {
        // The column holding the control buttons; each button keeps its own shown or hidden state.
        (soundButton?.parent as View?)?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * isVisible serves as the night-mode flag here and is pushed to the activity, buttons,
     * instruction view and summary view. The map style is reloaded only when forced or when the
     * flag differs from options.isNightMode, and never on a satellite map. For example, with
     * options false a call with true reloads and stores true, so a repeat call without force skips
     * the reload.
     */
    internal fun setControlsVisibility(isVisible: Boolean, isForceUpdate: Boolean) {
        val activity = homeScreenActivity
        activity?.sendDayNightMode(isVisible)
        searchButton?.setToggled(isVisible)
        soundButton?.setNightMode(isVisible)
        recenterButton?.setNightMode(isVisible)
        reportIssuesButton?.setNightMode(isVisible)
        instructionView?.onPreviewModeChanged(isVisible)
        bottomView?.onPreviewModeChanged(isVisible)
        loadingButton?.setNightMode(isVisible)
        // The NaVisor button is updated only when the activity reports a NaVisor service.
        val naViSorService = activity?.bleHelper?.navisorServiceObject()
        if (naViSorService != null) {
            naVisorButton?.setButtonState(isVisible, naViSorService.connected)
        }
        if (isForceUpdate || viewModel?.options?.isNightMode != isVisible) {
            if (!viewModel?.options?.isSatelliteMap!!) {
                homeScreenActivity?.showMapLayerInternal(viewModel?.loadMapStyle(context), isVisible, 1)
                viewModel?.options?.isNightMode = isVisible
            }
        }
        homeScreenActivity?.updateCompassIcon(isVisible)
    }

    /**
     * The beacon setting depends only on the activity's tracking flag; without a
     * HomeScreenActivity it is configured as disabled.
     */
    private fun updateNavigationActive(isActive: Boolean) {
        val activity = homeScreenActivity
        val isEnabled = activity?.isTrackingEnabled == true
        BeaconHelper.getInstance().configureBeacon(context, isEnabled)
    }

    private fun updateSoundButton() {
        soundButton?.setMuted(NavigationEngine.getInstance().isMuted())
    }

    private fun clearMapLayers() {
        if (mapView != null) {
            mapView!!.onMap { map ->
                navigationMapManager?.exitNavigation(
                    map
                )
            }
        }
    }

    /**
     * Previews a later step; indexes at or before the current step, or past the step list, are
     * ignored. Recentring stops, the location marker moves to the step with a bearing toward the
     * following step, and the recenter button appears so recenterMap can return. Example: current
     * step 2 and index 5 of 8 steps give a bearing from step 5 to step 6, while index 7, the last
     * step, keeps bearing 0. instructionView must be non-null here.
     */
    internal fun moveToRouteStep(index: Int) {
        if (index > instructionView!!.getCurrentStepIndex()) {
            val steps = NavigationEngine.getInstance().navigationSteps
            if (steps != null) {
                if (index < steps.size) {
                    viewModel?.recenterVisible = false
                    var bearing = 0f
                    val next = LatLng(
                        steps[index].navLocation
                            .getLatitude(),
                        steps[index].navLocation
                            .getLongitude()
                    )
                    // The bearing needs the following step as well
                    if (steps.size > index + 1) {
                        bearing = viewModel?.computeBearing(
                            steps[index].navLocation,
                            steps[index + 1].navLocation
                        )!!
                    }
                    instructionView?.onStepChanged(index)
                    if (index > 0) {
                        navigationMapManager?.updateLocationPlugin(bearing, next)
                    } else {
                        navigationMapManager?.updateLocationPlugin(bearing, null)
                    }
                    recenterButton?.show()
                }
            }
        }
    }

    /**
     * Only an expanded sheet collapses; other states are left alone.
     */
    internal fun collapseBottomSheet() {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * The previous player is stopped and released first, so overlapping reroutes never play two
     * sounds.
     */
    private fun playRerouteSound() {
        stopRerouteSound()
        mediaPlayer = MediaPlayer.create(context, R.raw.reroute_sound)
        mediaPlayer?.start()
    }

    private fun stopRerouteSound() {
        if (mediaPlayer != null) {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * The map manager is told only when the requested mode differs from its current one. The
     * recenter button is shown exactly when follow mode is off.
     */
    internal fun updateFollowMode(isFollowMode: Boolean, location: Location?) {
        if (navigationMapManager == null || isFollowMode != navigationMapManager!!.isFollowMeEnabled()) {
            if (mapView != null) {
                mapView!!.onMap { map ->
                    navigationMapManager?.setFollowMeMode(
                        map,
                        isFollowMode,
                        location
                    )
                }
            }
        }
        if (isFollowMode) {
            recenterButton?.hide()
        } else {
            recenterButton?.show()
        }
    }

    /**
     * The mirror of collapseBottomSheet: only a collapsed sheet expands.
     */
    internal fun expandBottomSheet() {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Replaces the guideline's layout params with full width (-1), a height of 1 px and bottom
     * gravity, lifting it by margin. Callers pass the visible sheet's height plus an extra margin.
     */
    private fun setBottomGuidelineMargin(margin: Int) {
        val guideline = rootView.findViewById<View>(R.id.bottomGuideline)
        val params = LayoutParams(-1, 1)
        params.gravity = Gravity.BOTTOM
        params.setMargins(0, 0, 0, margin)
        guideline.layoutParams = params
    }

    /**
     * Returns the share of congested entries from index to the end of the list, where moderate,
     * heavy and severe each count. Of 20 entries, 3 congested give 15, the low-traffic colour; 2
     * give 10, no traffic; 6 give 30, traffic. An index at or past the end leaves an empty slice,
     * which gives 1 and the no-traffic colour. The result is a colour resource id.
     */
    private fun getTrafficColor(congestion: List<String>, index: Int): Int {
        if (congestion.isEmpty()) return R.color.navigation_eta_text_color_with_out_traffic
        val subList = congestion.slice(index until congestion.size)
        var heavyCount = 0
        for (status in subList) {
            when (status) {
                "moderate" -> heavyCount++
                "heavy", "severe" -> heavyCount++
            }
        }
        val totalCount = subList.size
        val percentage = if (subList.isNotEmpty()) (heavyCount * 100) / totalCount else 1
        return when {
            percentage <= 10 -> R.color.navigation_eta_text_color_with_out_traffic
            percentage in 11..25 -> R.color.navigation_eta_text_color_with_low_traffic
            percentage > 25 -> R.color.navigation_eta_text_color_with_traffic
            else -> R.color.navigation_eta_text_color_with_out_traffic
        }
    }

    /**
     * The cast throws while activity is null, so this getter and navigationApplication work only
     * after bindActivity.
     */
    internal val mapsApplication: MapsApplication
        get() = activity?.application as MapsApplication

    private val navigationApplication: NavigationApplication
        get() = activity?.application as NavigationApplication

    internal val homeScreenActivity: HomeScreenActivity?
        get() = activity as? HomeScreenActivity

    /**
     * Peek height is the header plus the top shadow plus 1 px. The sheet callback passes each new
     * state to the summary view, which swaps its header icon on the expanded and collapsed states.
     */
    private fun initBottomViews(root: View) {
        val summaryView = root.findViewById<NavigationSummaryBottomView>(R.id.bottomView)
        bottomView = summaryView
        bottomSheetBehavior = BottomSheetBehavior.from<View>(summaryView)

        bottomSheetBehavior?.setPeekHeight(resources.getDimensionPixelSize(R.dimen.navigation_bottom_sheet_header) + resources.getDimensionPixelSize(R.dimen.navigation_bottom_sheet_top_shadow) + 1)
        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                bottomView?.onDistanceChanged(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        val addView = root.findViewById<NavigationSearchAlongAddView>(R.id.searchAlongAddView)
        searchAlongAddView = addView
        addView?.setSearchAddListener(object : NavigationSearchAlongAddView.SearchAddListener {
            // Follow mode is restored before the limit check. At most five stops, origin and
            // destination included, are allowed.
            override fun onWayPointAdded(aPlace: SearchAlongPlace) {
                updateFollowMode(true, null)
                if (viewModel?.stops!!.size >= 5) {
                    Toast.makeText(context, context.getString(R.string.way_point_add_error_text), Toast.LENGTH_SHORT).show()
                    return
                }
                // Leaving ADD_STOP first returns the sheets to navigation and removes the
                // previewed route.
                if (viewModel?.mode == BottomViewType.ADD_STOP) {
                    setBottomViewType(BottomViewType.NAVIGATION)
                    setSearchLoading(false)
                    viewModel?.tracking = false
                    navigationMapManager?.clearRoute()
                }
                // For HOUSE_NUMBER places the name gets ", " and the address appended.
                val placeName = if ("HOUSE_NUMBER" == aPlace.placeType) {
                    aPlace.placeName + ", " + aPlace.placeAddress
                } else {
                    aPlace.placeName
                }
                // Entry coordinates are used when ValidationUtils accepts them, with nulls checked
                // as 0.0; otherwise the place's main coordinates are used.
                val location = if (ValidationUtils.isValidCoordinates(aPlace.entryLatitude ?: 0.0, aPlace.entryLongitude ?: 0.0)) {
                    LatLng(aPlace.entryLatitude!!, aPlace.entryLongitude!!)
                } else {
                    LatLng(aPlace.latitude, aPlace.longitude)
                }
                // The new stop goes just before the destination. With stops [origin, destination]
                // the via-point index is 0 and the stop is inserted at list index 1; with [origin,
                // A, destination] they are 1 and 2. The engine index excludes the origin, so it is
                // one less than the list index.
                NavigationEngine.getInstance().addViaPoint(location, viewModel?.stops!!.size - 2, placeName, placeName)
                val stop = Stop(aPlace.placeName, location.latitude, location.longitude)
                stop.setmAddress(aPlace.placeAddress)
                stop.setPlaceId(aPlace.placeId)
                stop.setELocation(location.latitude, location.longitude)
                viewModel?.stops?.add(viewModel?.stops?.size!! - 1, stop)
                timber.log.Timber.d("waypoint size= " + viewModel?.stops?.size!!)
                setBottomGuidelineMargin(resources.getDimensionPixelSize(R.dimen.navigation_bottom_sheet_header) + resources.getDimensionPixelSize(R.dimen.navigation_bottom_sheet_extra_margin))
                Snackbar.make(this@NavigationView, aPlace.placeName + " " + context.getString(R.string.add_way_point_txt), Snackbar.LENGTH_SHORT).show()
            }

            // Replaces the destination. The stop list becomes the old origin plus the new place,
            // dropping any intermediate stops, and the entry location falls back to the main
            // coordinates when missing.
            override fun onDestinationChanged(aPlace: SearchAlongPlace) {
                if (viewModel?.mode == BottomViewType.ADD_STOP) {
                    setBottomViewType(BottomViewType.NAVIGATION)
                    setSearchLoading(false)
                    viewModel?.tracking = false
                    navigationMapManager?.clearRoute()
                }

                val location = LatLng(aPlace.latitude, aPlace.longitude)
                NavigationEngine.getInstance().changeDestination(location, aPlace.placeName)

                val fromStop = viewModel!!.stops[0]
                val toStop = Stop(aPlace.placeName, aPlace.latitude, aPlace.longitude)
                toStop.setmAddress(aPlace.placeAddress)
                toStop.setPlaceId(aPlace.placeId)
                toStop.setELocation(aPlace.entryLatitude ?: aPlace.latitude, aPlace.entryLongitude ?: aPlace.longitude)
                viewModel?.stops?.clear()
                viewModel?.stops?.add(fromStop)
                viewModel?.stops?.add(toStop)

                setBottomGuidelineMargin(resources.getDimensionPixelSize(R.dimen.navigation_bottom_sheet_header) + resources.getDimensionPixelSize(R.dimen.navigation_bottom_sheet_extra_margin))
                Snackbar.make(this@NavigationView, aPlace.placeName + " is successfully added to your destination", Snackbar.LENGTH_SHORT).show()
            }

            // Sets ADD_STOP on the view model directly without applyBottomViewType, so the sheets
            // are not switched here. The map panel height follows the reported state.
            override fun onSheetStateChanged(state: Int) {
                if (searchAlongBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    searchAlongBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                viewModel?.mode = BottomViewType.ADD_STOP
                setSearchLoading(false)
                updateFollowMode(true, null)
                navigationMapManager?.setNavigationPanelHeight(state)
            }
        })
        // The search sheet's behavior is created after its listener is set, and
        // applyBottomViewType then syncs both sheets to the stored mode.
        searchAlongBehavior = BottomSheetBehavior.from<View>(addView)
        searchAlongBehavior?.setPeekHeight(resources.getDimensionPixelSize(R.dimen.navigation_bottom_sheet_search_along_route))
        applyBottomViewType(viewModel?.mode!!)
        searchAlongBehavior?.setBottomSheetCallback(BottomSheetSlideListener(addView, this))
    }

    /**
     * Recenter starts hidden and appears only once follow mode is left. The sound icon starts from
     * the engine's mute state.
     */
    private fun initControlButtons(root: View) {
        soundButton = root.findViewById(R.id.soundButton)
        speedTextView = root.findViewById(R.id.text_view_speed)
        searchButton = root.findViewById(R.id.searchButton)
        reportIssuesButton = root.findViewById(R.id.reportButton)
        naVisorButton = root.findViewById(R.id.naVisorButton)
        recenterButton = root.findViewById(R.id.centerButton)
        recenterButton?.hide()
        loadingButton = root.findViewById(R.id.loadingButton)
        loadingButton?.reset()
        soundButton?.setOnClickListener { onSoundClick(it) }
        updateSoundButton()
        searchButton?.setOnClickListener { onSearchClick(it) }
        reportIssuesButton?.setOnClickListener { onReportClick(it) }
        naVisorButton?.setOnClickListener { onNavisorClick(it) }
        recenterButton?.setOnButtonClickListener { onRecenterClick(it) }
        loadingButton?.setOnClickListener { onLoadingClick(it) }
    }

    /**
     * The button is toggled first, so voice ends up enabled exactly when the button is not muted.
     */
    private fun onSoundClick(view: View) {
        soundButton?.toggleMuted()
        setVoiceEnabled(!soundButton?.isMuted()!!)
    }

    private fun onSearchClick(view: View) {
        updateFollowMode(false, null)
        callback?.onSearchRequested()
    }

    private fun onReportClick(view: View) {
        callback?.onReportRequested()
    }

    /**
     * On Android 12 and above the permission state is checked; below that the denied callback is
     * called directly.
     */
    private fun onNavisorClick(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestLocationPermission()
        } else {
            callback?.onLocationPermissionDenied()
        }
    }

    private fun onRecenterClick(view: View) {
        recenterMap()
    }

    /**
     * FAILED asks the host to retry. SUCCESS runs the sheet action and resets the button. Any
     * other status is ignored.
     */
    private fun onLoadingClick(view: View) {
        when (loadingButton!!.currentStatus()) {
            NavigationSearchLoadingButton.Status.FAILED -> callback?.onRetryRequested()
            NavigationSearchLoadingButton.Status.SUCCESS -> {
                onBottomSheetAction()
                loadingButton?.reset()
            }

            else -> Unit
        }
    }

    private fun initInstructionView(root: View) {
        instructionView = root.findViewById(R.id.instructionView)
        instructionView?.onInstructionAction(instructionListener)
    }

    /**
     * The camera-tracking listener is added only if the location component is already activated
     * when the style is ready. clearState removes all three listeners.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun registerMapListeners() {
        if (mapView != null) {
            mapView!!.onMap { map ->
                map.addOnMapClickListener(this)
                map.addOnMoveListener(this)
                map.getStyle {
                    if (map.getLocationComponent().isLocationComponentActivated) {
                        map.getLocationComponent().addOnCameraTrackingChangedListener(locationListener)
                    }
                }
            }
        }
    }

    /**
     * Screen orientation is read once, when the manager is created.
     */
    private fun initMapManager(mapView: MapView) {
        navigationMapManager = NavigationMapController(mapView, resources.configuration.orientation)
        mapView.onMap { map ->
            navigationMapManager?.startNavigation(
                map
            )
        }
    }

    private fun initViewModel() {
        val appCompatActivity = context as AppCompatActivity
        viewModel = ViewModelProvider(appCompatActivity).get(NavigationViewModel::class.java)
    }

    private fun initViews() {
        val root = rootView
        initInstructionView(root)
        initBottomViews(root)
        initControlButtons(root)
    }

    fun findInstructionView(view: View): View? {
        return rootView.findViewById(R.id.instructionView)
    }

    private fun onPostStart() {
    }

    /**
     * Order matters here. activity is stored first because mapsApplication and
     * navigationApplication cast it, and mapView must already be set through onMapView. startRoute
     * must have filled the stops, since stops.last() throws on an empty list. The cast to
     * HomeScreenActivity for isShowHybrid fails for any other activity.
     */
    fun bindActivity(appCompatActivity: AppCompatActivity) {
        activity = appCompatActivity
        initMapManager(mapView!!)
        onPostStart()
        viewModel?.options?.isTrafficEnabled = mapsApplication.isTelemetryEnabled
        viewModel?.options?.isNightMode = NavigationEngine.getInstance().isNightMode()
        // Satellite mode is assumed when the primary layer equals the satellite style.
        viewModel?.options?.isSatelliteMap = mapsApplication.primaryLayer == viewModel?.loadSatelliteStyle(context)
        viewModel?.mapStyle = viewModel?.loadMapStyle(context)
        reloadSettings(true)
        if (bottomView != null) {
            bottomView?.onSummaryAction(reportListener, viewModel?.options!!, (appCompatActivity as HomeScreenActivity).isShowHybrid)
        }
        if (instructionView != null) {
            instructionView?.onStopReached(viewModel?.stops!!.last(), NavigationEngine.getInstance().navigationSteps)
        }
        if (mapView != null) {
            // The theme is forced once the map is ready, so the map style matches
            // options.isNightMode.
            mapView!!.onMap { setControlsVisibility(viewModel?.options?.isNightMode!!, true) }
        }
        registerMapListeners()

        // Reports come from the selected trip, or trip 0 when none is selected.
        val routes = directionStateModel?.getRouteReportSummaryResponse()?.getRoutes()
        if (routes != null && routes.isNotEmpty()) {
            callback?.showReports(
                routes[directionStateModel?.getSelectedTrip() ?: 0].getReports()
            )
        }

        // The NaVisor button is only shown while navigating by bike with NaVisor enabled
        (appCompatActivity as? BaseMapActivity)?.let { baseActivity ->
            naVisorButton?.let { button ->
                button.visibility = if (baseActivity.isNavigating && AppPreferences.getInstance().navisorStatus) {
                    if (route?.routeOptions()?.profile() == "biking") View.VISIBLE else View.GONE
                } else {
                    View.GONE
                }
            }
        }
    }

    /**
     * Declared after init, so these exist only once construction finishes; onFinishInflate and
     * bindActivity use them.
     */
    private val instructionListener = NavigationViewListener(this)
    private val reportListener = NavigationSummaryListener(this)

    fun handleEvent(event: com.evtetro.sdk.navigation.events.NavigationEvent?) {
        timber.log.Timber.d("onEvent called. event is null = " + (event == null))
        if (instructionView != null) {
            instructionView?.onNavigationEvent(event)
        }
    }

    private val navigationListener = NavigationEventListener { event ->
        handleEvent(event)
    }

    /**
     * Listeners are registered only inside the map callback, but navigationStarted becomes true
     * even without a map view. Enabling the location component waits for the style, and engine
     * JSON updates are sent to analytics.
     */
    fun onStartNavigation() {
        timber.log.Timber.d("NAVI : NavigationView onStart")
        if (mapView != null) {
            mapView!!.onMap { map ->
                if (map.getLocationComponent().isLocationComponentActivated) {
                    if (!map.getLocationComponent().isLocationComponentEnabled) {
                        map.getStyle { map.getLocationComponent().setLocationComponentEnabled(true) }
                    }
                    navigationApplication.O(navigationApplication.u().o())
                }
                NavigationEngine.getInstance().addNavigationListener(this)
                NavigationEngine.getInstance().setJsonListener { json ->
                    AnalyticsTracker.getInstance().trackNavigationChange(json)
                }
                NavigationEngine.getInstance().addEventListener(navigationListener)
            }
        }
        navigationStarted = true
    }

    /**
     * Removes the same listener objects that onStartNavigation registered and stops any reroute
     * sound.
     */
    fun onStopNavigation() {
        timber.log.Timber.d("NAVI : NavigationView onStop")
        NavigationEngine.getInstance().removeNavigationListener(this)
        NavigationEngine.getInstance().removeEventListener(navigationListener)
        navigationStarted = false
        stopRerouteSound()
    }

    /**
     * recenterVisible is reset and the button hidden before resetMapCamera, which undoes what
     * moveToRouteStep set.
     */
    fun recenterMap() {
        viewModel?.recenterVisible = false
        recenterButton?.hide()
        resetMapCamera()
    }

    fun setDirectionStateModel(directionStateModel: DirectionStateModel?) {
        this.directionStateModel = directionStateModel
    }

    /**
     * Turning tracking on sets SEARCH mode without switching the sheets; turning it off only
     * resets the loading button.
     */
    fun setSearchActive(isTracking: Boolean) {
        viewModel?.tracking = isTracking
        if (!isTracking) {
            loadingButton?.reset()
        } else {
            viewModel?.mode = BottomViewType.SEARCH
        }
    }

    fun setLoadingStatus(status: NavigationSearchLoadingButton.Status) {
        loadingButton?.updateStatus(status)
    }

    /**
     * Stores the route and callback and replaces the stops with wayPoints. Other methods treat the
     * first stop as the origin and the last as the destination, so wayPoints should hold at least
     * both.
     */
    fun startRoute(
        route: DirectionsRoute?,
        routeName: String?,
        routeIndex: Int,
        wayPoints: ArrayList<Stop>,
        callback: NavigationCallback
    ) {
        this.route = route
        this.routeName = routeName
        this.routeIndex = routeIndex
        viewModel?.stops!!.clear()
        viewModel?.stops!!.addAll(wayPoints)
        this.callback = callback
    }

    fun onMapView(view: MapView) {
        mapView = view
    }

    /**
     * Toggles the summary's traffic icon and label together.
     */
    fun setSummaryVisible(isOpen: Boolean) {
        bottomView?.onTrafficToggled2(isOpen)
    }

    fun showWarning(show: Boolean, message: String?, bgColor: Int?) {
        instructionView?.showWarningMessage(show, message, bgColor)
    }

    /**
     * Replays the geometry and points buffered by onNewRoute to the map manager, then empties the
     * buffers. With no manager the buffered data is discarded.
     */
    fun sendRouteData() {
        if (navigationMapManager != null) {
            navigationMapManager?.resumeRoute(lineGeometry, routePoints, viewModel!!.stops)
        }
        lineGeometry = ""
        routePoints.clear()
    }

    /**
     * Collapses the search sheet, switches to ADD_STOP and previews the place. The distance is
     * measured from the last known location, or 0 when there is none.
     */
    fun addStopFromSearch(place: SearchResult) {
        if (searchAlongBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            searchAlongBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        setBottomViewType(BottomViewType.ADD_STOP)
        val location = Location("gps")
        location.latitude = place.latitude
        location.longitude = place.longitude
        val current = currentLocation
        val toLocationDistance = current?.distanceTo(location)
        val model = SearchAlongPlace(
            place.placeId,
            place.placeName,
            place.placeAddress,
            place.latitude,
            place.longitude,
            place.entryLatitude,
            place.entryLongitude,
            place.placeType,
            toLocationDistance ?: 0.0f
        )
        searchAlongAddView?.onSearchModelChanged(model)
        navigationMapManager?.showSearchResult(model)
        navigationMapManager?.setNavigationPanelHeight(0)
        setBottomGuidelineMargin(resources.getDimensionPixelSize(R.dimen.navigation_bottom_sheet_search_along_route) + resources.getDimensionPixelSize(R.dimen.navigation_bottom_sheet_extra_margin))
    }

    /**
     * Ignored unless overview is on, which setSearchLoading(true) sets when a search starts. The
     * camera position at that moment is saved in the view model.
     */
    fun showNearbyResults(list: ArrayList<NearbyResultWrapper>) {
        if (!viewModel!!.overview) {
            return
        }
        if (searchAlongBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            searchAlongBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        setBottomViewType(BottomViewType.SEARCH)
        navigationMapManager?.showNearbyResults(list)
        searchAlongAddView?.onNearbyResultsUpdated(list)

        if (mapView != null) {
            mapView!!.onMap { map -> viewModel?.cameraPosition = map.getCameraPosition() }
        }
        setBottomGuidelineMargin(resources.getDimensionPixelSize(R.dimen.navigation_bottom_sheet_search_along_route) + resources.getDimensionPixelSize(R.dimen.navigation_bottom_sheet_extra_margin))
    }

    /**
     * Map listeners are removed while mapView is still set, before it is nulled. Afterwards any ?.
     * call on these fields does nothing.
     */
    fun clearState() {
        instructionView = null
        bottomView = null
        searchAlongAddView = null
        soundButton = null
        searchButton = null
        recenterButton = null
        loadingButton = null
        reportIssuesButton = null
        naVisorButton = null
        bottomSheetBehavior = null
        searchAlongBehavior = null
        navigationMapManager = null
        if (mapView != null) {
            mapView!!.onMap { map ->
                map.getLocationComponent().removeOnCameraTrackingChangedListener(locationListener)
                map.removeOnMapClickListener(this)
                map.removeOnMoveListener(this)
            }
        }
        mapView = null
        speedTextView = null
        route = null
        routeName = null
        callback = null
        handler?.removeCallbacksAndMessages(null)
        handler = null
        stopRerouteSound()
    }

    val currentLocation: Location?
        get() = mapsApplication.lastKnownLocation

    /**
     * A null location reports an empty name.
     */
    override fun onRouteFound(routeLocation: com.evtetro.sdk.navigation.data.RouteLocation?) {
        timber.log.Timber.tag("Navigation:NavigationView").d("onWayPointReached")
        if (callback != null) {
            callback?.onWayPointReached(if (routeLocation != null) routeLocation.visualName else "")
        }
    }

    /**
     * overview controls whether showNearbyResults, map clicks and the pan handling in onMoveEnd
     * take effect.
     */
    fun setSearchLoading(overview: Boolean) {
        viewModel?.overview = overview
        if (overview) {
            loadingButton?.showLoading()
        } else {
            loadingButton?.reset()
        }
    }

    override fun onStarted() {
        timber.log.Timber.d("NAVI : NavigationView onNavigationStarted")
        AnalyticsTracker.getInstance().trackClick("Navigation Screen", "Navigation start", "")
        if (mapView != null) {
            mapView!!.onMap { map ->
                mapsApplication.O(mapsApplication.u().o())
                navigationMapManager?.endNavigation(map, mapsApplication.lastKnownLocation)
            }
        }
        if (callback != null) {
            callback?.onNavigationStarted()
        }
        updateNavigationActive(true)
    }

    /**
     * Logs the toggle and swaps the map layer once the map is available.
     */
    fun setHybridMap(isOpen: Boolean) {
        AnalyticsTracker.getInstance().trackClick("Navigation Screen", "Hybrid satellite map", "Hybrid Map turned on")
        if (mapView != null) {
            mapView!!.onMap(MapLayerUpdater(isOpen, this))
        }
    }

    /**
     * NAVIGATION with the sheet expanded collapses it; NAVIGATION otherwise ends navigation
     * through invalidateNavigation. ADD_STOP while tracking starts a search: SEARCH mode, loading
     * on, panel height -1. SEARCH, or ADD_STOP without tracking, cancels back to NAVIGATION,
     * clearing the preview route, resetting the camera and moving the guideline back above the
     * summary header.
     */
    fun onBottomSheetAction() {
        if (viewModel?.mode != BottomViewType.SEARCH && !(viewModel?.mode == BottomViewType.ADD_STOP && !viewModel!!.tracking)) {
            if (viewModel?.mode == BottomViewType.ADD_STOP && viewModel?.tracking!!) {
                setBottomViewType(BottomViewType.SEARCH)
                setSearchLoading(true)
                navigationMapManager?.setNavigationPanelHeight(-1)
            } else if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                collapseBottomSheet()
            } else {
                invalidateNavigation(callback)
            }
        } else {
            setSearchLoading(false)
            viewModel?.tracking = false
            setBottomViewType(BottomViewType.NAVIGATION)
            navigationMapManager?.clearRoute()
            recenterButton?.hide()
            resetMapCamera()
            setBottomGuidelineMargin(resources.getDimensionPixelSize(R.dimen.navigation_bottom_sheet_header) + resources.getDimensionPixelSize(R.dimen.navigation_bottom_sheet_extra_margin))
        }
    }

    /**
     * Always passes false as the first flag, unlike setControlsVisibility, which passes the night
     * flag.
     */
    fun refreshNaVisorButton() {
        val naViSorService = homeScreenActivity?.bleHelper?.navisorServiceObject()
        if (naViSorService != null) {
            naVisorButton?.setButtonState(false, naViSorService.isConnected)
        }
    }

    override fun onMessage(message: String?) {
        if (message != null) {
            navigationMapManager?.onNavigationMessage(message)
        }
    }

    /**
     * The mode is stored before the sheets are switched, and both happen under the same lock.
     */
    fun setBottomViewType(bottomViewType: BottomViewType) {
        synchronized(this) {
            viewModel?.mode = bottomViewType
            applyBottomViewType(viewModel?.mode!!)
        }
    }

    fun setNavigationMode(value: Boolean) {
        navigationMapManager?.setLocationTracking(value)
    }

    /**
     * All steps run inside one try, so a failure skips the rest and is logged. The callback comes
     * in as a parameter because clearState nulls the callback field; c is still called afterwards,
     * even after a failure.
     */
    fun invalidateNavigation(c: NavigationCallback?) {
        try {
            if (NavigationEngine.getInstance().isActive()) {
                NavigationEngine.getInstance().stopNavigation()
            }
            homeScreenActivity?.showMapLayer(MapsApplication.getInstance().secondaryLayer, 1)
            if (viewModel?.options!!.isNightMode) {
                homeScreenActivity?.updateCompassIcon(false)
            }
            clearMapLayers()
            navigationMapManager?.stopNavigation()
            clearState()
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsTracker.getInstance().logError(this, "Something wrong with Navigation", "From Invalidate Navigation Method")
        }
        c?.onNavigationInvalidated()
    }

    /**
     * Step locations become the route points. Geometry and points are buffered for sendRouteData
     * inside the map callback, so buffering happens only with a map view. onRouteCleared brings
     * back a summary made GONE by onRerouted. The ETA colour comes from the first leg's
     * congestion, starting at index 0.
     */
    override fun onNewRoute(geometry: String) {
        val geo = ArrayList<Point>()
        for (step in NavigationEngine.getInstance().navigationSteps) {
            if (step.navLocation != null) {
                geo.add(Point.fromLngLat(step.navLocation.getLongitude(), step.navLocation.getLatitude()))
            }
        }
        Log.e("For Navigation", "Outside mapView")
        if (mapView != null) {
            mapView!!.onMap {
                Log.e("For Navigation", "Inside mapView")
                lineGeometry = geometry
                routePoints.addAll(geo)
                navigationMapManager?.startNewRoute(geometry, geo, viewModel!!.stops)
            }
        }
        if (instructionView != null) {
            instructionView?.onRouteUpdated(NavigationEngine.getInstance().navigationSteps)
        }
        bottomView?.onRouteCleared()
        bottomView?.onTitleChanged(viewModel?.stops!!.last().getDisplayName())
        val legs = NavigationEngine.getInstance().getRoute().legs()
        if (legs != null) {
            val leg = legs[0]
            if (leg != null) {
                if (leg.annotation() != null) {
                    val congestion = leg.annotation()!!.congestion()
                    if (congestion != null) {
                        bottomView?.onEtaChanged(getTrafficColor(congestion, 0))
                    }
                }
            }
        }
        // The UUID callback receives the selected trip as a string and the current point index.
        if (NavigationEngine.getInstance().uuid != null && callback != null) {
            callback?.onRouteUuidAvailable(
                NavigationEngine.getInstance().uuid,
                NavigationEngine.getInstance().getSelectedTrip().toString(),
                NavigationEngine.getInstance().getCurrentPointIndex()
            )
        }
    }

    /**
     * A reroute collapses the summary sheet, hides the summary and instruction views, and plays
     * the sound unless voice is muted. onNewRoute later restores the summary.
     */
    override fun onRerouted() {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        instructionView?.onNavigationEnded()
        bottomView?.onNavigationEnded()
        if (!NavigationEngine.getInstance().isMuted()) {
            playRerouteSound()
        }
    }

    /**
     * Pending handler messages are dropped on detach, and the handler is not created again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * Child views exist only after inflation, so the lookups happen here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
    }

    /**
     * Filled by onNewRoute and drained by sendRouteData.
     */
    var lineGeometry = ""
    val routePoints = ArrayList<Point>()
    /**
     * Time of the last congestion refresh in onRouteReceived, in milliseconds; the starting 0
     * makes the first update refresh.
     */
    private var lastCongestionTime = 0L

    /**
     * Works only in overview: the tap is projected to screen pixels, and the first feature of the
     * nearby-layer-report layer selects its result through the position property.
     */
    override fun onMapClick(point: LatLng): Boolean {
        if (mapView != null) {
            mapView!!.onMap { map ->
                if (viewModel!!.overview) {
                    // Convert geographic point to pixel point
                    val screenPoint = map.getProjection().toScreenLocation(point)
                    // Query rendered features at the clicked point
                    val maplibreFeature = map.queryRenderedFeatures(
                        screenPoint, "nearby-layer-report"
                    )

                    if (maplibreFeature.size > 0) {
                        val properties = maplibreFeature[0].properties()
                        if (properties != null) {
                            searchAlongAddView?.onSearchResultSelected(properties.get("position").asInt)
                        }
                    }
                }
            }
        }
        return false
    }

    override fun onMoveBegin(detector: MoveGestureDetector) {
    }

    override fun onMove(detector: MoveGestureDetector) {
    }

    /**
     * Panning the map during overview marks the loading button FAILED, so its next tap asks for a
     * retry.
     */
    override fun onMoveEnd(detector: MoveGestureDetector) {
        if (viewModel!!.overview) {
            loadingButton?.updateStatus(NavigationSearchLoadingButton.Status.FAILED)
        }
    }

    val locationListener: CameraTrackingListener = CameraTrackingListener(this)

    /**
     * Location speed is in metres per second, and multiplying by 3.6 gives km/h, so 10 m/s shows
     * as 36.
     */
    override fun onRouteReceived(model: com.evtetro.sdk.navigation.model.RouteProgress) {
        navigationMapManager?.onLocationUpdate(model)
        val currentSpeedMps = model.getLocation()?.speed ?: 0f
        val isOverSpeeding = AppPreferences.getInstance().isOverSpeedingLimitEnabled
        instructionView?.setRouteVisibility(
            isOverSpeeding, (3.6f * currentSpeedMps).toInt(), model.getSpeedLimit().toInt()
        )
        instructionView?.onInstructionUpdate(
            model.getCurrentStepIndex(),
            model.getNextTurnDistance(),
            model.getInstruction(),
            model.hasInstruction(),
            model.isRerouting(),
            currentSpeedMps,
            model.getLegDistanceRemaining()
        )
        // The next-stop index is passed as the third argument to the summary view.
        val isOnRouteProgress = NavigationEngine.getInstance().getNextStopIndex()
        // The summary hides while rerouting and comes back only in NAVIGATION mode, so it does not
        // cover the search sheets.
        if (model.isRerouting()) {
            bottomView?.onSummaryHidden()
        } else {
            if (viewModel?.mode == BottomViewType.NAVIGATION) {
                bottomView?.onSummaryShown()
            }
        }
        bottomView?.onNavigationStarted(model, navigationApplication, isOnRouteProgress)

        // The congestion colour is refreshed at most every 30 s, starting from the current point
        // index on the first leg.
        if (System.currentTimeMillis() - lastCongestionTime > 30000L) {  // 30 seconds
            NavigationEngine.getInstance().getRoute()?.let { route ->
                route.legs()?.get(0)?.let { leg ->
                    leg.annotation()?.congestion()?.let { trafficData ->
                        bottomView?.onEtaChanged(getTrafficColor(trafficData, NavigationEngine.getInstance().getCurrentPointIndex()))
                    }
                }
            }
            lastCongestionTime = System.currentTimeMillis()
        }

        // Reads the second-to-last step, so at least two steps are expected. When the current step
        // reaches that step's index, weather is fetched for the current location; a missing
        // location ends the method.
        val steps = NavigationEngine.getInstance().navigationSteps
        val sizeOfSteps = steps.size
        val secondLastStep = NavigationEngine.getInstance().navigationSteps[sizeOfSteps - 2]
        val nextStepIndex = secondLastStep.getIndex()
        if (model.getCurrentStepIndex() == nextStepIndex) {
            val currentLocation = model.getLocation() ?: return
            homeScreenActivity?.fetchWeather(LatLng(currentLocation.latitude, currentLocation.longitude))
        }
    }

    /**
     * Finishing hands off to the callback and turns the beacon setting off.
     */
    override fun onFinished() {
        AnalyticsTracker.getInstance().trackClick(
            "Navigation Screen", "Navigation Finish", ""
        )
        callback?.onNavigationFinished()
        updateNavigationActive(false)
    }

    /**
     * Cancelling stops the navigation service instead of notifying the callback.
     */
    override fun onCancelled() {
        AnalyticsTracker.getInstance().trackClick(
            "Navigation Screen", "Navigation Cancel", ""
        )
        updateNavigationActive(false)
        mapsApplication.stopNavigationService()
    }

    /**
     * Implemented by the host screen. Every call goes through callback?., so none is made after
     * clearState.
     */
    interface NavigationCallback {
        fun onNavigationFinished()
        fun onTrafficToggled(isVisible: Boolean)
        fun onSearchRequested()
        fun onWayPointReached(routeLocationName: String)
        fun onNavigationStarted()
        fun onNavigationInvalidated()
        fun showReports(reportDetailsList: List<ReportDetails>)
        fun onLocationPermissionRequired()
        fun onRouteUuidAvailable(uuid: String, routeName: String, routeIndex: Int)
        fun onVoiceToggled(isAudioOn: Boolean)
        fun onReportRequested()
        fun onLocationPermissionDenied()
        fun onRetryRequested()
    }

    /**
     * Stored as viewModel.mode. NAVIGATION shows the summary sheet, ADD_STOP previews one place
     * and SEARCH lists nearby results.
     */
    enum class BottomViewType {
        SEARCH,
        ADD_STOP,
        NAVIGATION
    }

    companion object

    /**
     * Function object passed to mapView.onMap. true loads the satellite style and false the
     * regular style, both into slot 1 through showMapLayer. Nothing happens without a
     * HomeScreenActivity, and without a view model a null layer is passed.
     */
    internal class MapLayerUpdater(private val satellite: Boolean, private val navigationView: NavigationView) : (com.evtetro.sdk.maps.EvtetroMap) -> Unit {
        override fun invoke(handle: com.evtetro.sdk.maps.EvtetroMap) {

            if (satellite) {
                var mapLayer: MapLayer? = null
                if (navigationView.homeScreenActivity != null) {
                    if (navigationView.viewModel != null) {
                        mapLayer = navigationView.viewModel?.loadSatelliteStyle(navigationView.context)
                    }
                    navigationView.homeScreenActivity!!.showMapLayer(mapLayer, 1)
                }
            } else if (navigationView.homeScreenActivity != null) {
                var mapLayer: MapLayer? = null
                if (navigationView.viewModel != null) {
                    mapLayer = navigationView.viewModel?.loadMapStyle(navigationView.context)
                }
                navigationView.homeScreenActivity!!.showMapLayer(mapLayer, 1)
            }
        }
    }

    /**
     * Pads the top of the search sheet by the status bar height scaled by the slide offset: a 72
     * px status bar at offset 0.5 gives 36 px, and fully expanded (1) gives 72 px.
     */
    class BottomSheetSlideListener internal constructor(private val searchAlongAddView: NavigationSearchAlongAddView, navigationView: NavigationView) : BottomSheetBehavior.BottomSheetCallback() {
        private val navigationView: NavigationView

        init {
            this.navigationView = navigationView
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            val top = (MapUtils2.getStatusBarHeight(navigationView.activity).toFloat() * slideOffset).toInt()
            searchAlongAddView.setPadding(0, top, 0, 0)
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {

        }
    }
}
