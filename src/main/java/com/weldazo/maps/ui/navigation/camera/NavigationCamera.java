package com.weldazo.maps.ui.navigation.camera;

import android.location.Location;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.OnLocationCameraTransitionListener;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.plugins.locationlayer.LocationLayerPlugin;
import com.mapbox.mapboxsdk.plugins.locationlayer.OnCameraTrackingChangedListener;
import com.weldazo.services.api.directions.models.DirectionsRoute;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Map camera used within navigation.
 */
public class NavigationCamera implements LifecycleObserver {

  private MapboxMap mapboxMap;
  private LocationLayerPlugin locationLayerPlugin;

  private final CopyOnWriteArrayList<NavigationCameraListener> cameraListeners =
      new CopyOnWriteArrayList<>();
  private final CopyOnWriteArrayList<CameraModeListener> modeListeners =
      new CopyOnWriteArrayList<>();

  private final OnLocationCameraTransitionListener transitionListener =
      new TransitionListener(this);

  private final OnCameraTrackingChangedListener trackingListener = new TrackingChangedListener(this);

  private MapboxCameraEngine cameraEngine;
  private CameraBehavior cameraBehavior;
  /**
   * Navigation modes 0, 1 and 2 map to location layer modes 34, 36 and 8. Mode 2 is the only one
   * that does not track, and the camera starts in mode 0.
   */
  private int cameraMode = 0;
  private CameraState cameraState;

  private boolean paused;
  private LocationSource locationSource;

  /**
   * The incoming state replaces the stored one. Only while tracking is the location attached, and
   * only when not paused does the camera zoom and tilt to it.
   */
  private CameraLocationCallback locationCallback = new CameraLocationCallback() {
    @Override
    public void onCameraStateUpdate(Location location, CameraState state) {
      cameraState = state;
      if (isTracking()) {
        cameraState = updateState(location, cameraState);
        if (!paused) {
          moveCameraImmediately(cameraState);
        }
      }
    }
  };

  /**
   * Used for adjusting to camera updates during navigation. Also, for adjusting camera modes
   * based on certain user interaction.
   *
   * @param mapboxMap for adjusting camera
   * @param locationLayerPlugin for tracking location and listening to tracking changes
   * @param locationSource for receiving location updates
   */
  public NavigationCamera(MapboxMap mapboxMap,
                          LocationLayerPlugin locationLayerPlugin,
                          LocationSource locationSource) {
    this.mapboxMap = mapboxMap;
    this.locationLayerPlugin = locationLayerPlugin;
    this.locationSource = locationSource;
    this.cameraBehavior = new CameraBehavior(mapboxMap, locationLayerPlugin);

    // This is registered before any mode is applied, so the plugin change caused by the first
    // setCameraMode already reaches trackingListener.
    this.locationLayerPlugin.addOnCameraTrackingChangedListener(trackingListener);

    initializeCamera();

    // initializeCamera has already applied this mode. Repeating it notifies mode listeners again
    // but skips the plugin call, because the plugin mode already matches.
    setCameraMode(cameraMode);
  }

  /**
   * Stores the given {@link DirectionsRoute} in the camera state and registers for location updates.
   *
   * @param directionsRoute to update
   */
  public void startRouteOverview(DirectionsRoute directionsRoute) {
    // A null route keeps the current state, but the location callback is still registered.
    if (directionsRoute != null) {
      cameraState = createStateFromRoute(directionsRoute);
    }
    locationSource.setLocationCallback(locationCallback);
  }

  /**
   * Used during a location update to update the navigation cameras position
   *
   * @param location used for update
   */
  public void onLocationUpdate(Location location) {
    if (location != null) {
      // A fresh state is built here, so any route stored by startRouteOverview is dropped.
      cameraState = updateState(location, null);
    }
    locationSource.setLocationCallback(locationCallback);
  }

  public void setCameraMode(int cameraMode) {
    applyCameraMode(cameraMode);
    setPaused(false);
  }

  /**
   * Returns a boolean indicating whether camera is still tracking or not.
   *
   * @return true for tracking, false for not tracking
   */
  public boolean isTracking() {
    // applyCameraMode never stores an unsupported value, so this is false only in overview mode 2.
    return cameraMode != 2;
  }

  /**
   * Resets the camera to the given camera mode.
   *
   * @param cameraMode for resetting the camera
   */
  public void resetCameraMode(int cameraMode) {
    resetCamera(cameraMode);
  }

