/*
 * Stores only a renderer and, once the map is ready, calls MapSurfaceRenderer.forwardZoomOut with
 * it and the map handle. Errors go to MapErrorHelper.
 */
package com.evtetro.sdk.maps;

public final class MapStateCallback implements OnMapReadyCallback {
    public final MapSurfaceRenderer mapOperations;

    public MapStateCallback(MapSurfaceRenderer mapOperations) {
        this.mapOperations = mapOperations;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        MapSurfaceRenderer.forwardZoomOut(this.mapOperations, mapHandle);
    }

    @Override
    public void onMapError(int code, String message) {
        MapErrorHelper.onMapError(this, code, message);
    }
}
