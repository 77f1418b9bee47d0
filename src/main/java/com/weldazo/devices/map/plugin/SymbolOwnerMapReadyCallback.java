package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;

/**
 * Once the map is ready, passes the layer, then the plugin, then the map to
 * DevicesPlugin.addInfoWindowLayer. This order is the reverse of HelperLayerMapReadyCallback.
 */
public final class SymbolOwnerMapReadyCallback implements n1 {
    public final SymbolLayer layer;
    public final DevicesPlugin plugin;

    public SymbolOwnerMapReadyCallback(SymbolLayer symbolLayer, DevicesPlugin devicesPlugin) {
        this.layer = symbolLayer;
        this.plugin = devicesPlugin;
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        DevicesPlugin.addInfoWindowLayer(this.layer, this.plugin, mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.n1
    public void onMapError(int i, String str) {
        m1.a(this, i, str);
    }
}
