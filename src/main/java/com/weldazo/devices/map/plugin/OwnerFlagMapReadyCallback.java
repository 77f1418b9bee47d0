package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Once the map is ready, passes the plugin, the visibility flag and the map to
 * DevicesPlugin.setLayersVisible. The flag is fixed when the callback is built.
 */
public final class OwnerFlagMapReadyCallback implements n1 {
    public final DevicesPlugin plugin;
    public final boolean visible;

    public OwnerFlagMapReadyCallback(DevicesPlugin devicesPlugin, boolean visible) {
        this.plugin = devicesPlugin;
        this.visible = visible;
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        DevicesPlugin.setLayersVisible(this.plugin, this.visible, mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.n1
    public void onMapError(int i, String str) {
        m1.a(this, i, str);
    }
}
