/*
 * Runs one navigation session on the map by tying together the home screen activity's plugins, a
 * NavigationCamera and a MapPaddingHelper. startNavigation (or resumeRoute for the plugins only)
 * must run first, because it borrows the plugins, builds the padding helper and camera and takes
 * the location engine. Methods on plugin and camera fields use ?. and do nothing before then, but
 * onLocationUpdate reads the lateinit locationEngine and throws without it. Route progress goes
 * from onLocationUpdate into the camera, the location component and the location engine.
 * Follow-me, search and nearby views switch the camera between mode 0 and mode 2, and the camera's
 * mode listener keeps the map padding in step.
 */
package com.weldazo.maps.ui.navigation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.util.Log
import com.galvivio.app.base.FakeLocationEngine
import com.galvivio.app.base.extensions.runWhenMapReady
import com.galvivio.app.module.http.model.Stop
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.navigation.NavigationApplication
import com.evtetro.sdk.navigation.camera.NavigationCamera
import com.weldazo.maps.R
import com.weldazo.maps.api.NearbyResultWrapper
import com.weldazo.maps.plugin.DirectionsBearingPlugin
import com.weldazo.maps.plugin.NavigationPolylinePlugin
import com.weldazo.maps.plugin.NearbyResultsPlugin
import com.weldazo.maps.plugin.PolylinePlugin
import com.weldazo.maps.plugin.TrafficLayerController
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.navigation.model.SearchAlongPlace
import com.weldazo.maps.ui.setting.SettingsRepository
import com.weldazo.maps.utils.MapUtils2
import timber.log.Timber

/**
 * The MapView's context must be a HomeScreenActivity, because plugins, the location engine and the
 * tracking toggle are all reached by casting it. orientation is only passed on to
 * MapPaddingHelper.
 */
