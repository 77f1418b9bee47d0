// Stand-in for the navigation SDK's navigation camera (the engine's camera that follows the route):
// it keeps the zoom levels and mode, and while tracking centres the map on each progress update.
package com.evtetro.sdk.navigation.camera;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.navigation.model.RouteProgress;

public class e {
    private final EvtetroMap map;
    double maxZoom;
    double minZoom;
    double trackingZoom;
    int mode;

    public e(EvtetroMap map) {
        this.map = map;
    }

    public void v(double zoom) { maxZoom = zoom; }

    public void u(double zoom) { minZoom = zoom; }

    public void w(double zoom) { trackingZoom = zoom; }

    /** Camera mode: 0 tracking, 2 overview. */
    public void C(int mode) { this.mode = mode; }

    public void r(RouteProgress progress) {
        android.location.Location l = progress.g();
        if (mode != 0 || l == null) return;
        map.c0(CameraUpdateFactory.b(new CameraPosition.Builder(map.B())
                .d(new LatLng(l.getLatitude(), l.getLongitude())).a(l.getBearing()).f(trackingZoom).b()));
    }
}
