// Stand-in for the map SDK's default map-error handling (the renderer is not available here).
package com.evtetro.sdk.maps;

/** The default of OnMapReadyCallback.onMapError: map errors are ignored. */
public final class MapErrorHelper {
    private MapErrorHelper() {
    }

    public static void onMapError(OnMapReadyCallback callback, int code, String message) {
    }
}
