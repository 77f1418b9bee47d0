package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Once the map is ready, passes the captured DriveReplayPlugin and the map to
 * DriveReplayPlugin.reapplyFilter.
 */
public final class HelperMapReadyCallback implements n1 {
    public final DriveReplayPlugin plugin;

    public HelperMapReadyCallback(DriveReplayPlugin driveReplayPlugin) {
        this.plugin = driveReplayPlugin;
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        DriveReplayPlugin.reapplyFilter(this.plugin, mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.n1
    public void onMapError(int i, String str) {
        m1.a(this, i, str);
    }
}
