// Stand-in for the navigation SDK's navigation camera (the engine's camera that follows the route):
// it keeps the zoom levels, padding, route and mode, and while tracking centres the map on each progress update.
package com.evtetro.sdk.navigation.camera;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.navigation.model.RouteProgress;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

public class NavigationCamera {
    private final EvtetroMap map;
    double maxZoom;
    double minZoom;
    double trackingZoom;
    int mode;
    int[] padding;
    DirectionsRoute route;
    private final java.util.List<ModeListener> modeListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public interface ModeListener {
        void onModeChanged(int mode);
    }

    public NavigationCamera(EvtetroMap map) {
        this.map = map;
    }

    public void setMaxZoom(double zoom) { maxZoom = zoom; }

    public void setMinZoom(double zoom) { minZoom = zoom; }

    public void setTrackingZoom(double zoom) { trackingZoom = zoom; }

    /** Camera mode: 0 tracking, 2 overview (fits the route with the padding); the mode listeners hear each change. */
    public void setCameraMode(int mode) {
        this.mode = mode;
        if (mode == 2 && route != null && route.coordinates().size() > 1) {
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            for (com.evtetro.sdk.geojson.Point point : route.coordinates()) {
                bounds.include(new LatLng(point.latitude(), point.longitude()));
            }
            int[] pad = padding != null ? padding : new int[4];
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), pad[0], pad[1], pad[2], pad[3]));
        }
        for (ModeListener listener : modeListeners) listener.onModeChanged(mode);
    }

    /** Whether the camera follows the location (every mode but the overview). */
    public boolean isTracking() { return mode != 2; }

    public void addModeListener(ModeListener listener) { modeListeners.add(listener); }

    /** Padding (left, top, right, bottom) of the route overview. */
    public void setPadding(int[] padding) { this.padding = padding; }

    /** The route the overview shows. */
    public void setRoute(DirectionsRoute route) { this.route = route; }

    public void onRouteProgress(RouteProgress progress) {
        onLocationUpdate(progress.getLocation());
    }

    /** Centres the map on the location while tracking. */
    public void onLocationUpdate(android.location.Location l) {
        if (mode != 0 || l == null) return;
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder(map.getCameraPosition())
                .target(new LatLng(l.getLatitude(), l.getLongitude())).bearing(l.getBearing()).zoom(trackingZoom).build()));
    }
}
