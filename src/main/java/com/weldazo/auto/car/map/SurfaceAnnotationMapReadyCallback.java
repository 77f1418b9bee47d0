package com.weldazo.auto.car.map;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * The MapState given at construction is stored in rendererListener and passed, with the renderer
 * and map handle, to applyStateOnMap.
 */
public final class SurfaceAnnotationMapReadyCallback implements n1 {
    public final CarSurfaceRenderer renderer;
    public final CarSurfaceRenderer.MapState rendererListener;

    @Override
    public void onMapError(int code, String msg) {
        m1.a(this, code, msg);
    }

    public SurfaceAnnotationMapReadyCallback(CarSurfaceRenderer renderer, CarSurfaceRenderer.MapState mapState) {
        this.renderer = renderer;
        this.rendererListener = mapState;
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        CarSurfaceRenderer.applyStateOnMap(this.renderer, this.rendererListener, mapHandle);
    }
}
