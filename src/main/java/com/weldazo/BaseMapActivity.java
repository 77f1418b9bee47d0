/*
 * Abstract base for map screens: it hosts a Mapbox MapView, forwards activity lifecycle calls to
 * it, switches on the device location component and moves the camera using padding rules.
 * setupMapView must have run before the lifecycle reaches the map, since onResume, onPause,
 * onStop, onLowMemory, onDestroy and onSaveInstanceState call mapView without a null check. The
 * map arrives later in onMapReady, and the camera helpers return early while mapboxMap is still
 * null. enableLocationComponent, given a loaded style and granted permission, routes location
 * updates to onLocationUpdated and creates the CameraTracker that onStart and onStop drive. The
 * abstract methods are the contract each concrete map screen supplies.
 */
package com.weldazo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.LocationComponentOptions;
import com.mapbox.mapboxsdk.location.OnCameraTrackingChangedListener;
import com.mapbox.mapboxsdk.location.OnLocationClickListener;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.UiSettings;
import com.weldazo.events.AppEvent;
import com.weldazo.model.ItemData;
import com.weldazo.viewmodel.MapViewModel;

public abstract class BaseMapActivity extends BaseActivity implements LocationEngineCallback<LocationEngineResult>,
    OnCameraTrackingChangedListener, OnLocationClickListener, OnMapReadyCallback {
  /**
   * Bundle keys under which onSaveInstanceState stores the camera and render modes that
   * setupMapView reads back.
   */
  private static final String SAVED_CAMERA = "saved_state_camera";
  private static final String SAVED_RENDER = "saved_state_render";

  /**
   * include grows the box to cover each point, so the two given points end up as opposite corners.
   * The field is static and shared by every instance.
   */
  public static final LatLngBounds worldBounds = new LatLngBounds.Builder()
      .include(new LatLng(37.238124, 64.805223))
      .include(new LatLng(5.100697, 98.574512))
      .build();
  /**
   * Static, so one value applies to every map activity. The camera helpers raise any top or bottom
   * padding below it up to this value. It is 0 until assigned.
   */
  public static int minPadding;
  protected MapView mapView;
  protected MapboxMap mapboxMap;
  private LocationEngine locationEngine;
  /**
   * Stays null until enableLocationComponent activates location, and onStart and onStop skip it
   * while null.
   */
  public CameraTracker cameraTracker = null;
  /**
   * Defaults used when there is no saved instance state to restore from.
   */
  protected int savedCameraMode = CameraMode.NONE;
  protected int savedRenderMode = RenderMode.NORMAL;

  /**
   * Multiplies by screen density and truncates. At density 2.75, 24 dp becomes 66 px and 25 dp
   * becomes 68.75, truncated to 68. A null context gives 0.
   */
  public static int dpToPx(Context context, float dp) {
    if (context == null) {
      return 0;
    }
    return (int) (dp * context.getResources().getDisplayMetrics().density);
  }

  public static boolean isLandscape(Context context) {
    return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Picks the best available location engine for the device; it is handed to the location
    // component during activation.
    locationEngine = LocationEngineProvider.getBestLocationEngine(this);
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  /**
   * mapView.onCreate must be called before any other MapView lifecycle call. getMapAsync delivers
   * the map to onMapReady later. The saved modes are read only when restoring, and the action bar
   * is hidden.
   */
  protected void setupMapView(Bundle savedInstanceState) {
    mapView = findViewById(R.id.mapView);
    mapView.onCreate(savedInstanceState);
    mapView.getMapAsync(this);
    if (savedInstanceState != null) {
      // getInt returns 0 for a key that is absent from the bundle.
      savedCameraMode = savedInstanceState.getInt(SAVED_CAMERA);
      savedRenderMode = savedInstanceState.getInt(SAVED_RENDER);
    }
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.hide();
    }
  }

  @Override
  public void onMapReady(@NonNull final MapboxMap mapboxMap) {
    // Subclasses that override onMapReady must call super, or mapboxMap stays null and every
    // camera helper keeps returning early.
    this.mapboxMap = mapboxMap;
    UiSettings uiSettings = this.mapboxMap.getUiSettings();
    uiSettings.setLogoEnabled(true);
  }

  /**
   * Needs mapboxMap to be set already, since it is used without a check. Without location
   * permission it does nothing at all.
   */
  protected void enableLocationComponent(@NonNull Style loadedMapStyle) {
    if (com.mapbox.android.core.permissions.PermissionsManager.areLocationPermissionsGranted(this)) {
      LocationComponent locationComponent = mapboxMap.getLocationComponent();
      // The listener is reset on every call, including calls where activation has already
      // happened.
      locationComponent.setLocationListener(new LocationComponent.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
          BaseMapActivity.this.onLocationUpdated(location);
        }
      });

      // Activation happens only once; later calls just refresh the listener above and return.
      if (locationComponent.isLocationComponentActivated()) {
        return;
      }

      // Builds the component from R.style.MapsLocationComponentStyle, with its layers placed below
      // the style layer whose id is "location-anchor-layer", and uses the engine created in
      // onCreate.
      LocationComponentActivationOptions activationOptions = LocationComponentActivationOptions.builder(this, loadedMapStyle)
          .locationComponentOptions(LocationComponentOptions.createFromAttributes(this, R.style.MapsLocationComponentStyle)
              .toBuilder()
              .layerBelow("location-anchor-layer")
              .build())
          .locationEngine(locationEngine)
          .build();
      locationComponent.activateLocationComponent(activationOptions);

      // Enable to make component visible
      locationComponent.setLocationComponentEnabled(true);

      // Set the component's camera mode
      locationComponent.setCameraMode(CameraMode.NONE);
      // Calls the subclass hook with a fixed item id once the camera mode is set.
      setSelectedItem(4);
      // Removing before adding keeps this activity registered once even if the listener is already
      // attached.
      locationComponent.removeOnCameraTrackingChangedListener(this);
      locationComponent.addOnCameraTrackingChangedListener(this);
      // Created only after a successful activation, which is why the lifecycle callbacks check it
      // for null.
      cameraTracker = new CameraTracker(mapboxMap, locationComponent);
      cameraTracker.setEnabled(true);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Any exception from the map or tracker, including a null mapView when setupMapView has not
    // run, is printed instead of failing onStart.
    try {
      mapView.onStart();
      if (cameraTracker != null) {
        cameraTracker.onStart();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    mapView.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @Override
  protected void onStop() {
    super.onStop();
    mapView.onStop();
    if (cameraTracker != null) {
      cameraTracker.onStop();
    }
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    mapView.onLowMemory();
  }

  @Override
  protected void onDestroy() {
    // BaseActivity clears isActive in super.onDestroy before the map view is torn down.
    super.onDestroy();
    mapView.onDestroy();
  }

  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    mapView.onSaveInstanceState(outState);
    // Stored next to the MapView's own state so that setupMapView can restore both modes after
    // recreation.
    outState.putInt(SAVED_CAMERA, savedCameraMode);
    outState.putInt(SAVED_RENDER, savedRenderMode);
  }

  /**
   * Reads the camera target before changing padding, because new padding shifts the visible
   * centre; animating back to that target recenters it. Left and right are 24 dp, while top and
   * bottom are pixel values raised to minPadding. For example, with minPadding 40, top 10 becomes
   * 40 and bottom 200 stays 200.
   */
  public void moveCameraWithPadding(int topPadding, int botMargin, boolean recenter) {
    if (mapboxMap == null) {
      return;
    }
    LatLng currentCameraTarget = getCameraTarget();
    mapboxMap.setPadding(dpToPx(getApplicationContext(), 24),
        topPadding < minPadding ? minPadding : topPadding,
        dpToPx(getApplicationContext(), 24),
        botMargin < minPadding ? minPadding : botMargin);
    if (recenter) {
      mapboxMap.animateCamera(CameraUpdateFactory.newLatLng(currentCameraTarget));
    }
  }

  public void animateToLocation(int topPadding, int botMargin, LatLng location, boolean init) {
    if (mapboxMap == null || location == null) {
      return;
    }
    mapboxMap.setPadding(dpToPx(getApplicationContext(), 24),
        topPadding < minPadding ? minPadding : topPadding,
        dpToPx(getApplicationContext(), 24),
        botMargin < minPadding ? minPadding : botMargin);
    // Initial placement zooms to level 17; later calls keep the current zoom and only move the
    // target.
    if (init) {
      mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 17.0));
    } else {
      mapboxMap.animateCamera(CameraUpdateFactory.newLatLng(location));
    }
  }

  /**
   * Uses 25 dp side padding instead of 24. A zoom of 0 or less keeps the current zoom, and because
   * zoom is an int, fractional levels cannot be requested.
   */
  public void animateToLocationWithZoom(int topPadding, int botMargin, LatLng location, int zoom) {
    if (mapboxMap == null || location == null) {
      return;
    }
    mapboxMap.setPadding(dpToPx(getApplicationContext(), 25),
        topPadding < minPadding ? minPadding : topPadding,
        dpToPx(getApplicationContext(), 25),
        botMargin < minPadding ? minPadding : botMargin);
    if (zoom > 0) {
      mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, (double) zoom));
    } else {
      mapboxMap.animateCamera(CameraUpdateFactory.newLatLng(location));
    }
  }

  public boolean isTilted() {
    if (mapboxMap == null) {
      return false;
    }
    CameraPosition currentCamera = mapboxMap.getCameraPosition();
    // Any tilt above 0 degrees counts as tilted.
    return currentCamera.tilt > 0;
  }

  public void setTilted(boolean tilted) {
    if (mapboxMap == null) {
      return;
    }
    CameraPosition currentCamera = mapboxMap.getCameraPosition();
    if (currentCamera == null) {
      return;
    }
    // Keeps target, zoom and bearing, and changes only the tilt to 60 or 0 degrees. easeCamera
    // then eases to the new position.
    CameraPosition.Builder builder = new CameraPosition.Builder()
        .target(currentCamera.target)
        .zoom(currentCamera.zoom)
        .tilt(tilted ? 60 : 0)
        .bearing(currentCamera.bearing);

    mapboxMap.easeCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
  }

  public void updateCompassMargins(boolean initial) {
    if (mapboxMap == null) {
      return;
    }
    // getPadding returns left, top, right and bottom in that order, so index 1 is the top padding.
    int paddingRight = mapboxMap.getPadding()[2];
    int paddingTop = mapboxMap.getPadding()[1];

    // In landscape, the compass sits 70 dp below the current top padding. In portrait, it sits a
    // fixed 232 dp from the top whatever the padding is. Both use 18 dp sides.
    if (isLandscape(this)) {
      mapboxMap.getUiSettings().setCompassMargins(dpToPx(this, 18),
          dpToPx(this, 70) + paddingTop,
          dpToPx(this, 18),
          0);
    } else {
      mapboxMap.getUiSettings().setCompassMargins(dpToPx(this, 18),
          dpToPx(this, 232),
          dpToPx(this, 18),
          0);
    }
  }

  public CameraPosition getCameraPosition() {
    if (mapboxMap != null) {
      return mapboxMap.getCameraPosition();
    }
    return null;
  }

  public void setCameraPosition(CameraPosition cameraPosition) {
    if (mapboxMap != null) {
      mapboxMap.setCameraPosition(cameraPosition);
    }
  }

  /**
   * Abstract hooks that concrete map screens implement.
   */
  public abstract Fragment createFragment(FragmentType type);

  public abstract Fragment createSecondaryFragment(SecondaryFragmentType type);

  /**
   * Called by enableLocationComponent with a fixed id right after activation.
   */
  public abstract void setSelectedItem(int selectedItemId);

  public abstract void onRouteUpdated(int percentNavigated, int legIndex, double latitude, double longitude, long durationSec, String distance, String instructions, long eta, String mode);

  public abstract void onTripDataReceived(long displacementDurationSec, double nightTime, double weeklyHighTravelDay, String topSpeed, String actualDistance, String plannedDistancestring, String averageSpeed, float safetyScore, String ecoRate);

  /**
   * Called for each location the component reports once enableLocationComponent has set its
   * listener.
   */
  public abstract void onLocationUpdated(Location location);

  public abstract void handleEvent(AppEvent event);

  public abstract void showItem(String text, ItemData item);

  public abstract void addMarker(String name, String status, double lat, double lon);

  public abstract Fragment createFragmentByTag(String tag);

  public abstract Object getListItem();

  public abstract Object getDetailItem();

  public abstract Object getSummaryItem();

  public abstract LatLng getOriginLatLng();

  public abstract LatLng getDestinationLatLng();

  public abstract void onPermissionGranted();

  public abstract void setupListeners();

  /**
   * Called from trackUserLocation only when its camera animation finishes; a cancelled animation
   * does not call it.
   */
  public abstract void onCameraAnimationFinished();

  public abstract MapViewModel getViewModel();

  public abstract Object getExtraData();

  public MapboxMap getMapboxMap() {
    return mapboxMap;
  }

  public MapView getMapView() {
    return mapView;
  }

  /**
   * Returns null until onMapReady has stored the map.
   */
  public LatLng getCameraTarget() {
    if (mapboxMap != null) {
      CameraPosition currentCamera = mapboxMap.getCameraPosition();
      return currentCamera.target;
    }
    return null;
  }

  /**
   * Returns unless location permission is granted, the map is ready and the component is
   * activated. From camera mode NONE or TRACKING_COMPASS, it flies to the user north-up, then
   * switches to TRACKING_GPS_NORTH if enableTracking is set. From any other mode, with init set
   * and a compass present, it tilts into TRACKING_COMPASS. Repeated calls therefore alternate
   * between north-up tracking and compass tracking.
   */
  public void trackUserLocation(boolean init, boolean enableTracking) {
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      return;
    }
    if (mapboxMap == null) {
      return;
    }
    if (!mapboxMap.getLocationComponent().isLocationComponentActivated()) {
      return;
    }
    // A null last-known location means neither branch moves the camera.
    Location loc = mapboxMap.getLocationComponent().getLastKnownLocation();
    if (mapboxMap.getLocationComponent().getCameraMode() == CameraMode.NONE
        || mapboxMap.getLocationComponent().getCameraMode() == CameraMode.TRACKING_COMPASS) {
      if (loc != null) {
        mapboxMap.getLocationComponent().setCameraMode(CameraMode.NONE);
        CameraPosition.Builder builder = new CameraPosition.Builder()
            .tilt(0)
            .zoom(16.0)
            .target(new LatLng(loc))
            .bearing(0);
        // calculate distance
        CameraPosition position = mapboxMap.getCameraPosition();
        // distanceTo gives metres. The animation takes 200 ms under 500 m, 500 ms under 3000 m and
        // 3000 ms beyond; a 1200 m jump, for example, takes 500 ms.
        double distance = position.target.distanceTo(new LatLng(loc.getLatitude(), loc.getLongitude()));
        int delay = 3000;
        if (distance < 500) {
          delay = 200;
        } else if (distance < 3000) {
          delay = 500;
        }

        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()), delay, new MapboxMap.CancelableCallback() {
          @Override
          public void onCancel() {
            // A cancelled animation still jumps straight to the target, so the camera ends up at
            // the user either way.
            mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
            if (enableTracking) {
              mapboxMap.getLocationComponent().setCameraMode(CameraMode.TRACKING_GPS_NORTH);
            }
          }

          @Override
          public void onFinish() {
            if (enableTracking) {
              mapboxMap.getLocationComponent().setCameraMode(CameraMode.TRACKING_GPS_NORTH);
            }
            onCameraAnimationFinished();
          }
        });
      }
    } else if (hasCompass() && init && loc != null) {
      mapboxMap.getLocationComponent().setCameraMode(CameraMode.NONE);
      float bearing = 0;
      if (mapboxMap.getLocationComponent().getCompassEngine() != null) {
        // Falls back to bearing 0 when the component has no compass engine.
        bearing = mapboxMap.getLocationComponent().getCompassEngine().getLastHeading();
      }
      CameraPosition.Builder builder = new CameraPosition.Builder()
          .tilt(60)
          .zoom(18.5)
          .bearing(bearing)
          .target(new LatLng(loc));
      CameraPosition cameraPosition = mapboxMap.getCameraPosition();
      double zoomDifference = 18.5 - cameraPosition.zoom;
      // The cast applies to zoomDifference before the multiplication. Zoom 16.0 gives a difference
      // of 2.5, truncated to 2, so 1000 ms. Zoom 18.0 gives 0.5, truncated to 0, which is then
      // clamped to 1 ms.
      int delay = (int) zoomDifference * 500;

      if (delay <= 0) {
        delay = 1;
      }
      mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()), delay, new MapboxMap.CancelableCallback() {
        @Override
        public void onCancel() {
          // As in the other branch, a cancel jumps directly to the target and still enables
          // compass tracking.
          mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
          mapboxMap.getLocationComponent().setCameraMode(CameraMode.TRACKING_COMPASS);
        }

        @Override
        public void onFinish() {
          mapboxMap.getLocationComponent().setCameraMode(CameraMode.TRACKING_COMPASS);
          onCameraAnimationFinished();
        }
      });
    }
  }

  protected boolean hasCompass() {
    SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    // The presence of a magnetic-field sensor is what counts as having a compass here.
    return sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null;
  }

  public LocationEngine getLocationEngine() {
    // Returns null until the map is ready, even though the engine already exists from onCreate.
    if (mapboxMap == null) {
      return null;
    }
    return locationEngine;
  }

  /**
   * Converts the dp argument to pixels. Left and right are 16 dp, the top is 64 dp, and the bottom
   * is the caller's value.
   */
  public void setBottomPaddingDp(int padding) {
    int paddingDp = dpToPx(getApplicationContext(), 16);
    int paddingDp2 = dpToPx(getApplicationContext(), 64);
    setLogoMargins2(paddingDp, paddingDp2, paddingDp, dpToPx(getApplicationContext(), padding));
  }

  public void setBottomPadding(float padding) {
    int paddingDp = dpToPx(getApplicationContext(), 16);
    int paddingDp2 = dpToPx(getApplicationContext(), 64);
    // Takes the bottom value already in pixels and truncates the float.
    setLogoMargins2(paddingDp, paddingDp2, paddingDp, (int) padding);
  }

  // Map logo and layer control margins
  public void setLogoMargins2(final int left, final int top, final int right, final int bottom) {
    // Deferred through getMapAsync, so the call also works before onMapReady. The lambda parameter
    // shadows the mapboxMap field.
    mapView.getMapAsync(mapboxMap -> {
      mapboxMap.getUiSettings().setLogoEnabled(true);
      mapboxMap.getUiSettings().setLogoMargins(left, top, right, bottom);
      // Layer controls sit 32 dp lower than the logo, and their bottom margin adds 120 raw pixels,
      // not dp.
      mapboxMap.getUiSettings().setLayerControlMargins(left, top + dpToPx(getApplicationContext(), 32), right, bottom + 120);
    });
  }
}
