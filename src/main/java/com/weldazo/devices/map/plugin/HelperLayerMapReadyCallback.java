package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;

/**
 * Once the map is ready, passes the plugin, then the layer, then the map to
 * DriveReplayPlugin.placeSymbolLayer. This argument order differs from
 * SymbolOwnerMapReadyCallback.
 */
public final class HelperLayerMapReadyCallback implements n1 {
    public final DriveReplayPlugin plugin;
    public final SymbolLayer layer;

    public HelperLayerMapReadyCallback(DriveReplayPlugin driveReplayPlugin, SymbolLayer symbolLayer) {
        this.plugin = driveReplayPlugin;
        this.layer = symbolLayer;
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        DriveReplayPlugin.placeSymbolLayer(this.plugin, this.layer, mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.n1
    public void onMapError(int i, String str) {
        m1.a(this, i, str);
    }
}
