package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Once the map is ready, passes the captured DevicesPlugin and the map to
 * DevicesPlugin.onMapLoadedStatic.
 */
public final class OwnerMapReadyCallback implements n1 {
    public final DevicesPlugin plugin;

    public OwnerMapReadyCallback(DevicesPlugin devicesPlugin) {
        this.plugin = devicesPlugin;
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        DevicesPlugin.onMapLoadedStatic(this.plugin, mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.n1
    public void onMapError(int i, String str) {
        m1.a(this, i, str);
    }
}
