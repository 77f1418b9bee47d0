/*
 * Map-ready callback that waits for the EvtetroMap handle and then calls CarSurfaceRenderer's
 * updateTrackingOnMap with the stored renderer, the centerAfterMove flag and the handle.
 * onMapError forwards the code and message to MapErrorHelper along with this callback.
 */
package com.weldazo.auto.car.map;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class SurfaceFlaggedMapReadyCallback implements OnMapReadyCallback {
    public final CarSurfaceRenderer renderer;
    /**
     * Fixed at construction and passed through unchanged.
     */
    public final boolean centerAfterMove;

    @Override
    public void onMapError(int code, String msg) {
        MapErrorHelper.onMapError(this, code, msg);
    }

    public SurfaceFlaggedMapReadyCallback(CarSurfaceRenderer renderer, boolean centerAfterMove) {
        this.renderer = renderer;
        this.centerAfterMove = centerAfterMove;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        CarSurfaceRenderer.Companion.updateTrackingOnMap(this.renderer, this.centerAfterMove, mapHandle);
    }
}
