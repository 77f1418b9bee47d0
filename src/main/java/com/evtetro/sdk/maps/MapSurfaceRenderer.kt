/*
 * Draws an interactive map onto a car app surface and exposes camera, route, traffic and location
 * controls for it. When a valid surface first arrives, onSurfaceAvailable creates the render
 * thread and NativeMapView, and initMap builds the EvtetroMap with its transform, annotations,
 * plugins and location component, then runs any getMapAsync callbacks queued while the map was
 * null. Surface gestures become Transform moves and zooms, and any of them drops follow mode.
 * Camera requests are rebuilt with a padding derived from the stable area. Tracking switches
 * between modes 8 and 34, which getTrackingModeString labels NONE and TRACKING_GPS. Destroying the
 * surface saves the camera position and tears everything down, so the next surface rebuilds from
 * scratch.
 */
package com.evtetro.sdk.maps

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.location.Location
import android.os.Handler
import android.view.Surface
import androidx.car.app.AppManager
import androidx.car.app.CarContext
import androidx.car.app.SurfaceCallback
import androidx.car.app.SurfaceContainer
import com.galvivio.app.module.http.utils.AppSettings
import com.evtetro.maps.auto.R
import com.evtetro.sdk.geojson.LineString
import com.evtetro.sdk.gestures.AndroidGesturesManager
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds
import com.evtetro.sdk.maps.geometry.VisibleRegion
import com.evtetro.sdk.maps.location.LocationComponentOptions
import com.evtetro.sdk.maps.renderer.MapRenderer
import com.evtetro.sdk.navigation.NavigationApplication
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse
import timber.log.Timber
import java.util.ArrayList
import java.util.Arrays
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.abs
import kotlin.math.hypot

/**
 * Acts as the SurfaceCallback for the car surface and as the location component's tracking
 * listener. cameraPosition is the start camera for initMap, and onSurfaceDestroyed overwrites it
 * so a recreated surface resumes where the old one stopped.
 */
