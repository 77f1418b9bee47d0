// Stand-in for the map SDK's map-ready callback (the renderer is not available here).
package com.evtetro.sdk.maps;

/** Called when the map object is ready; errors go to onMapError, which does nothing unless overridden. */
public interface OnMapReadyCallback {
    void onMapReady(EvtetroMap map);

    default void onMapError(int code, String message) {
        MapErrorHelper.onMapError(this, code, message);
    }
}
