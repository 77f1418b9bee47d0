/*
 * Shows nearby places of a chosen category as markers drawn over the live camera view, with a
 * small map beside them that follows the device. onMapReady sets up the map and asks for location
 * permission. A location grant leads to setupMapStyle, which turns on the map's location display
 * and then asks for camera permission. A camera grant starts the overlay. Location fixes arrive
 * through a local broadcast receiver that is registered only between onResume and onPause, and
 * feed onLocationChanged. Category taps store the category codes and call searchNearby, whose
 * response is turned into ArPlace entries for the overlay and into markers for the map plugin.
 */
package com.weldazo.maps.ui.ar

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.galvivio.app.base.extensions.showToastMessage
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.MapUris
import com.galvivio.app.module.http.NearbyRequests
import com.galvivio.app.module.http.bean.BoundingBox
import com.galvivio.app.module.http.model.ELocation
import com.galvivio.app.module.http.model.atlas.NearbyAtlasResponse
import com.galvivio.sdk.arview.ARDropOverlayView
import com.galvivio.sdk.arview.ArPlace
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.location.LocationComponentOptions
import com.evtetro.sdk.maps.location.engine.LocationEngineProvider
import com.evtetro.sdk.maps.location.engine.LocationEngineResult
import com.evtetro.sdk.maps.location.LocationComponentActivationOptions
import com.evtetro.sdk.maps.OnMapReadyCallback
import com.weldazo.devices.AlertController
import com.weldazo.devices.LogLevel
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import com.weldazo.maps.api.NearbyResultWrapper
import com.weldazo.maps.helper.PermissionUtils
import com.weldazo.maps.plugin.NearbyResultsPlugin
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.utils.NearbyResultMapper
import com.weldazo.maps.utils.PermissionExplanationDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * AR overlay of nearby places on the live camera view, with a small map.
 */
