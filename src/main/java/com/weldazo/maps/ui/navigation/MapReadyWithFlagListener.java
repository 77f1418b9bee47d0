/*
 * Binds a NavigationMapController and a boolean to an OnMapReadyCallback; when the map is ready,
 * both are passed with the map to the controller's static handleMapReadyWithFlag.
 */
package com.weldazo.maps.ui.navigation;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class MapReadyWithFlagListener implements OnMapReadyCallback {
    public final NavigationMapController controller;
    public final boolean flag;

    public MapReadyWithFlagListener(NavigationMapController navigationMapController, boolean flag) {
        this.controller = navigationMapController;
        this.flag = flag;
    }

    @Override
    public void onMapError(int i, String str) {
        // Errors never reach the controller; they go to MapErrorHelper with this listener.
        MapErrorHelper.onMapError(this, i, str);
    }

    @Override
    public final void onMapReady(EvtetroMap map) {
        NavigationMapController.handleMapReadyWithFlag(this.controller, this.flag, map);
    }
}
