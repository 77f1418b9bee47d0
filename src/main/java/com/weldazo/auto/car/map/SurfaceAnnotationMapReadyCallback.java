package com.weldazo.auto.car.map;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

/**
 * The State given at construction is stored in rendererListener and passed, with the renderer
 * and map handle, to applyStateOnMap.
 */
public final class SurfaceAnnotationMapReadyCallback implements OnMapReadyCallback {
    public final CarSurfaceRenderer renderer;
    public final CarSurfaceRenderer.State rendererListener;

    @Override
    public void onMapError(int code, String msg) {
        MapErrorHelper.onMapError(this, code, msg);
    }

    public SurfaceAnnotationMapReadyCallback(CarSurfaceRenderer renderer, CarSurfaceRenderer.State mapState) {
        this.renderer = renderer;
        this.rendererListener = mapState;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        CarSurfaceRenderer.Companion.applyStateOnMap(this.renderer, this.rendererListener, mapHandle);
    }
}
