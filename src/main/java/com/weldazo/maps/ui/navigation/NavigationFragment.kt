/*
 * Runs the turn-by-turn navigation screen. It reads the active directions response, selected trip
 * and stops ahead from the NavigationEngine singleton and passes them to the bound NavigationView.
 * It also answers that view's callbacks for saving routes, searching along the route, reporting
 * issues, traffic summaries and waypoint arrival. onCreate builds the stop list, putting the
 * user's position first when known, and initViews hands it with the route to startRoute. Between
 * onStart and onStop it registers the exit receiver, location listener and report listener. When a
 * team id was supplied, it polls team locations on an IO coroutine and publishes them through
 * LiveData observed on the view lifecycle.
 */
package com.weldazo.maps.ui.navigation

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.extensions.runWhenMapReady
import com.galvivio.app.base.extensions.showToastMessage
import com.galvivio.app.base.search.SearchResult
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.Resource2.Status2
import com.galvivio.app.module.http.model.Categories
import com.galvivio.app.module.http.model.DirectionStateModel
import com.galvivio.app.module.http.model.DistanceResult
import com.galvivio.app.module.http.model.ReportAnIssueWrapper
import com.galvivio.app.module.http.model.Stop
import com.galvivio.app.module.http.model.atlas.NearbyAtlasResponse
import com.galvivio.app.module.http.model.groupnavigation.TeamLocation
import com.galvivio.app.module.http.model.place.PlaceRevGeocode
import com.galvivio.app.module.http.model.reportMapLayer.AuthorizationErrorResponse
import com.galvivio.app.module.http.model.reportMapLayer.ChildCategory
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory
import com.galvivio.app.module.http.model.reportMapLayer.ReportMarker
import com.galvivio.app.module.http.repository.TeamRepository
import com.galvivio.app.module.http.utils.AppPreferences
import com.galvivio.module.telemetry.AnalyticsTracker
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.navigation.NavigationEngine
import com.evtetro.sdk.navigation.iface.LocationUpdateListener
import com.evtetro.sdk.navigation.util.SatelliteStatus
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute
import com.evtetro.sdk.services.api.distance.models.DistanceResponse
import com.evtetro.sdk.services.api.event.route.model.ReportDetails
import com.evtetro.sdk.services.api.event.route.model.RouteReportSummaryResponse
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.api.NearbyResultWrapper
import com.weldazo.maps.api.repository.ReportRepository
import com.weldazo.maps.databinding.NavigationBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.helper.BeaconHelper
import com.weldazo.maps.helper.PermissionUtils
import com.weldazo.maps.plugin.MapEventsPlugin
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.directions.model.ReportDetailsMapper
import com.weldazo.maps.ui.directions.ui.drive.RouteSummaryDialogFragment
import com.weldazo.maps.ui.fragments.SavedItemsViewModel
import com.weldazo.maps.ui.fragments.ViaPointArrivalFragment
import com.weldazo.maps.ui.navigation.view.NavigationSearchLoadingButton
import com.weldazo.maps.ui.search.CategoriesListener
import com.weldazo.maps.ui.search.SearchFragment
import com.weldazo.maps.ui.search.SearchResultSelectedListener
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.NearbyResultMapper
import com.weldazo.maps.utils.PermissionExplanationDialog

import java.io.IOException
import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Fragment that manages the interaction between the navigation view and the application.
 */
class NavigationFragment : BaseV2Fragment(), NavigationView.NavigationCallback, LocationUpdateListener, InjectionMarker {

    /**
     * Taken from the host HomeScreenActivity in initViews and set back to null by clearViews when
     * the view is destroyed.
     */
    private var mapView: MapView? = null
    /**
     * Bound from NavigationBinding in initViews and cleared in onDestroyView. Every use is a
     * null-checked call, so callbacks that arrive while no view is bound do nothing.
     */
    private var navigationView: NavigationView? = null
    /**
     * Stops for the route. Set by setRouteData and replaced in onCreate when the engine holds a
     * directions response. saveRoute, initViews and onWayPointReached dereference it with !!, so
     * it must be set before they run.
     */
    private var wayPoints: ArrayList<Stop>? = null
    /**
     * Route passed to NavigationView.startRoute. onCreate picks it from the engine response using
     * the selected trip index.
     */
    private var route: DirectionsRoute? = null
    /**
     * When non-null, initCompleted starts polling group locations for this team.
     */
    private var teamId: String? = null
    /**
     * Arrival dialog most recently created by onWayPointReached. It is cleared together with the
     * view references.
     */
    private var viaPointFragment: ViaPointArrivalFragment? = null

    /**
     * Created in onCreate and set to null in onDestroy. Reverse geocoding, nearby search and
     * distance matrix requests all go through it.
     */
    private var searchRepository: MapDataRepository? = null

    /**
     * Injected factory that onCreate uses to build userListViewModel. That field is lateinit and
     * can only be used after onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var userListViewModel: SavedItemsViewModel

    /**
     * Supplies the report category data used by onReportRequested and the route summaries loaded
     * in onRouteUuidAvailable.
     */
    @Inject
    lateinit var reportRepository: ReportRepository

    /**
     * Source of the team location calls that startUpdates repeats in its loop.
     */
    @Inject
    lateinit var groupNavigationRepository: TeamRepository

    /**
     * Taken from the activity in initViews. It receives report markers, toggles their visibility
     * on resume and pause, and has its sources removed in onDestroyView.
     */
    private var mapEventsPlugin: MapEventsPlugin? = null

    /**
     * Last location forwarded to BeaconHelper; onLocationChanged measures new fixes against it.
     */
    private var lastLocation: Location? = null

