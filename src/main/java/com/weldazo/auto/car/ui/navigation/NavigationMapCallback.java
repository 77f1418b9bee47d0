package com.weldazo.auto.car.ui.navigation;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

/**
 * Hands the loaded map to the owning NavigationScreen; error reports are passed on to MapErrorHelper
 * unchanged.
 */
public final class NavigationMapCallback implements OnMapReadyCallback {
    public final NavigationScreen screen;

    public NavigationMapCallback(NavigationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onMapError(int errorCode, String message) {
        MapErrorHelper.onMapError(this, errorCode, message);
    }

    @Override
    public final void onMapReady(EvtetroMap map) {
        NavigationScreen.onMapLoaded(this.screen, map);
    }
}
