/*
 * Map-ready callback that defers CarSurfaceRenderer's applyStyleOnMap until the EvtetroMap handle
 * exists, then calls it with the stored renderer. Errors go to MapErrorHelper.
 */
package com.weldazo.auto.car.map;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class SurfaceSetupMapReadyCallback implements OnMapReadyCallback {
    public final CarSurfaceRenderer renderer;

    @Override
    public void onMapError(int code, String msg) {
        MapErrorHelper.onMapError(this, code, msg);
    }

    public SurfaceSetupMapReadyCallback(CarSurfaceRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        CarSurfaceRenderer.Companion.applyStyleOnMap(this.renderer, mapHandle);
    }
}
