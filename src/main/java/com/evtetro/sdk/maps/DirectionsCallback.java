/*
 * Stores a flag, a directions response, an int and a MapSurfaceRenderer until the map is ready,
 * then calls MapSurfaceRenderer.forwardDrawDirections. Map errors are handed to MapErrorHelper.
 */
package com.evtetro.sdk.maps;

import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;

public final class DirectionsCallback implements OnMapReadyCallback {

    public final DirectionsResponse response;
    public final MapSurfaceRenderer mapOperations;
    public final boolean flag;
    public final int index;

    public DirectionsCallback(boolean bl, DirectionsResponse directionsResponse, int n, MapSurfaceRenderer mapSurfaceRenderer) {
        this.flag      = bl;
        this.response  = directionsResponse;
        this.index    = n;
        this.mapOperations  = mapSurfaceRenderer;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        // Forwards the fields in constructor order with the ready map appended, so the renderer
        // gets exactly the values captured at construction.
        MapSurfaceRenderer.forwardDrawDirections(this.flag, this.response, index, this.mapOperations, mapHandle);
    }

    @Override
    public void onMapError(int code, String message) {
        MapErrorHelper.onMapError(this, code, message);
    }
}
