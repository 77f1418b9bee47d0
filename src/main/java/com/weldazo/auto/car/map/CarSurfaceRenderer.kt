/*
 * Draws the map on the car head unit surface and keeps a mutable State of traffic, 3D tilt,
 * north-up and GPS tracking flags that is pushed onto the map. Most public methods do not touch
 * the map directly but pass getMapAsync a callback object holding this renderer, so the work runs
 * once a map handle exists. The companion's public wrappers expose private helpers such as
 * applyState, centerOnLocation and the location-component setup to code that has a renderer and a
 * map handle. Place markers and the spider range overlay are delegated to two plugins bound to the
 * same lifecycle.
 */
package com.weldazo.auto.car.map

import android.app.Application
import android.content.res.Configuration
import android.location.Location
import androidx.car.app.CarContext
import androidx.car.app.SurfaceContainer
import androidx.lifecycle.Lifecycle
import com.evtetro.maps.auto.R
import com.evtetro.sdk.auto.GalviVioAutoMapView
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.location.LocationComponentOptions
import com.weldazo.auto.DrawableResources
import com.weldazo.auto.car.GalviVioCarSession
import com.weldazo.auto.car.extension.MarkerPreferences
import com.weldazo.auto.car.extension.toLatLng
import com.weldazo.auto.car.map.plugin.Marker
import com.weldazo.auto.car.map.plugin.PlaceMarkerPlugin
import com.weldazo.auto.car.map.plugin.SpiderRangePlugin
import com.weldazo.auto.car.utils.LocationTracker
import com.weldazo.auto.vo.EvStatus
import com.weldazo.auto.vo.MapSettingState
import java.util.ArrayList

