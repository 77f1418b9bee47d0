/*
 * Defers adding a SymbolLayer until the map is ready. At that point the layer, the DevicesPlugin
 * and the map handle are passed, in that order, to DevicesPlugin.addInfoWindowLayer.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;

public final class SymbolOwnerMapReadyCallback implements OnMapReadyCallback {
    /**
     * Built before the map exists and kept here, so the deferred call receives this same layer
     * object.
     */
    public final SymbolLayer layer;
    public final DevicesPlugin plugin;

    public SymbolOwnerMapReadyCallback(SymbolLayer symbolLayer, DevicesPlugin devicesPlugin) {
        this.layer = symbolLayer;
        this.plugin = devicesPlugin;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        DevicesPlugin.addInfoWindowLayer(this.layer, this.plugin, mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.OnMapReadyCallback
    public void onMapError(int i, String str) {
        // Errors are forwarded to MapErrorHelper together with this callback.
        MapErrorHelper.onMapError(this, i, str);
    }
}
