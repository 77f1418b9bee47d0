package com.weldazo.maps.ui.navigation;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Passes the ready map to the controller's static handler. Errors go to m1.a together with this
 * listener.
 */
public final class OnMapReadyForwarder implements n1 {
    public final NavigationMapController controller;

    public OnMapReadyForwarder(NavigationMapController navigationMapController) {
        this.controller = navigationMapController;
    }

    @Override
    public void onMapError(int i, String str) {
        m1.a(this, i, str);
    }

    @Override
    public final void onMapReady(f1 map) {
        NavigationMapController.handleMapReady(this.controller, map);
    }
}
