/*
 * Holds a LocationPlugin until the map is ready, then calls LocationPlugin.bindSetMoveListener
 * with the plugin and the map.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class PluginPanelMapReadyCallback implements OnMapReadyCallback {
    /**
     * Fixed at construction; the static target takes it as its first argument.
     */
    public final LocationPlugin plugin;

    public PluginPanelMapReadyCallback(LocationPlugin locationPlugin) {
        this.plugin = locationPlugin;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        LocationPlugin.bindSetMoveListener(this.plugin, mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.OnMapReadyCallback
    public void onMapError(int i, String str) {
        // Map errors are forwarded to MapErrorHelper with this callback.
        MapErrorHelper.onMapError(this, i, str);
    }
}