class NavigationMapController(
    private val mapView: MapView,
    private val orientation: Int
) {
    /**
     * These fields start null and are filled by initializePlugins from activity fields whose names
     * differ: tripPlugin holds trafficPlugin, locationPlugin holds mapPlugin2, routePlugin holds
     * poiPlugin and navigationMapPlugin holds routePlugin.
     */
    private var tripPlugin: NavigationPolylinePlugin? = null
    private var locationPlugin: DirectionsBearingPlugin? = null
    private var routePlugin: TrafficLayerController? = null
    private var navigationMapPlugin: NearbyResultsPlugin? = null
    private var polylinePlugin: PolylinePlugin? = null
    private var navigationCamera: NavigationCamera? = null
    /**
     * Kept so that animateCameraToLocation can cancel a running follow-me animation before
     * starting the next one.
     */
    private var cameraAnimatorSet: AnimatorSet? = null
    /**
     * Assigned only in startNavigation, and onLocationUpdate writes to it, so that order is
     * required.
     */
    private lateinit var locationEngine: FakeLocationEngine
    private var cameraController: MapPaddingHelper? = null
    /**
     * Drawable id of the marker shown when accuracy is good; it is reread from SettingsRepository
     * each time the marker is restyled.
     */
    private var markerIconRes = 0
    /**
     * Shared all-zero padding used whenever the camera leaves tracking mode.
     */
    private val zeroPadding = intArrayOf(0, 0, 0, 0)
    private var encodedTrips: String = ""
    /**
     * Duration in milliseconds given to all four follow-me animators, so they start and finish
     * together.
     */
    private val animationDuration = 1950L
    private var advicePoints = ArrayList<Point>()

    @SuppressLint("MissingPermission")
    fun startNavigation(map: EvtetroMap) {
        // Plugins come first, and the padding helper must exist before initNavigationCamera,
        // because the camera's mode listener calls cameraController.
        initializePlugins()
        cameraController = MapPaddingHelper(mapView, map, orientation).also {
            it.refresh()
        }
        markerIconRes = SettingsRepository.getNavigationIconRes(mapView.context)

        initNavigationCamera(map)

        // The render mode is set only on an activated component, and it is set inside getStyle so
        // that it applies once the style is available.
        if (map.getLocationComponent().isLocationComponentActivated) {
            map.getStyle {
                map.getLocationComponent().setRenderMode(8)
            }
        }

        locationEngine = (mapView.context as HomeScreenActivity).locationCallback
        // The engine is released before the marker is restyled and tracking is switched on again
        // below.
        locationEngine.release()
        // Passing false selects the inaccurate-location marker until refreshMarkerIcon or another
        // call to setLocationTracking(true).
        setLocationTracking(false)

        // Tracking is turned on in the activity, and the location component is enabled only when
        // it is activated but not yet enabled.
        if (map.getLocationComponent().isLocationComponentActivated) {
            (mapView.context as HomeScreenActivity).toggleLocationTracking(true)
            if (!map.getLocationComponent()
                    .isLocationComponentEnabled
            ) {
                map.getLocationComponent().setLocationComponentEnabled(true)
            }
        }
    }

    /**
     * A missing camera counts as following, so this returns true before startNavigation.
     */
    fun isFollowMeEnabled(): Boolean = navigationCamera?.isTracking() ?: true

    fun hasNavigationCamera() = navigationCamera != null

    /**
     * Picks up a marker icon changed in settings and restyles the location component with the
     * accurate marker.
     */
    fun refreshMarkerIcon() {
        markerIconRes = SettingsRepository.getNavigationIconRes(mapView.context)
        setLocationTracking(true)
    }

    fun updateLocationPlugin(bearing: Float, latLng: LatLng?) {
        // The bearing plugin is made visible on the first update after endNavigation or
        // setFollowMeMode hid it.
        if (locationPlugin?.isVisible() == false) {
            locationPlugin?.setVisible(true)
        }
        locationPlugin?.updateBearing(bearing, latLng)
        // The camera is animated to latLng with tilt 0 while bearing and zoom keep their current
        // values.
        mapView.runWhenMapReady { map ->
            map.animateCamera(
                com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(latLng).tilt(0.0).build()
                )
            )
        }
    }

    @SuppressLint("MissingPermission")
    fun stopNavigation() {
        // Mode 2 leaves tracking, and the map padding is then cleared in the same way as when
        // follow-me is turned off.
        navigationCamera?.setCameraMode(2)
        mapView.getMapAsync { map -> hideHomeUi(map) }
        cameraController?.applyPaddingToMap(intArrayOf(0, 0, 0, 0))
    }

    fun setEncodedTrips(tripsEncodedString: String) {
        // The string goes straight to the trip plugin as its selected polyline.
        tripPlugin?.setSelectedPolyline(tripsEncodedString)
    }

    fun endNavigation(map: EvtetroMap, location: Location?) {
        // Traffic is turned back on and the bearing marker is hidden and reset with a null
        // position before the camera returns to follow-me at location.
        tripPlugin?.setTrafficEnabled(true)
        locationPlugin?.setVisible(false)
        locationPlugin?.updateBearing(0F, null)
        setFollowMeMode(map, true, location)
    }

    fun startNewRoute(
        encodedPolyline: String?,
        advicePoints: ArrayList<Point>,
        waypoints: List<Stop>
    ) {
        // The route plugin's traffic is cleared before the trip plugin gets the new polyline,
        // advice points and waypoints. The two middle arguments are always null here.
        routePlugin?.clearTraffic()
        Log.e("For Navigation", "Inside on New Route")
        tripPlugin?.setRouteData(encodedPolyline, advicePoints, null, null, waypoints)
    }

    fun onLocationUpdate(adviseInfo: com.evtetro.sdk.navigation.model.RouteProgress) {
        Timber.tag("Nav:Location").i("Location = %s", adviseInfo.getLocation().toString())
        // The camera gets the progress first, so its tracking state below reflects this update.
        navigationCamera?.onRouteProgress(adviseInfo)
        // The camera is moved here only when isTracking() is false. Otherwise onRouteProgress() has already been given
        // the advice.
        if (navigationCamera != null && !navigationCamera!!.isTracking()) {
            // When the camera is not tracking, the location component is forced to the progress
            // location so the marker still moves.
            mapView.getMapAsync { map -> moveCameraToAdvice(adviseInfo, map) }
        }
        // The progress location becomes the engine's last location; this throws if startNavigation
        // was never called.
        locationEngine.setLastLocation(adviseInfo.getLocation())
    }

    /** Shows a message of the navigation engine (e.g. about rerouting) over the map. */
    fun onNavigationMessage(message: String) {
        android.widget.Toast.makeText(mapView.context, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    fun clearRoute() {
        navigationMapPlugin?.clearReports()
    }

    fun resetPadding() {
        // Map padding is cleared, but the navigation camera gets the orientation-dependent padding
        // from calculatePadding.
        cameraController?.applyPaddingToMap(zeroPadding)
        val context = mapView.context
        navigationCamera?.setPadding(calculatePadding(context))
    }

    fun setFollowMeMode(map: EvtetroMap, enableMe: Boolean, lastLocation: Location?) {
        // Does nothing until initNavigationCamera has run.
        if (!hasNavigationCamera()) return

        Timber.d("NAVI : NavigationMap setFollowMeMode enableMe = %b | lastLocation = %s, %s",
            enableMe,
            lastLocation?.latitude.toString(),
            lastLocation?.longitude.toString()
        )

        try {

            locationPlugin?.setVisible(false)

            // Street labels are set from isTracking() before the mode changes below, so they
            // follow the mode the camera had on entry.
            navigationCamera?.let { applyStreetLabelVisibility(map, it) }

            if (!enableMe) {
                // With a null location there is no animation; the mode and padding still change.
                lastLocation?.let {
                    animateCameraToLocation(it, map)
                }

                navigationCamera?.setCameraMode(2)
                cameraController?.applyPaddingToMap(zeroPadding)
            } else {
                // Mode 0 resumes tracking, the padding helper restores navigation padding, and the
                // camera is fed lastLocation at once. That value may be null.
                navigationCamera?.setCameraMode(0)
                cameraController?.refresh()
                navigationCamera?.onLocationUpdate(lastLocation)
            }
        } catch (e: Exception) {
            // Any failure is printed and swallowed, so the steps before it stay applied.
            e.printStackTrace()
        }
    }

    fun fitRouteBounds(points: ArrayList<LatLng>) {
        // The padding array is top, bottom, top, bottom: 24 dp at indices 0 and 2 and 200 dp at
        // indices 1 and 3, converted by MapUtils2.dpToPx.
        val bottomPadding = MapUtils2.dpToPx(mapView.context, 200f)
        val topPadding = MapUtils2.dpToPx(mapView.context, 24f)
        navigationMapPlugin?.fitToPoints(
            intArrayOf(topPadding, bottomPadding, topPadding, bottomPadding),
            points
        )
    }

    fun setLocationTracking(enabled: Boolean) {
        // Runs on the map asynchronously; enabled picks the accurate marker and false picks the
        // inaccurate one.
        mapView.getMapAsync { map -> updateLocationComponent(enabled, map) }
    }

    fun setNavigationPanelHeight(padding: Int) {
        // The argument is passed to selectIndex as it stands. -1 fits the map to the application's
        // d_3 location, and any other value fits the selected points with 24 dp and 150 dp
        // padding.
        navigationMapPlugin?.selectIndex(padding)
        if (padding == -1) {
            navigationMapPlugin?.fitToLocation(
                (mapView.context.applicationContext as NavigationApplication).d_3
            )
        } else {
            val bottomBottomPadding = MapUtils2.dpToPx(mapView.context, 150f)
            val topPadding = MapUtils2.dpToPx(mapView.context, 24f)
            navigationMapPlugin?.fitToSelectedPoints(
                intArrayOf(
                    topPadding,
                    bottomBottomPadding,
                    topPadding,
                    bottomBottomPadding
                )
            )
        }
    }

    fun showSearchResult(result: SearchAlongPlace) {
        // The single result is wrapped in a list so the plugin can show it and select it at index
        // 0.
        val list = ArrayList<SearchAlongPlace>()
        list.add(result)
        navigationMapPlugin?.updateLocations(ArrayList(list), null)
        navigationMapPlugin?.selectIndex(0)

        // The camera is flattened immediately to tilt 0 and bearing 0, while position and zoom are
        // left as they were.
        mapView.runWhenMapReady { map ->
            map.moveCamera(
                com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().tilt(0.0).bearing(0.0).build()
                )
            )
        }

        // Leaving tracking (mode 2) with zero padding keeps the camera from pulling back to the
        // user while the result is shown.
        navigationCamera?.setCameraMode(2)
        cameraController?.applyPaddingToMap(zeroPadding)
    }

    fun showNearbyResults(atlasResultList: ArrayList<NearbyResultWrapper>) {
        navigationMapPlugin?.updateLocations(ArrayList(atlasResultList), null)

        mapView.runWhenMapReady { map ->
            map.moveCamera(
                com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().tilt(0.0).bearing(0.0).build()
                )
            )
        }

        navigationCamera?.setCameraMode(2)
        cameraController?.applyPaddingToMap(zeroPadding)
        val list = ArrayList<LatLng>()
        for (wrapper in atlasResultList) {
            val latLng =
                wrapper.getNearbyResult().entryLatLng ?: wrapper.getNearbyResult().latLng

            list.add(LatLng(latLng))
        }
        fitRouteBounds(list)
    }

    fun resumeRoute(
        encodedPolyline: String?,
        advicePoints: ArrayList<Point>,
        waypoints: List<Stop>
    ) {
        // Only the plugin references are refreshed; the camera, padding helper and location engine
        // from startNavigation are reused.
        initializePlugins()
        startNewRoute(encodedPolyline, advicePoints, waypoints)
    }

    fun exitNavigation(map: EvtetroMap) {
        // Follow-me is turned off with a null location, so there is no animation; only the mode
        // and padding change.
        setFollowMeMode(map, false, null)
        map.getStyle {
            map.getLocationComponent().setRenderMode(4)
        }
        // Traffic is turned off and both the trip route and the route plugin's traffic are
        // removed.
        tripPlugin?.setTrafficEnabled(false)
        tripPlugin?.clearRoute()
        routePlugin?.clearTraffic()
    }

    private fun initNavigationCamera(map: EvtetroMap) {
        // Each call replaces the camera with a new one bound to this map.
        navigationCamera = NavigationCamera(map)

        // Mode 0 tracks the user with padding, any other mode clears the padding
        navigationCamera?.addModeListener { newMode ->
            if (newMode == 0) {
                cameraController?.refresh()
            } else {
                cameraController?.applyPaddingToMap(zeroPadding)
            }
        }

        // The camera takes the route the NavigationEngine singleton holds at this moment.
        navigationCamera?.setRoute(com.evtetro.sdk.navigation.NavigationEngine.getInstance().getRoute())
    }


    private fun initializePlugins() {
        val activity = mapView.context as HomeScreenActivity
        Log.e("For Navigation", "initializePlugins")
        tripPlugin = activity.trafficPlugin
        locationPlugin = activity.mapPlugin2
        routePlugin = activity.poiPlugin
        navigationMapPlugin = activity.routePlugin
        polylinePlugin = activity.polylinePlugin

        // The polyline plugin's style-changed flag is reset each time plugins are attached.
        polylinePlugin?.setMapStyleChanged(false)
    }

    /**
     * The map argument is not read; the method only turns tracking off in the activity.
     */
    private fun hideHomeUi(map: EvtetroMap) {
        (mapView.context as HomeScreenActivity).toggleLocationTracking(false)
    }

    /**
     * The current location component options are rebuilt with new drawables: the foreground is the
     * settings marker when isGoodAccuracy is true and the inaccurate marker otherwise, while the
     * gps drawable is always the inaccurate marker.
     */
    private fun updateLocationComponent(isGoodAccuracy: Boolean, map: EvtetroMap) {
        if (!map.getLocationComponent().isLocationComponentActivated) return
        val options = map.getLocationComponent().locationComponentOptions

        val lcOptions = options?.toBuilder()
        markerIconRes = SettingsRepository.getNavigationIconRes(mapView.context)
        var markerId = markerIconRes
        if (!isGoodAccuracy) {
            markerId = R.drawable.ic_navigation_inaccurate_marker
        }
        lcOptions?.gpsName(null)
        lcOptions?.foregroundDrawable(markerId)
        lcOptions?.gpsDrawable(R.drawable.ic_navigation_inaccurate_marker)

        val options1 = lcOptions?.build()
        options1?.let {
            try {
                // Padding is read before applyStyle and written back afterwards, so the map keeps
                // the padding it had before the restyle.
                val padding = map.getPadding()
                map.getLocationComponent().applyStyle(it)
                map.setPadding(padding[0], padding[1], padding[2], padding[3])
            } catch (ex: Exception) {
                // A failed restyle is logged and the previous style stays.
                Timber.e(ex)
            }
        }
    }

    private fun moveCameraToAdvice(adviseInfo: com.evtetro.sdk.navigation.model.RouteProgress, map: EvtetroMap) {
        // Moves the marker, not the camera directly, by forcing the progress location into the
        // location component.
        map.getLocationComponent().forceLocationUpdate(adviseInfo.getLocation())
    }

    /**
     * Returns left, bottom, top, right in that order. getDimension gives pixels, and the added
     * constants are raw pixels. For example, in landscape with a buffer of 20 px, top and bottom
     * are 60 and right is 44; in portrait, bottom is the buffer plus bottom_padding_navigation.
     */
    private fun calculatePadding(context: Context): IntArray {
        val resource = context.resources
        val left: Int = if (!MapUtils2.isLandscape(context)) {
            resource.getDimension(R.dimen.route_overview_left_right_padding).toInt()
        } else {
            resource.getDimension(R.dimen.layout_land_width).toInt() + 16
        }
        val topPadding: Int = if (!MapUtils2.isLandscape(context)) {
            resource.getDimension(R.dimen.route_overview_buffer_padding).toInt()
        } else {
            resource.getDimension(R.dimen.route_overview_buffer_padding).toInt() + 40
        }
        val bottomPadding: Int = if (!MapUtils2.isLandscape(context)) {
            topPadding + resource.getDimension(R.dimen.bottom_padding_navigation).toInt()
        } else {
            resource.getDimension(R.dimen.route_overview_buffer_padding).toInt() + 40
        }
        val right: Int = if (!MapUtils2.isLandscape(context)) {
            resource.getDimension(R.dimen.bottom_padding_navigation).toInt()
        } else {
            resource.getDimension(R.dimen.route_overview_buffer_padding).toInt() + 24
        }
        return intArrayOf(left, bottomPadding, topPadding, right)
    }

    private fun animateCameraToLocation(location: Location, map: EvtetroMap) {
        val mapboxMap = map
        val position = mapboxMap.getCameraPosition()
        // Any earlier follow-me animation is cancelled first, so two sets never drive the camera
        // at once.
        cameraAnimatorSet?.cancel()
        cameraAnimatorSet = AnimatorSet()
        // All four animators run together for animationDuration: position to the location, zoom to
        // 16, bearing to the location's bearing and the last to 45.
        cameraAnimatorSet!!.playTogether(
            createLatLngAnimator(
                position.target,
                LatLng(location.latitude, location.longitude),
                mapboxMap
            ),
            createZoomAnimator(position.zoom, 16.0, mapboxMap),
            createBearingAnimator(
                position.bearing,
                location.bearing.toDouble(),
                mapboxMap
            ),
            createTiltAnimator(
                position.tilt,
                45.0, mapboxMap
            )
        )
        cameraAnimatorSet!!.start()
    }

    private fun createBearingAnimator(
        currentBearing: Double,
        targetBearing: Double,
        mapboxMap: EvtetroMap
    ): Animator {
        // Interpolates the raw values, so going from 350 to 10 sweeps down through 180 instead of
        // across 0.
        val bearingAnim =
            ValueAnimator.ofFloat(currentBearing.toFloat(), targetBearing.toFloat())
        bearingAnim.duration = animationDuration
        bearingAnim.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
        // Each frame moves the camera without animation, so the ValueAnimator alone sets the
        // pacing.
        bearingAnim.addUpdateListener { (mapboxMap.moveCamera(
            com.evtetro.sdk.maps.camera.CameraUpdateFactory.bearingTo(bearingAnim.animatedValue as Float)
        )) }
        return bearingAnim
    }

    private fun createLatLngAnimator(
        currentPosition: LatLng, targetPosition: LatLng, mapboxMap: EvtetroMap
    ): Animator {
        // LatLngEvaluator supplies the intermediate positions, and each frame recenters the camera
        // on that frame's value.
        val latLngAnimator = ValueAnimator
            .ofObject(LatLngEvaluator(), currentPosition, targetPosition)
        latLngAnimator.duration = animationDuration
        latLngAnimator.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
        latLngAnimator.addUpdateListener { (mapboxMap.moveCamera(
            com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLng(
                latLngAnimator.animatedValue as LatLng
            )
        )) }
        return latLngAnimator
    }

    private fun createTiltAnimator(
        currentTilt: Double, targetTilt: Double, mapboxMap: EvtetroMap
    ): Animator {
        // Produces floats from currentTilt to targetTilt over animationDuration, and each value
        // goes to the camera through the same factory call as in createBearingAnimator.
        val bearingAnimator = ValueAnimator.ofFloat(currentTilt.toFloat(), targetTilt.toFloat())
        bearingAnimator.duration = animationDuration
        bearingAnimator.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
        bearingAnimator.addUpdateListener {
            mapboxMap.moveCamera(
                com.evtetro.sdk.maps.camera.CameraUpdateFactory.bearingTo(
                    bearingAnimator.animatedValue as Float
                )
            )
        }
        return bearingAnimator
    }

    private fun createZoomAnimator(
        currentZoom: Double, targetZoom: Double, mapboxMap: EvtetroMap
    ): Animator {
        // For example, going from zoom 12.0 to 16.0, the camera passes 14.0 partway through, at a
        // point set by the FastOutSlowIn curve.
        val zoomAnimator = ValueAnimator.ofFloat(currentZoom.toFloat(), targetZoom.toFloat())
        zoomAnimator.duration = animationDuration
        zoomAnimator.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
        zoomAnimator.addUpdateListener {
            mapboxMap.moveCamera(
                com.evtetro.sdk.maps.camera.CameraUpdateFactory.zoomTo(
                    zoomAnimator.animatedValue as Float
                )
            )
        }
        return zoomAnimator
    }

    private fun applyStreetLabelVisibility(map: EvtetroMap, camera: NavigationCamera) {
        // Exactly one of the two street label layers is shown: the L layer while tracking and the
        // R layer otherwise. A layer missing from the style is skipped.
        val isLeft = camera.isTracking()
        map.getStyle {
            val leftLayer = it.getLayer("street_lbl_RDA_point_L")
            val rightLayer = it.getLayer("street_lbl_RDA_point_R")

            leftLayer?.setProperties(
                com.evtetro.sdk.maps.style.layers.PropertyFactory.visibility(
                    if (isLeft) "visible" else "none"
                )
            )
            rightLayer?.setProperties(
                com.evtetro.sdk.maps.style.layers.PropertyFactory.visibility(
                    if (!isLeft) "visible" else "none"
                )
            )
        }
    }

    /**
     * Linear interpolation on latitude and longitude: fraction 0.5 between (10, 20) and (20, 40)
     * gives (15, 30).
     */
    private class LatLngEvaluator : TypeEvaluator<LatLng> {
        // Reusable LatLng object instance
        private val latLng = LatLng()

        /**
         * The same LatLng instance is overwritten on every call, so the result must be used before
         * the next frame, as the update listener in createLatLngAnimator does.
         */
        override fun evaluate(fraction: Float, startValue: LatLng, endValue: LatLng): LatLng {
            latLng.setLatitude(
                startValue.latitude + (endValue.latitude - startValue.latitude) * fraction.toDouble()
            )
            latLng.setLongitude(
                startValue.longitude + (endValue.longitude - startValue.longitude) * fraction.toDouble()
            )
            return latLng
        }
    }
}
