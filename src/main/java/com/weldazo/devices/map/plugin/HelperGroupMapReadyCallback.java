/*
 * Binds a DriveReplayPlugin instance to a deferred map action. Once the map is ready,
 * DriveReplayPlugin.addMarkerImages is called with that plugin and the map.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class HelperGroupMapReadyCallback implements OnMapReadyCallback {
    /**
     * The static target method receives this instance explicitly, because the callback itself has
     * no other state.
     */
    public final DriveReplayPlugin plugin;

    public HelperGroupMapReadyCallback(DriveReplayPlugin driveReplayPlugin) {
        this.plugin = driveReplayPlugin;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        DriveReplayPlugin.addMarkerImages(this.plugin, mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.OnMapReadyCallback
    public void onMapError(int i, String str) {
        // Errors are forwarded to MapErrorHelper rather than handled here.
        MapErrorHelper.onMapError(this, i, str);
    }
}