  /**
   * Used to fit the camera to a {@link DirectionsRoute}'s bounding box.
   *
   * @param padding to be used inside of camera bounding box (left, top, right, bottom)
   */
  public void fitRouteOverview(int [] padding) {
    // Switching to mode 2 first stops tracking, so location updates no longer zoom or tilt the
    // camera during the overview animation.
    setCameraMode(2);
    fitRouteBounds(cameraState, padding);
  }

  /**
   * Called on the lifecycle's ON_START event.
   * Start listening for changes in location.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    if (locationSource != null) {
      locationSource.setLocationCallback(locationCallback);
    }
  }

  /**
   * Called on the lifecycle's ON_STOP event.
   * Stop listening for changes in location.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop() {
    if (locationSource != null) {
      locationSource.setLocationCallback(null);
    }
  }

  /**
   * Used for adding a {@link CameraModeListener} for listening to camera mode changes.
   *
   * @param modeListener for listening
   */
  public void addModeListener(CameraModeListener modeListener) {
    modeListeners.add(modeListener);
  }

  /**
   * Used for adding a {@link NavigationCameraListener} for listening to camera transitions.
   *
   * @param cameraListener for listening
   */
  public void addNavigationCameraListener(NavigationCameraListener cameraListener) {
    cameraListeners.add(cameraListener);
  }

  /**
   * Converts the location layer camera mode into the navigation camera mode and notifies listeners.
   */
  void onCameraTransitionStart(int cameraMode) {
    // This animates only while paused, which happens after resetCameraMode.
    refreshCamera();

    Integer mappedMode = toCameraMode(cameraMode);
    // Plugin modes without a mapping are not reported to camera listeners.
    if (mappedMode == null) {
      return;
    }
    for (NavigationCameraListener listener : cameraListeners) {
      listener.onCameraTransitionStart(mappedMode);
    }
  }

  /**
   * Converts the location layer camera mode into the navigation camera mode and notifies listeners.
   */
  void onCameraTransitionEnd(int cameraMode) {
    Integer mappedMode = toCameraMode(cameraMode);
    if (mappedMode == null) {
      return;
    }
    for (NavigationCameraListener listener : cameraListeners) {
      listener.onCameraTransitionEnd(mappedMode);
    }
  }

  // Location layer camera mode -> navigation camera mode
  Integer toCameraMode(int cameraMode) {
    // This is the inverse of toTrackingMode: 34 to 0, 36 to 1, 8 to 2.
    if (cameraMode == 34) {
      return 0;
    } else if (cameraMode == 36) {
      return 1;
    } else if (cameraMode == 8) {
      return 2;
    }
    return null;
  }

  void setPaused(boolean isPaused) {
    paused = isPaused;
  }

  private void initializeCamera() {
    cameraEngine = new MapboxCameraEngine(mapboxMap);
    setCameraMode(cameraMode);
  }

  private CameraState createStateFromRoute(DirectionsRoute route) {
    CameraState cameraState = new CameraState();
    cameraState.route = route;
    return cameraState;
  }

  private CameraState updateState(Location location, CameraState initialState) {
    if (initialState == null) {
      initialState = new CameraState();
    }
    initialState.location = location;
    return initialState;
  }

  private void refreshCamera() {
    if (paused && cameraState != null) {
      moveCameraAnimated(cameraState);
    }
  }

  private void fitRouteBounds(CameraState cameraState, int[] padding) {
    List<Point> routePoints = cameraEngine.routePoints(cameraState);
    // Nothing is animated when the engine yields no route points.
    if (!routePoints.isEmpty()) {
      animateToRoute(padding, routePoints);
    }
  }

  private void animateToRoute(int[] padding, List<Point> routePoints) {
    timber.log.Timber.tag("Navigation:recalc").e("routePoints size %d", routePoints.size());

    // A bounding box needs at least two points, so a single point leaves the camera where it is.
    if (routePoints.size() <= 1) {
      return;
    }

    CameraUpdate cameraPosition = createDefaultCameraUpdate();
    CameraUpdate cameraUpdate = createBoundsUpdate(padding, routePoints);

    // The camera first resets tilt and bearing to 0 over 150 ms. The callback is given the bounds
    // update to apply next.
    mapboxMap.animateCamera(cameraPosition, 150,
        new CameraUpdateCallback(cameraUpdate, mapboxMap));
  }

