/*
 * Holds one LineLayer until the map is ready, then passes it with the map to
 * PolylinePlugin2.addLayer. A map error is routed through MapErrorHelper with this callback as the
 * source.
 */
package com.evtetro.sdk.maps;

import com.evtetro.sdk.maps.style.layers.LineLayer;

public final class LineLayerCallback implements OnMapReadyCallback {
    public final LineLayer layer;

    public LineLayerCallback(LineLayer lineLayer) {
        this.layer = lineLayer;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        PolylinePlugin2.addLayer(this.layer, mapHandle);
    }

    @Override
    public void onMapError(int code, String message) {
        MapErrorHelper.onMapError(this, code, message);
    }
}
