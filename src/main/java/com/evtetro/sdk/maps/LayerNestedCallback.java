/*
 * Keeps a PolylinePlugin2 and a list until the map is ready, then hands both, with the map, to
 * PolylinePlugin2.SetFeaturesCoroutine.applyMapBounds. Errors go to MapErrorHelper.
 */
package com.evtetro.sdk.maps;

import java.util.ArrayList;

public final class LayerNestedCallback implements OnMapReadyCallback {
    /**
     * A raw ArrayList, so its element type is fixed only by what applyMapBounds expects.
     */
    public final ArrayList layers;
    public final PolylinePlugin2 layerHelper;

    public LayerNestedCallback(PolylinePlugin2 polylinePlugin2, ArrayList arrayList) {
        this.layerHelper  = polylinePlugin2;
        this.layers       = arrayList;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        PolylinePlugin2.SetFeaturesCoroutine.applyMapBounds(
                this.layerHelper, this.layers, mapHandle);
    }

    @Override
    public void onMapError(int code, String message) {
        MapErrorHelper.onMapError(this, code, message);
    }
}
