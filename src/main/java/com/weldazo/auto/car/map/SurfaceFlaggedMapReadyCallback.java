package com.weldazo.auto.car.map;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * The flag is fixed at construction, so updateTrackingOnMap gets the value from when this callback
 * was created, not a later one.
 */
public final class SurfaceFlaggedMapReadyCallback implements n1 {
    public final CarSurfaceRenderer renderer;
    public final boolean centerAfterMove;

    @Override
    public void onMapError(int code, String msg) {
        m1.a(this, code, msg);
    }

    public SurfaceFlaggedMapReadyCallback(CarSurfaceRenderer renderer, boolean centerAfterMove) {
        this.renderer = renderer;
        this.centerAfterMove = centerAfterMove;
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        CarSurfaceRenderer.updateTrackingOnMap(this.renderer, this.centerAfterMove, mapHandle);
    }
}
