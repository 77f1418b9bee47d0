/*
 * Stores a DevicesPlugin and a visibility flag, then applies them once the map is ready. It does
 * so by calling DevicesPlugin.setLayersVisible with the plugin, the flag and the map.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class OwnerFlagMapReadyCallback implements OnMapReadyCallback {
    public final DevicesPlugin plugin;
    /**
     * Fixed at construction, so the visibility applied is the one requested when this callback was
     * created.
     */
    public final boolean visible;

    public OwnerFlagMapReadyCallback(DevicesPlugin devicesPlugin, boolean visible) {
        this.plugin = devicesPlugin;
        this.visible = visible;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        DevicesPlugin.setLayersVisible(this.plugin, this.visible, mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.OnMapReadyCallback
    public void onMapError(int i, String str) {
        // Failures are forwarded unchanged to MapErrorHelper.
        MapErrorHelper.onMapError(this, i, str);
    }
}