    /**
     * Time in milliseconds of the last forwarded location, used for the 15000 ms rule in
     * onLocationChanged.
     */
    private var lastLocationUpdateTime: Long = 0

    /**
     * Time of the last GPS status that scheduled a warning refresh. onLocationStatus uses it to
     * schedule at most one refresh per 5 seconds.
     */
    private var lastGpsUpdateTime = 0L

    /**
     * Latest route report summary, set by onRouteReportSummaryLoaded or onRouteReportsPosted.
     * onTrafficToggled needs it non-null to open the summary dialog.
     */
    private var routeReportSummary: RouteReportSummaryResponse? = null


    // Group Navigation data
    private var updatesJob: Job? = null

    /**
     * Assigned only in onLocationStatus before updateRunnable is posted. updateGpsStatus runs only
     * from that runnable, so the value is set by the time it is read.
     */
    private lateinit var gpsInfo: SatelliteStatus

    /**
     * Category code of the last category search, reused by onRetryRequested; empty until a
     * category is picked.
     */
    private var searchKeyword: String = ""

    /**
     * Written from the polling coroutine with postValue; initCompleted observes the read-only view
     * below it.
     */
    private val teamLocations = MutableLiveData<List<TeamLocation>>()
    private val teamLocationsLiveData: LiveData<List<TeamLocation>> = teamLocations
    /**
     * Set to true when the team location endpoint answers 400; the observer in initCompleted then
     * stops polling.
     */
    private val authorizationErrorTrigger = MutableLiveData<Boolean>()
    private val authorizationErrorLiveData: LiveData<Boolean> = authorizationErrorTrigger

