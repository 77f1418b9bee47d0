/*
 * Map-ready callback that holds one renderer and, once the EvtetroMap handle is ready, passes both
 * to CarSurfaceRenderer's resetTrackingOnMap. Errors go to MapErrorHelper.
 */
package com.weldazo.auto.car.map;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class SurfaceMapReadyCallback implements OnMapReadyCallback {
    public final CarSurfaceRenderer renderer;

    @Override
    public void onMapError(int code, String msg) {
        MapErrorHelper.onMapError(this, code, msg);
    }

    public SurfaceMapReadyCallback(CarSurfaceRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        CarSurfaceRenderer.Companion.resetTrackingOnMap(this.renderer, mapHandle);
    }
}