class ARFragment : BaseV2Fragment(), View.OnClickListener, OnMapReadyCallback {
    /**
     * The action string the receiver listens for: onResume registers the receiver with a filter
     * for exactly this action, and onReceive checks it again, ignoring case.
     */
    val locationUpdateAction = "com.weldazo.maps.locationupdatespendingintent.action.LOCATION_UPDATED"
    /**
     * Request codes passed to the permission helper and matched in onRequestPermissionsResult; the
     * two must stay distinct so each result reaches its own branch.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1
    private val CAMERA_PERMISSION_REQUEST_CODE = 2
    /**
     * Receives location updates sent through LocalBroadcastManager and hands the last location of
     * each result to onLocationChanged; updates are only delivered between onResume and onPause.
     */
    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                // Delivery goes through the filter registered in onResume, which matches on
                // action, so the action is present here.
                val action = intent.action!!
                if (action.equals(locationUpdateAction, ignoreCase = true)) {
                    // When the intent carries no location result, the null result skips the
                    // update.
                    val result = LocationEngineResult.extractResult(intent)
                    result?.let { onLocationChanged(it.lastLocation) }
                }
            }
        }
    }
    /**
     * Created in bindViews; used only to delay showing the selected category icon.
     */
    private lateinit var handler: Handler
    private lateinit var mapView: MapView
    /**
     * Null until onMapReady runs; the helpers that read it use safe calls and fall back to null or
     * default values.
     */
    private var map: EvtetroMap? = null
    /**
     * Seeded in onAttach from the application's last known location, then replaced on every fix.
     * Its first change from null to non-null triggers the one-time camera move in
     * onLocationChanged.
     */
    private var lastLocation: Location? = null
    /**
     * Created in onMapReady; until then, search results reach only the AR overlay and not the map.
     */
    private var arPlugin: NearbyResultsPlugin? = null
    /**
     * ArPlace entries from the last successful response; they are handed to the overlay on the
     * first location fix if a search finished before it.
     */
    private var nearbyResults: ArrayList<ArPlace>? = null

    /**
     * The request in flight, kept so that a new search can cancel the previous one.
     */
    private var nearbyCall: Call<NearbyAtlasResponse>? = null

    // AR Related
    private lateinit var dropOverlayView: ARDropOverlayView

    /**
     * Drawable id of the last picked category icon; 0 means no category has been picked, and
     * bindViews then opens the menu instead of collapsing it.
     */
    private var selectedMenuIcon: Int = 0
    private lateinit var floatingMenu: FloatingActionMenu
    private lateinit var progressBarHolder: LinearLayout
    private lateinit var progressBar: View
    private lateinit var progressStatus: TextView
    private lateinit var showSelectedMenuButton: FloatingActionButton
    private lateinit var menuButtonDummy: FloatingActionButton
    private lateinit var refreshMenuButton: FloatingActionButton
    /**
     * Category codes of the last search, reused by the refresh button and by onMapReady. They can
     * also be seeded from the "nearByCategory" argument in bindViews.
     */
    private var categories: Array<String>? = null
    private var snackbar: Snackbar? = null
    private var rootView: View? = null
    /**
     * Set after the first location fix has given nearbyResults to the overlay, so later fixes only
     * update the position.
     */
    private var overlayLoaded: Boolean = false
    private var gson = Gson()
    /**
     * Builds a new controller on every read, attached to the alert layout in the current root view
     * and shown at the bottom. It uses requireView, so it may only be read while the fragment has
     * a view.
     */
    private val alertLazy: AlertController
        get() = AlertController.Builder().setViews(requireContext(), requireView().findViewById(R.id.alert_relative_layout), null)
            .setAnimate(true)
            .setGravity(Gravity.BOTTOM)
            .setErrorDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_device_fault_down_arrow)!!).build()
    private var alertController: AlertController? = null
    private var alertControllerView: View? = null

    /**
     * Caches one controller per view instance. It is rebuilt when none exists yet or when the
     * fragment's view has been recreated (checked by identity), so alerts never go to a detached
     * layout.
     */
    private val alertView: AlertController
        get() {
            val current = requireView()
            if (alertController == null || alertControllerView !== current) {
                alertController = alertLazy
                alertControllerView = current
            }
            return alertController!!
        }

    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 1000

    private val UPDATE_TIMEOUT: Long = 5 * 1000

    /**
     * The name comes from the companion object.
     */
    override fun getScreenName(): String {
        return Factory.screenName
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_ar
    }

    override fun getTopViewForMarginFix(rootView: View): View? = null

    /**
     * Only the camera container gets the top padding fix; no view gets a margin fix.
     */
    override fun getTopViewForPaddingFix(rootView: View): View = rootView.findViewById(R.id.camera_container_layout)

    override fun initAppBar(rootView: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
    }

    override fun getScreenClassName(): String {
        return "ARFragment"
    }

    /**
     * The map view must receive onCreate before getMapAsync; the map is then delivered later to
     * onMapReady on this fragment.
     */
    override fun initCompleted(rootView: View, savedInstance: Bundle?) {
        mapView = rootView.findViewById(R.id.ar_map_view)
        mapView.onCreate(savedInstance)
        mapView.getMapAsync(this)
    }

    override fun initViews(binding: ViewDataBinding, rootView: View) {
        bindViews(rootView)
    }

    /**
     * Only request code 1011 is handled. RESULT_OK forwards to onLocationSettingsResolved, a
     * cancel is only logged, and every other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1011 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    Timber.i("User agreed to make required location settings changes.")
                    onLocationSettingsResolved()
                }
                Activity.RESULT_CANCELED -> Timber.i("User chose not to make required location settings changes.")
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity != null) {
            // Gives the camera and overlay a starting point before any broadcast arrives; this
            // assumes the application object is a MapsApplication.
            lastLocation = (activity?.application as MapsApplication).lastKnownLocation
        }
    }

    /**
     * Every click first collapses the menu. Each category button records its icon, stores its
     * category codes and searches with refreshLoc true, so the request is centred on the camera
     * target with no bounding box. For example, the coffee button sends three codes and the
     * hospital button sends twenty-nine.
     */
    override fun onClick(v: View) {
        hideFloatingMenu()
        when (v.id) {
            R.id.atm_menu_button -> {
                showSelectedIcon(R.drawable.ic_ar_atm)
                categories = arrayOf("FINATM")
                searchNearby(categories!!, true)
            }

            R.id.pubs_menu_button -> {
                showSelectedIcon(R.drawable.ic_ar_bar)
                categories = arrayOf("FODPUB")
                searchNearby(categories!!, true)
            }

            R.id.restaurant_menu_button -> {
                showSelectedIcon(R.drawable.ic_ar_resturant)
                categories = arrayOf("FODFFD", "FODRDS", "FODCON", "FODIND", "FODOTL", "FODOTH", "FODBAK", "FODCOF")
                searchNearby(categories!!, true)
            }

            R.id.coffee_menu_button -> {
                showSelectedIcon(R.drawable.ic_ar_coffee)
                categories = arrayOf("FODCOF", "FODBAK", "FODTEA")
                searchNearby(categories!!, true)
            }

            R.id.paking_menu_button -> {
                showSelectedIcon(R.drawable.ic_ar_parking)
                categories = arrayOf("PRKMBK", "PRKTRK", "PRKBUS", "PRKMLT", "PRKWPM", "PRKCYC", "PRKRDS", "PRKUNG", "TRNPRK", "PRKSRF")
                searchNearby(categories!!, true)
            }

            R.id.chemist_menu_button -> {
                showSelectedIcon(R.drawable.ic_ar_chemist)
                categories = arrayOf("HLTMDS", "MDS24H")
                searchNearby(categories!!, true)
            }

            R.id.hospital_menu_button -> {
                showSelectedIcon(R.drawable.ic_ar_hospital)
                categories = arrayOf(
                    "HSPAUR", "HSPCAN", "HSPCHD", "HSPDNH", "HSPENT", "HSPEYH", "HSPHMH", "HSPHRH", "HSPMAT", "HSPMNH", "HSPNAT", "HSPORH",
                    "HSPURO", "HSPVTH", "HLTHSP", "HLTAMB", "HLTBLD", "HLTCLI", "HLTEYE", "HLTLAB", "HLTPHY", "CLIAUR", "CLICHD", "CLIDNT",
                    "CLIENT", "CLIEYE", "CLIGYN", "CLIMAT", "CLIRAD"
                )
                searchNearby(categories!!, true)
            }

            R.id.police_menu_button -> {
                showSelectedIcon(R.drawable.ic_ar_police_station)
                categories = arrayOf("POLCWK", "POLSTN", "COMPOL", "POLOFC")
                searchNearby(categories!!, true)
            }
            // Repeats the last search with the stored category codes.
            R.id.refresh_menu_button -> {
                searchNearby(categories!!, true)
            }
            // The dummy button stands in for the collapsed menu and reopens it.
            R.id.ar_menu_button_dummy -> showFloatingMenu()
            R.id.ar_back_button -> activity?.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A newly created fragment starts with no picked category, so bindViews opens the menu.
        selectedMenuIcon = 0
    }

    /**
     * Swaps the menu for the single dummy button that reopens it.
     */
    private fun hideFloatingMenu() {
        floatingMenu.visibility = View.GONE
        menuButtonDummy.visibility = View.VISIBLE
    }

    /**
     * Converts the visible map region into a BoundingBox in north, east, south, west order. It
     * returns null when the map is not ready or the projection throws, and the request is then
     * sent without a box.
     */
    private fun getVisibleBoundingBox(): BoundingBox? {
        var boundingBox: BoundingBox? = null
        try {
            val box = map?.getProjection()?.getVisibleRegion()?.latLngBounds
            if (box != null) {
                boundingBox = BoundingBox(box.latNorth, box.lonEast, box.latSouth, box.lonWest)
            }
            return boundingBox
        } catch (ex: Exception) {
            ex.printStackTrace()
            return boundingBox
        }
    }

    private fun getCameraTarget(): LatLng? {
        var position: LatLng? = null
        val cameraPosition = map?.getCameraPosition()
        if (cameraPosition != null) {
            position = cameraPosition.target
        }
        return position
    }

    private fun getCameraTargetOrDefault(): LatLng {
        val target = getCameraTarget()
        // When the map is not ready yet, the search is centred on latitude 0, longitude 0.
        return target ?: LatLng(0.toDouble(), 0.toDouble())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map view is destroyed along with the fragment view; a snackbar still on screen is
        // dismissed so it does not outlive the view.
        mapView.onDestroy()
        if (snackbar?.isShown() == true) {
            snackbar?.dismiss()
        }
    }

    /**
     * Null fixes are ignored. The first fix moves the camera to zoom 14 and tilt 60. lastLocation
     * is stored before the overlay calls so they see the new position.
     */
    fun onLocationChanged(location: Location?) {
        Timber.d("onLocationChanged")
        if (location == null) return
        if (lastLocation == null) {
            val cp = CameraPosition.Builder().target(LatLng(location.latitude, location.longitude)).zoom(14.0).tilt(60.0).build()
            map?.moveCamera(CameraUpdateFactory.newCameraPosition(cp))
        }
        lastLocation = location
        hideProgressBarHolder()
        // Runs once: if a search finished before the first fix, its places reach the overlay here;
        // later results go through drawNearbyResults instead.
        if (!overlayLoaded) {
            dropOverlayView.updatePlaces(lastLocation, nearbyResults)
            overlayLoaded = true
        }
        dropOverlayView.setLocation(lastLocation)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // After onDestroyView the map view may already be destroyed, so low-memory calls are
        // forwarded only while it is alive.
        if (!mapView.isDestroyed()) {
            mapView.onLowMemory()
        }
    }

    /**
     * Stores the map, asks for location permission and creates the results plugin. It then sets
     * the style, limits zoom to 10–18 and styles the compass, and moves the camera to a known
     * location. Without fine or coarse location permission it stops there; otherwise it turns on
     * the location display once the style has loaded and repeats any stored category search.
     */
    override fun onMapReady(map: EvtetroMap) {
        this.map = map ?: return
        ensureLocationPermission()
        arPlugin = NearbyResultsPlugin(lifecycle, mapView)
        map.setStyle(Style.Builder().fromUri(MapUris.getStyleUri().toString()))
        map.getUiSettings()?.N0(false)
        map.getUiSettings()?.y1(true)
        map.setMinZoomPreference(10.0)
        map.setMaxZoomPreference(18.0)
        mapView.getCompassView().setBackgroundResource(R.drawable.dr_compass_background)
        val bitmap = ContextCompat.getDrawable(requireActivity(), R.drawable.nav_north_up)
        map.getUiSettings()?.setCompassImage(bitmap!!)
        // Converts dp to pixels for the compass: 5 dp padding, 8 dp elevation, and 16 dp margins
        // at the top and right.
        val dpXxs: Int = BaseMapActivity.dpToPx(activity, 5f)
        val dpXs: Int = BaseMapActivity.dpToPx(activity, 8f)
        val dpXl: Int = BaseMapActivity.dpToPx(activity, 16f)
        mapView.getCompassView().setPadding(dpXxs, dpXxs, dpXxs, dpXxs)
        map.getUiSettings()?.setCompassMargins(0, dpXl, dpXl, 0)
        ViewCompat.setElevation(mapView.getCompassView(), dpXs.toFloat())
        lastLocation?.let {
            val cp = CameraPosition.Builder().target(LatLng(it.latitude, it.longitude)).zoom(14.0).tilt(60.0).build()
            map.moveCamera(CameraUpdateFactory.newCameraPosition(cp))
        }
        if (activity == null) return
        if ((ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        ) return
        map.getStyle {
            setupLocationComponent(it)
        }
        // Categories come from the fragment arguments or from an earlier tap; the search is
        // repeated now that the map can supply a camera target.
        categories?.let {
            searchNearby(it, true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's home button acts as back.
        if (id == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
        // Pairs with the registration in onResume, so no location reaches a paused fragment.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(locationReceiver)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Both request codes are handed to the permission helper with a listener. A grant
        // continues the setup chain, a needed rationale shows an explanation whose positive choice
        // asks again and whose negative choice leaves, and a denial shows a dialog whose cancel
        // leaves the screen.
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> PermissionUtils.handlePermissionResultFragment(
                this,
                LOCATION_PERMISSION_REQUEST_CODE,
                requestCode,
                permissions,
                grantResults,
                object : com.weldazo.maps.helper.PermissionUtils.PermissionResultListener {
                    @SuppressLint("MissingPermission")
                    override fun onGranted(requestCode: Int) {
                        // A location grant continues to the style setup, which then asks for the
                        // camera permission.
                        setupMapStyle()
                    }

                    override fun onRationaleNeeded(requestCode: Int) {
                        // Requires the fragment to be attached, because context is asserted
                        // non-null.
                        PermissionExplanationDialog.showPermissionExplanation(
                            context!!,
                            PermissionUtils.PermissionType.LOCATION,
                            object : PermissionExplanationDialog.PermissionDialogCallback {
                                override fun onPositive() {
                                    requestLocationPermission()
                                }

                                override fun onNegative() {
                                    goBack()
                                }
                            }
                        )
                    }

                    override fun onDenied(requestCode: Int) {
                        com.weldazo.maps.helper.PermissionUtils.showPermissionDeniedDialog(
                            activity,
                            PermissionUtils.PermissionType.LOCATION,
                            true,
                            object : PermissionUtils.CancelListener {
                                override fun cancel() {
                                    goBack()
                                }
                            }
                        )
                    }
                }
            )

            CAMERA_PERMISSION_REQUEST_CODE -> PermissionUtils.handlePermissionResultFragment(
                this,
                CAMERA_PERMISSION_REQUEST_CODE,
                requestCode,
                permissions,
                grantResults,
                object : com.weldazo.maps.helper.PermissionUtils.PermissionResultListener {
                    @SuppressLint("MissingPermission")
                    override fun onGranted(requestCode: Int) {
                        // A camera grant starts the overlay.
                        onCameraReady()
                    }

                    override fun onRationaleNeeded(requestCode: Int) {
                        PermissionExplanationDialog.showPermissionExplanation(
                            context!!,
                            PermissionUtils.PermissionType.CAMERA_AR,
                            object : PermissionExplanationDialog.PermissionDialogCallback {
                                override fun onPositive() {
                                    requestCameraPermission()
                                }

                                override fun onNegative() {
                                    goBack()
                                }
                            }

                        )
                    }

                    // A denied camera permission shows the denial dialog. The dialog's
                    // cancel calls goBack.
                    override fun onDenied(requestCode: Int) {
                        com.weldazo.maps.helper.PermissionUtils.showPermissionDeniedDialog(
                            activity,
                            PermissionUtils.PermissionType.CAMERA,
                            true,
                            object : PermissionUtils.CancelListener {
                                override fun cancel() {
                                    goBack()
                                }
                            }
                        )
                    }
                }
            )

        }
    }
    override fun onResume() {
        super.onResume()
        mapView.onResume()
        // Matches the unregister in onPause. restoreSelectedIcon keeps the menu collapsed when a
        // category was already picked.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(locationReceiver, IntentFilter(locationUpdateAction))
        restoreSelectedIcon()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State can be saved before the view is built or after the map view is destroyed; both
        // checks guard against that.
        if (::mapView.isInitialized) {
            if (!mapView.isDestroyed()) {
                mapView.onSaveInstanceState(outState)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
        // Permission is requested on every start; through the helper's callback, a grant leads to
        // setupMapStyle.
        ensureLocationPermission()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
        // The overlay is stopped while the fragment is not visible; pauseOverlay also pushes the
        // last location back into it.
        pauseOverlay()
        dropOverlayView.stop()
    }

    /**
     * Every search first clears the previous results and hides the refresh button. Offline, it
     * shows the refresh button and a snackbar and sends nothing. Online, it replaces any earlier
     * call with a new one centred on the camera target; refreshLoc decides whether the visible
     * bounding box is also sent. All callers in this class pass true.
     */
    private fun searchNearby(keyword: Array<String>, refreshLoc: Boolean) {
        resetSearch()
        val isNetConnected = NetworkUtils.isNetworkAvailable(activity)
        if (isNetConnected) {
            // Cancelling a superseded call makes its onFailure see isCanceled and stay silent.
            if (nearbyCall?.isExecuted == true) {
                nearbyCall?.cancel()
            }
            nearbyCall = if (refreshLoc) {
                // First click: search without a bounding box.
                NearbyRequests.getInstance().getNearbyAtlasWithoutRadius(
                    activity,
                    getCameraTargetOrDefault(),
                    null,
                    keyword,
                    "ar",
                    null
                )
            } else {
                // Search within the visible region of the map.
                NearbyRequests.getInstance().getNearbyAtlasWithoutRadius(
                    activity,
                    getCameraTargetOrDefault(),
                    getVisibleBoundingBox(),
                    keyword,
                    "ar",
                    null
                )
            }
            onSearchStarted()
            showProgressBarHolder()
            // The callbacks can arrive after the fragment is detached, hence the activity checks
            // before touching views.
            nearbyCall?.enqueue(object : Callback<NearbyAtlasResponse> {
                override fun onFailure(call: Call<NearbyAtlasResponse>, t: Throwable) {
                    if (activity == null) {
                        return
                    }
                    // A cancelled call was replaced by a newer search, so it is not reported as an
                    // error.
                    if (!call.isCanceled) {
                        onSearchStarted()
                        t.printStackTrace()
                        showToast(getString(R.string.something_went_wrong))
                        resetSearch()
                    }
                }

                override fun onResponse(
                    call: Call<NearbyAtlasResponse>,
                    response: Response<NearbyAtlasResponse>
                ) {
                    if (activity == null) {
                        return
                    }
                    // On 200 the refresh button is shown again and the body is mapped to result
                    // wrappers. A 204 goes to onEmptyResults, and any other code shows a generic
                    // toast.
                    if (response.code() == 200) {
                        refreshMenuButton.visibility = View.VISIBLE
                        val results =
                            response.body()?.let { NearbyResultMapper.toResultsWrappers(it) }
                        hideProgress()
                        showNearbyResults(results)
                    } else if (response.code() == 204) {
                        onEmptyResults()
                    } else {
                        showToast(getString(R.string.something_went_wrong))
                    }
                }
            })
        } else {
            // Offline, the refresh button lets the user retry the same categories.
            refreshMenuButton.visibility = View.VISIBLE
            showNoInternetSnackbar()
        }
    }

    /**
     * Binds views and listeners. The handler is created first because showSelectedIcon posts to
     * it. The menu opens only when no category has been picked yet.
     */
    private fun bindViews(rootView: View) {
        this.rootView = rootView
        handler = Handler()
        progressBar = rootView.findViewById(R.id.ar_progress_bar)
        progressBarHolder = rootView.findViewById(R.id.ar_progress_bar_container)
        progressStatus = rootView.findViewById(R.id.ar_progress_status_text_view)
        showSelectedMenuButton = rootView.findViewById(R.id.show_selected_menu_button)
        menuButtonDummy = rootView.findViewById(R.id.ar_menu_button_dummy)
        floatingMenu = rootView.findViewById(R.id.ar_category_floating_action_menu)
        floatingMenu.setOnClickListener(this)
        menuButtonDummy.setOnClickListener(this)
        if (selectedMenuIcon != 0) {
            hideFloatingMenu()
        } else {
            floatingMenu.showMenu(true)
        }
        val atmButton = rootView.findViewById<FloatingActionButton>(R.id.atm_menu_button)
        val pubsButton = rootView.findViewById<FloatingActionButton>(R.id.pubs_menu_button)
        val coffeeButton = rootView.findViewById<FloatingActionButton>(R.id.coffee_menu_button)
        val parking = rootView.findViewById<FloatingActionButton>(R.id.paking_menu_button)
        val chemist = rootView.findViewById<FloatingActionButton>(R.id.chemist_menu_button)
        val restaurant =
            rootView.findViewById<FloatingActionButton>(R.id.restaurant_menu_button)
        val hospital = rootView.findViewById<FloatingActionButton>(R.id.hospital_menu_button)
        val police = rootView.findViewById<FloatingActionButton>(R.id.police_menu_button)

        atmButton.setLabelTextColor(Color.BLACK)
        pubsButton.setLabelTextColor(Color.BLACK)
        coffeeButton.setLabelTextColor(Color.BLACK)
        parking.setLabelTextColor(Color.BLACK)
        chemist.setLabelTextColor(Color.BLACK)
        restaurant.setLabelTextColor(Color.BLACK)
        hospital.setLabelTextColor(Color.BLACK)
        police.setLabelTextColor(Color.BLACK)
        val white = resources.getColor(R.color.colorWhiteSmoke)
        atmButton.setLabelColors(white, white, white)
        pubsButton.setLabelColors(white, white, white)
        coffeeButton.setLabelColors(white, white, white)
        parking.setLabelColors(white, white, white)
        chemist.setLabelColors(white, white, white)
        restaurant.setLabelColors(white, white, white)
        hospital.setLabelColors(white, white, white)
        police.setLabelColors(white, white, white)
        atmButton.setOnClickListener(this)
        pubsButton.setOnClickListener(this)
        coffeeButton.setOnClickListener(this)
        parking.setOnClickListener(this)
        chemist.setOnClickListener(this)
        restaurant.setOnClickListener(this)
        hospital.setOnClickListener(this)
        police.setOnClickListener(this)
        rootView.findViewById<View>(R.id.ar_back_button).setOnClickListener(this)
        // When opened, the menu shows the add icon and hides both the selected-icon button and the
        // dummy button. When closed, it restores the menu icon and shows the picked category's
        // icon, or hides it when none was picked.
        floatingMenu.setOnMenuToggleListener { opened ->
            if (opened) {
                floatingMenu.getMenuIconView()
                    .setImageResource(R.drawable.ic_add_black_24dp)
                showSelectedMenuButton.visibility = View.GONE
                menuButtonDummy.visibility = View.GONE
            } else {
                floatingMenu.getMenuIconView()
                    .setImageResource(R.drawable.ic_menu_accent_ar_24dp)
                showSelectedIcon(selectedMenuIcon)
            }
        }
        refreshMenuButton = rootView.findViewById(R.id.refresh_menu_button)
        refreshMenuButton.setOnClickListener(this)
        // With no stored categories and a blank argument, the refresh button is hidden. A
        // non-blank argument becomes the single category code, leaving the button's visibility
        // unchanged. Otherwise, stored categories make the button visible. For example,
        // createWithCategory("X") leads to categories = ["X"], which onMapReady then searches.
        arguments?.let { bundle ->
            if (categories == null && bundle.getString("nearByCategory").isNullOrBlank()) {
                refreshMenuButton.visibility = View.GONE
            } else if (!bundle.getString("nearByCategory").isNullOrBlank()) {
                categories = arrayOf(bundle.getString("nearByCategory")!!)
            } else
                refreshMenuButton.visibility = View.VISIBLE
        }
        dropOverlayView = rootView.findViewById(R.id.ar_overlay_view)
        // The overlay starts from the last known location before any broadcast arrives.
        dropOverlayView.setLocation(lastLocation)
        // Each ArPlace description holds the JSON of its NearbyResultWrapper, written in
        // showNearbyResults. It is parsed back, copied into an ELocation, and directions to it are
        // opened. Any parse or navigation failure is logged and the tap is ignored.
        dropOverlayView.setPlaceClickListener {
            try {
                val nearbyResultWrapper = gson.fromJson(it.description, NearbyResultWrapper::class.java)
                val selectedResult = nearbyResultWrapper.nearbyResult
                val eLocation = ELocation().apply {
                    poiId = selectedResult.eLoc
                    entryLatitude = selectedResult.entryLatitude
                    entryLongitude = selectedResult.entryLongitude
                    placeName = selectedResult.placeName
                    latitude = selectedResult.latitude
                    longitude = selectedResult.longitude
                    placeAddress = selectedResult.placeAddress
                }
                MapNavigator.getInstance().openDirectionsToLocation(activity as BaseActivity?, eLocation)
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
        hideProgressBarHolder()
        // Two alerts are queued with ids 0 and 1: a warning followed by an info message.
        alertView.addAlert(0, getString(R.string.surroundings_ar_warning), LogLevel.WARNING)
        alertView.addAlert(1, getString(R.string.ar_snackbar_text), LogLevel.INFO)
    }

    private fun clearOverlay() {
        // Starting the overlay view is the only step; it is reached through resetOverlay once the
        // camera permission is granted.
        dropOverlayView.start()
    }

    private fun resetOverlay() {
        clearOverlay()
    }

    private fun goBack() {
        handleBack()
    }

    /**
     * Called once the camera permission is granted.
     */
    private fun onCameraReady() {
        // The overlay starts before the host is asked to request its app permissions;
        // refreshHomeScreen does nothing when the host is not HomeScreenActivity.
        resetOverlay()
        refreshHomeScreen()
    }
    /**
     * Both steps wait until the style has loaded, so the camera permission is only asked after
     * location has been granted and the style is ready; nothing happens while the map is null.
     */
    private fun setupMapStyle() {
        map?.getStyle {
            setupLocationComponent(it)
            requestCameraPermission()
        }
    }

    /**
     * Shows the nearby results on the map and in the AR overlay.
     */
    private fun showNearbyResults(results: ArrayList<NearbyResultWrapper>?) {
        // Entries whose fields throw are skipped, each rating of 0 or below becomes -1, and
        // distance is truncated to a Long. The plugin gets every result, and the overlay's marker
        // cap is the full result count. For example, with 5 results of which 1 throws, the overlay
        // gets 4 places and a cap of 5.
        onSearchStarted()
        // A null or empty list stops here; resetSearch has already cleared the previous places.
        if (results == null || results.size == 0) {
            onEmptyResults()
            return
        }
        nearbyResults = ArrayList()
        for (nearbyAtlasResult in results) {
            try {
                nearbyResults?.add(
                    ArPlace(
                        nearbyAtlasResult.nearbyResult.eLoc,
                        nearbyAtlasResult.nearbyResult.placeName,
                        nearbyAtlasResult.nearbyResult.placeAddress,
                        null,
                        gson.toJson(nearbyAtlasResult),
                        if (nearbyAtlasResult.nearbyResult.avgRating > 0) nearbyAtlasResult.nearbyResult.avgRating else -1F,
                        nearbyAtlasResult.nearbyResult.latitude,
                        nearbyAtlasResult.nearbyResult.longitude,
                        nearbyAtlasResult.nearbyResult.distance.toLong()
                    )
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        if (arPlugin != null) {
            dropOverlayView.setMaxMarkers(results.size)
            arPlugin!!.updateLocations(ArrayList(results), null)
            arPlugin!!.setEnabled(true)
        }
        // If no entry could be converted, the overlay is cleared and the message text is shown
        // without a spinner.
        if ((nearbyResults?.size ?: 0) > 0) {
            hideProgressBarHolder()
            drawNearbyResults(nearbyResults)
        } else {
            dropOverlayView.clearPlaces()
            showProgressMessage("no_poi_available", false)
        }
    }

    /**
     * A non-zero id is recorded and shown on the button after a 100 ms delay. Zero hides the
     * button and leaves the recorded id unchanged.
     */
    private fun showSelectedIcon(id: Int) {
        if (id != 0) {
            selectedMenuIcon = id
            handler.postDelayed(
                {
                    showSelectedMenuButton.setImageResource(id)
                    showSelectedMenuButton.visibility = View.VISIBLE
                }, 100L
            )
        } else {
            showSelectedMenuButton.visibility = View.GONE
        }
    }

    /**
     * @param message Show toast message
     */
    private fun showToast(message: String) {
        showToastMessage(message)
    }

    /**
     * The snackbar is attached to the activity's content view and kept so onDestroyView can
     * dismiss it.
     */
    private fun showNoInternetSnackbar() {
        activity?.let {
            val sb = Snackbar.make(
                it.findViewById(android.R.id.content),
                getString(R.string.internetConnectionUnavailable),
                Snackbar.LENGTH_LONG
            )
            snackbar = sb
            sb.show()
        }
    }

    private fun showProgressBarHolder() {
        progressBarHolder.visibility = View.VISIBLE
    }

    private fun restoreSelectedIcon() {
        // Runs from onResume; with a category picked, the menu stays collapsed and its icon is
        // shown again.
        if (selectedMenuIcon != 0) {
            hideFloatingMenu()
            showSelectedIcon(selectedMenuIcon)
        }
    }

    /**
     * Runs only when location permission is granted. It activates the map's location display with
     * the style just loaded and the best available location engine, then enables it and sets its
     * camera and render modes.
     */
    @SuppressLint("MissingPermission")
    protected fun setupLocationComponent(loadedMapStyle: Style) {
        //check for permissions
        if (com.evtetro.sdk.maps.location.permissions.PermissionUtils.isLocationPermissionGranted(requireActivity())) {
            // Get an instance of the component
            val locationComponent = map?.getLocationComponent()

            // Activate the LocationComponent
            val locationComponentOptions = LocationComponentOptions.createFromAttributes(requireActivity(), R.style.MapsLocationComponentStyle)
            locationComponent?.activateLocationComponent(LocationComponentActivationOptions.builder(requireActivity(), loadedMapStyle).locationComponentOptions(locationComponentOptions).locationEngine(LocationEngineProvider.getBestLocationEngine(requireActivity())).build())

            // Enable the LocationComponent so that it's visible on the Map
            locationComponent?.setLocationComponentEnabled(true)
            locationComponent?.setCameraMode(32)
            locationComponent?.setRenderMode(4)
        }
    }

    // Ask for the location permission
    private fun ensureLocationPermission() {
        // Called from both onStart and onMapReady.
        requestLocationPermission()
    }

    /**
     * Hook called when a search starts, fails or its results are shown; does nothing.
     */
    private fun onSearchStarted() {}

    /**
     * Called when no result is found nearby for the chosen category.
     */
    private fun onEmptyResults() {}

    /**
     * Called after the user accepts the required location settings change.
     */
    private fun onLocationSettingsResolved() {}

    /**
     * Shows the holder with the given text as is; the spinner shows only when spinnerVisible is
     * true.
     */
    fun showProgressMessage(message: String, spinnerVisible: Boolean) {
        progressBarHolder.visibility = View.VISIBLE
        progressStatus.text = message
        progressBar.visibility = if (spinnerVisible) View.VISIBLE else View.GONE
    }

    fun hideProgressBarHolder() {
        progressBarHolder.visibility = View.GONE
    }

    private fun hideProgress() {
        progressBarHolder.visibility = View.GONE

    }

    private fun drawNearbyResults(arPlaces: ArrayList<ArPlace>?) {
        // Without a fix nothing is drawn; the first fix in onLocationChanged then hands
        // nearbyResults to the overlay.
        val location = lastLocation ?: return
        dropOverlayView.updatePlaces(location, arPlaces)
    }

    private fun pauseOverlay() {
        // Stops the overlay and gives it the last known location so it keeps a position while
        // stopped.
        dropOverlayView.stop()
        dropOverlayView.setLocation(lastLocation)
    }

    private fun requestCameraPermission() {
        // When the permission is granted, the helper's callback starts the overlay through
        // onCameraReady.
        PermissionUtils.requestPermissionsFromFragment(
            this,
            CAMERA_PERMISSION_REQUEST_CODE,
            arrayOf(Manifest.permission.CAMERA)
        ) {
            onCameraReady() // Called when granted
        }
    }

    private fun refreshHomeScreen() {
        // Only a HomeScreenActivity host is asked to request its permissions; any other host is
        // skipped.
        val homeScreenFragment = activity as? HomeScreenActivity
        homeScreenFragment?.requestAppPermission()
    }

    private fun requestLocationPermission() {
        // Only fine location is requested; a grant leads to setupMapStyle.
        PermissionUtils.requestPermissionsFromFragment(
            this,
            LOCATION_PERMISSION_REQUEST_CODE,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION) // only location
        ) {
            setupMapStyle() // Called when permission is granted
        }
    }

    /**
     * Reopens the menu in place of the dummy button and shows the picked category's icon again, if
     * there is one.
     */
    private fun showFloatingMenu() {
        floatingMenu.visibility = View.VISIBLE
        menuButtonDummy.visibility = View.GONE
        showSelectedIcon(selectedMenuIcon)
    }

    /**
     * Runs at the start of every search: it hides the refresh button, clears the plugin's reports
     * when the plugin exists, and removes all places from the overlay.
     */
    private fun resetSearch() {
        refreshMenuButton.visibility = View.GONE
        if (arPlugin != null) {
            arPlugin!!.clearReports()
        }
        dropOverlayView.clearPlaces()
    }

    /**
     * Holds the screen name returned by getScreenName, and the factory method.
     */
    companion object Factory {
        private var screenName = "AR Screen"

        /**
         * Stores the category under the "nearByCategory" key, which bindViews reads as the initial
         * search category.
         */
        fun createWithCategory(nearByCategory: String): ARFragment {
            val bundle = Bundle()
            bundle.putString("nearByCategory", nearByCategory)
            val fragment = ARFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}
