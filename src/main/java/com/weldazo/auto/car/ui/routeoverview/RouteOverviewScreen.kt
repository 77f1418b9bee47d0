/*
 * Android Auto screen that previews up to three routes through a list of stops and starts
 * navigation on the chosen one. onCreate puts the current location first in the stops, creates a
 * view model in a store owned by this screen, and hands it the stops. Two LiveData observers carry
 * results back: one turns the directions result into list rows and invalidates, the other draws
 * the route on the map surface. onGetTemplate assembles the preview from those rows, or a loading
 * state, plus map actions and a "Let's Go" button. onStop clears the drawn route, and onDestroy
 * detaches the observers and clears the store.
 */
package com.weldazo.auto.car.ui.routeoverview

import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Distance
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.DurationSpan
import androidx.car.app.model.ForegroundCarColorSpan
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.RoutePreviewNavigationTemplate
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import com.evtetro.sdk.geojson.utils.PolylineUtils
import com.evtetro.sdk.maps.DirectionState
import com.evtetro.sdk.maps.Stop
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.OnFollowMeListener
import com.weldazo.auto.DrawableResources
import com.weldazo.auto.car.extension.toCoordinates
import com.weldazo.auto.car.extension.toLatLng
import com.weldazo.auto.car.extension.coordinatesToLatLng
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.car.utils.LocationTracker
import com.weldazo.auto.datastore.SettingPref
import com.weldazo.auto.di.Component
import com.weldazo.auto.vo.MapSettingState
import com.weldazo.auto.vo.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class RouteOverviewScreen(
    carContext: CarContext,
    surfaceRenderer: CarSurfaceRenderer,
    private val stops: ArrayList<Stop>
) : BaseScreen(carContext, surfaceRenderer) {

    /**
     * Assigned in onCreate; onGetTemplate, the list's select listener and the action handlers all
     * read it, so they depend on onCreate having run first.
     */
    lateinit var viewModel: RouteOverviewScreenViewModel

    /**
     * A store private to this screen, so the view model lives exactly as long as the screen;
     * onDestroy clears it.
     */
    private lateinit var routeViewModelStore: ViewModelStore

    private lateinit var settingPref: SettingPref
    private var mapSettings: MapSettingState? = null
    /**
     * Stays null until the first result arrives, and null makes onGetTemplate show a loading
     * state.
     */
    private var routeItems: ItemList? = null

    /**
     * Set by onPanModeChanged and read in onGetTemplate to tint the pan icon blue.
     */
    private var panMode = false

    /**
     * Observers are held as fields so that onDestroy can remove the same instances it registered.
     */
    private val resourceObserver = Observer<Resource<DirectionState?>>(::onRouteResourceChanged)

    private val stateObserver = Observer<DirectionState?> { onStyleReady(surfaceRenderer, it) }

    init {
        // Registering the screen as its own lifecycle observer is what routes lifecycle events to
        // the onCreate, onStop and onDestroy overrides below.
        lifecycle.addObserver(this)
    }

    private fun onStyleReady(
        renderer: CarSurfaceRenderer,
        directionState: DirectionState?
    ) {
        // A null state, or a screen that is not started, leaves the map surface untouched.
        if (directionState == null || !isStarted()) return
        renderer.getStyle {
            // launchWhenStarted suspends the drawing until the lifecycle is at least STARTED, even
            // if the style callback fires earlier.
            lifecycleScope.launchWhenStarted {
                renderer.updateDirectionData(directionState, null, true)
                renderer.showSelectedPolyline(false)
            }
        }
    }

    private fun onRouteResourceChanged(resource: Resource<DirectionState?>) {
        when (resource.status) {
            // LOADING changes nothing, so the template keeps showing the previous list or the
            // loading state.
            Resource.Status.LOADING -> {
            }
            Resource.Status.SUCCESS -> {
                // Parsing moves to the IO dispatcher inside parseResponse, and invalidate then
                // runs back on Main. If data is null, the old routeItems are kept but the screen
                // is still redrawn.
                lifecycleScope.launch {
                    resource.data?.let {
                        routeItems = parseResponse(it)
                    }
                    withContext(Dispatchers.Main) {
                        invalidate()
                    }
                }
            }
            else -> {
                // Every non-success, non-loading status replaces the list with an empty one
                // carrying a message, so the template stops showing loading.
                routeItems = ItemList.Builder()
                    .setNoItemsMessage("Cannot find a route from your location")
                    .build()
                invalidate()
            }
        }
    }

    private suspend fun parseResponse(resource: DirectionState): ItemList {
        return withContext(Dispatchers.IO) {
            val builder = ItemList.Builder()
            val response = resource.directionsResponse
            if (response != null) {
                // at most three routes are listed
                val routes = if (response.routes().size > 3) response.routes().subList(0, 3) else response.routes()
                routes.forEachIndexed { index, directionsRoute ->
                    val title: String = if (index == 0) "Best Route" else "Alternate Route"
                    val imageIcon = pinIconFor(index)
                    // A missing distance or duration becomes 0.
                    val distance = directionsRoute.distance()?.toDouble() ?: 0.0
                    val duration = directionsRoute.duration()?.toLong() ?: 0L
                    val durationColor = fetchEtaColor(index)
                    val etaText = buildEtaText(distance, duration, durationColor)
                    val row = Row.Builder().apply {
                        setTitle(title)
                        setImage(imageIcon)
                        addText(etaText)
                    }
                    builder.addItem(row.build())
                }
            }
            // The listener is attached even when there is no response. A selected row index
            // reaches the view model only while the screen is started.
            builder.setOnSelectedListener {
                if (isStarted()) {
                    viewModel.selectRoute(it)
                }
            }
            builder.build()
        }
    }

    private fun buildEtaText(
        distance: Double,
        duration: Long,
        durationColor: CarColor
    ): SpannableString {
        val precision: Int
        val rsDistance: Double
        // Distance.create takes a display unit, not a precision: 1 is UNIT_METERS and 2 is
        // UNIT_KILOMETERS. So 2500 m is shown as 2.5 km, and 800 m stays 800 m.
        if (distance >= 1000) {
            precision = 2
            rsDistance = distance / 1000
        } else {
            precision = 1
            rsDistance = distance
        }
        // The spans cover single characters of this filler. The first space carries the distance,
        // and the last space carries the duration and its colour. The bullet between them stays as
        // literal text.
        val spaceString = "  •   "
        val etaString = SpannableString(spaceString)
        etaString.setSpan(
            DistanceSpan.create(Distance.create(rsDistance, precision)),
            0,
            1, // take space
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // DurationSpan expects a duration in seconds.
        etaString.setSpan(
            DurationSpan.create(duration),
            etaString.length - 1,
            etaString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        etaString.setSpan(
            ForegroundCarColorSpan.create(durationColor),
            etaString.length - 1,
            etaString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return etaString
    }

    private fun pinIconFor(index: Int): CarIcon {
        // Indices 0 to 2 map to pins A to C, and any higher index gets the unselected pin.
        val imageIcon = when (index) {
            0 -> createIcon(DrawableResources.ic_pin_a)
            1 -> createIcon(DrawableResources.ic_pin_b)
            2 -> createIcon(DrawableResources.ic_pin_c)
            else -> createIcon(DrawableResources.ic_pin_c_unselected)
        }
        return imageIcon
    }

    private suspend fun fetchEtaColor(index: Int): CarColor {
        return withContext(Dispatchers.IO) {
            viewModel.getRouteColor(index)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Inserting at index 0 makes the current location the origin. This mutates the list the
        // caller passed in, and onLetsGoClicked later falls back to stops[0].
        val stop = createCurrentLocationStop()
        stops.add(0, stop)
        settingPref = SettingPref.get(carContext)
        lifecycleScope.launch {
            mapSettings = settingPref.getMapState()
        }
        routeViewModelStore = ViewModelStore()
        viewModel = ViewModelProvider(routeViewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(surfaceRenderer.application))[RouteOverviewScreenViewModel::class.java]
        // The device's ANDROID_ID from secure settings is passed to the view model.
        viewModel.setDeviceId(Settings.Secure.getString(surfaceRenderer.application.contentResolver, Settings.Secure.ANDROID_ID))
        lifecycleScope.launch {
            viewModel.setRouteOptionSettingState(settingPref.getRouteOptionSettingState())
        }
        // The observers are attached before setStops runs, so its results reach
        // onRouteResourceChanged and onStyleReady.
        viewModel.getDirectionStateResource().observe(this, resourceObserver)
        viewModel.getDirectionState().observe(this, stateObserver)
        lifecycleScope.launch {
            viewModel.setStops(stops)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        viewModel.getDirectionStateResource().removeObserver(resourceObserver)
        viewModel.getDirectionState().removeObserver(stateObserver)
        // Clearing the store lets the view model release its resources, since no other owner holds
        // it.
        routeViewModelStore.clear()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Removes the drawn route from the shared map surface whenever the screen is no longer
        // visible.
        surfaceRenderer.clearPolyline()
    }

    override fun inject(create: Component) {
    }

    override fun getScreenClassName(): String {
        return "Auto:RouteOverviewScreen"
    }

    override fun getScreenName(): String {
        return "Auto:Route Overview Screen"
    }

    private fun onLetsGoClicked() {
        // Navigation needs a device location, so without one the user gets a toast and nothing
        // starts.
        if (LocationTracker.getInstance().lastLocation == null) {
            showToast("Waiting for Current Location !")
            return
        }
        // The method returns silently if no directions result has been loaded yet.
        val directionState = viewModel.getDirectionStateResource().value ?: return
        val directionResponse = directionState.data ?: return
        val navState = com.evtetro.sdk.auto.NavigationState.getInstance()
        val response = directionResponse.directionsResponse
        val route = directionResponse.selectedRoute
        // Waypoints are copied into the navigation SDK's RouteLocation type as latitude, longitude
        // and place name; the result is null when there are none.
        val wayPoints = directionResponse.wayPoints?.map {
            com.evtetro.sdk.navigation.data.RouteLocation(it.coordinates.latitude, it.coordinates.longitude, it.placeName)
        }?.let { ArrayList(it) }
        navState.setRoute(response, route, wayPoints)
        val location = LocationTracker.getInstance().lastLocation
        if (location != null) {
            navState.setLastLocation(location.toLatLng())
        } else {
            // The fallback uses the current-location stop that onCreate inserted at the front.
            navState.setLastLocation(stops[0].coordinates.coordinatesToLatLng())
        }
        // The session takes over from here and starts turn-by-turn navigation using the state set
        // above.
        surfaceRenderer.galviVioCarSession.startNavigation(surfaceRenderer)
    }

    override fun onGetTemplate(): Template {
        val followMeIcon = CarIcon.Builder(IconCompat.createWithResource(carContext, DrawableResources.ic_pan_24))
        if (panMode) {
            // A blue tint marks the pan action while pan mode is active.
            followMeIcon.setTint(CarColor.BLUE)
        }
        viewModel.selectRoute(0)
        val template = RoutePreviewNavigationTemplate.Builder().apply {
            setMapActionStrip(
                ActionStrip.Builder()
                    .addAction(
                        Action.Builder(Action.PAN)
                            .setIcon(followMeIcon.build())
                            .build()
                    )
                    .addAction(
                        Action.Builder()
                            .setIcon(createIcon(DrawableResources.ic_baseline_alt_route_24))
                            .setOnClickListener { updateBoundsFromRoute() }
                            .build()
                    )
                    .addAction(
                        Action.Builder()
                            .setIcon(
                                CarIcon.Builder(IconCompat.createWithResource(carContext, DrawableResources.ic_zoom_in_24))
                                    .build()
                            )
                            .setOnClickListener(::onZoomInClicked)
                            .build()
                    )
                    .addAction(
                        Action.Builder()
                            .setIcon(
                                CarIcon.Builder(IconCompat.createWithResource(carContext, DrawableResources.ic_zoom_out_24))
                                    .build()
                            )
                            .setOnClickListener(::onZoomOutClicked)
                            .build()
                    ).build()
            )
            // The follow-me listener is registered again on every template build.
            surfaceRenderer.setFollowMeListener(FollowMeListener())
            setPanModeListener { isInPanMode ->
                onPanModeChanged(isInPanMode)
            }
            setHeaderAction(Action.BACK)
            // The title is the destination's place name, falling back to "Routes" when the name or
            // the stops are missing.
            val title = if (stops.isNotEmpty()) (stops.last().placeName ?: "Routes") else "Routes"
            setTitle(title)
            if (routeItems != null) {
                setItemList(routeItems!!)
                if (setLoading(false) == null) {
                    setLoading(true)
                }
            } else {
                // No rows yet, so the host shows its loading indicator instead of a list.
                setLoading(true)
            }
            setNavigateAction(
                Action.Builder()
                    .setTitle("Let's Go")
                    .setOnClickListener(::onLetsGoClicked)
                    .build()
            )
        }
        return template.build()
    }

    private fun onZoomInClicked() {
        surfaceRenderer.zoomIn()
    }

    private fun onZoomOutClicked() {
        surfaceRenderer.zoomOut()
    }

    private fun onPanModeChanged(isInPanMode: Boolean) {
        if (isInPanMode) {
            CarToast.makeText(carContext, "Press Select to exit the pan mode", CarToast.LENGTH_LONG).show()
        }
        panMode = isInPanMode
        // Invalidating rebuilds the template so the pan icon's tint matches the new mode.
        invalidate()
    }

    /**
     * Only logs the boolean it receives.
     */
    private class FollowMeListener : OnFollowMeListener {
        override fun a(follow: Boolean) {
            Timber.d("follow : $follow")
        }
    }

    /**
     * Fits the camera to the selected route. The route's geometry is decoded as a polyline with
     * six-digit precision and each point is converted to LatLng before setBound. It returns early
     * when there is no selection or no result.
     */
    private fun updateBoundsFromRoute() {
        val selectedRoute = viewModel.getSelectedRouteIndex().value ?: return
        val directionState = viewModel.getDirectionStateResource().value ?: return
        val directionResponse = directionState.data ?: return
        val geometry = directionResponse.directionsResponse?.routes()?.get(selectedRoute)?.geometry()
        val decodedGeometry = geometry?.let { PolylineUtils.decode(it, 6) }
        val points = ArrayList<LatLng>()
        decodedGeometry?.forEach { point ->
            points.add(LatLng(point.latitude(), point.longitude()))
        }
        surfaceRenderer.setBound(points)
    }

    private fun createCurrentLocationStop(): Stop {
        // The !! throws if the renderer has no location yet, so onCreate fails in that case.
        val location = surfaceRenderer.lastLocation!!
        return Stop(location.toCoordinates())
    }

    companion object
}