  private CameraUpdate createDefaultCameraUpdate() {
    return CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
        .tilt(0.0)
        .bearing(0.0).build());
  }

  private CameraUpdate createBoundsUpdate(int[] padding, List<Point> routePoints) {
    // padding must hold at least four values, in the order left, top, right, bottom.
    return CameraUpdateFactory.newLatLngBounds(toLatLngBounds(routePoints),
        padding[0], padding[1], padding[2], padding[3]);
  }

  private LatLngBounds toLatLngBounds(List<Point> routePoints) {
    List<LatLng> extractedPoints = new ArrayList<>();
    for (Point point : routePoints) {
      extractedPoints.add(new LatLng(point.latitude(), point.longitude()));
    }
    return new LatLngBounds.Builder().includes(extractedPoints).build();
  }

  private void applyCameraMode(int cameraMode) {
    Integer mappedMode = toTrackingMode(cameraMode);
    if (mappedMode != null) {
      // The mode is stored, and listeners notified, only for 0 to 2. Listeners are notified even
      // when the plugin is already in that mode.
      this.cameraMode = cameraMode;
      notifyModeChanged(cameraMode);
      // The Integer is unboxed here, so the values are compared, not the references.
      if (mappedMode != locationLayerPlugin.getCameraMode()) {
        locationLayerPlugin.setCameraMode(mappedMode);
      }
    } else {
      timber.log.Timber.e("Using unsupported camera tracking mode - %d.", cameraMode);
    }
  }

  // Navigation camera mode -> location layer camera mode
  private Integer toTrackingMode(int cameraMode) {
    if (cameraMode == 0) {
      return 34;
    } else if (cameraMode == 1) {
      return 36;
    } else if (cameraMode == 2) {
      return 8;
    }
    return null;
  }

  private void notifyModeChanged(int cameraMode) {
    for (CameraModeListener modeListener : modeListeners) {
      modeListener.onCameraModeChanged(cameraMode);
    }
  }

  private void resetCamera(int cameraMode) {
    setPaused(true);
    // Any running engine animation is cancelled before the new mode is applied.
    cancelCameraEngine(cameraEngine);
    setCameraMode(cameraMode);
  }

  private void cancelCameraEngine(CameraEngine engine) {
    if (engine instanceof MapboxCameraEngine) {
      ((MapboxCameraEngine) engine).cancel();
    }
  }

  private void moveCameraAnimated(CameraState cameraState) {
    CameraEngine engine = cameraEngine;
    float tilt = (float) engine.tilt(cameraState);
    double zoom = engine.zoom(cameraState);

    long zoomAnimationDuration = getZoomDuration(zoom);
    // Only the animated path passes a cancel callback for the zoom.
    this.locationLayerPlugin.zoomWhileTracking(zoom, zoomAnimationDuration,
        new ZoomCancelableCallback(this));

    long tiltAnimatonDuration = getTiltDuration(tilt);
    this.locationLayerPlugin.tiltWhileTracking(tilt, tiltAnimatonDuration);
  }

  private void moveCameraImmediately(CameraState cameraState) {
    CameraEngine engine = cameraEngine;
    float tilt = (float) engine.tilt(cameraState);
    double zoom = engine.zoom(cameraState);

    long zoomAnimationDuration = getZoomDuration(zoom);
    this.locationLayerPlugin.zoomWhileTracking(zoom, zoomAnimationDuration);

    long tiltAnimatonDuration = getTiltDuration(tilt);
    this.locationLayerPlugin.tiltWhileTracking(tilt, tiltAnimatonDuration);
  }

  /**
   * Each zoom level of difference adds 500 ms, clamped to 300 to 1500 ms. For example, 15 to 17
   * gives 1000 ms, 15 to 15.2 gives 300 ms, and 12 to 17 gives 1500 ms.
   */
  private long getZoomDuration(double zoomMultiplier) {
    long durationMultiplier = 500;
    double cameraZoom = mapboxMap.getCameraPosition().zoom;
    double zoomDifference = Math.abs(cameraZoom - (zoomMultiplier));
    double duration = zoomDifference * durationMultiplier;
    return (long) MathUtils.clamp(duration, 300.0, 1500.0);
  }

  /**
   * Each degree of tilt difference adds 500 ms, clamped to 750 to 1500 ms. For example, 1 degree
   * gives 750 ms and 0 to 45 degrees gives 1500 ms.
   */
  private long getTiltDuration(double tilt) {
    long durationMultiplier = 500;
    double cameraTilt = mapboxMap.getCameraPosition().tilt;
    double tiltDifference = Math.abs(cameraTilt - tilt);
    double duration = (tiltDifference * durationMultiplier);
    return (long) MathUtils.clamp(duration, 750.0, 1500.0);
  }
}
