package com.weldazo.maps.ui.navigation;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

/**
 * Passes the ready map to the controller's static handler. Errors go to MapErrorHelper.a together with this
 * listener.
 */
public final class OnMapReadyForwarder implements OnMapReadyCallback {
    public final NavigationMapController controller;

    public OnMapReadyForwarder(NavigationMapController navigationMapController) {
        this.controller = navigationMapController;
    }

    @Override
    public void onMapError(int i, String str) {
        MapErrorHelper.onMapError(this, i, str);
    }

    @Override
    public final void onMapReady(EvtetroMap map) {
        NavigationMapController.handleMapReady(this.controller, map);
    }
}
