package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Once the map is ready, passes the captured LocationPlugin and the map to
 * LocationPlugin.bindAddMoveListener.
 */
public final class PluginGroupMapReadyCallback implements n1 {
    public final LocationPlugin plugin;

    public PluginGroupMapReadyCallback(LocationPlugin locationPlugin) {
        this.plugin = locationPlugin;
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        LocationPlugin.bindAddMoveListener(this.plugin, mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.n1
    public void onMapError(int i, String str) {
        m1.a(this, i, str);
    }
}
