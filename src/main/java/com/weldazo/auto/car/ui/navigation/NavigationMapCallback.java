package com.weldazo.auto.car.ui.navigation;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Hands the loaded map to the owning NavigationScreen; error reports are passed on to m1
 * unchanged.
 */
public final class NavigationMapCallback implements n1 {
    public final NavigationScreen screen;

    public NavigationMapCallback(NavigationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onMapError(int errorCode, String message) {
        m1.a(this, errorCode, message);
    }

    @Override
    public final void onMapReady(f1 map) {
        NavigationScreen.onMapLoaded(this.screen, map);
    }
}
