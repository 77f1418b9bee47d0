package com.weldazo.maps.ui.navigation;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;
import com.evtetro.sdk.navigation.model.a_2;

/**
 * Keeps the navigation model from construction and passes it with the ready map to
 * handleRouteMapReady.
 */
public final class RouteMapReadyListener implements n1 {
    public final a_2 navigationModel;

    public RouteMapReadyListener(a_2 navigationModel) {
        this.navigationModel = navigationModel;
    }

    @Override
    public void onMapError(int i, String str) {
        m1.a(this, i, str);
    }

    @Override
    public final void onMapReady(f1 map) {
        NavigationMapController.handleRouteMapReady(this.navigationModel, map);
    }
}
