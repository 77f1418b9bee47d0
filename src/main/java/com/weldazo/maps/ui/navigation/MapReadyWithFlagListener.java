package com.weldazo.maps.ui.navigation;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Keeps the controller and a flag fixed at construction and hands both to handleMapReadyWithFlag
 * once the map is ready.
 */
public final class MapReadyWithFlagListener implements n1 {
    public final NavigationMapController controller;
    public final boolean flag;

    public MapReadyWithFlagListener(NavigationMapController navigationMapController, boolean z) {
        this.controller = navigationMapController;
        this.flag = z;
    }

    @Override
    public void onMapError(int i, String str) {
        m1.a(this, i, str);
    }

    @Override
    public final void onMapReady(f1 map) {
        NavigationMapController.handleMapReadyWithFlag(this.controller, this.flag, map);
    }
}
