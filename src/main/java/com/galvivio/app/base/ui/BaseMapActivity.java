/*
 * Base for map screens: binds a MapView, keeps the EvtetroMap it delivers, forwards activity
 * lifecycle calls to the view, and gives subclasses camera, padding, location-tracking and toast
 * helpers. Subclasses call initMap during creation, and onMapReady then stores map. Every helper
 * that touches map checks it for null, because it is null before onMapReady and again after
 * onDestroy. enableLocationComponent activates the location component with the engine built in
 * onCreate and creates a ZoomScaleController, which onStart registers and onStop unregisters.
 * Deferred work goes through small OnMapReadyCallback classes that reach the private padding and
 * style methods via the static *For wrappers.
 */
package com.galvivio.app.base.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galvivio.app.base.AppIds;
import com.galvivio.app.base.AppStyles;
import com.galvivio.app.base.DeepLinkListener;
import com.galvivio.app.base.DrawableIds;
import com.galvivio.app.base.FakeLocationEngine;
import com.galvivio.app.base.ResultCallback;
import com.galvivio.app.base.search.SearchCallback;
import com.galvivio.app.base.sharedmodels.DeviceUser;
import com.galvivio.app.base.utils.Callback2;
import com.galvivio.app.base.utils.MapDeviceUtils;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.location.LocationComponentOptions;
import com.evtetro.sdk.maps.location.LocationStaleListener;
import com.evtetro.sdk.maps.location.LocationComponent;
import com.evtetro.sdk.maps.location.LocationComponentActivationOptions;
import com.evtetro.sdk.maps.location.CameraTrackingListener;
import com.evtetro.sdk.maps.OnMapReadyCallback;

import timber.log.Timber;

/**
 * A base class for all the activities that display a map.
 */

