package com.weldazo.auto.car.map;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Holds the renderer so onMapReady can pass it, together with the map handle, to
 * resetTrackingOnMap.
 */
public final class SurfaceMapReadyCallback implements n1 {
    public final CarSurfaceRenderer renderer;

    @Override
    public void onMapError(int code, String msg) {
        m1.a(this, code, msg);
    }

    public SurfaceMapReadyCallback(CarSurfaceRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        CarSurfaceRenderer.resetTrackingOnMap(this.renderer, mapHandle);
    }
}