class CarSurfaceRenderer(
    val carContext: CarContext,
    private val lifecycle: Lifecycle,
    val galviVioCarSession: GalviVioCarSession
) : GalviVioAutoMapView(carContext, lifecycle) {
    var evStatus: EvStatus? = null
    private var placeMarkerPlugin: PlaceMarkerPlugin? = null
    val application: Application
        get() = galviVioCarSession.getApplication()
    /**
     * Starts with only GPS tracking on; it is edited in place and read again each time
     * applyCurrentState runs.
     */
    private val state = State(
        isTrafficLayerEnabled = false,
        is3dMapEnabled = false,
        isNorthUpEnabled = false,
        isGpsTrackingEnabled = true
    )
    private var spiderRangePlugin: SpiderRangePlugin? = null
    /**
     * Nullable; when it is null, centerOnLocation leaves the camera where it is.
     */
    val lastLocation: Location?
        get() = LocationTracker.getInstance().lastLocation

    val defaultLatLng: LatLng
        get() = LatLng(22.0, 77.0)

    /**
     * The spider range plugin is created up front, while the place marker plugin is only created
     * on the first setPlaceMarkers call.
     */
    init {
        lifecycle.addObserver(this)
        spiderRangePlugin = SpiderRangePlugin(lifecycle, this)
    }

    /**
     * The configuration argument is not read; a fresh setup callback is simply queued on the map.
     */
    fun refreshOnConfigChange(newConfiguration: Configuration) {
        getMapAsync(SurfaceSetupMapReadyCallback(this))
    }

    /**
     * Only drops the reference, so the next setPlaceMarkers call builds a new plugin.
     */
    fun clearPlaceMarkerPlugin() {
        placeMarkerPlugin = null
    }

    fun clearSpiderRange() {
        spiderRangePlugin?.hide()
    }

    fun resetMapToCurrentLocation(isWithEnable3dAndTraffic: Boolean = true) {
        timber.log.Timber.d("resetMapToCurrentLocation called!")
        getMapAsync(SurfaceFlaggedStyleMapReadyCallback(this, isWithEnable3dAndTraffic))
    }

    fun setSpiderRangeData(featureCollection: FeatureCollection) {
        spiderRangePlugin?.setFeatureCollection(featureCollection)
    }

    private fun initMap() {
        getMapAsync(SurfaceStyleMapReadyCallback(this))
    }

    /**
     * Copies three flags and leaves GPS tracking unchanged; nothing reaches the map until the
     * state is next applied.
     */
    fun applyMapSettings(state: MapSettingState) {
        this.state.isTrafficLayerEnabled = state.isTrafficLayerEnabled
        this.state.is3dMapEnabled = state.is3dMapEnabled
        this.state.isNorthUpEnabled = state.isNorthUpEnabled
    }

    private fun applyStateAsync(state: State) {
        getMapAsync(SurfaceAnnotationMapReadyCallback(this, state))
    }

    /**
     * Sets tilt, then camera mode, then traffic, all from the one State passed in.
     */
    private fun applyState(mapHandle: EvtetroMap, state: State) {
        applyCameraPosition(mapHandle, state.is3dMapEnabled)
        applyCameraMode(mapHandle, state.isGpsTrackingEnabled, state.isNorthUpEnabled)
        setEnableTraffic(state.isTrafficLayerEnabled)
    }

    private fun applyCurrentState() {
        applyStateAsync(state)
    }

    /**
     * Keeps target, zoom and bearing and only changes tilt (60 in 3D, 0 otherwise), applied on the
     * renderer without animation.
     */
    private fun applyCameraPosition(mapHandle: EvtetroMap, is3dMapEnabled: Boolean) {
        val cameraPosition = mapHandle.getCameraPosition()
        val newPosition: CameraPosition = CameraPosition.Builder()
            .target(cameraPosition.target) // Same target
            .zoom(cameraPosition.zoom) // Same zoom level
            .tilt(if (is3dMapEnabled) 60.0 else 0.0) // Tilt the camera 60 degrees in 3D mode
            .bearing(cameraPosition.bearing) // Same bearing
            .build()
        moveCamera(CameraUpdateFactory.newCameraPosition(newPosition))
    }

    private fun applyCameraMode(
        mapHandle: EvtetroMap,
        isGpsTrackingEnabled: Boolean,
        isNorthUpEnabled: Boolean
    ) {
        // When the location component is not both activated and enabled, the camera mode is left
        // as it was. Otherwise, tracking with north-up gives 36, tracking without it gives 34, and
        // no tracking gives 8 whatever north-up says.
        if (mapHandle.getLocationComponent().isLocationComponentActivated && mapHandle.getLocationComponent().isLocationComponentEnabled) {
            // Camera mode depends on the GPS tracking and north-up settings
            setCameraMode(
                if (isGpsTrackingEnabled) {
                    if (isNorthUpEnabled) 36 else 34
                } else {
                    8
                }
            )
        }
    }

    companion object {
        private fun applyStyle(renderer: CarSurfaceRenderer, mapHandle: EvtetroMap) =
            mapHandle.setStyle(renderer.providesStyleUrl())

        private fun setupLocationComponent(renderer: CarSurfaceRenderer, mapHandle: EvtetroMap) {
            // A stored marker of 0 picks the user puck; any other value picks the car drawable,
            // which is then used for all three icon slots.
            val compassIcon = if (MarkerPreferences.getSelectedMarker(renderer.carContext) == 0){
                DrawableResources.user_puck_icon
            }else{
                R.drawable.ic_navigation_car
            }
            // Padding comes from the current surface padding, and the location layer is placed
            // below the "worlddata_ind" layer.
            val componentOptions = LocationComponentOptions.createFromAttributes(
                renderer.mCarContext,
                R.style.AutoMapsLocationComponentStyle
            )
                .toBuilder()
                .foregroundDrawable(compassIcon)
                .gpsDrawable(compassIcon)
                .v(compassIcon)
                .padding(renderer.getSurfacePadding())
                .layerBelow("worlddata_ind")
                .r(false)
                .build()
            // Once the style is loaded, an already activated component is only restyled; otherwise
            // it is activated with these options and the default location engine.
            mapHandle.getStyle {
                if (mapHandle.getLocationComponent().isLocationComponentActivated) {
                    mapHandle.getLocationComponent().applyStyle(componentOptions)
                } else {
                    val locationComponentActivation =
                        com.evtetro.sdk.maps.location.LocationComponentActivationOptions
                            .builder(renderer.mCarContext, it)
                            .locationComponentOptions(componentOptions)
                            .useDefaultLocationEngine(true)
                            .build()
                    mapHandle.getLocationComponent().activateLocationComponent(locationComponentActivation)
                }
            }
        }

        /**
         * Both branches zoom to 18 on the last location: animated when hasFocus is true, an
         * immediate jump otherwise.
         */
        private fun centerOnLocation(
            renderer: CarSurfaceRenderer,
            hasFocus: Boolean,
            mapHandle: EvtetroMap
        ) {
            renderer.lastLocation?.let {
                val latLng = it.toLatLng() ?: return@let
                if (hasFocus) {
                    val cp = CameraUpdateFactory.newLatLngZoom(latLng, 18.0)
                    renderer.animateCamera(cp)
                } else {
                    val cp = CameraUpdateFactory.newLatLngZoom(latLng, 18.0)
                    renderer.moveCamera(cp)
                }
            }
            // Runs even without a location, turning tracking back on and queuing another
            // getMapAsync that reapplies the whole state later.
            renderer.state.isGpsTrackingEnabled = true
            renderer.applyCurrentState()
        }

        /**
         * Turns tracking off through the same path as updateTracking with false.
         */
        private fun resetTracking(renderer: CarSurfaceRenderer, mapHandle: EvtetroMap) {
            renderer.updateTrackingMode(mapHandle, false)
        }

        private fun updateTracking(
            renderer: CarSurfaceRenderer,
            isGpsTrackingEnabled: Boolean,
            mapHandle: EvtetroMap
        ) {
            renderer.updateTrackingMode(mapHandle, isGpsTrackingEnabled)
        }

        private fun applyStateToMap(
            renderer: CarSurfaceRenderer,
            state: State,
            mapHandle: EvtetroMap
        ) {
            renderer.applyState(mapHandle, state)
        }

        /**
         * Public entry points that only forward to the private helpers above.
         */
        fun applyStyleOnMap(renderer: CarSurfaceRenderer, mapHandle: EvtetroMap) {
            applyStyle(renderer, mapHandle)
        }

        fun setupLocationOnMap(renderer: CarSurfaceRenderer, mapHandle: EvtetroMap) {
            setupLocationComponent(renderer, mapHandle)
        }

        fun centerOnLocationOnMap(
            renderer: CarSurfaceRenderer,
            hasFocus: Boolean,
            mapHandle: EvtetroMap
        ) {
            centerOnLocation(renderer, hasFocus, mapHandle)
        }

        fun resetTrackingOnMap(renderer: CarSurfaceRenderer, mapHandle: EvtetroMap) {
            resetTracking(renderer, mapHandle)
        }

        fun updateTrackingOnMap(
            renderer: CarSurfaceRenderer,
            isGpsTrackingEnabled: Boolean,
            mapHandle: EvtetroMap
        ) {
            updateTracking(renderer, isGpsTrackingEnabled, mapHandle)
        }

        fun applyStateOnMap(renderer: CarSurfaceRenderer, state: State, mapHandle: EvtetroMap) {
            applyStateToMap(renderer, state, mapHandle)
        }
    }

    /**
     * Stores the flag and reapplies just the camera mode; tilt and traffic stay untouched.
     */
    fun updateTrackingMode(map: EvtetroMap, isGpsTrackingEnabled: Boolean) {
        state.isGpsTrackingEnabled = isGpsTrackingEnabled
        applyCameraMode(map, state.isGpsTrackingEnabled, state.isNorthUpEnabled)
    }

    fun setTrackingEnabled(isTrackingEnabled: Boolean) {
        getMapAsync(SurfaceFlaggedMapReadyCallback(this, isTrackingEnabled))
    }

    /**
     * Hand-written equals and hashCode compare the same four flags.
     */
    data class State(
        var isTrafficLayerEnabled: Boolean,
        var is3dMapEnabled: Boolean,
        var isNorthUpEnabled: Boolean,
        var isGpsTrackingEnabled: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
//            TODO: Update these when any new field is added
            if (other !is State) return false

            if (isTrafficLayerEnabled != other.isTrafficLayerEnabled) return false
            if (is3dMapEnabled != other.is3dMapEnabled) return false
            if (isNorthUpEnabled != other.isNorthUpEnabled) return false
            if (isGpsTrackingEnabled != other.isGpsTrackingEnabled) return false

            return true
        }

        override fun hashCode(): Int {
//            TODO: Update these when any new field is added
            var result = if (isTrafficLayerEnabled) 1 else 0
            result = 31 * result + (if (is3dMapEnabled) 1 else 0)
            result = 31 * result + (if (isNorthUpEnabled) 1 else 0)
            // All flags true gives 1, 32, 993, then 30784; all false gives 0.
            result = 31 * result + (if (isGpsTrackingEnabled) 1 else 0)
            return result
        }
    }

    /**
     * The surface is handed to the superclass before the map style is requested.
     */
    override fun onSurfaceAvailable(surfaceContainer: SurfaceContainer) {
        super.onSurfaceAvailable(surfaceContainer)
        initMap()
    }

    /**
     * A null or empty list clears any shown markers; otherwise the list goes to the plugin, which
     * is created here if absent.
     */
    fun setPlaceMarkers(markers: ArrayList<Marker>?) {
        getMapAsync(SurfaceMapReadyCallback(this))
        if (placeMarkerPlugin == null) {
            placeMarkerPlugin = PlaceMarkerPlugin(lifecycle, this)
        }
        if (markers.isNullOrEmpty()) {
            placeMarkerPlugin?.clearMarkers()
        } else {
            placeMarkerPlugin?.showMarkers(markers)
        }
    }

    fun setSpiderRangeVisible(visible: Boolean) {
        spiderRangePlugin?.setVisible(visible)
    }

    /**
     * Does nothing until setPlaceMarkers has created the plugin, or after clearPlaceMarkerPlugin.
     */
    fun selectPlaceMarker(start: Int, end: Int) {
        placeMarkerPlugin?.setBoundsForRange(start, end)
    }

    /**
     * Calls resumeDrawing on the spider range plugin, whereas clearSpiderRange calls hide.
     */
    fun hideSpiderRange() {
        spiderRangePlugin?.resumeDrawing()
    }

}
