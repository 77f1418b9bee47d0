/*
 * Holds a DevicesPlugin and, when the map is ready, passes it and the map handle to
 * DevicesPlugin.onMapLoadedStatic.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class OwnerMapReadyCallback implements OnMapReadyCallback {
    /**
     * The only state here; the static target receives it explicitly.
     */
    public final DevicesPlugin plugin;

    public OwnerMapReadyCallback(DevicesPlugin devicesPlugin) {
        this.plugin = devicesPlugin;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        DevicesPlugin.onMapLoadedStatic(this.plugin, mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.OnMapReadyCallback
    public void onMapError(int i, String str) {
        // Map errors are forwarded to MapErrorHelper with this callback.
        MapErrorHelper.onMapError(this, i, str);
    }
}
