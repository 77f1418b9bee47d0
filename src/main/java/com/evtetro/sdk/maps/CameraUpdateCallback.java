/*
 * Holds a camera position and a MapSurfaceRenderer until the map is ready, then calls
 * MapSurfaceRenderer.forwardMoveCamera with both and the map handle. Unlike the int-carrying
 * variant, no extra argument is passed, and errors go to MapErrorHelper.
 */
package com.evtetro.sdk.maps;

import com.evtetro.sdk.maps.camera.CameraPosition;

public final class CameraUpdateCallback implements OnMapReadyCallback {
    public final MapSurfaceRenderer mapOperations;
    public final CameraPosition camera;

    public CameraUpdateCallback(CameraPosition cameraPosition2, MapSurfaceRenderer mapSurfaceRenderer) {
        this.camera           = cameraPosition2;
        this.mapOperations    = mapSurfaceRenderer;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        MapSurfaceRenderer.forwardMoveCamera(this.camera, this.mapOperations, mapHandle);
    }

    @Override
    public void onMapError(int code, String message) {
        MapErrorHelper.onMapError(this, code, message);
    }
}
