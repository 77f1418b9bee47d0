/*
 * Keeps a renderer and an int until the map is ready, then calls
 * MapSurfaceRenderer.forwardSetCameraMode with both and the map handle. Errors are handed to
 * MapErrorHelper along with this callback.
 */
package com.evtetro.sdk.maps;

public final class MapIntCallback implements OnMapReadyCallback {
    public final MapSurfaceRenderer mapOperations;
    public final int value;

    public MapIntCallback(MapSurfaceRenderer mapSurfaceRenderer, int n) {
        this.mapOperations = mapSurfaceRenderer;
        this.value         = n;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        MapSurfaceRenderer.forwardSetCameraMode(this.mapOperations, this.value, mapHandle);
    }

    @Override
    public void onMapError(int code, String message) {
        MapErrorHelper.onMapError(this, code, message);
    }
}
