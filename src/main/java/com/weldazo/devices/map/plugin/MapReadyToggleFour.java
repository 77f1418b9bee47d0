package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Map-ready callback passing its fixed enabled flag and the map to
 * DriveReplayPlugin.toggleImmobilizationMarker.
 */
public final class MapReadyToggleFour implements n1 {
    public final boolean enabled;

    public MapReadyToggleFour(final boolean enabled) {
        this.enabled = enabled;
    }


    @Override
    public void onMapError(int i, String s) {
        m1.a(this, i, s);
    }

    @Override
    public final void onMapReady(f1 map) {
        DriveReplayPlugin.toggleImmobilizationMarker(enabled, map);
    }
}
