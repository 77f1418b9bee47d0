/*
 * Carries a camera position, a MapSurfaceRenderer and an int until a map handle is available.
 * onMapReady then passes all three, plus the handle, to the static
 * MapSurfaceRenderer.forwardEaseCamera. onMapError hands this callback, the code and the message
 * to MapErrorHelper.
 */
package com.evtetro.sdk.maps;

import com.evtetro.sdk.maps.camera.CameraPosition;

public final class CameraIntCallback implements OnMapReadyCallback {
    public final MapSurfaceRenderer mapOperations;
    public final CameraPosition camera;
    public final int index;

    public CameraIntCallback(CameraPosition cameraPosition2, MapSurfaceRenderer mapSurfaceRenderer, int n) {
        this.camera           = cameraPosition2;
        this.mapOperations    = mapSurfaceRenderer;
        this.index            = n;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        MapSurfaceRenderer.forwardEaseCamera(
                this.camera, this.mapOperations, this.index, mapHandle);
    }

    @Override
    public void onMapError(int code, String message) {
        MapErrorHelper.onMapError(this, code, message);
    }
}
