package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Holds no state and only forwards the map to LocationPlugin.bindHideLayer.
 */
public final class PluginTeardownMapReadyCallback implements n1 {
    @Override
    public final void onMapReady(f1 mapHandle) {
        LocationPlugin.bindHideLayer(mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.n1
    public void onMapError(int i, String str) {
        m1.a(this, i, str);
    }
}