@Suppress("UNNECESSARY_SAFE_CALL")
@SuppressLint("MissingPermission")
open class MapSurfaceRenderer(
    carContext: CarContext,
    private var cameraPosition: CameraPosition?,
) : MapRenderer(carContext, null), SurfaceCallback, com.evtetro.sdk.maps.location.CameraTrackingListener {
    /**
     * Cached camera mode. It starts at 8 and is refreshed by isTracking, onCameraTrackingChanged,
     * onCameraTrackingDismissed and enableLocationComponent.
     */
    private var trackingMode = 8
    /**
     * The follow state that enableFollowMe wants. Its delayed post and animation callbacks read
     * this field when they run, not when they were scheduled, so a later setFollowMeEnable changes
     * which mode they apply.
     */
    private var followMeEnable: Boolean = false
    /**
     * False until the first location update arrives. While false and not navigating, that first
     * update jumps the camera to the fix at zoom 18.
     */
    private var firstFix: Boolean = false
    private val gestureEnabled: Boolean = true
    private var focalPoint: PointF? = null
    private var polylinePlugin: PolylinePlugin2? = null
    private var autoTrafficPlugin: TrafficPlugin? = null
    /**
     * Kept so a render thread created later starts with this limit. setMaxFps also pushes it to a
     * live thread.
     */
    private var maxFps = 60
    private var followMeListener: OnFollowMeListener? = null
    /**
     * Stored so that initMap can apply it to a traffic plugin that does not exist yet when
     * setEnableTraffic is called.
     */
    private var enableTraffic = false

    /**
     * Last surface container handed over. getVisibleRegion takes the surface width and height from
     * it and uses 0 for both when it is null.
     */
    private var surfaceContainer: SurfaceContainer? = null
    private var renderThread: MapRenderThread? = null
    /**
     * The Surface in use. It is released before a new one replaces it and when the surface is
     * destroyed.
     */
    private var mSurface: Surface? = null
    /**
     * A val that is passed to every NativeMapView this renderer creates. Listeners registered here
     * therefore survive surface recreation and can be added before any native view exists.
     */
    private val mapChangeReceiver: MapChangeReceiver = MapChangeReceiver()

    /**
     * Created in onSurfaceAvailable and nulled in onDestroy. isDestroyed treats null as destroyed.
     */
    private var nativeMapView: NativeMapView? = null
    /**
     * Null until initMap runs and again after onDestroy. While it is null, getMapAsync queues its
     * callbacks instead of running them.
     */
    private var galviVioMap: EvtetroMap? = null
    /**
     * Property initializers run in declaration order, and this hub's init block registers through
     * mapChangeReceiver. It must stay declared after mapChangeReceiver.
     */
    private val mapCallback: MapCallbackHub = MapCallbackHub()
    /**
     * Assigned only in initMap. A scale, scroll or fling arriving before the first initMap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transform: Transform
    private var mapGestureDetector: MapGestureDetector? = null
    private lateinit var cameraDispatcher: CameraChangeDispatcher
    /**
     * Keeps onStart from starting the location component twice. initMap sets it, and onStop and
     * onDestroy clear it.
     */
    private var locationComponentStarted = false
    private var mVisibleArea: Rect? = null
    /**
     * Gates all padding. While it is null, both padding builders return zeros and
     * animateCameraBounds returns at once. Only onStableAreaChanged sets it, and only once a map
     * exists.
     */
    private var mStableArea: Rect? = null
    /**
     * Created in initMap. It receives route progress only while tracking is on.
     */
    private var navigationCamera: com.evtetro.sdk.navigation.camera.NavigationCamera? = null
    /**
     * Carries the delayed camera-mode post from enableFollowMe. removeCallbacksAndMessages(null)
     * clears everything queued on it, including anything queued by callers of getHandler.
     */
    private val handler = Handler()
    /**
     * Chooses the location engine, the puck icon and the initial tracking mode in
     * enableLocationComponent, and decides whether the first fix moves the camera.
     */
    private var isNavigationActive = false

    companion object {
        /**
         * zoomIn and zoomOut compare these limits against the integer part of the current zoom.
         */
        private const val MAX_ZOOM = 20
        private const val MIN_ZOOM = 1

        /**
         * Returns how many degrees one travels east from west to reach east, wrapping across the
         * antimeridian. For east 20 and west 10 the result is 10. For east 10 and west 350, diff
         * is 340 and east is not greater, so the result is 360 - 340 = 20.
         */
        fun getLongitudeSpan(east: Double, west: Double): Double {
            val diff = abs(east - west)
            return if (east > west) {
                diff
            } else 360.0 - diff
        }
    }

    /**
     * ViewCallback passed to each NativeMapView; it supplies no view content.
     */
    class NullBitmapProvider : NativeMapView.ViewCallback {
        override fun getViewContent(): Bitmap? {
            return null
        }
    }


    init {
        Timber.i("SurfaceRenderer Init")
    }

    private val mCarContext = carContext
    /**
     * Optional second SurfaceCallback. The surface events handled here are forwarded to it after
     * the renderer's own work.
     */
    private var surfaceListener: SurfaceCallback? = null
    /**
     * Location engine installed instead of the best default engine while navigation is active.
     */
    private var navigationLocationEngine = com.evtetro.sdk.auto.navigation.NavigationLocationSource()


    /**
     * Waits for the map, resolves the update against it, and keeps its bearing, target, tilt and
     * zoom. The padding is replaced by the current surface padding, so any padding inside the
     * update is discarded.
     */
    fun easeCamera(cameraUpdate: com.evtetro.sdk.maps.camera.CameraUpdate, durationMs: Int) {
        getMapAsync { galviVioMap ->
            val cameraPosition = cameraUpdate.getCameraPosition(galviVioMap)
            val finalPosition = CameraPosition.Builder()
                .bearing(cameraPosition.bearing)
                .padding(this@MapSurfaceRenderer.getSurfacePaddingDouble())
                .target(cameraPosition.target)
                .tilt(cameraPosition.tilt)
                .zoom(cameraPosition.zoom)
                .build()
            galviVioMap.easeCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(finalPosition),durationMs)
        }
    }

    /**
     * Same rebuild as easeCamera but animated, 400 ms unless a duration is given. Java callers get
     * an overload without the duration.
     */
    @JvmOverloads
    fun animateCamera(cameraUpdate: com.evtetro.sdk.maps.camera.CameraUpdate, durationMs: Int = 400) {
        getMapAsync { galviVioMap ->
            val cameraPosition = cameraUpdate.getCameraPosition(galviVioMap)
            val finalPosition = CameraPosition.Builder()
                .bearing(cameraPosition.bearing)
                .padding(this@MapSurfaceRenderer.getSurfacePaddingDouble())
                .target(cameraPosition.target)
                .tilt(cameraPosition.tilt)
                .zoom(cameraPosition.zoom)
                .build()
            galviVioMap.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(finalPosition),durationMs)
        }
    }

    /**
     * Same rebuild with the surface padding, applied immediately without animation.
     */
    fun moveCamera(cameraUpdate: com.evtetro.sdk.maps.camera.CameraUpdate) {
        getMapAsync { galviVioMap ->
            val cameraPosition = cameraUpdate.getCameraPosition(galviVioMap)
            val finalPosition = CameraPosition.Builder()
                .bearing(cameraPosition.bearing)
                .padding(this@MapSurfaceRenderer.getSurfacePaddingDouble())
                .target(cameraPosition.target)
                .tilt(cameraPosition.tilt)
                .zoom(cameraPosition.zoom)
                .build()
            galviVioMap.moveCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(finalPosition))
        }
    }


    /**
     * Open so subclasses can change how a point list is framed. By default it animates over 400
     * ms.
     */
    open fun setBound(latLngList: List<LatLng>?) {
        animateCameraBounds(latLngList,400)
    }

    /**
     * Needs a stable area, because the fit uses surface padding derived from it. Tracking drops to
     * mode 8 and tilt and bearing are zeroed at once before any fitting, so the bounds are framed
     * in a flat, north-up view. A null or empty list only gets this reset.
     */
    fun animateCameraBounds(latLngs: List<LatLng>?, durationMs: Int) {
        if (mStableArea == null) {
            Timber.i("setBound called but stable area is null, so returning.")
            return
        }
        Timber.i("setBound called.")
        setCameraMode(8)
        galviVioMap?.moveCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().tilt(0.0).bearing(0.0).build()))
        if (latLngs != null && !latLngs.isEmpty()) {
            if (latLngs.size == 1) {
                val latLng = latLngs[0]
                // With one point the camera pans to it and keeps its zoom, since a single point
                // gives no bounds to fit.
                galviVioMap?.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLng(latLng), durationMs)
            } else {
                getMapAsync { galviVioMap ->
                    val bounds = LatLngBounds.Builder().includes(latLngs).build()
                    Timber.d(Arrays.toString(galviVioMap.getPadding()))
                    galviVioMap.p()
                    // Stops any running camera animation so it does not fight the bounds
                    // animation.
                    galviVioMap.cancelTransitions()
                    // Insets the bounds by the surface padding as left, top, right, bottom. For a
                    // stable area whose left is 50, that is 150, 32, 100 and 32.
                    val boundsUpdate = com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLngBounds(
                        bounds,
                        getSurfacePadding()[0],
                        getSurfacePadding()[1],
                        getSurfacePadding()[2],
                        getSurfacePadding()[3]
                    )
                    galviVioMap.animateCamera(boundsUpdate, durationMs, object : EvtetroMap.CancelableCallback {
                        override fun onCancel() {
                            // If the animation is cancelled, the camera jumps to the same bounds
                            // so the final view still frames every point.
                            galviVioMap?.moveCamera(boundsUpdate)
                        }

                        override fun onFinish() {
                        }
                    })
                }
            }
        }
    }

    /**
     * No effect before initMap creates the polyline plugin or after onDestroy clears it.
     */
    fun clearPolyline() {
        polylinePlugin?.clearRoute()
    }

    /**
     * Moves without animation to the stored cameraPosition, which is the constructor value or the
     * one saved when the surface was destroyed. When none is stored, it moves to a fixed fallback
     * target at zoom 4.
     */
    fun currentLocationZoomIn() {
        val cameraPosition = cameraPosition
        if (cameraPosition == null) {
            galviVioMap?.moveCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(LatLng(28.0, 77.0)).zoom(4.0).build()))
        } else {
            galviVioMap?.moveCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    /**
     * Always fits the camera to the chosen route.
     */
    fun drawDirections(directionsResponse: DirectionsResponse, routeIndex: Int) {
        drawDirections(directionsResponse, true, routeIndex)
    }

    /**
     * Fits the camera to the route at [routeIndex] of [directionsResponse] when [bound] is set.
     */
    @JvmOverloads
    fun drawDirections(
        directionsResponse: DirectionsResponse,
        bound: Boolean = true,
        routeIndex: Int = 0
    ) {
        // Runs once the map and its style are ready. routeIndex must be within routes() and that
        // route must have geometry, otherwise the get or !! throws. When bound is false the
        // callback does nothing.
        getMapAsync { galviVioMap->
            galviVioMap.getStyle { mapStyle->
                if (bound){
                    LatLngBounds.Builder()
                    val routeGeometry: String = directionsResponse.routes().get(routeIndex)!!.geometry()!!
                    // Decodes the encoded polyline with precision 6, meaning coordinates carry six
                    // decimal places.
                    val lineString = LineString.fromPolyline(routeGeometry, 6)
                    val routeCoordinates = lineString.coordinates()
                    val results = mutableListOf<LatLng>()
                    for (location in routeCoordinates) {
                        results.add(LatLng(location.latitude(),location.longitude()))
                    }
                    // Hands every route vertex to setBound, so the bounds animation frames the
                    // whole route.
                    setBound(results)
                }
            }
        }
    }


    /**
     * Switches follow mode on or off. When the location component is enabled and a location is
     * known, turning it on animates to zoom 18. Mode 34 is applied either 350 ms later or when the
     * animation ends or is cancelled, whichever comes first. Without a location, or when turning
     * off, the mode and padding are applied at once.
     */
    @JvmOverloads
    fun enableFollowMe(followMeFlag:Boolean = true,callback: com.evtetro.sdk.maps.location.OnLocationCameraTransitionListener? = null) {
        Timber.d("Tracking %s", followMeFlag)
        followMeEnable = followMeFlag
        galviVioMap?.getLocationComponent()?.setAnimateCamera(false)
        // Drops any camera-mode post left from an earlier call, so only the newest request can
        // apply a mode.
        handler.removeCallbacksAndMessages(null)
        getMapAsync { galviVioMap ->
            if (isLocationComponentEnabled) {
                galviVioMap.cancelTransitions()
                var latLng:LatLng? = null
                if (galviVioMap.getLocationComponent().lastKnownLocation!=null){
                    galviVioMap.getLocationComponent().lastKnownLocation?.let {
                        latLng = LatLng(it.getLatitude(), it.getLongitude() )
                    }
                }else if ((mCarContext.applicationContext as NavigationApplication).d_3 !=null){
                    latLng = LatLng((this.getMCarContext().applicationContext as NavigationApplication).d_3.latitude, (this.getMCarContext().applicationContext as NavigationApplication).d_3.longitude)
                }
                if (latLng!=null && followMeFlag){
                    // Applies the mode after 350 ms even if the animation is still running, so
                    // tracking starts without waiting for the whole zoom.
                    handler.postDelayed({
                        setCameraMode(if (followMeEnable) 34 else 8 )
                    },350)
                    galviVioMap.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLngZoom(latLng, 18.0),object :
                        EvtetroMap.CancelableCallback {
                        override fun onFinish() {
                            // Removes the pending post so the mode is not applied a second time
                            // after the animation has settled.
                            handler.removeCallbacksAndMessages(null)
                            setCameraMode(if (followMeEnable) 34 else 8 )
                            // The padding step uses the followMeFlag captured at call time. The
                            // mode step above uses the followMeEnable field as it is now.
                            invalidateMapPadding(true,if (!followMeFlag) 8 else 34)
                        }

                        override fun onCancel() {
                            handler.removeCallbacksAndMessages(null)
                            setCameraMode(if (followMeEnable) 34 else 8 )
                            invalidateMapPadding(true,if (!followMeFlag) 8 else 34)
                        }

                    })
                }else{
                    setCameraMode(if (followMeEnable) 34 else 8 )
                    invalidateMapPadding(true,if (!followMeFlag) 8 else 34)
                }
            }
        }
    }

    /**
     * The returned listener only records the newest focal point in focalPoint.
     */
    private fun createFocalPointChangeListener(): FocalPointChangeListener {
        return FocalPointChangeListener { newValue -> this.focalPoint = newValue }
    }


    /**
     * Waits for the style, then activates the component once, picks the location engine and
     * enables the component only if both fine and coarse location permissions are granted. It then
     * resets the padding, using mode 34 while navigating and 8 otherwise. Called again from
     * setNavigationActive and from initMap's style callback.
     */
    open fun enableLocationComponent(){
        galviVioMap?.let { map ->
            map.getStyle { mapStyle ->
                val options =
                    LocationComponentOptions.builder(mCarContext)
                        .foregroundDrawable(   if (isNavigationActive && AppSettings.getInstance().getNavigationIconType() == 1) R.drawable.ic_navigation_car else R.drawable.user_puck_icon)
                        .padding(getSurfacePadding())
                        .layerBelow("worlddata_ind")
                        .r(false)
                        .build()
                val locationComponentActive = this.isLocationComponentActive
                // On first activation the options come from the AutoMapsLocationComponentStyle
                // attributes. The built options above are applied only on later calls, through
                // applyStyle.
                if(!locationComponentActive) {
                    val activationOptions = com.evtetro.sdk.maps.location.LocationComponentActivationOptions.builder(mCarContext, mapStyle)
                        .locationComponentOptions(LocationComponentOptions.createFromAttributes(mCarContext, R.style.AutoMapsLocationComponentStyle))
                        .useDefaultLocationEngine(false)
                        .build()
                    map.getLocationComponent().activateLocationComponent(activationOptions)
                    map.getLocationComponent().setRenderMode(8)
                    map.getLocationComponent().setCompassEngine(com.evtetro.sdk.maps.CompassEngine())
                    // Removing before adding keeps the renderer registered once for tracking
                    // changes.
                    map.getLocationComponent().removeOnCameraTrackingChangedListener(this)
                    map.getLocationComponent().addOnCameraTrackingChangedListener(this)
                } else {
                    map.getLocationComponent().applyStyle(options)
                }

                if (isNavigationActive){
                    map.getLocationComponent().setLocationEngine(navigationLocationEngine)

                }else{
                    map.getLocationComponent().setLocationEngine(com.evtetro.sdk.maps.location.engine.LocationEngineProvider.getBestLocationEngine(mCarContext))
                }

                // Activation and engine selection happen without permission. Only enabling is
                // gated, so isLocationComponentActive can be true while isLocationComponentEnabled
                // stays false.
                if (androidx.core.content.ContextCompat.checkSelfPermission(mCarContext,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED  &&
                    androidx.core.content.ContextCompat.checkSelfPermission(mCarContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                    // if permission is granted
                    if (!isLocationComponentEnabled) {
                        map.getLocationComponent().setLocationComponentEnabled(true)
                    }
                } else {
                    Timber.e("Location Permission is NOT GRANTED to AutoMapView and hence LOCATION COMPONENT IS NOT ENABLED !")
                }
                Timber.d(map.getLocationComponent().locationComponentOptions.toString())
                Timber.d("Enabled Location for Simulation $isNavigationActive")
                // Skips the animation, and the mode change it triggers puts the camera into
                // tracking at once when navigating.
                invalidateMapPadding(true,if (isNavigationActive) 34 else 8 )
                // Reads the mode back into the cache, so trackingMode matches the component after
                // setup.
                trackingMode = map.getLocationComponent().cameraMode

                map.getLocationComponent().setLocationUpdateListener { location ->
                    location?.let {
                        // During navigation the first fix does not move the camera. The flag is
                        // still set below, so ending navigation later does not cause a jump, and
                        // setFirstFix(false) re-arms it.
                        if (!firstFix && !isNavigationActive) {
                            map.moveCamera(
                                com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(
                                    CameraPosition.Builder()
                                        .target(LatLng(location.latitude, location.longitude))
                                        .zoom(18.0).build()
                                )
                            )
                        }
                        firstFix = true

                    }

                    Timber.d("Location bearing  = ${location?.bearing} Source = ${location?.provider} Speed ${location?.speed} Accuracy = ${location?.accuracy}")
                }
            }
        }
    }

    /** Collects focal point listeners and forwards focal point changes to the gesture detector. */
    private inner class FocalPointListenerSet : FocalPointChangeListener {
        private val listeners: MutableList<FocalPointChangeListener> = ArrayList()

        /**
         * Requires mapGestureDetector. The detector gets the point first, then each added listener
         * in the order it was added.
         */
        override fun a(pointF: PointF) {
            mapGestureDetector!!.setFocalPoint(pointF)
            for (listener in listeners) {
                listener.a(pointF)
            }
        }

        fun addFocalPointChangeListener(focalPointChangeListener: FocalPointChangeListener) {
            listeners.add(focalPointChangeListener)
        }
    }

    /** Bridges the map's gesture listener registration to [mapGestureDetector]. */
    private inner class MapGestureBridge : EvtetroMap.OnGesturesManagerInteractionListener {
        override fun onRemoveMapClickListener(listener: EvtetroMap.OnMapClickListener) {
            mapGestureDetector!!.removeOnMapClickListener(listener)
        }

        override fun onRemoveMapLongClickListener(listener: EvtetroMap.OnMapLongClickListener) {
            mapGestureDetector!!.removeOnMapLongClickListener(listener)
        }

        override fun onAddMapLongClickListener(listener: EvtetroMap.OnMapLongClickListener) {
            mapGestureDetector!!.addOnMapLongClickListener(listener)
        }

        /**
         * Only setGesturesManager, getGesturesManager and cancelAllVelocityAnimations tolerate a missing mapGestureDetector. The other methods require it to
         * be set.
         */
        override fun setGesturesManager(gesturesManager: AndroidGesturesManager, attachDefaultListeners: Boolean, setDefaultMutuallyExclusives: Boolean) {
            if (mapGestureDetector != null) {
                mapGestureDetector!!.setGesturesManager(getMCarContext(), gesturesManager, attachDefaultListeners, setDefaultMutuallyExclusives)
            }
        }

        override fun getGesturesManager(): AndroidGesturesManager? {
            return if (mapGestureDetector != null) {
                mapGestureDetector!!.getGesturesManager()
            } else null
        }

        override fun onAddFlingListener(listener: EvtetroMap.OnFlingListener) {
            mapGestureDetector!!.addOnFlingListener(listener)
        }

        override fun onAddMapClickListener(listener: EvtetroMap.OnMapClickListener) {
            mapGestureDetector!!.addOnMapClickListener(listener)
        }

        override fun onAddRotateListener(listener: EvtetroMap.OnRotateListener) {
            mapGestureDetector!!.addOnRotateListener(listener)
        }

        override fun onAddMoveListener(listener: EvtetroMap.OnMoveListener) {
            mapGestureDetector!!.addOnMoveListener(listener)
        }

        override fun onRemoveMoveListener(listener: EvtetroMap.OnMoveListener) {
            mapGestureDetector!!.removeOnMoveListener(listener)
        }

        override fun cancelAllVelocityAnimations() {
            if (mapGestureDetector != null) {
                mapGestureDetector!!.cancelAnimators()
            }
        }
    }

    /** Queues map-ready callbacks until the map exists and reacts to map change events. */
    private inner class MapCallbackHub : MapView.OnDidFinishLoadingStyleListener, MapView.OnDidFinishRenderingFrameListener, MapView.OnDidFinishLoadingMapListener, MapView.OnCameraIsChangingListener, MapView.OnCameraDidChangeListener, MapView.OnDidFailLoadingMapListener {
        /**
         * Filled by getMapAsync while galviVioMap is null and drained once in notifyMapReady.
         */
        private val callbacks: MutableList<OnMapReadyCallback> = ArrayList()

        /**
         * Registers this hub for six map events through the outer add methods, which go to
         * mapChangeReceiver.
         */
        init {
            addOnDidFinishLoadingStyleListener(this)
            addOnDidFinishRenderingFrameListener(this)
            addOnDidFinishLoadingMapListener(this)
            addOnCameraIsChangingListener(this)
            addOnCameraDidChangeListener(this)
            addOnDidFailLoadingMapListener(this)
        }

        /**
         * Runs each queued callback in the order queued and removes it as it goes, so every
         * callback runs once. Because galviVioMap is already set, a callback that calls
         * getMapAsync runs the new callback at once instead of appending to this list.
         */
        private fun dispatchCallbacks() {
            if (callbacks.size > 0) {
                val iterator = callbacks.iterator()
                while (iterator.hasNext()) {
                    val callback = iterator.next()
                    callback.onMapReady(galviVioMap!!)
                    iterator.remove()
                }
            }
        }

        fun addCallback(callback: OnMapReadyCallback) {
            callbacks.add(callback)
        }

        /**
         * Refreshes the map's region state and calls H on the traffic plugin. Each step runs only
         * when its object exists. g below does the same work.
         */
        override fun onCameraIsChanging() {
            if (galviVioMap != null) {
                galviVioMap!!.onUpdateRegionChange()
                if (autoTrafficPlugin != null) {
                    autoTrafficPlugin!!.H()
                }
            }
        }

        /**
         * Requires galviVioMap. The pre-ready hook runs before queued callbacks and the post-ready
         * hook after them.
         */
        fun notifyMapReady() {
            galviVioMap!!.onPreMapReady()
            dispatchCallbacks()
            galviVioMap!!.onPostMapReady()
        }

        override fun onDidFailLoadingMap(errorMessage: String) {
            galviVioMap?.onFailLoadingStyle()
        }

        override fun g(fully: Boolean) {
            if (galviVioMap != null) {
                galviVioMap!!.onUpdateRegionChange()
                if (autoTrafficPlugin != null) {
                    autoTrafficPlugin!!.H()
                }
            }
        }

        /**
         * Only tells the map that rendering finished; the boolean is not read.
         */
        override fun h(animated: Boolean) {
            if (galviVioMap != null) {
                galviVioMap!!.onUpdateFullyRendered()
            }
        }

        override fun onDidFinishLoadingMap() {
            if (galviVioMap != null) {
                galviVioMap!!.onUpdateRegionChange()
            }
        }

        /**
         * Needs both plugins. initMap creates them before calling setStyle, so the first style
         * load finds them set.
         */
        override fun onDidFinishLoadingStyle() {
            if (galviVioMap != null) {
                galviVioMap?.onFinishLoadingStyle()
                autoTrafficPlugin!!.F()
                polylinePlugin!!.reinitialize()
            }
        }
    }

    /**
     * Centre of the projected map in pixels. An 800 by 480 map gives (400, 240). It falls back to
     * (0, 0) when there is no map.
     */
    private val scaleFocalPoint: PointF
        get() = galviVioMap?.getProjection()?.let {
            PointF(
                (it.getWidth()) / 2f,
                (it.getHeight()) / 2f
            )
        } ?: PointF(0f, 0f)



    /**
     * Runs the callback at once on the caller's thread when the map exists. Otherwise the callback
     * waits for notifyMapReady. After onDestroy the map is null again, so callbacks wait for the
     * next surface.
     */
    fun getMapAsync(callback: OnMapReadyCallback) {
        if (galviVioMap == null)
            mapCallback.addCallback(callback)
        else
            callback.onMapReady(galviVioMap!!)
    }

    /**
     * Waits first for the map and then for its style before calling back.
     */
    fun getStyle(callback:(Style)->Unit){
        getMapAsync { galviVioMap ->
            galviVioMap.getStyle {
                callback(it)
            }
        }
    }

    /**
     * This and every add or remove method below only delegate to mapChangeReceiver.
     */
    fun addOnCameraDidChangeListener(listener: MapView.OnCameraDidChangeListener) {
        mapChangeReceiver.addOnCameraDidChangeListener(listener)
    }

    fun addOnCameraIsChangingListener(listener: MapView.OnCameraIsChangingListener) {
        mapChangeReceiver.addOnCameraIsChangingListener(listener)
    }

    fun addOnCameraWillChangeListener(listener: MapView.OnCameraWillChangeListener) {
        mapChangeReceiver.addOnCameraWillChangeListener(listener)
    }

    fun addOnDidBecomeIdleListener(listener: MapView.OnDidBecomeIdleListener) {
        mapChangeReceiver.addOnDidBecomeIdleListener(listener)
    }

    fun addOnDidFailLoadingMapListener(listener: MapView.OnDidFailLoadingMapListener) {
        mapChangeReceiver.addOnDidFailLoadingMapListener(listener)
    }

    fun addOnDidFinishLoadingMapListener(listener: MapView.OnDidFinishLoadingMapListener) {
        mapChangeReceiver.addOnDidFinishLoadingMapListener(listener)
    }

    fun addOnDidFinishLoadingStyleListener(listener: MapView.OnDidFinishLoadingStyleListener) {
        mapChangeReceiver.addOnDidFinishLoadingStyleListener(listener)
    }

    fun addOnDidFinishRenderingFrameListener(listener: MapView.OnDidFinishRenderingFrameListener) {
        mapChangeReceiver.addOnDidFinishRenderingFrameListener(listener)
    }

    fun addOnDidFinishRenderingMapListener(listener: MapView.OnDidFinishRenderingMapListener) {
        mapChangeReceiver.addOnDidFinishRenderingMapListener(listener)
    }

    fun addOnSourceChangedListener(listener: MapView.OnSourceChangedListener) {
        mapChangeReceiver.addOnSourceChangedListener(listener)
    }

    fun addOnWillStartLoadingMapListener(listener: MapView.OnWillStartLoadingMapListener) {
        mapChangeReceiver.addOnWillStartLoadingMapListener(listener)
    }

    fun addOnWillStartRenderingFrameListener(listener: MapView.OnWillStartRenderingFrameListener) {
        mapChangeReceiver.addOnWillStartRenderingFrameListener(listener)
    }

    fun addOnWillStartRenderingMapListener(listener: MapView.OnWillStartRenderingMapListener) {
        mapChangeReceiver.addOnWillStartRenderingMapListener(listener)
    }

    fun removeOnCameraDidChangeListener(listener: MapView.OnCameraDidChangeListener) {
        mapChangeReceiver.removeOnCameraDidChangeListener(listener)
    }

    fun removeOnCameraIsChangingListener(listener: MapView.OnCameraIsChangingListener) {
        mapChangeReceiver.removeOnCameraIsChangingListener(listener)
    }

    fun removeOnCameraWillChangeListener(listener: MapView.OnCameraWillChangeListener) {
        mapChangeReceiver.removeOnCameraWillChangeListener(listener)
    }

    fun removeOnDidBecomeIdleListener(listener: MapView.OnDidBecomeIdleListener) {
        mapChangeReceiver.removeOnDidBecomeIdleListener(listener)
    }

    fun removeOnDidFailLoadingMapListener(listener: MapView.OnDidFailLoadingMapListener) {
        mapChangeReceiver.removeOnDidFailLoadingMapListener(listener)
    }

    fun removeOnDidFinishLoadingMapListener(listener: MapView.OnDidFinishLoadingMapListener) {
        mapChangeReceiver.removeOnDidFinishLoadingMapListener(listener)
    }

    fun removeOnDidFinishLoadingStyleListener(listener: MapView.OnDidFinishLoadingStyleListener) {
        mapChangeReceiver.removeOnDidFinishLoadingStyleListener(listener)
    }

    fun removeOnDidFinishRenderingFrameListener(listener: MapView.OnDidFinishRenderingFrameListener) {
        mapChangeReceiver.removeOnDidFinishRenderingFrameListener(listener)
    }

    fun removeOnDidFinishRenderingMapListener(listener: MapView.OnDidFinishRenderingMapListener) {
        mapChangeReceiver.removeOnDidFinishRenderingMapListener(listener)
    }

    fun removeOnSourceChangedListener(listener: MapView.OnSourceChangedListener) {
        mapChangeReceiver.removeOnSourceChangedListener(listener)
    }

    fun removeOnWillStartLoadingMapListener(listener: MapView.OnWillStartLoadingMapListener) {
        mapChangeReceiver.removeOnWillStartLoadingMapListener(listener)
    }

    fun removeOnWillStartRenderingFrameListener(listener: MapView.OnWillStartRenderingFrameListener) {
        mapChangeReceiver.removeOnWillStartRenderingFrameListener(listener)
    }

    fun removeOnWillStartRenderingMapListener(listener: MapView.OnWillStartRenderingMapListener) {
        mapChangeReceiver.removeOnWillStartRenderingMapListener(listener)
    }

    /**
     * Requires nativeMapView. It wires the map objects, sets the start camera, creates plugins and
     * the gesture detector, attaches the location component, releases queued callbacks and loads
     * the style. The order matters, as the comments within show.
     */
    private fun initMap() {
        FocalPointListenerSet().addFocalPointChangeListener(createFocalPointChangeListener())
        // One latLngArray and one markerMap instance are shared by the containers and the
        // AnnotationManager, so they all see the same stored annotations.
        val latLngArray = androidx.collection.LongSparseArray<LatLng>()
        val gestureBridge = MapGestureBridge()
        cameraDispatcher = CameraChangeDispatcher()
        val projectionHelper = Projection(nativeMapView!!)
        val markerMap = androidx.collection.LongSparseArray<com.evtetro.sdk.maps.annotations.Annotation>()
        val iconManager = IconManager(this.nativeMapView)
        val annotations = com.evtetro.sdk.maps.AnnotationContainer(nativeMapView, markerMap)
        val markers: MarkerContainer = MarkerContainer(nativeMapView, markerMap, iconManager, latLngArray)
        val polygons = PolygonContainer(this.nativeMapView, markerMap)
        val polylines = PolylineContainer(this.nativeMapView, markerMap)
        val shapeAnnotations = ShapeAnnotationContainer(this.nativeMapView, markerMap)
        val annotationManager = com.evtetro.sdk.maps.AnnotationManager(
            markerMap,
            iconManager,
            annotations,
            markers,
            polygons,
            polylines,
            shapeAnnotations,
            latLngArray
        )
        transform = Transform(this.nativeMapView, cameraDispatcher)
        // The same list goes to the EvtetroMap and to the LocationComponent below.
        val onMapChangedListeners: ArrayList<EvtetroMap.k> = ArrayList()

        galviVioMap = EvtetroMap(
            this.nativeMapView,
            this.transform,
            projectionHelper,
            gestureBridge,
            this.cameraDispatcher,
            onMapChangedListeners
        )
        galviVioMap!!.injectAnnotationManager(annotationManager)
        cameraPosition?.let {
            Timber.i("Camera Position when surface created %s", it.toString())
        }?:run {
            Timber.i("Camera Position when surface created null")
        }
        // Start camera, in order of preference: the stored cameraPosition, then the application's
        // u()?.o() value, then its d_3, both at zoom 18, then a fixed fallback at zoom 4.
        cameraPosition?.let { galviVioMap?.moveCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(it)) } ?: run {
            // The safe casts turn a non-NavigationApplication context into the fallback. Other
            // exceptions only get logged, which leaves the camera where the map put it.
            try {
                ((mCarContext.applicationContext as? NavigationApplication)?.u()?.o() ?: ((mCarContext.applicationContext as? NavigationApplication)?.d_3))?.let {
                    galviVioMap?.moveCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(LatLng(it.latitude, it.longitude)).zoom(18.0).build()))
                } ?: run {
                    galviVioMap?.moveCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(LatLng(28.0, 77.0)).zoom(4.0).build()))
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
        // Created before setStyle because onDidFinishLoadingStyle dereferences both plugins with
        // !!.
        autoTrafficPlugin = TrafficPlugin(galviVioMap!!, this)
        polylinePlugin = PolylinePlugin2(this)
        // Passes the stored enableTraffic flag to the new plugin, the same call setEnableTraffic
        // makes.
        autoTrafficPlugin!!.J(enableTraffic)


        // Created after EvtetroMap. Until this runs, MapGestureBridge methods that use !! would throw.
        mapGestureDetector = MapGestureDetector(
            mCarContext, transform, projectionHelper,
            null, annotationManager, cameraDispatcher
        )

        //Location component initialisation to get current location
        val component =
            com.evtetro.sdk.maps.location.LocationComponent(galviVioMap!!, transform, onMapChangedListeners)
        Timber.d("Location component %s", component.toString())
        galviVioMap?.injectLocationComponent(component)
        // Runs after the location component is set, so queued callbacks can already use getLocationComponent().
        // galviVioMap must be assigned before this, because dispatch dereferences it.
        mapCallback.notifyMapReady()
        // Marks the component as started so the next onStart does not start it again.
        this.galviVioMap?.getLocationComponent()?.onStart()
        this.locationComponentStarted = true
        navigationCamera = com.evtetro.sdk.navigation.camera.NavigationCamera(galviVioMap!!)
        // With minimum, maximum and tracking zoom all at 18, the navigation camera stays at zoom
        // 18.
        navigationCamera?.setMaxZoom(18.0)
        navigationCamera?.setMinZoom(18.0)
        navigationCamera?.setTrackingZoom(18.0)
        // enableLocationComponent runs only after the style has loaded, because it needs the Style
        // to activate the component.
        galviVioMap?.setStyle(providesStyleUrl()) {
            enableLocationComponent()
        }
    }

    /**
     * Chooses the night style when the car context reports dark mode and the navigation style
     * otherwise.
     */
    fun providesStyleUrl(): Style.Builder {
        return if (mCarContext.isDarkMode()) {
            Style.Builder().g("https://api.example/vector_map_move/style/nightmode_normal.json")
        } else {
            Style.Builder().g("https://api.example/vector_map_move/style/navigation.json")
        }
    }


    //region Surface Callbacks from Android Auto

    override fun onStart() {
        // Resumes the render thread. The location component is started only when the flag shows it
        // stopped, which keeps onStart and onStop calls paired.
        Timber.i("onStart")
        renderThread?.onResume()
        if (!locationComponentStarted) {
            galviVioMap?.getLocationComponent()?.onStart()
            locationComponentStarted = true
        }
    }

    /**
     * Pauses rendering and stops the location component. Clearing the flag lets the next onStart
     * restart it.
     */
    override fun onStop() {
        Timber.i("onStop")
        renderThread?.onPause()
        galviVioMap?.getLocationComponent()?.onStop()
        locationComponentStarted = false

    }

    /** Registers this renderer as the surface callback of the [AppManager]. */
    fun onCreate() {
        Timber.i("onCreate")
        // Registration errors are only printed, so a failure leaves the renderer with no surface
        // events.
        try {
            mCarContext.getCarService(AppManager::class.java).setSurfaceCallback(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Removes the tracking listener while the component is still reachable, then destroys the map
     * before its native view. Nulling galviVioMap makes later getMapAsync calls queue. The handler
     * is cleared and the render thread quit, so onSurfaceAvailable will build a new thread and
     * map.
     */
    override fun onDestroy() {
        if (isLocationComponentActive) {
            galviVioMap?.getLocationComponent()?.removeOnCameraTrackingChangedListener(this)
        }
        Timber.i("onDestroy")
        polylinePlugin?.clearRoute()
        locationComponentStarted = false
        navigationCamera = null
        galviVioMap?.onDestroy()
        nativeMapView?.destroy()
        autoTrafficPlugin = null
        polylinePlugin = null
        nativeMapView = null
        galviVioMap = null
        handler.removeCallbacksAndMessages(null)
        renderThread?.quit()
        renderThread = null

    }


    /**
     * The zoom change is ln(scale) / ln(pi / 2) times 0.65, around the map centre rather than the
     * touch point. Scale 2 gives 0.693 / 0.452 = 1.535, then 1.535 × 0.65 ≈ 1.0, about one level
     * in. Scale 1 gives 0, and scale below 1 zooms out. Any scale while tracking turns follow mode
     * off.
     */
    override fun onScale(x: Float, y: Float, scale: Float) {
        if (gestureEnabled) {
            transform.cancelTransitions()
            cameraDispatcher.onCameraMoveStarted(1)
            val scaleFocalPoint = this.scaleFocalPoint
            var zoom: Double = Math.log(scale.toDouble()) / Math.log(Math.PI / 2)
            val y = 0.65f * 1f
            zoom *= y
            transform.zoomBy(zoom, scaleFocalPoint)
            if (isTracking) {
                enableFollowMe(false,null)
            }
        }
    }

    /**
     * Moves the camera against the finger by negating the deltas. It holds the same lock as the
     * surface callbacks, and scrolling while tracking turns follow mode off.
     */
    override fun onScroll(x: Float, y: Float) {
        synchronized(this) {
            if (gestureEnabled) {
                transform.moveBy(-x.toDouble(), -y.toDouble(), 100)
                if (isTracking) {
                    enableFollowMe(false,null)
                }
            }
        }
    }

    /**
     * Flings slower than 1000 by hypot(x, y) are ignored. Faster ones become a scroll divided by
     * zoom / 10 + 1.5, so faster zooms travel less. At zoom 15 with x 3000 and y 0, the divisor is
     * 3.0 and the scroll is 1000. The scroll reuses onScroll, and the nested synchronized block
     * re-enters the same monitor.
     */
    override fun onFling(x: Float, y: Float) {
        synchronized(this) {
            if (gestureEnabled) {
                val velocity = hypot((x / 1f).toDouble(), (y / 1f).toDouble())
                if (velocity >= 1000) {
                    val zoom = transform.getZoom()
                    var scaleX: Double = if (zoom == 0.0) 0.0 else zoom / 10
                    scaleX += 1.5
                    val velocityX: Double = (x / 1f) / scaleX
                    val velocityY: Double = (y / 1f) / scaleX
                    transform.d()
                    cameraDispatcher.onCameraMoveStarted(1)
                    onScroll(velocityX.toFloat(), velocityY.toFloat())
                }
            }
        }

    }

    /**
     * Under the renderer lock it stores the container and swaps the Surface, releasing the old
     * one. Only a valid surface goes further. With no render thread yet, it builds the thread and
     * native view, sizes the view to the surface and runs initMap, all before the thread starts,
     * so the map exists by the first frame. An existing thread only causes the listener to be
     * told.
     */
    override fun onSurfaceAvailable(surfaceContainer: SurfaceContainer) {
        Timber.tag("AutoMapView:Surface").i("Surface available %s", surfaceContainer)
        synchronized(this) {
            this.surfaceContainer = surfaceContainer
            mSurface?.release()
            mSurface = surfaceContainer.surface
            surfaceContainer.surface?.let { surface ->
                if (surface.isValid) {
                    if (this.renderThread == null) {
                        renderThread =
                            surfaceContainer.surface?.let { surface -> MapRenderThread(mCarContext, surface, this) }
                        renderThread?.setMaximumFps(maxFps)
                        nativeMapView = NativeMapView(
                            mCarContext,
                            1.0F,
                            false,
                            NullBitmapProvider(),
                            mapChangeReceiver,
                            this@MapSurfaceRenderer
                        )
                        nativeMapView?.resizeView(
                            surfaceContainer.width,
                            surfaceContainer.height
                        )
                        initMap()
                        renderThread?.onSurfaceAvailable(surfaceContainer)
                        renderThread?.start()
                    }
                    getSurfaceListener()?.onSurfaceAvailable(surfaceContainer)
                    return
                }
            }
        }
    }

    /**
     * Clicks get only the SurfaceCallback default behaviour and are not passed to the map.
     */
    override fun onClick(x: Float, y: Float) {
        super<SurfaceCallback>.onClick(x, y)
    }

    fun getMCarContext():CarContext = mCarContext

    /**
     * Shares the handler that enableFollowMe and onDestroy clear completely.
     */
    fun getHandler() = handler

    /**
     * The stable area is stored only when a map exists. Before initMap it is dropped, and padding
     * stays zero until the next change. With a map, padding is reset at once, keeping the
     * component's mode if activated or using 8. The last fix is pushed again so the component
     * updates with the new padding. The render thread and listener are told in every case.
     */
    override fun onStableAreaChanged(stableArea: Rect) {
        synchronized(this) {
            Timber.tag("AutoMapView:Surface").i("onStableAreaChanged")
            if (this.galviVioMap != null) {
                this.mStableArea = stableArea
                this.invalidateMapPadding(true, if (this.galviVioMap!!.getLocationComponent().isLocationComponentActivated ) this.galviVioMap!!.getLocationComponent().cameraMode else 8)
                this.mStableArea = stableArea
                if (this.isLocationComponentActive) {
                    val currentLocation = this.galviVioMap!!.getLocationComponent().lastKnownLocation
                    if (currentLocation != null) {
                        this.galviVioMap?.getLocationComponent()?.forceLocationUpdate(currentLocation)
                    }
                }
            }

            this.renderThread?.onStableAreaChanged(stableArea)
            if (getSurfaceListener() != null) {
                getSurfaceListener()?.onStableAreaChanged(stableArea)
            }

        }

    }

    /**
     * Reads the live camera mode into the cache and is true only for mode 34. It is false whenever
     * the component is not both activated and enabled.
     */
    val isTracking: Boolean
        get() {
            if (isLocationComponentEnabled) {
                trackingMode = galviVioMap!!.getLocationComponent().cameraMode
                return (trackingMode == 34)
            }
            return false
        }
    /**
     * True only when the map exists and its location component is both activated and enabled.
     */
    private val isLocationComponentEnabled: Boolean
        get() {
            if (galviVioMap != null) {
                if (galviVioMap!!.getLocationComponent() != null) {
                    if (galviVioMap!!.getLocationComponent().isLocationComponentActivated) {
                        if (galviVioMap!!.getLocationComponent().isLocationComponentEnabled) {
                            return true
                        }
                    }
                }
            }
            return false
        }

    /**
     * Needs activation only. Unlike isLocationComponentEnabled, enabling is not required.
     */
    private val isLocationComponentActive: Boolean
        get() {
            if (galviVioMap != null) {
                if (galviVioMap!!.getLocationComponent() != null) {
                    if (galviVioMap!!.getLocationComponent().isLocationComponentActivated) {
                        return true
                    }
                }
            }
            return false
        }


    /**
     * Only stores the visible area and pushes the last fix again. Unlike a stable-area change, it
     * does not alter padding.
     */
    override fun onVisibleAreaChanged(visibleArea: Rect) {
        synchronized(this) {
            Timber.tag("AutoMapView:Surface").i("onVisibleAreaChanged")
            mVisibleArea = visibleArea
            galviVioMap?.let { map ->
                if (isLocationComponentActive) {
                    val location = map.getLocationComponent().lastKnownLocation
                    if (location != null) {
                        map.getLocationComponent().forceLocationUpdate(location)
                    }
                }
            }

            if (renderThread != null) {
                renderThread?.onVisibleAreaChanged(visibleArea)
            }

            if (getSurfaceListener() != null) {
                getSurfaceListener()?.onVisibleAreaChanged(visibleArea)
            }
        }
    }

    /**
     * This and the next two GL callbacks only delegate to MapRenderer.
     */
    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        super.onSurfaceChanged(gl, width, height)
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        super.onSurfaceCreated(gl, config)
    }

    override fun onDrawFrame(gl: GL10) {
        super.onDrawFrame(gl)
    }

    /**
     * The camera position is saved before onDestroy clears the map, so the next initMap restores
     * it. The listener hears of the loss last, after the map and render thread are gone.
     */
    override fun onSurfaceDestroyed(surfaceContainer: SurfaceContainer) {
        synchronized(this) {
            Timber.tag("AutoMapView:Surface").i("onSurfaceDestroyed")
            mSurface?.release()
            mSurface = null
            this.surfaceContainer = null
            galviVioMap?.let {
                cameraPosition = it.getCameraPosition()
            }
            this.renderThread?.onSurfaceDestroyed(surfaceContainer)
            this.onStop()
            this.onDestroy()
            getSurfaceListener()?.onSurfaceDestroyed(surfaceContainer)
        }
    }

    //endregion

    val visibleRegion: VisibleRegion
        get() = this.getVisibleRegion(true)

    /**
     * Returns the region of the map shown on the surface in geographic coordinates.
     *
     * @param ignorePadding If the content padding should be left out of the calculation.
     * @return The visible region.
     */

    fun getVisibleRegion(ignorePadding: Boolean): VisibleRegion {
        // Without padding, the whole surface counts. Otherwise the camera's content padding is
        // removed from each edge in left, top, right, bottom order.
        val padding = IntArray(4)
        if (!ignorePadding) {
            val contentPadding = getContentPadding()
            padding[0] = contentPadding[0]
            padding[1] = contentPadding[1]
            padding[2] = contentPadding[2]
            padding[3] = contentPadding[3]
        }

        val left = padding[0].toFloat()
        // Without a surface container, the right and bottom edges fall to 0.
        val right = (if (surfaceContainer != null) surfaceContainer!!.width - padding[2] else 0).toFloat()
        val top = padding[1].toFloat()
        val bottom = (if (surfaceContainer != null) surfaceContainer!!.height - padding[3] else 0).toFloat()
        val farLeftPoint = PointF(left, top)
        val farRightPoint = PointF(right, top)
        val nearRightPoint = PointF(right, bottom)
        val nearLeftPoint = PointF(left, bottom)
        // Centre of the padded rectangle. An 800 by 480 surface with padding 150, 32, 100 and 32
        // has edges 150, 700, 32 and 448, so its centre is (425, 240).
        val centralPoint = PointF((right - left) / 2.0f + left, (bottom - top) / 2.0f + top)
        val farLeftLatLng = this.fromScreenLocation(farLeftPoint)
        val farRightLatLng = this.fromScreenLocation(farRightPoint)
        val nearRightLatLng = this.fromScreenLocation(nearRightPoint)
        val nearLeftLatLng = this.fromScreenLocation(nearLeftPoint)
        val centralLatLng = this.fromScreenLocation(centralPoint)
        val visibleCorners: MutableList<LatLng> = ArrayList()
        visibleCorners.add(farRightLatLng)
        visibleCorners.add(nearRightLatLng)
        visibleCorners.add(nearLeftLatLng)
        visibleCorners.add(farLeftLatLng)
        // The latitude limits start inverted so that the first corner sets both of them.
        var top1 = -90.0
        var bottom1 = 90.0
        var distEastToCenter = 0.0
        var distWestToCenter = 0.0
        var horizontalEast = 0.0
        var horizontalWest = 0.0

        for (corner in visibleCorners) {
            // Corners for which Projection.a(center, corner) is non-negative count toward the east edge.
            // The farthest span on each side wins.
            if (Projection.a(centralLatLng, corner) >= 0.0) {
                // Measures how far east of the centre this corner lies, wrapping across the
                // antimeridian.
                val distLongitudeToCenter = getLongitudeSpan(corner.longitude, centralLatLng.longitude)
                if (distLongitudeToCenter > distEastToCenter) {
                    distEastToCenter = distLongitudeToCenter
                    horizontalEast = corner.longitude
                }
            } else {
                val distLongitudeToCenter = getLongitudeSpan(centralLatLng.longitude, corner.longitude)
                if (distLongitudeToCenter > distWestToCenter) {
                    distWestToCenter = distLongitudeToCenter
                    horizontalWest = corner.longitude
                }
            }

            // The top and bottom edges take the largest and smallest corner latitudes.
            if (top1 < corner.latitude) {
                top1 = corner.latitude
            }

            if (bottom1 > corner.latitude) {
                bottom1 = corner.latitude
            }
        }

        // When the east edge is numerically smaller than the west one, the view crosses the
        // antimeridian, so 360 is added to east. East -170 with west 170 becomes east 190.
        val latLngBounds = if (horizontalEast < horizontalWest) LatLngBounds.from(top1,
            horizontalEast + 360.0, bottom1, horizontalWest
        ) else LatLngBounds.from(top1, horizontalEast, bottom1, horizontalWest)
        return VisibleRegion(farLeftLatLng, farRightLatLng, nearLeftLatLng, nearRightLatLng, latLngBounds)
    }

    /**
     * With no render thread, the task is dropped and never runs.
     */
    override fun queueEvent(task: Runnable) {
        renderThread?.queueEvent(task)
    }

    /**
     * No effect while there is no render thread.
     */
    override fun requestRender() {
        renderThread?.requestRender()
    }

    open fun getSurfaceListener(): SurfaceCallback? = surfaceListener

    open fun setSurfaceListener(listener: SurfaceCallback?) {
        this.surfaceListener = listener
    }


    /**
     * With a map and a stable area, the result is stable.left + 100, 32, 100 and 32. A left of 0
     * gives 100, 32, 100 and 32. Otherwise all four values are zero. Unlike
     * getSurfacePaddingDouble, the top value stays 32 during navigation. Used for bounds fitting
     * and location options.
     */
    fun getSurfacePadding(): IntArray {
        var visibleArea: IntArray = intArrayOf(0,0,0,0)
        if (galviVioMap != null && mStableArea != null) {
            val areaStartLeft = 100
            val defaultPaddingHorizontal = 32
            val stableAreaLeft: Int
            if (mStableArea != null) {
                stableAreaLeft = mStableArea!!.left
            } else {
                stableAreaLeft = 0
            }
            visibleArea[0] = (areaStartLeft + stableAreaLeft)
            visibleArea[1] = defaultPaddingHorizontal
            visibleArea[2] = 100
            visibleArea[3] = 32
        }
        return visibleArea
    }

    /**
     * Applies the given camera mode when the location component is enabled.
     */

    fun setCameraMode(cameraMode: Int) {
            // Runs once the map exists and only while the component is enabled. Otherwise the mode
            // is logged and lost, not retried. Camera animation is turned off before the mode
            // changes. Mode 34 also sets the navigation camera to mode 0.
            getMapAsync {
                galviVioMap ->
                if (isLocationComponentEnabled) {
                    Timber.d("cameraMode: $cameraMode")
                    galviVioMap.getLocationComponent().setAnimateCamera(false)
                    galviVioMap.getLocationComponent().setCameraMode(cameraMode)
                    if (cameraMode == 34) {
                        navigationCamera?.setCameraMode(0)
                    }
                }else{
                    Timber.d("cameraMode Location component is not enabled.")
                }
            }
    }

    /**
     * call this method to invalidate padding or to re-attach tracking mode
     * */

    @JvmOverloads
    fun invalidateMapPadding(skipAnimation: Boolean = false, cameraMode: Int = 8) {
        // If the camera already has the surface padding, it only sets the mode. Otherwise it
        // applies the padding at once or over 100 ms. The mode follows on finish and also on
        // cancel, so it is applied either way. With no map, nothing happens, not even the mode
        // change.
        Timber.d("invalidateMapPadding ${getTrackingModeString(cameraMode)}")
        Thread.dumpStack()
        this.galviVioMap?.let {
            val mapCameraPosition  = it.getCameraPosition()
            //also check if we are setting same padding
            if (Arrays.equals(mapCameraPosition?.padding, getSurfacePaddingDouble())) {
                setCameraMode(cameraMode)
                return@let
            }
            if (skipAnimation){
                galviVioMap?.moveCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.paddingTo(getSurfacePaddingDouble()))
                setCameraMode(cameraMode)
            }else{
                galviVioMap?.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.paddingTo(getSurfacePaddingDouble()),100,object :
                    EvtetroMap.CancelableCallback {
                    override fun onFinish() {
                        setCameraMode(cameraMode)
                    }

                    override fun onCancel() {
                        setCameraMode(cameraMode)
                    }
                })
            }
        }
    }

    /**
     * Names for logging. Unlisted modes give null, which is logged as "null".
     */
    private fun getTrackingModeString(mode: Int): String? = when (mode) {
        8 -> "CameraMode.NONE"
        16 -> "CameraMode.NONE_COMPASS"
        22 -> "CameraMode.NONE_GPS"
        24 -> "CameraMode.TRACKING"
        32 -> "CameraMode.TRACKING_COMPASS"
        34 -> "CameraMode.TRACKING_GPS"
        36 -> "CameraMode.TRACKING_GPS_NORTH"
        else -> null
    }

    /**
     * Caches the new mode and turns camera animation off. It then passes isTracking, which reads
     * the mode again, to the follow-me listener's a.
     */
    override fun onCameraTrackingChanged(currentMode: Int) {
        Timber.d("Tracking Mode = %s", getTrackingModeString(currentMode))
        this.trackingMode = currentMode
        galviVioMap?.getLocationComponent()?.setAnimateCamera(false)
        followMeListener?.a(isTracking)
    }

    /**
     * Resets only the cached mode. The follow-me listener is not notified.
     */
    override fun onCameraTrackingDismissed() {
        trackingMode = 8
    }

    fun isDestroyed(): Boolean {
        return nativeMapView == null || nativeMapView!!.isDestroyed()
    }

    /**
     * A null update is ignored, and so is any update while the component is not enabled. While
     * tracking, the navigation camera takes the progress. Otherwise the progress location is
     * pushed straight into the location component.
     */
    fun onRouteProgress(locationUpdate: com.evtetro.sdk.navigation.model.RouteProgress?) {
        galviVioMap?.getLocationComponent()?.setAnimateCamera(false)
        if (locationUpdate!=null) {
            if (isLocationComponentEnabled ) {
                if (isTracking){
                    navigationCamera?.onRouteProgress(locationUpdate)
                }else{
                    galviVioMap?.getLocationComponent()?.forceLocationUpdate(locationUpdate.getLocation())
                }
            }
        }

    }


    /**
     * Before initMap only the flag is stored, and initMap applies it when it creates the plugin.
     */
    fun setEnableTraffic(enableTraffic: Boolean) {
        this.enableTraffic = enableTraffic
        autoTrafficPlugin?.J(enableTraffic)
    }

    /**
     * Drops tracking first so that following the location does not undo the zoom. The limit check
     * truncates, so a zoom of 19.7 counts as 19 and still zooms in.
     */
    fun zoomIn() {
        getMapAsync { galviVioMap ->
            setCameraMode(8)
            if (galviVioMap.getCameraPosition().zoom.toInt() >= MAX_ZOOM) {
                return@getMapAsync
            }
            galviVioMap.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.zoomIn())
        }
    }

    /**
     * Same truncation as zoomIn. Both 1.0 and 1.9 count as 1, so neither zooms out.
     */
    fun zoomOut() {
        getMapAsync { galviVioMap ->
            setCameraMode(8)
            if (galviVioMap.getCameraPosition().zoom.toInt() <= MIN_ZOOM) {
                return@getMapAsync
            }
            galviVioMap.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.zoomOut())
        }
    }

    /**
     * Without a polyline plugin, before initMap or after onDestroy, the data is dropped.
     */
    suspend fun updateDirectionData(directionState: DirectionState, evStatus: LiveDataResponse? = null,bound:Boolean) {
        polylinePlugin?.updateData(directionState, evStatus,bound)
    }

    fun showSelectedPolyline(flag: Boolean) {
        polylinePlugin?.setAlternateHidden(flag)
    }

    fun setBatteryInfo(carContext: CarContext, batteryInfo: LiveDataResponse) {
        polylinePlugin?.showDestinationMarker(carContext, batteryInfo)
    }

    /**
     * Also changes the mode that a pending enableFollowMe post or animation callback will apply.
     */
    fun setFollowMeEnable(enable: Boolean) {
        this.followMeEnable = enable
    }

    fun getFollowMeEnable(): Boolean {
        return followMeEnable
    }

    fun setFollowMeListener(listener: OnFollowMeListener?) {
        followMeListener = listener
    }

    /**
     * Returns null unless the location component has been activated.
     */
    protected open fun getLastKnowLocation(): Location? {
        return if (isLocationComponentActive) {
            galviVioMap?.getLocationComponent()?.lastKnownLocation
        } else null
    }

    /**
     * Requires nativeMapView. The camera padding is truncated, so 150.7 becomes 150.
     */
    fun getContentPadding(): IntArray {
        val mapPadding: DoubleArray = nativeMapView!!.getCameraPosition().padding
        return intArrayOf(mapPadding[0].toInt(),mapPadding[1].toInt(),mapPadding[2].toInt(),mapPadding[3].toInt())
    }


    /**
     * The padding that every camera helper applies and that invalidateMapPadding compares with the
     * camera's padding. When this value changes, the next invalidateMapPadding call moves the
     * camera.
     */
    private fun getSurfacePaddingDouble(): DoubleArray {
        var visibleArea = DoubleArray(4)
        if (galviVioMap != null && mStableArea != null) {
            // Example: a stable area with left 50 and height 400 gives [150, 32, 100, 32]. When
            // getInstance().isActive() is true, it gives [150, 360, 100, 32]. If the map or stable area is
            // missing, all four are 0.
            visibleArea[0] = (mStableArea!!.left +100).toDouble()
            // Reads the navigation engine singleton. It does not use the isNavigationActive field
            // set through setNavigationActive.
            if (com.evtetro.sdk.navigation.NavigationEngine.getInstance().isActive()) {
                visibleArea[1] = (mStableArea!!.height()*0.9)
            } else {
                visibleArea[1] = 32.0
            }
            visibleArea[2] = 100.0
            visibleArea[3] = 32.0
        }
        return visibleArea
    }

    /**
     * Requires nativeMapView. getVisibleRegion throws without one.
     */
    private fun fromScreenLocation(point: PointF): LatLng {
        return this.nativeMapView!!.latLngForPixel(point)
    }


    fun getFirstFix(): Boolean  = firstFix

    fun setFirstFix(firstFix: Boolean) {
        this.firstFix = firstFix
    }

    /**
     * Overriding the flag decides whether the next onStart starts the location component.
     */
    fun setLocationComponentStarted(locationComponentStarted: Boolean) {
        this.locationComponentStarted = locationComponentStarted
    }

    /**
     * Stored for the next render thread as well as applied to the current one.
     */
    fun setMaxFps(maxFps: Int) {
        this.maxFps = maxFps
        renderThread?.setMaximumFps(maxFps)
    }

    /**
     * Acts only on a real change. It then reruns enableLocationComponent to swap the engine and
     * icon and reapply the tracking mode.
     */
    fun setNavigationActive(value: Boolean) {
        if (isNavigationActive != value) {
            this.isNavigationActive = value
            enableLocationComponent()
        }
    }

    fun isEnableTraffic(): Boolean = enableTraffic

    fun isNavigationActive(): Boolean = isNavigationActive


    fun getLocationComponentStarted(): Boolean = locationComponentStarted

}
