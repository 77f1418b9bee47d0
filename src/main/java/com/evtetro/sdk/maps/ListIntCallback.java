/*
 * Defers a call to MapSurfaceRenderer.forwardAnimateCameraBounds until the map is ready, passing
 * the stored list, renderer and int plus the map handle. Errors go to MapErrorHelper.
 */
package com.evtetro.sdk.maps;

import java.util.List;

public final class ListIntCallback implements OnMapReadyCallback {
    public final List items;
    public final MapSurfaceRenderer mapOperations;
    /**
     * Passed through unchanged as the third argument; nothing here checks it against the list's
     * size.
     */
    public final int count;

    public ListIntCallback(List list, MapSurfaceRenderer mapSurfaceRenderer, int n) {
        this.items = list;
        this.mapOperations = mapSurfaceRenderer;
        this.count = n;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        MapSurfaceRenderer.forwardAnimateCameraBounds(
                this.items, this.mapOperations, this.count, mapHandle);
    }

    @Override
    public void onMapError(int code, String message) {
        MapErrorHelper.onMapError(this, code, message);
    }
}
