/*
 * Defers placing a SymbolLayer until the map is ready. At that point the stored plugin, the layer
 * and the map handle are passed, in that order, to DriveReplayPlugin.placeSymbolLayer.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;

public final class HelperLayerMapReadyCallback implements OnMapReadyCallback {
    public final DriveReplayPlugin plugin;
    /**
     * Built before the map is available and kept here, so the deferred call receives exactly this
     * layer object.
     */
    public final SymbolLayer layer;

    public HelperLayerMapReadyCallback(DriveReplayPlugin driveReplayPlugin, SymbolLayer symbolLayer) {
        this.plugin = driveReplayPlugin;
        this.layer = symbolLayer;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        DriveReplayPlugin.placeSymbolLayer(this.plugin, this.layer, mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.OnMapReadyCallback
    public void onMapError(int i, String str) {
        // Map errors are delegated to MapErrorHelper together with this callback.
        MapErrorHelper.onMapError(this, i, str);
    }
}
