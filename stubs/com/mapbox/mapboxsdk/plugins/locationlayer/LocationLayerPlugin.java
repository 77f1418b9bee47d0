// Stand-in for the location layer plugin that the map SDK ships under the Mapbox package (built over
// EvtetroMap, served by no registry). The layer itself is drawn by the renderer, which is not here,
// so the plugin keeps whether the layer is shown, its style options, the last location from its
// location engine and the camera mode, and keeps the camera on that location while a tracking mode is set.
package com.mapbox.mapboxsdk.plugins.locationlayer;

import android.location.Location;
import android.os.Looper;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.location.CameraTrackingListener;
import com.evtetro.sdk.maps.location.LocationComponent;
import com.evtetro.sdk.maps.location.LocationComponentOptions;
import com.evtetro.sdk.maps.location.engine.LocationEngine;
import com.evtetro.sdk.maps.location.engine.LocationEngineCallback;
import com.evtetro.sdk.maps.location.engine.LocationEngineRequest;
import com.evtetro.sdk.maps.location.engine.LocationEngineResult;
import java.util.ArrayList;
import java.util.List;

public class LocationLayerPlugin {
    private final EvtetroMap map;
    private boolean enabled = true;
    private int cameraMode = LocationComponent.CAMERA_NONE;
    private Location lastLocation;
    private LocationEngine engine;
    private LocationComponentOptions options;
    private final List<CameraTrackingListener> trackingListeners = new ArrayList<>();
    private final LocationEngineCallback<LocationEngineResult> engineCallback = new LocationEngineCallback<LocationEngineResult>() {
        @Override
        public void onSuccess(LocationEngineResult result) {
            if (result != null && result.getLastLocation() != null) forceLocationUpdate(result.getLastLocation());
        }

        @Override
        public void onFailure(Exception exception) {
        }
    };

    public LocationLayerPlugin(MapView mapView, EvtetroMap map, int styleRes, Style style) {
        this.map = map;
        this.options = LocationComponentOptions.createFromAttributes(mapView.getContext(), styleRes);
    }

    public void setLocationLayerEnabled(boolean enabled) {
        this.enabled = enabled;
        if (engine != null) {
            if (enabled) engine.requestLocationUpdates(new LocationEngineRequest(1000, LocationEngineRequest.PRIORITY_HIGH_ACCURACY, 0),
                    engineCallback, Looper.getMainLooper());
            else engine.removeLocationUpdates(engineCallback);
        }
    }

    public boolean isLocationLayerEnabled() { return enabled; }

    public void setLocationEngine(LocationEngine engine) {
        if (this.engine != null) this.engine.removeLocationUpdates(engineCallback);
        this.engine = engine;
        if (engine != null && enabled) setLocationLayerEnabled(true);
    }

    public void forceLocationUpdate(Location location) {
        if (location == null) return;
        lastLocation = location;
        follow();
    }

    public void clearLastKnownLocation() { lastLocation = null; }

    public void setCameraMode(int mode) {
        cameraMode = mode;
        for (CameraTrackingListener l : new ArrayList<>(trackingListeners)) l.onCameraTrackingChanged(mode);
        follow();
    }

    private void follow() {
        if (cameraMode != LocationComponent.CAMERA_NONE && cameraMode != 16 && cameraMode != 22 && lastLocation != null) {
            map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(lastLocation)));
        }
    }

    public void addOnCameraTrackingChangedListener(CameraTrackingListener l) {
        if (!trackingListeners.contains(l)) trackingListeners.add(l);
    }

    public void removeOnCameraTrackingChangedListener(CameraTrackingListener l) {
        trackingListeners.remove(l);
    }

    public LocationComponentOptions getLocationLayerOptions() { return options; }

    public void applyStyle(LocationComponentOptions options) { this.options = options; }
}