public abstract class BaseMapActivity extends BaseActivity implements OnMapReadyCallback, LocationStaleListener,
        CameraTrackingListener, MapView.OnDidFinishLoadingStyleListener, MapView.OnDidFinishRenderingFrameListener {


    /**
     * Lower bound for top and left paddings in the camera helpers. As a static int it is 0 until
     * something assigns it.
     */
    public static int minPadding;
    /**
     * Each bounds object is built once at class load from two included corner points;
     * LatLngBounds.Builder spans every point it is given.
     */
    public static final LatLngBounds INDIA_BOUNDS = new LatLngBounds.Builder().include(new LatLng(37.238124, 64.805223))
            .include(new LatLng(5.100697, 98.574512)).build();
    public static final LatLngBounds DELHI_BOUNDS = new LatLngBounds.Builder().include(new LatLng(28.39366745518133, 76.81632028504941))
            .include(new LatLng(28.905664618344247, 77.35830503235815)).build();

    /**
     * Set in onMapReady and cleared in onDestroy, so every helper null-checks it before use.
     */
    public EvtetroMap map;
    public MapView mapView;

    /**
     * Created in onCreate as the best available engine, passed to activation, and reinstalled by
     * toggleLocationTracking(false); onDestroy nulls it.
     */
    private com.evtetro.sdk.maps.location.engine.LocationEngine locationEngine;
    /**
     * Compass engine taken from the location component on activation, or null when MapDeviceUtils
     * reports no compass; toggleLocationTracking(false) installs it again.
     */
    private com.evtetro.sdk.maps.location.HeadingEngine locationEngineCallback;
    /**
     * Engine fed by hand: toggleLocationTracking(true) installs it in place of locationEngine and
     * seeds it with the last known location.
     */
    private FakeLocationEngine locationCallback;

    /**
     * Created by enableLocationComponent; it is null before that and after onDestroy, so onStart
     * and onStop check it first.
     */
    public ZoomScaleController zoomScaleController = null;
    /**
     * Found by the tag logoView inside mapView, in both initMap and onMapReady; setLogoTheme skips
     * while it is null.
     */
    private ImageView logoView;
    /**
     * Both states are written to and read back from the saved instance state under fixed keys, so
     * they survive recreation; these defaults apply only on a fresh start.
     */
    protected int cameraState = 8;
    protected int renderState = 4;

    /**
     * Picks the dark logo when the string returned by u() contains nightmode or hybrid, and the
     * light logo otherwise.
     */
    private void applyStyleLogo(Style style) {
        boolean isDark = style.u().contains("nightmode") || style.u().contains("hybrid");
        setLogoTheme(isDark);
    }

    /**
     * Registers applyStyleLogo with getStyle so the logo follows the map's style; MapStyleCallback
     * reaches this after each style load.
     */
    private void setupStyleListener(EvtetroMap mapHandle) {
        mapHandle.getStyle(style -> applyStyleLogo(style));
    }

    /**
     * Passes index as the first padding argument and 16dp in pixels for the other three; at
     * density 3 that is 48px each.
     */
    private void applyPadding(int index, EvtetroMap map) {
        int safePadding = dpToPx(getApplicationContext(), 16f);
        map.setPadding(index, safePadding, safePadding, safePadding);
    }

    /**
     * Calls m1(true), then sets two inset groups. The o1 bottom is raised by the system navigation
     * bar height. The k1 top is raised by 32dp and its bottom by a raw 120, with no dp conversion.
     */
    private void applyNavigationPadding(int left, int top, int right, int bottom, EvtetroMap mapHandle) {
        mapHandle.getUiSettings().m1(true);
        mapHandle.getUiSettings().o1(left, top, right, bottom + getNavigationBarHeight());
        mapHandle.getUiSettings().k1(left, top + dpToPx(getApplicationContext(), 32f), right, bottom + 120);
    }

    /**
     * Only the compass margins change, with 18dp on the left and right in both orientations. In
     * landscape the top margin is 70dp plus the map's current padding at index 1; in portrait it
     * is a fixed 180dp. Does nothing before the map is ready.
     */
    public void updateMapMargins(boolean isNavigation) {
        if (map != null) {
            int rightMargin = map.getPadding()[2];
            int bottomMargin = map.getPadding()[1];

            if (isLandscape(BaseMapActivity.this)) {
                map.getUiSettings().setCompassMargins(dpToPx(BaseMapActivity.this, 18), dpToPx(BaseMapActivity.this, 70) + bottomMargin,
                        dpToPx(BaseMapActivity.this, 18), 0);
            } else {
                map.getUiSettings().setCompassMargins(dpToPx(BaseMapActivity.this, 18), dpToPx(BaseMapActivity.this, 180), dpToPx(BaseMapActivity.this, 18), 0);
            }
        }

    }

    /**
     * Like applyPadding, but the values go through the UI settings o1 call after m1(true), and
     * setPadding on the map is not called.
     */
    private void applyCompactPadding(int index, EvtetroMap _map) {
        int safePadding = dpToPx(getApplicationContext(), 16f);
        _map.getUiSettings().m1(true);
        _map.getUiSettings().o1(index, safePadding, safePadding, safePadding);
    }

    /**
     * Truncates instead of rounding: 16dp at density 2.625 gives 42.0 → 42, and 25dp at 2.625
     * gives 65.625 → 65. A null context yields 0, so callers get zero padding rather than an
     * exception.
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Defers applyCompactPadding until the map is ready, through PaddingCallback.
     */
    private void runWhenMapReady(int index) {
        mapView.getMapAsync(new PaddingCallback(this, index));
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Rebuilds the current camera with the same target, zoom and bearing, changes only the tilt to
     * 60 or 0, then eases to it; isTilted reads this back as tilt > 0.
     */
    public void setTilted(boolean tilt) {
        EvtetroMap mMapboxMap = map;
        if (mMapboxMap != null) {

            final CameraPosition cp = mMapboxMap.getCameraPosition();
            CameraPosition.Builder b = new CameraPosition.Builder()
                    .target(cp.target).zoom(cp.zoom).tilt(tilt ? 60.0 : 0).bearing(cp.bearing);
            map.easeCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(b.build()));
        }
    }

    /**
     * Public entry to the compact padding path (PaddingCallback → applyCompactPadding), not to
     * applyPadding.
     */
    public void runWhenReady(int index) {
        runWhenMapReady(index);
    }

    /**
     * A center counts only when both longitude and latitude are strictly positive, so (0, 77) or
     * any point with a negative coordinate is dropped and only the padding is applied. Top and
     * left are raised to at least minPadding. A positive zoom animates to that zoom; zero or below
     * keeps the current zoom and only pans.
     */
    public void moveCameraTo(int top, int left, int bottom, int right, int padding, LatLng center, int zoom) {
        if (map != null) {
            LatLng mCenter = center;
            if (mCenter == null || !(mCenter.getLongitude() > 0 && mCenter.getLatitude() > 0))
                mCenter = null;

            map.setPadding(bottom, Math.max(top, minPadding), right, Math.max(left, minPadding));
            if (mCenter != null) {
                if (zoom > 0) {
                    map.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLngZoom(mCenter, zoom));
                } else {
                    map.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLng(mCenter));
                }
            }

        }
    }

    /**
     * Uses a fixed 25dp on the first and third padding sides and clamps top and left to
     * minPadding. It then animates to destination at requestedZoom, or keeps the current zoom when
     * requestedZoom is 0 or less. A null map or destination makes it a no-op.
     */
    public void moveToPoint(int top, int left, LatLng destination, int requestedZoom) {
        EvtetroMap _map = map;

        if (_map != null && destination != null) {
            _map.setPadding(dpToPx(getApplicationContext(), 25f), Math.max(top, minPadding),
                    dpToPx(getApplicationContext(), 25f), left < minPadding ? minPadding : left);

            if (requestedZoom > 0) {
                _map.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLngZoom(destination,
                        requestedZoom));
            } else {
                _map.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLng(destination));
            }
        }

    }

    /**
     * With animate true the camera animates to destination at zoom 17; with false it still
     * animates but only pans, keeping the zoom. Padding uses 24dp on the fixed sides and clamps
     * top and right-hand values to minPadding.
     */
    public void focusLocation(int top, int left, LatLng destination, boolean animate) {
        EvtetroMap _map = map;

        if (_map != null && destination != null) {
            _map.setPadding(
                    dpToPx(getApplicationContext(), 24f),
                    Math.max(top, minPadding),
                    dpToPx(getApplicationContext(), 24f),
                    left < minPadding ? minPadding : left
            );

            // Set camera zoom level
            if (animate) {
                _map.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLngZoom(destination, 17.0));
            } else {
                _map.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLng(destination));
            }
        }
    }

    /**
     * The center is read before the padding changes. When animate is true the camera animates to
     * that same center under the new padding; when it is false only the padding changes.
     */
    public void centerOnLocation(int top, int right, boolean animate) {

        if (map != null) {
            LatLng center = getMapCenter();
            map.setPadding(dpToPx(getApplicationContext(), 24f), Math.max(top, minPadding),
                    dpToPx(getApplicationContext(), 24f), Math.max(right, minPadding));

            if (animate) {
                map.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLng(center));
            }
        }
    }


    /**
     * Defers applyPadding through CameraMoveCallback, which sets the map padding itself;
     * runWhenReady takes the compact path instead.
     */
    public void runWhenMapReadyWithPadding(int index) {
        mapView.getMapAsync(new CameraMoveCallback(this, index));
    }

    /**
     * Registered in enableLocationComponent as the location component's update listener.
     */
    public abstract void onLocationUpdate(Location location);

    public abstract void onDidBecomeIdle();

    /**
     * The float is cast to int pixels with no dp conversion, while setBottomPaddingRes treats its
     * value as dp. For example, 48.9 becomes 48px here but 48dp there.
     */
    public void setBottomPadding(float index) {

        int padding = dpToPx(getApplicationContext(), 16f);
        setMapPadding(padding, dpToPx(getApplicationContext(), 64f), padding, (int) index);
    }

    public void setBottomPaddingRes(int index) {

        int padding = dpToPx(getApplicationContext(), 16f);
        setMapPadding(padding, dpToPx(getApplicationContext(), 64f), padding, dpToPx(getApplicationContext(), index));

    }


    /**
     * Applies nothing itself; the four values reach the map only when MapPaddingCallback runs once
     * the map is ready.
     */
    public void setMapPadding(int top, int left, int right, int bottom) {
        mapView.getMapAsync(new MapPaddingCallback(this, top, left, right, bottom));
    }

    /**
     * Returns false when the device has no magnetic field sensor; trackLocation needs true to
     * offer the tilted compass view.
     */
    protected boolean hasMagneticSensor() {
        return ((SensorManager) getSystemService(Context.SENSOR_SERVICE))
                .getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null;
    }

    /**
     * Acts only when the location component is both activated and enabled. True swaps in
     * locationCallback, removes the compass engine and seeds the fake engine with the last known
     * location. False restores locationEngine, sets render mode 4 and reinstalls the saved compass
     * engine, which is null if no compass was found.
     */
    public void toggleLocationTracking(boolean showWeatherInfo) {
        EvtetroMap mapboxMap = map;

        if (mapboxMap != null && mapboxMap.getLocationComponent().isLocationComponentActivated()) {
            if (mapboxMap.getLocationComponent().isLocationComponentEnabled()) {
                if (showWeatherInfo) {
                    map.getLocationComponent().setLocationEngine(locationCallback);
                    map.getLocationComponent().setCompassEngine(null);
                    locationCallback.updateLocation(map.getLocationComponent().getLastKnownLocation());
                } else {
                    map.getLocationComponent().setLocationEngine(locationEngine);
                    map.getLocationComponent().setRenderMode(4);
                    map.getLocationComponent().setCompassEngine(locationEngineCallback);
                }
            }
        }
    }

    /**
     * Requires map to be set, because map is used without a null check. Does nothing without
     * location permission.
     */
    protected void enableLocationComponent(final Style style) {

        if (com.evtetro.sdk.maps.location.permissions.PermissionUtils.isLocationPermissionGranted(this)) {
            final LocationComponent locationComponent = map.getLocationComponent();

            // Set on every call, even when the component is already activated, so the listener is
            // bound to this activity each time.
            locationComponent.setLocationUpdateListener(this::onLocationUpdate);

            // Returning here keeps activation, listener registration and ZoomScaleController
            // creation from happening twice.
            if (locationComponent.isLocationComponentActivated()) {
                return;
            }

            // Options come from the app's location component style, with the component's layers
            // placed above the location-anchor-layer layer.
            com.evtetro.sdk.maps.location.LocationComponentOptions options = LocationComponentOptions.
                    createFromAttributes(this, AppStyles.MapsLocationComponentStyle).
                    toBuilder().layerAbove("location-anchor-layer").build();
            // Activation uses the engine created in onCreate.
            locationComponent.activateLocationComponent(LocationComponentActivationOptions
                    .builder(this, style)
                    .locationComponentOptions(options)
                    .locationEngine(locationEngine)
                    .useDefaultLocationEngine(true)
                    .build());

            locationComponent.setLocationComponentEnabled(true);
            locationComponent.setCameraMode(8);
            // Controls are hidden as soon as the component is enabled and set to camera mode 8.
            setControlsVisibility(View.INVISIBLE);

            // The compass engine is kept for toggleLocationTracking. Without a compass, both this
            // field and the component's compass engine are cleared.
            locationEngineCallback = locationComponent.getCompassEngine();
            if (!MapDeviceUtils.isCompassAvailable(this)) {
                locationEngineCallback = null;
                map.getLocationComponent().setCompassEngine(null);
            }
            // Removing first keeps this activity registered as the camera tracking listener
            // exactly once.
            locationComponent.removeOnCameraTrackingChangedListener(this);
            locationComponent.addOnCameraTrackingChangedListener(this);

            // The controller adds itself as a camera idle listener in its constructor. With
            // tracking on, its reset does nothing, so the first onCameraIdle sets the paddings.
            zoomScaleController = new ZoomScaleController(mapView, map, locationComponent);
            zoomScaleController.setTracking(true);
        }
    }

    public abstract void setControlsVisibility(int visibility);

    /**
     * Does nothing until logoView has been found in initMap or onMapReady.
     */
    void setLogoTheme(boolean isDark) {
        if (logoView != null) {
            logoView.setImageResource(isDark ? DrawableIds.ic_evtetro_logo_dark : DrawableIds.ic_evtetro_logo_light);
        }
    }


    public abstract LatLng getCurrentLatLng();


    /**
     * Null before onMapReady and after onDestroy.
     */
    public CameraPosition getCameraPosition() {
        if (map != null) {
            return map.getCameraPosition();
        }
        return null;
    }

    /**
     * Returns the camera target, or null when there is no map; centerOnLocation uses it only after
     * checking map itself.
     */
    public LatLng getMapCenter() {
        EvtetroMap _map = map;
        if (_map != null) {
            return _map.getCameraPosition().target;
        }
        return null;
    }

    public MapView getMapView() {
        return mapView;
    }

    public EvtetroMap getMap() {
        return map;
    }

    /**
     * False without a map. Any tilt above zero counts, so a tilt of 0.5 is tilted.
     */
    public boolean isTilted() {
        EvtetroMap _map = map;
        return _map != null && _map.getCameraPosition().tilt > 0.0;
    }

    /**
     * Null when there is no map or when neither fine nor coarse location is granted. Otherwise
     * returns the component's last known location, which may itself be null.
     */
    public Location getLastLocation() {
        if (map != null) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            return map.getLocationComponent().getLastKnownLocation();
        }
        return null;
    }

    public abstract boolean isNavigating();

    /**
     * Sends the current camera target to the analytics tracker; nothing is sent without a map.
     */
    @Override
    public void h(boolean started) {
        if (map != null) {
            // The started flag is ignored. The target's latitude and longitude are passed in that order.
            AnalyticsTracker.getInstance().setMapCenter(map.getCameraPosition().target.getLatitude(), map.getCameraPosition().target.getLongitude());
        }
    }

    /**
     * Does nothing without location permission, a map or an activated location component. In
     * camera mode 8 or 32 it animates flat to the last known location at zoom 16 and bearing 0,
     * and animate is ignored. In any other mode it needs a magnetic sensor, animate true and a
     * location. It then tilts to 60 at zoom 18.5, facing the compass heading, or 0 without a
     * compass engine.
     */
    public void trackLocation(boolean animate, boolean zoomTo16) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (map != null) {
            if (!map.getLocationComponent().isLocationComponentActivated()) {
                return;
            }

            Location location = map.getLocationComponent().getLastKnownLocation();
            int cameraMode = map.getLocationComponent().getCameraMode();
            if (cameraMode == 8 || map.getLocationComponent().getCameraMode() == 32) {
                if (location != null) {
                    map.getLocationComponent().setCameraMode(8);

                    CameraPosition.Builder builder = new CameraPosition.Builder()
                            .tilt(0.0)
                            .zoom(16.0)
                            .target(new LatLng(location))
                            .bearing(0.0);
                    // Duration follows the distance from the current target: under 500 gives 200
                    // ms, 500 up to 3000 keeps 500 ms, and 3000 or more gives 3000 ms. For
                    // example, a distance of 1200 animates in 500 ms.
                    int animationDuration = 500;
                    double dist = map.getCameraPosition().target.distanceTo(new LatLng(location.getLatitude(), location.getLongitude()));
                    if (dist < 500) {
                        animationDuration = 200;
                    } else if (dist >= 3000) {
                        animationDuration = 3000;
                    }
                    // onCancel jumps to the same position with moveCamera, so an interrupted
                    // animation still ends on the location. onFinish calls onCameraAnimationEnd;
                    // onCancel does not.
                    map.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(builder.build()), animationDuration, new EvtetroMap.CancelableCallback() {
                        @Override
                        public void onCancel() {
                            map.moveCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(builder.build()));
                            // zoomTo16 only decides whether mode 36 follows; the zoom is 16 either
                            // way.
                            if (zoomTo16) {
                                map.getLocationComponent().setCameraMode(36);
                            }
                        }

                        @Override
                        public void onFinish() {
                            // Exceptions from the mode switch or the subclass callback are logged
                            // rather than thrown out of the map callback.
                            try {
                                if (zoomTo16) {
                                    map.getLocationComponent().setCameraMode(36);
                                }
                                onCameraAnimationEnd();
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }
                    });
                }
            } else if (hasMagneticSensor()) {
                if (animate && location != null) {
                    map.getLocationComponent().setCameraMode(8);

                    CameraPosition.Builder builder = new CameraPosition.Builder()
                            .tilt(60)
                            .zoom(18.5)
                            .bearing((float) (map.getLocationComponent().getCompassEngine() != null ? map.getLocationComponent().getCompassEngine().getLastHeading() : 0)).target(new LatLng(location));
                    // Duration is 500 ms per whole zoom level still to climb. From zoom 15.2,
                    // (int)(3.3) = 3 gives 1500 ms. From 18 or above the difference truncates to 0
                    // or below and is raised to 1 ms.
                    int distance = (int) (18.5 - map.getCameraPosition().zoom);
                    distance *= 500;
                    if (distance <= 0) {
                        distance = 1;
                    }
                    // Both callbacks recheck map and activation because onDestroy may already have
                    // set map to null. On cancel the camera jumps to the target; in either case
                    // mode 32 is set.
                    map.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(builder.build()), distance, new EvtetroMap.CancelableCallback() {
                        @Override
                        public void onCancel() {
                            if (map != null && map.getLocationComponent().isLocationComponentActivated()) {
                                map.moveCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(builder.build()));
                                map.getLocationComponent().setCameraMode(32);
                            }
                        }

                        @Override
                        public void onFinish() {
                            if (map != null && map.getLocationComponent().isLocationComponentActivated()) {
                                map.getLocationComponent().setCameraMode(32);

                                onCameraAnimationEnd();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns 0 when the system reports no navigation bar or has no navigation_bar_height
     * dimension; otherwise returns that size in pixels.
     */
    public int getNavigationBarHeight() {
        if (hasNavigationBar()) {
            Resources resources = getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    public FakeLocationEngine getLocationCallback() {
        return locationCallback;
    }

    /**
     * Reads the platform's config_showNavigationBar boolean; a missing resource counts as no
     * navigation bar.
     */
    public boolean hasNavigationBar() {
        int id = getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && getResources().getBoolean(id);
    }

    /**
     * Called after the trackLocation animations: in the flat branch only on finish, and in the
     * tilted branch only while the component is still activated.
     */
    public abstract void onCameraAnimationEnd();

    /**
     * Null without a map even when the engine exists, and null after onDestroy.
     */
    public com.evtetro.sdk.maps.location.engine.LocationEngine getLocationEngine() {
        if (map == null) {
            return null;
        }
        return this.locationEngine;
    }

    /**
     * Binds the map view, requests the map and restores the saved camera and render state.
     */
    protected void initMap(Bundle savedInstanceState) {
        // The layout holding AppIds.mapView must already be set. The lifecycle overrides below use
        // mapView without a null check, so subclasses must call initMap during creation.
        mapView = findViewById(AppIds.mapView);
        logoView = mapView.findViewWithTag("logoView");
        // The light logo shows until a loaded style says otherwise.
        setLogoTheme(false);
        mapView.onCreate(savedInstanceState);
        // This activity's onMapReady receives the map; onDestroy removes the two listeners again.
        mapView.getMapAsync(this);
        mapView.addOnDidFinishLoadingStyleListener(this);
        mapView.addOnDidFinishRenderingFrameListener(this);
        // Restored values replace the defaults only on recreation.
        if (savedInstanceState != null) {
            cameraState = savedInstanceState.getInt("saved_state_camera");
            renderState = savedInstanceState.getInt("saved_state_render");
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public void onMapError(int errorCode, String errorMessage) {
        // empty stub
    }

    /**
     * In landscape the toast is centered vertically; in portrait the default position is kept.
     */
    public void showToast(int resId) {
        Toast toast = Toast.makeText(this, resId, Toast.LENGTH_SHORT);
        if (isLandscape(BaseMapActivity.this)) {
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        }
        toast.show();
    }

    /**
     * Same placement rule as showToast, for text instead of a resource id.
     */
    public void showToastText(CharSequence resId) {
        Toast toast = Toast.makeText(this, resId, Toast.LENGTH_SHORT);
        if (isLandscape(BaseMapActivity.this)) {
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        }
        toast.show();
    }

    public abstract void onPlaceSelected(String name, String address, double lat, double lng);

    /**
     * Keeps the map instance and sets up the logo and UI settings.
     *
     * @param map the map instance
     */
    @Override
    public void onMapReady(final EvtetroMap map) {
        // Only stores the map and sets UI flags; location activation is left to
        // enableLocationComponent, which needs a Style.
        this.map = map;
        logoView = mapView.findViewWithTag("logoView");
        if (this.map.getUiSettings() != null) {
            this.map.getUiSettings().m1(true);
            this.map.getUiSettings().b(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both engines exist from creation onward, so enableLocationComponent and
        // toggleLocationTracking have engines to install.
        locationEngine = com.evtetro.sdk.maps.location.engine.LocationEngineProvider.getBestLocationEngine(this);
        locationCallback = new FakeLocationEngine();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listeners are removed before mapView.onDestroy, then references are dropped so the map
        // helpers become no-ops. locationCallback and the compass engine are not cleared.
        mapView.removeOnDidFinishLoadingStyleListener(this);
        mapView.removeOnDidFinishRenderingFrameListener(this);
        mapView.onDestroy();
        mapView = null;

        zoomScaleController = null;

        map = null;

        locationEngine = null;
        logoView = null;
    }

    /**
     * We need to attach to the style when we are sure it's done loading.
     */
    @Override
    public void onDidFinishLoadingStyle() {
        // Goes MapStyleCallback → setupStyleListenerFor → getStyle → applyStyleLogo, so the logo
        // is updated after every style load.
        mapView.getMapAsync(new MapStyleCallback(this));
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        // The keys match those read in initMap.
        outState.putInt("saved_state_camera", cameraState);
        outState.putInt("saved_state_render", renderState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
        // register removes the listener before adding it, so repeated starts leave one idle
        // listener.
        if (zoomScaleController != null) {
            zoomScaleController.register();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistered before mapView.onStop, the reverse of the order in onStart.
        if (zoomScaleController != null) {
            zoomScaleController.unregister();
        }
        mapView.onStop();
    }

    public abstract Fragment createFragment(DeepLinkListener deeplinkListener);

    public abstract Fragment createFragmentFor(ResultCallback slidingListener);

    public abstract void showSearchResult(SearchCallback searchCallback);

    public abstract DeviceUser getSharedModel();

    public abstract Fragment createFragmentByTag(String tag);

    public abstract void onDataReceived(Object data);

    public abstract void onInsetsChanged(int left, int top, int right, int bottom);

    public abstract void onDataStart();

    public abstract void onDataEnd();

    public abstract void onModeChanged(boolean slidedUp);

    public abstract void onNavigationStarted();

    public abstract void onNavigationStopped();

    public abstract void showDialog(String message, Callback2 callback);


    public abstract void onTripSaved(long id, double lat, double lng, String name, String tripData, String coordinates, String date, float distance, String duration);

    public abstract Object getSavedState();

    public abstract Object getCurrentRoute();

    public abstract void onTripStarted(int routeId, int requestId, double startLat, double startLng, long time, String startName, String endName, long destLat, String destLng);

    public abstract Object getSelectedItem();

    public abstract Object getSelectedData();

    public abstract void setLoading(Boolean bool);

    public abstract LatLng getDestination2();

    public abstract boolean isStarted();

    /** A screen on top (the geo camera preview) asks the map host to open its post-on-map report flow. */
    public abstract void onSearchOpened();

    public static void applyPaddingFor(BaseMapActivity activity, int index, EvtetroMap mapHandle) {
        activity.applyPadding(index, mapHandle);
    }

    public static void applyNavigationPaddingFor(BaseMapActivity activity, int top, int left, int right, int bottom, EvtetroMap mapHandle) {
        activity.applyNavigationPadding(left, top, right, bottom, mapHandle);
    }

    public static void applyCompactPaddingFor(BaseMapActivity activity, int index, EvtetroMap mapHandle) {
        activity.applyCompactPadding(index, mapHandle);
    }

    public static void setupStyleListenerFor(BaseMapActivity activity, EvtetroMap mapHandle) {
        activity.setupStyleListener(mapHandle);
    }
}
