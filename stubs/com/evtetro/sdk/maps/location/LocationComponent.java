// Stand-in for the map SDK's location component (no renderer, so no puck is drawn): keeps the
// user's last location from its location engine (its last known fix when enabled, then its updates),
// the camera/render modes and the listeners, and
// keeps the camera on the user while a tracking mode is set.
package com.evtetro.sdk.maps.location;

import android.location.Location;
import android.os.Looper;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.location.engine.LocationEngine;
import com.evtetro.sdk.maps.location.engine.LocationEngineCallback;
import com.evtetro.sdk.maps.location.engine.LocationEngineRequest;
import com.evtetro.sdk.maps.location.engine.LocationEngineResult;
import java.util.ArrayList;
import java.util.List;

public class LocationComponent {
    /** Camera modes: 8 none; 24, 32, 34, 36 follow the user. */
    public static final int CAMERA_NONE = 8;
    public static final int RENDER_NORMAL = 18;

    private final EvtetroMap map;
    private boolean activated;
    private boolean enabled;
    private int cameraMode = CAMERA_NONE;
    private int renderMode = RENDER_NORMAL;
    private int paddingBottom;
    private Location lastLocation;
    private LocationEngine engine;
    private HeadingEngine compassEngine;
    private LocationComponentOptions options;
    private LocationUpdateListener updateListener;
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

    public LocationComponent(EvtetroMap map) {
        this.map = map;
    }

    /** The car surface's component, over its transform and map-change listeners. */
    public LocationComponent(EvtetroMap map, com.evtetro.sdk.maps.Transform transform, java.util.List<EvtetroMap.k> onMapChanged) {
        this(map);
    }

    private boolean started;
    private boolean animateCamera = true;

    /** onStart / onStop of the host surface. */
    public void onStart() { started = true; }

    public void onStop() { started = false; }

    /** Whether camera moves to a new fix are animated. */
    public void setAnimateCamera(boolean animate) { animateCamera = animate; }

    /** Activates with the given options; starts the engine's updates. */
    public void activateLocationComponent(LocationComponentActivationOptions activation) {
        activated = true;
        if (activation.options != null) options = activation.options;
        setLocationEngine(activation.useDefaultEngine && activation.engine == null
                ? com.evtetro.sdk.maps.location.engine.LocationEngineProvider.getBestLocationEngine(activation.context) : activation.engine);
    }

    public boolean isLocationComponentActivated() { return activated; }

    public boolean isLocationComponentEnabled() { return enabled; }

    public void setLocationComponentEnabled(boolean enabled) {
        this.enabled = enabled;
        if (engine != null) {
            if (enabled) {
                engine.getLastLocation(engineCallback); // the engine's last known fix first, as the SDK's component takes on enable
                engine.requestLocationUpdates(new LocationEngineRequest(1000, LocationEngineRequest.PRIORITY_HIGH_ACCURACY, 0),
                        engineCallback, Looper.getMainLooper());
            } else engine.removeLocationUpdates(engineCallback);
        }
    }

    public void setLocationEngine(LocationEngine engine) {
        if (this.engine != null) this.engine.removeLocationUpdates(engineCallback);
        this.engine = engine;
        if (engine != null && enabled) setLocationComponentEnabled(true);
    }

    public LocationEngine getLocationEngine() { return engine; }

    public void setCompassEngine(HeadingEngine compass) { compassEngine = compass; }

    public HeadingEngine getCompassEngine() { return compassEngine; }

    public void setCameraMode(int mode) {
        cameraMode = mode;
        for (CameraTrackingListener l : new ArrayList<>(trackingListeners)) l.onCameraTrackingChanged(mode);
        follow();
    }

    public int getCameraMode() { return cameraMode; }

    public void setRenderMode(int mode) { renderMode = mode; }

    /** Bottom padding (pixels) of the tracked position. */
    public void setTrackingPaddingBottom(int bottom) { paddingBottom = bottom; }

    public int getRenderMode() { return renderMode; }

    public Location getLastKnownLocation() { return lastLocation; }

    /** Takes a new location: keeps it, tells the update listener, follows it with the camera when tracking. */
    public void forceLocationUpdate(Location location) {
        if (location == null) return;
        lastLocation = location;
        if (updateListener != null) updateListener.onLocationUpdate(location);
        follow();
    }

    private void follow() {
        if (cameraMode != CAMERA_NONE && cameraMode != 16 && cameraMode != 22 && lastLocation != null) {
            map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(lastLocation)));
        }
    }

    public void setLocationUpdateListener(LocationUpdateListener listener) { updateListener = listener; }

    public void applyStyle(LocationComponentOptions options) { this.options = options; }

    public LocationComponentOptions getLocationComponentOptions() { return options; }

    public void addOnCameraTrackingChangedListener(CameraTrackingListener l) { if (!trackingListeners.contains(l)) trackingListeners.add(l); }

    public void removeOnCameraTrackingChangedListener(CameraTrackingListener l) { trackingListeners.remove(l); }

    /** Ends tracking as a gesture would, telling the tracking listeners. */
    public void dismissTracking() {
        cameraMode = CAMERA_NONE;
        for (CameraTrackingListener l : new ArrayList<>(trackingListeners)) l.onCameraTrackingDismissed();
    }

    /** Receives each new location. */
    public interface LocationUpdateListener {
        void onLocationUpdate(Location location);
    }
}
