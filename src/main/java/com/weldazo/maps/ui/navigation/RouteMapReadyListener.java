/*
 * Keeps an a_2 value and, once the map is ready, passes it with the map to the static
 * NavigationMapController.handleRouteMapReady. No controller instance is kept.
 */
package com.weldazo.maps.ui.navigation;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.navigation.model.RouteProgress;

public final class RouteMapReadyListener implements OnMapReadyCallback {
    public final a_2 navigationModel;

    public RouteMapReadyListener(a_2 navigationModel) {
        this.navigationModel = navigationModel;
    }

    @Override
    public void onMapError(int i, String str) {
        // Map errors go to MapErrorHelper with this listener, not to the route handler.
        MapErrorHelper.onMapError(this, i, str);
    }

    @Override
    public final void onMapReady(EvtetroMap map) {
        NavigationMapController.handleRouteMapReady(this.navigationModel, map);
    }
}