    /**
     * Registered in onStart only while the engine is active. The exit action goes through
     * handleBack, which delegates to the navigation view.
     */
    private val exitReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
              "com.weldazo.maps.navigation.EXIT" -> handleBack()
            }
        }
    }
    /**
     * Posts updateRunnable. All pending callbacks are removed in onPause and onStop, and before
     * each new post in onLocationStatus.
     */
    private val handler = Handler()
    private val updateRunnable = Runnable { updateGpsStatus() }

    /**
     * Copies the list into an ArrayList for the activity's group navigation controller. Nothing
     * happens when the host is not a HomeScreenActivity.
     */
    private fun showTeamLocations(locations: List<TeamLocation>) {
        val activity = activity as? HomeScreenActivity
        activity?.groupNavigationController?.updateTeamLocations(ArrayList(locations), false)
    }

    /**
     * Expects nearbyResults and distances to be parallel lists, as built in loadNearbyDistances.
     * Each distance below 5000 overwrites the distance of its paired result, and the kept results
     * are sorted ascending. Example: lengths 1200, 7000 and 300 keep the first and third, shown as
     * 300 then 1200. The button is set to SUCCESS even when nothing is kept; in that case
     * showNearbyResults is not called.
     */
    private fun applyDistanceResults(nearbyResults: ArrayList<NearbyResultWrapper>, distances: ArrayList<DistanceResult>) {
        val filteredResults: ArrayList<NearbyResultWrapper> = ArrayList()
        // Keep entries closer than 5000 and update their distance
        for (distance in distances) {
            if (distance.length < 5000) {
                val nearbyResult = nearbyResults[distances.indexOf(distance)]
                nearbyResult.nearbyResult.distance = distance.length.toFloat()
                filteredResults.add(nearbyResult)
            }
        }
        if (filteredResults.size > 0) {
            // Sort the list closest first
            filteredResults.sortBy { it.nearbyResult.distance }
            navigationView?.showNearbyResults(filteredResults)
        }
        navigationView?.setLoadingStatus(NavigationSearchLoadingButton.Status.SUCCESS)
    }

    /**
     * Returns null unless the host is a HomeScreenActivity whose session reports logged in. The
     * value is sent with nearby search requests.
     */
    private fun getCurrentUsername(): String? {
        var userName: String? = null
        if (activity is HomeScreenActivity) {
            val homeScreenActivity = activity as? HomeScreenActivity
            if (homeScreenActivity?.homeSession != null && homeScreenActivity.homeSession?.isLoggedIn == true) {
                userName = homeScreenActivity.homeSession?.userProfile?.getUsername()
            }
        }
        return userName
    }


    /**
     * Prompts for a route name and is used when onVoiceToggled gets singlePoint false.
     * alwaysCallInputCallback runs the input callback on every text change, so routeName holds the
     * current text when the positive button is pressed. The false argument disallows empty input.
     */
    private fun showSaveRouteDialog() {
        var routeName = ""
        MaterialDialog.Builder(requireActivity())
                .title(getString(R.string.set_route_name))
                .inputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .positiveColor(Color.parseColor("#3a78e7"))
                .negativeColor(Color.parseColor("#3a78e7"))
                .alwaysCallInputCallback()
                .input(getString(R.string.route_to_home), null, false) { dialog: MaterialDialog, input: CharSequence ->
                    routeName = input.toString()
                }
                .positiveText(getString(R.string.save_txt))
                .negativeText(getString(R.string.cancel_text))
                .onPositive { dialog: MaterialDialog, _: DialogAction ->
                    dialog.dismiss()
                    AnalyticsTracker.getInstance().trackClick("Directions Screen",
                            "Direction Save Route done button clicked",
                            "Direction Save Route done button clicked")
                    // Runs after the dialog is dismissed; saveRoute dereferences wayPoints with
                    // !!.
                    saveRoute(routeName)
                }
                .onNegative { dialog: MaterialDialog, _: DialogAction ->
                    dialog.dismiss()
                    AnalyticsTracker.getInstance().trackClick("Directions Screen", "Save Route cancel button clicked",
                            "Save Route cancel button clicked")
                }
                .show()
    }

    /**
     * Observes the LiveData from the view model with the fragment as owner. LOADING shows the
     * progress dialog. Success, API error and exception hide it, with a toast on success and the
     * server message, when present, on failure.
     */
    private fun saveRoute(routeName: String) {
        userListViewModel.saveRoute(routeName, wayPoints!!)
            .observe(this) { lsData2 ->
                when (lsData2.status) {
                    Status2.API_SUCCESS -> {
                        hideProgressDialog()
                        Toast.makeText(context, getString(R.string.route_saved_msg), Toast.LENGTH_SHORT).show()
                    }

                    Status2.API_ERROR -> {
                        hideProgressDialog()
                        lsData2.message?.let { showToastMessage(it) }
                    }

                    Status2.EXCEPTION -> {
                        hideProgressDialog()
                        lsData2.message?.let { showToastMessage(it) }
                    }

                    Status2.LOADING -> {
                        showProgressDialog()
                    }

                    else -> {}
                }
            }
    }

    /**
     * Same flow as showSaveRouteDialog, but with a dark theme and fixed English strings. It is
     * chosen when onVoiceToggled gets singlePoint true.
     */
    private fun showRouteNameDialog() {
        var routeName = ""
        MaterialDialog.Builder(requireContext())
                .title("Set Route Name")
                .backgroundColor(Color.parseColor("#262626"))
                .inputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .alwaysCallInputCallback()
                .titleColor(Color.WHITE)
                .theme(Theme.DARK)

                .positiveColor(Color.parseColor("#019a86"))
                .negativeColor(Color.parseColor("#019a86"))
                .itemsColor(Color.WHITE)
                .input("Ex : Route to home", null, false) { dialog: MaterialDialog, input: CharSequence ->
                    routeName = input.toString()
                }
                .positiveText("SAVE")
                .negativeText("CANCEL")
                .onPositive { dialog: MaterialDialog, _: DialogAction ->
                    dialog.dismiss()
                    AnalyticsTracker.getInstance().trackClick("Directions Screen",
                            "Direction Save Route done button clicked",
                            "Direction Save Route done button clicked")
                    saveRoute(routeName)
                }
                .onNegative { dialog: MaterialDialog, _: DialogAction ->
                    dialog.dismiss()
                    AnalyticsTracker.getInstance().trackClick("Directions Screen", "Save Route cancel button clicked",
                            "Save Route cancel button clicked")
                }
                .show()
    }

    /**
     * Enabling calls the host's onFragmentPaused and disabling calls onFragmentReady; both paths
     * then set the bottom padding resource. The cast to BaseMapActivity is unchecked, so the host
     * must be one. Called with true from initViews and with false from onDestroyView.
     */
    private fun setNavigationMode(enable: Boolean) {
        if (enable) {
            (activity as? HomeScreenActivity)?.onFragmentPaused()
        } else {
            (activity as? HomeScreenActivity)?.onFragmentReady()
        }
        (activity as BaseMapActivity).setBottomPaddingRes(114)
    }

    /**
     * Ignores any resource that is not successful. On success it stores the summary, shows the
     * summary control and draws the reports of the first route only.
     */
    private fun onRouteReportSummaryLoaded(lsData: Resource2<*>) {
        if (lsData.isSuccessful()) {
            routeReportSummary = lsData.data as RouteReportSummaryResponse?
            navigationView?.setSummaryVisible(true)
            routeReportSummary?.getRoutes()?.let {
                if (it.isNotEmpty()) showReports(it[0].getReports())
            }
        }
    }

    /**
     * Drops the view references. Called from onDestroyView before setNavigationMode, so later
     * null-checked calls on navigationView do nothing.
     */
    fun clearViews() {
        mapView = null
        navigationView = null
        viaPointFragment = null
    }


    /**
     * Shows the Bluetooth permission explanation. A positive answer opens the app settings screen
     * and a negative one does nothing. Without a context, nothing is shown.
     */
    private fun requestBluetoothPermission() {

        context?.let {
            PermissionExplanationDialog.showPermissionExplanation(
                it,
                PermissionUtils.PermissionType.BLUE_TOOTH_PERMISSION,
                object : PermissionExplanationDialog.PermissionDialogCallback {
                    override fun onPositive() {
                        MapUtils2.openAppSettings(it)
                    }

                    override fun onNegative() {
                    }
                })
        }


    }

    /**
     * Cancels any running poll first, so at most one loop exists. The loop runs on the IO
     * dispatcher in the fragment's lifecycleScope and ends when that scope is cancelled or when
     * cancelUpdatesJob runs; delay is the suspension point between requests. An IOException is
     * logged and retried after the same interval. Example: an interval of 30000 makes one blocking
     * execute call about every 30 seconds plus request time.
     */
    private fun startUpdates(interval: Long ,teamId: String ,profile : String) {
        stopUpdates()
        updatesJob = lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                val response = try {
                    groupNavigationRepository.getTeamsLocation(teamId, profile).execute()
                } catch (e: IOException) {
                    Timber.e(e)
                    delay(interval)
                    continue
                }
                // Results are published from the main context. A 400 raises the error flag that
                // initCompleted turns into stopUpdates; any other failure is ignored and polling
                // continues.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        teamLocations.postValue(response.body()?.data)
                    } else if (response.code() == 400) {
                        authorizationErrorTrigger.postValue(true)
                    }
                }
                delay(interval) // Wait before the next update
            }
        }
    }

    private fun stopUpdates() {
        cancelUpdatesJob()
    }

    /**
     * Cancelling when no job exists does nothing, so this can run from both stopUpdates and
     * onDestroyView.
     */
    private fun cancelUpdatesJob() {
        updatesJob?.cancel()
        updatesJob = null
    }

    /**
     * Runs from updateRunnable and is skipped when the fragment is not visible. Order of checks:
     * no fix shows the searching message; otherwise no network shows the no-internet message;
     * otherwise the warning is hidden and the controls come back.
     */
    private fun updateGpsStatus() {
        if (!isVisible) return
        if (!gpsInfo.hasFix) {
            showGpsWarning(true,getString(R.string.searching_for_gps), context?.let { ContextCompat.getColor(it , R.color.warning_color) })
        } else if(!NetworkUtils.isNetworkAvailable(activity)){
            showGpsWarning(true , getString(R.string.error_no_internet_connection), context?.let { ContextCompat.getColor(it , R.color.warning_color) })
        }else {
            showGpsWarning(false,"", null)
        }
    }

    /**
     * Both observers use the view lifecycle, so they stop with the view. Polling starts only when
     * teamId was set through setRouteData, with a 30000 ms interval and an empty profile.
     */
    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        teamLocationsLiveData.observe(viewLifecycleOwner, { teams ->
            showTeamLocations(teams)
        })

        authorizationErrorLiveData.observe(viewLifecycleOwner, { isError ->
            if (isError) {
                stopUpdates()
            }
        })

        teamId?.let {
            (activity as? HomeScreenActivity)?.groupNavigationController?.setTracking(true)
            startUpdates(30000L, teamId = it,"")
        }
    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
    }

    /**
     * Reads the same engine state as onCreate but builds a separate stop list for the
     * DirectionStateModel. startRoute, by contrast, receives the fragment's own wayPoints, which
     * may include the current-location stop added in onCreate. The host must be a
     * HomeScreenActivity with a map, because both are forced with !! or an unchecked cast. Without
     * a directions response, the view is asked to invalidate instead.
     */
    override fun initViews(binding: ViewDataBinding?, view: View) {
        mapView = (activity as? HomeScreenActivity)?.mapView!!
        mapEventsPlugin = (activity as? HomeScreenActivity)?.mapEventsPlugin
        navigationView = (binding as NavigationBinding).navigationView
        Timber.e("direction state model before")
        val response: DirectionsResponse? = NavigationEngine.getInstance().getDirectionsResponse()

        if (response != null) {
            val directionStateModel = DirectionStateModel()
            directionStateModel.setDirectionsResponse(NavigationEngine.getInstance().getDirectionsResponse())
            directionStateModel.setSelectedTrip(NavigationEngine.getInstance().getSelectedTrip())
            val wayPoints = java.util.ArrayList<Stop>()

            for (w in NavigationEngine.getInstance().getStopsAhead().indices) {


                val wayPoint = NavigationEngine.getInstance().getStopsAhead()[w]
                val wayPointsLatLng = LatLng(wayPoint.latitude, wayPoint.longitude)
                val stop = Stop(wayPointsLatLng, wayPoint.name)
                wayPoints.add(stop)
            }
            directionStateModel.setWayPoints(wayPoints)
            navigationView?.setDirectionStateModel(directionStateModel)
            navigationView?.onMapView(mapView!!)

            // Passing this registers the fragment as the NavigationCallback, so view events come
            // back to the overrides in this class.
            navigationView?.startRoute(route, response.uuid(), NavigationEngine.getInstance().getSelectedTrip(), this.wayPoints!!, this)

            navigationView?.bindActivity((activity as HomeScreenActivity))
            // The host enters navigation mode only after the route has been started on the view.
            setNavigationMode(true)

        }else{
            navigationView?.invalidateNavigation(this)
        }
    }

    /**
     * Both the margin fix and the padding fix use the instruction view found inside the navigation
     * view; the result is null while no view is bound.
     */
    override fun getTopViewForMarginFix(view: View) =
            navigationView?.findInstructionView(view)

    override fun getTopViewForPaddingFix(view: View) =
            navigationView?.findInstructionView(view)


    override fun inflateLayout() = R.layout.navigation_fragment_layout

    override fun getScreenName() = "Navigation Screen"

    override fun getScreenClassName() = "NavigationFragment"

    /**
     * Back presses are passed to the navigation view. The base class back handling runs only from
     * onNavigationInvalidated.
     */
    override fun handleBack() {
        navigationView?.onBottomSheetAction()
    }

    /**
     * Builds the stop list before the view exists: one stop per engine stop ahead, with the user's
     * position inserted at index 0 when the application knows it. Otherwise the position is read
     * inside runWhenMapReady's callback. The list is already assigned to this.wayPoints, so an
     * insertion made there is visible through the field. Example: stops A and B with a known
     * location give [my location, A, B].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userListViewModel = ViewModelProvider(this, viewModelFactory).get(SavedItemsViewModel::class.java)
        searchRepository = (MapDataRepository())
        val wayPoints = java.util.ArrayList<Stop>()
        val response: DirectionsResponse? = NavigationEngine.getInstance().getDirectionsResponse()
        if (response != null) {
            // The selected trip index picks the route out of the response's routes.
            route = response.routes()[NavigationEngine.getInstance().getSelectedTrip()]

            for (w in NavigationEngine.getInstance().getStopsAhead().indices) {
                val wayPoint = NavigationEngine.getInstance().getStopsAhead()[w]
                val wayPointsLatLng = LatLng(wayPoint.latitude, wayPoint.longitude)
                val stop = Stop(wayPointsLatLng, Stop.TYPE_STOP)
                stop.name = wayPoint.name
                wayPoints.add(stop)
            }

            // Adding current Location
            if (getMapsApplication().currentLocation != null) {
                val defaultLatLng = LatLng(
                    getMapsApplication().currentLocation.latitude,
                    getMapsApplication().currentLocation.longitude)
                val currentLocationStop : Stop =  Stop(defaultLatLng,Stop.TYPE_MY_LOCATION)
                currentLocationStop.setmAddress(Stop.TYPE_MY_LOCATION)
                wayPoints.add(0,currentLocationStop)


            }else{
                (activity as? HomeScreenActivity)?.mapView?.let {
                    it.runWhenMapReady { map ->
                        if(map.getLocationComponent().isLocationComponentActivated && map.getLocationComponent().isLocationComponentActivated && map.getLocationComponent().lastKnownLocation != null)
                        {
                            val defaultLatLng = LatLng(
                                map.getLocationComponent().lastKnownLocation!!.latitude,
                                map.getLocationComponent().lastKnownLocation!!.longitude
                            )

                            val currentLocationStop : Stop =  Stop(defaultLatLng,Stop.TYPE_MY_LOCATION)
                            currentLocationStop.setmAddress(Stop.TYPE_MY_LOCATION)
                            wayPoints.add(0,currentLocationStop)
                        }
                    }
                }


            }
            this.wayPoints = wayPoints
        } else {
            navigationView?.invalidateNavigation(this)
        }

        // A fragment result under the key NavisorConnected triggers refreshNaVisorButton on the
        // navigation view.
        setFragmentResultListener("NavisorConnected") { requestKey, bundle ->
            navigationView?.refreshNaVisorButton()
        }
    }


    /**
     * The repository is released here, so searches and geocoding requested after destruction do
     * nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        searchRepository = null
    }

    /**
     * Order: view references are cleared, navigation mode is turned off, markers are removed,
     * polling is cancelled and the host is told navigation mode ended, all before the base class
     * tears the view down. The host is cast to HomeScreenActivity without a check.
     */
    override fun onDestroyView() {
        clearViews()
        setNavigationMode(false)
        mapEventsPlugin?.removeAllSources()
        cancelUpdatesJob()
        (activity as HomeScreenActivity).onNavigationModeChanged(false)
        super.onDestroyView()
    }

    /**
     * A null location is ignored. A fix is forwarded to BeaconHelper when tracking is enabled and
     * more than 15000 ms have passed since the last forward, or when a previous location exists
     * and the fix is over 100 metres from it. Example: tracking on, 20 s elapsed, 10 m moved
     * forwards; tracking on, 5 s elapsed, 150 m moved forwards; 5 s and 50 m does not.
     */
    override fun onLocationChanged(location: Location?) {
        var hasLocationChanged = true
        val isTrackingSetting = (activity as? HomeScreenActivity)?.isTrackingEnabled == true
        if (location != null ) {
            if(!isTrackingSetting || System.currentTimeMillis() - lastLocationUpdateTime <= 15000) {
                if(lastLocation == null || location.distanceTo(lastLocation as Location) <= 100) {
                    hasLocationChanged = false
                }
            }
            if (hasLocationChanged) {
                lastLocationUpdateTime = System.currentTimeMillis()
                lastLocation = location
                BeaconHelper.getInstance().sendLocation(location)
            }
        }

    }


    override fun onNavigationStarted() {

    }

    /**
     * Logs the end of navigation and calls the base class back handling directly, so this
     * fragment's handleBack override is not used here.
     */
    override fun onNavigationInvalidated() {
        AnalyticsTracker.getInstance().trackClick("Navigation Screen", "Navigation End", "")
        super.handleBack()
    }

    /**
     * Requires an attached activity and at least one stop ahead. The first stop is rebuilt from
     * its name and coordinates and passed to the host, which happens only for a HomeScreenActivity
     * host.
     */
    override fun onNavigationFinished() {
        if (activity != null && NavigationEngine.getInstance().getStopsAhead() != null && NavigationEngine.getInstance().getStopsAhead().size > 0) {
            // Only the first entry of NavigationEngine.getInstance().getStopsAhead() is shown as the finished stop.
            val currentStop = NavigationEngine.getInstance().getStopsAhead()
                .getOrNull(0) ?: return
            val stop = (activity as? HomeScreenActivity)?.let {
                Stop(currentStop.name,
                    currentStop.latitude,
                    currentStop.longitude)
            }
            stop?.let {
                (activity as? HomeScreenActivity)?.showNavigationFinished(stop)
            }
        }
    }

    /**
     * The receiver, bar visibility and location listener are set only while the engine is active,
     * and onStop undoes each of them. Reports the engine already holds are drawn at once, and the
     * report listener is set whether or not navigation is active.
     */
    override fun onStart() {
        super.onStart()
        if (NavigationEngine.getInstance().isActive()) {

            navigationView?.onStartNavigation()

            context?.registerReceiver(
                exitReceiver,
                IntentFilter("com.weldazo.maps.navigation.EXIT"))
            (activity as? HomeScreenActivity)?.setBottomBarVisible(false)
            (activity as? HomeScreenActivity)?.setTopBarVisible(false)

            getMapsApplication().getLocationHelper().setListener(this)
        }

        val reports = NavigationEngine.getInstance().getReports()
        if (reports != null && reports.isNotEmpty()) {
            showReports(reports)
        }
        NavigationEngine.getInstance().setReportListener { onRouteReportsPosted(it) }
        resetWarning()
    }


    /**
     * Report markers are shown while resumed and hidden again in onPause.
     */
    override fun onResume() {
        super.onResume()
        mapEventsPlugin?.setMarkersVisible(true)
        navigationView?.refreshNaVisorButton()

    }

    /**
     * Removing all callbacks drops any GPS warning refresh still pending.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
        mapEventsPlugin?.setMarkersVisible(false)
    }

    /**
     * Stops the view, drops pending refreshes and detaches the location and report listeners,
     * mirroring onStart.
     */
    override fun onStop() {
        super.onStop()
        navigationView?.onStopNavigation()
        handler.removeCallbacksAndMessages(null)
        getMapsApplication().getLocationHelper().setListener(null)
        // The receiver is registered in onStart only when NavigationEngine.getInstance().isActive() is true. Unregistering a
        // receiver that was never registered throws IllegalArgumentException, which is caught
        // here.
        try {
            context?.unregisterReceiver(exitReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        NavigationEngine.getInstance()
            .setReportListener(null)
    }

    /**
     * Handles only request code 2022, the code used in onLocationPermissionRequired. A grant goes
     * to onLocationPermissionDenied, which rechecks BLUETOOTH_SCAN. A denial or a needed rationale
     * shows the explanation that leads to app settings.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2022) {
            PermissionUtils.handlePermissionResult(
                activity as HomeScreenActivity,
                2022,
                requestCode,
                permissions,
                grantResults,
                object : PermissionUtils.PermissionResultListener {
                    override fun onGranted(requestCode: Int) {
                        onLocationPermissionDenied()
                    }

                    override fun onRationaleNeeded(requestCode: Int) {
                        requestBluetoothPermission()
                    }

                    override fun onDenied(requestCode: Int) {
                        requestBluetoothPermission()
                    }
                })
        }
    }

    /**
     * Opens the route summary dialog for the selected trip with the traffic flag. If no summary
     * has arrived yet, it shows a toast instead.
     */
    override fun onTrafficToggled(withTrafficEnabled: Boolean) {
        val summary = routeReportSummary
        if (summary != null) {
            RouteSummaryDialogFragment.create(
                summary,
                NavigationEngine.getInstance().getSelectedTrip(),
                withTrafficEnabled
            )
                .show(childFragmentManager, "javaClass")
        } else {
            showToastMessage(getString(R.string.empty_route_summary))
        }

    }

    /**
     * A picked search result becomes a stop on the route. A picked category stores its code for
     * retries and starts a nearby search. The search screen is opened with the source label Search
     * along route.
     */
    override fun onSearchRequested() {
        val searchFragment = SearchFragment.newInstance(object : SearchResultSelectedListener {
            override fun onSearchResultSelected(searchResult: SearchResult) {
                navigationView?.addStopFromSearch(searchResult)
                navigationView?.setSearchActive(false)
            }
        }, object : CategoriesListener{
            override fun onCategorySelected(category: Categories) {
                searchKeyword = category.getCategoryCode()
                navigationView?.setSearchActive(true)
                navigationView?.setSearchLoading(true)
                searchNearby(searchKeyword, false)
            }
        }, SearchFragment.SearchConfig.builder().setSource("Search along route"))

        MapNavigator.getInstance().showSearch(activity as BaseActivity, searchFragment)
    }

    /**
     * Chained requests: reverse geocode the current position, then, on success, observe the report
     * category data. On its success, read the parent categories from a bundled asset, merge them
     * into one, and open the report category screen. That screen gets the geocoded place, the icon
     * URL from the report data and the bearing captured when the request began. Without a current
     * location nothing happens, and statuses other than success are ignored at both steps.
     */
    override fun onReportRequested() {
        val location: Location? = navigationView?.currentLocation
        location?.let { loc ->
            val bearing = loc.bearing
            val mapLatLng = LatLng(loc.latitude, loc.longitude)
            searchRepository?.reverseGeocode(context, mapLatLng)
                ?.observe(this) { lsData2 ->
                    when (lsData2.status) {
                        Status2.API_SUCCESS -> {
                            reportRepository.reportCartMaster.observe(this) { reportData ->
                                when (reportData.status) {
                                    Status2.API_SUCCESS -> {
                                        val lsData3 = reportData.data as AuthorizationErrorResponse?

                                        val nfJson =
                                            MapUtils2.readAssetFile(
                                                activity,
                                                "nav_report_parent_category.json"
                                            )
                                        val nf = Gson().fromJson<AuthorizationErrorResponse>(nfJson,
                                                object : TypeToken<AuthorizationErrorResponse>() {}.type)

                                        // True only for a HomeScreenActivity whose session exists
                                        // but is not logged in. Such users see a snackbar, but the
                                        // category screen still opens.
                                        val isNotLogged = (activity as? HomeScreenActivity)?.homeSession != null && !(activity as? HomeScreenActivity)!!.homeSession.isLoggedIn

                                        if (isNotLogged) {
                                            (activity as? BaseActivity)
                                                ?.showSnackbar(getString(R.string.login_required_report));
                                        }

                                        MapNavigator.getInstance().showReportCategoryWithFloat(activity as BaseActivity, ReportAnIssueWrapper(lsData2.data as PlaceRevGeocode?),mergeParentCategories(nf.parentCategories), false, false, lsData3?.baseURLObj?.icon_url, bearing)
                                    }

                                    else -> {}
                                }
                            }
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Sends the current position, which may be null, along with the host's bounding box, the
     * keyword, the user name and the fixed value 2000. Statuses arrive in onSearchResult, which
     * drives the loading button. Nothing is requested after onDestroy, when the repository is
     * null.
     */
    fun searchNearby(keyWords: String, isFromSearchLoading: Boolean) {
        var loc: LatLng? = null
        val location: Location? = navigationView?.currentLocation
        if (location != null) {
            loc = LatLng(location.latitude, location.longitude)
        }

        val bBox = (activity as? HomeScreenActivity)?.boundingBox

        searchRepository?.let {
            val response =
                it.fetchNearbyAtlas(context, loc, bBox, keyWords, getCurrentUsername(), 2000,isFromSearchLoading)

            response?.observe(this) { lsData2 -> onSearchResult(lsData2) }
        }


    }

    /**
     * Builds an arrival dialog from the reached stop's name, with coordinates left at zero, and
     * uses the last entry of wayPoints as the destination. Any exception, including a null or
     * empty wayPoints, is logged and the dialog is not shown.
     */
    override fun onWayPointReached(stopName: String) {
        try {
            val wayPoint = Stop(LatLng(0.0, 0.0))
            wayPoint.setmAddress(stopName)
            viaPointFragment =
                ViaPointArrivalFragment.newInstance(wayPoint, wayPoints!![wayPoints!!.size - 1])
            if (viaPointFragment != null && !viaPointFragment!!.isVisible) {
                viaPointFragment?.show(childFragmentManager, "ViaPointArrivalFragment")
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * A reroute start hides the warning; a reroute end shows the GPS-lost warning and hides the
     * controls. Ignored when there is no context.
     */
    override fun onRerouteChanged(rerouteStarted: Boolean) {
        context ?: return
        if (rerouteStarted) {
            showGpsWarning(false,"", null)
        } else {
            showGpsWarning(true,getString(R.string.gps_connection_lost) , context?.let { ContextCompat.getColor(it , R.color.warning_color) })
        }
    }

    /**
     * Every status is stored, but a refresh is scheduled only when more than 5000 ms have passed
     * since the last scheduled one; pending callbacks are dropped and updateRunnable runs 2000 ms
     * later. Example: statuses at 0, 3 and 6 s schedule refreshes at about 2 and 8 s. The one at 3
     * s only updates gpsInfo.
     */
    override fun onLocationStatus(gpsInfo: SatelliteStatus) {
        this.gpsInfo = gpsInfo
        context ?: return
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastGpsUpdateTime > 5000) { // 5 seconds delay
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(updateRunnable, 2000)
            lastGpsUpdateTime = currentTime
        }
    }


    /**
     * Maps each report to a marker, using the report's child category as its category name, and
     * hands the whole list to the plugin. An empty input passes an empty list.
     */
    override fun showReports(reports: List<ReportDetails>) {

        val markers = ArrayList<ReportMarker>()

        reports?.forEach {
            val reportMarker = ReportDetailsMapper().map(it)
            reportMarker.categoryName = it.getChildCategory()
            markers.add(reportMarker)
        }

        mapEventsPlugin?.setReportData(markers)
    }

    /**
     * A success with no results leaves the loading button unchanged, because only non-empty
     * results go on to the distance step. API errors, exceptions, and unknown or null statuses set
     * the button to FAILED.
     */
    private fun onSearchResult(lsData: Resource2<*>?) {
        when (lsData?.status) {
            Status2.API_SUCCESS -> {
                val nearbyAtlasResponse: NearbyAtlasResponse? =
                    lsData.data as NearbyAtlasResponse?
                // Parse for Nearby
                val nearbyResults: ArrayList<NearbyResultWrapper> =
                    NearbyResultMapper.toResultsWrappers(nearbyAtlasResponse)
                if (nearbyResults.isNotEmpty()) {
                    loadNearbyDistances(nearbyResults)
                }
            }

            Status2.API_ERROR -> {
                navigationView?.setLoadingStatus(NavigationSearchLoadingButton.Status.FAILED)
            }

            Status2.LOADING -> {
                navigationView?.setLoadingStatus(NavigationSearchLoadingButton.Status.SEARCHING)
            }

            Status2.EXCEPTION -> {
                navigationView?.setLoadingStatus(NavigationSearchLoadingButton.Status.FAILED)
            }

            else -> {
                navigationView?.setLoadingStatus(NavigationSearchLoadingButton.Status.FAILED)
            }

        }
    }

    /**
     * Sends at most the first 10 results to the distance matrix, with the current location as
     * origin. Each destination is the result's entry point when it has one and its own position
     * otherwise. Only row 0 of the returned durations and distances is read. Example: 12 results
     * give 10 destinations; if column 3 has a null cell, result 2 is left out and the other pairs
     * still line up.
     */
    fun loadNearbyDistances(points: java.util.ArrayList<NearbyResultWrapper>) {
        var defaultLatLng: LatLng? = null
        val location: Location? = navigationView?.currentLocation
        if (location != null) {
            defaultLatLng = LatLng(location.latitude, location.longitude)
        }

        val latLngList = ArrayList<LatLng>()
        val mResultList: List<NearbyResultWrapper> =
            if (points.size > 10) points.subList(0,
                10) else points
        for (nearbyResultWrapper in mResultList) {
            val latLng = nearbyResultWrapper.nearbyResult.getEntryLatLng()
                ?: nearbyResultWrapper.nearbyResult.latLng
            latLngList.add(latLng)
        }

        searchRepository?.fetchDistanceMatrix(context, defaultLatLng, latLngList)
            ?.observe(this) { lsData2 ->
                when (lsData2?.status) {
                    Status2.API_SUCCESS -> {
                        val distances = ArrayList<DistanceResult>()
                        val matchedPoints = ArrayList<NearbyResultWrapper>()
                        val distanceResponse = lsData2.data as DistanceResponse?
                        val distanceMatrix = distanceResponse?.results()
                        if (distanceMatrix != null) {
                            val durations = distanceMatrix.durations()?.get(0)
                            val distance = distanceMatrix.distances()?.get(0)

                            if (durations != null && distance != null) {
                                // Column 0 of the first row is not used. The value at column pos
                                // belongs to the point at index pos - 1, which is added to
                                // matchedPoints alongside it, so applyDistanceResults pairs them
                                // by index.
                                for (pos in 1 until distance.size) {

                                    if (durations[pos] != null && distance[pos] != null) {

                                        val distanceResult = DistanceResult(
                                            durations[pos]!!.toLong(),
                                            distance[pos]!!.toLong())
                                        distances.add(distanceResult)
                                        matchedPoints.add(mResultList[pos - 1])
                                    }
                                }
                            }
                        }
                        applyDistanceResults(matchedPoints, distances)
                    }

                    // LOADING and any other status leave the button unchanged at this step.
                    Status2.API_ERROR, Status2.EXCEPTION -> {
                        navigationView?.setLoadingStatus(NavigationSearchLoadingButton.Status.FAILED)
                    }

                    else -> {}
                }
            }
    }


    /**
     * Requests the four Bluetooth permissions listed here under code 2022; the answer comes back
     * through onRequestPermissionsResult.
     */
    override fun onLocationPermissionRequired() {
        requestPermissions(
            arrayOf(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN), 2022)
    }

    /**
     * On Android 12 (API level S) and later, the device list opens only if BLUETOOTH_SCAN is
     * granted; otherwise the permissions are requested again. Older versions open the list
     * directly.
     */
    override fun onLocationPermissionDenied() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
                initLocationService()
            }else{
                onLocationPermissionRequired()
            }
        }else{
            initLocationService()
        }
    }

    /**
     * With no stored access token and a HomeScreenActivity host, the login screen opens for saving
     * a route. Otherwise singlePoint chooses between the two save dialogs. A null token with
     * another kind of host still reaches a dialog.
     */
    override fun onVoiceToggled(singlePoint: Boolean) {
        if(com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper.getInstance().getAccessToken() == null && activity != null && activity is HomeScreenActivity)
        {
            (activity as? HomeScreenActivity)?.showLogin(MapUtils2.ShowLoginType.SAVE_ROUTE)
        }
        else
        {
            AnalyticsTracker.getInstance().trackClick("Directions Screen", "Save Route button clicked", "Save Route button clicked")
            if (singlePoint) {
                showRouteNameDialog()
            } else {
                showSaveRouteDialog()
            }
        }


    }

    /**
     * Repeats the last category search with isFromSearchLoading set to true. The keyword is empty
     * if no category has been picked yet.
     */
    override fun onRetryRequested() {
        navigationView?.setLoadingStatus(NavigationSearchLoadingButton.Status.SEARCHING)
        searchNearby(searchKeyword , true)
    }

    /**
     * Flattens the children of all parents into one category with id -1 and the first parent's
     * name and icon; the boolean flags are set as written below. Example: parents with 2 and 3
     * children give one parent with 5. An empty list throws IndexOutOfBoundsException at
     * parents[0].
     */
    private fun mergeParentCategories(parents: List<ParentCategory>): ParentCategory {
        val mergedChildren = ArrayList<ChildCategory>()

        for (parent in parents) {
            mergedChildren.addAll(parent.getChildCategories())
        }

        // Use properties from the first parent
        val firstParent = parents[0]
        return ParentCategory(
            -1L,
            firstParent.getName(),
            firstParent.getIcon(),
            mergedChildren,
            false,
            false,
            false,
            true
        )
    }

    /**
     * Results go to onRouteReportSummaryLoaded, which acts only on success. The observer is
     * attached with observeForever, so it is not tied to the fragment's lifecycle.
     */
    override fun onRouteUuidAvailable(
        routeId: String,
        routeIndex: String,
        position: Int
    ) {

        reportRepository.getRouteSummary(routeId, routeIndex, position)
            .observeForever { onRouteReportSummaryLoaded(it) }

    }

    /**
     * Ignores the reports argument and reads the summary from the engine instead. Calls that
     * arrive off the main thread are dropped, since the work updates views.
     */
    private fun onRouteReportsPosted(reports: List<ReportDetails>?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            routeReportSummary = NavigationEngine.getInstance().getReportSummary()
            navigationView?.setSummaryVisible(true)

            routeReportSummary?.getRoutes()?.let {
                if (it.isNotEmpty()) showReports(it[0].getReports())

            }
        }
    }

    /**
     * Supplies the route, stops and optional team id that initViews and initCompleted read.
     * onCreate replaces route and wayPoints when the engine holds a directions response, and only
     * teamId is left as given in that case.
     */
    fun setRouteData(
        route: DirectionsRoute,
        wayPoints: ArrayList<Stop>,
        teamId: String?,
    ) {
        this.route = route
        this.wayPoints = wayPoints
        this.teamId = teamId
    }

    /**
     * Delegates to the navigation view; does nothing while no view is bound.
     */
    fun refreshNavigationView() {
        navigationView?.sendRouteData()
    }

    /**
     * Recenters the map through the navigation view; does nothing while no view is bound.
     */
    fun resetNavigationView() {
        navigationView?.recenterMap()
    }

    /**
     * Controls are hidden while a warning is shown and shown again when the warning is cleared.
     */
    private fun showGpsWarning(isShowWarning : Boolean, warning : String?, background : Int?){
        navigationView?.showWarning(isShowWarning,warning,background)
        navigationView?.setControlsVisibility(!isShowWarning)
    }

    /**
     * Opens the device list screen. The host must be a BaseActivity for the unchecked cast.
     */
    private fun initLocationService(){
        MapNavigator.getInstance().showNavisorDevices(activity as BaseActivity)
    }

    /**
     * Casts the activity's application to MapsApplication; when the fragment is detached the
     * activity is null and the cast throws.
     */
    fun getMapsApplication(): MapsApplication {
        return activity?.application as MapsApplication
    }

    /**
     * Brings the controls back without changing the warning itself. Called at the end of onStart.
     */
    fun resetWarning(){
        navigationView?.setControlsVisibility(true)
    }

    companion object

}
