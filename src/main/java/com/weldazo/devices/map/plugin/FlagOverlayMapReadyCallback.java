package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Once the map is ready, passes it with the captured flag to
 * DriveReplayPlugin.toggleStoppageMarker. The flag is fixed when the callback is built.
 */
public final class FlagOverlayMapReadyCallback implements n1 {
    public final boolean enabled;

    public FlagOverlayMapReadyCallback(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        DriveReplayPlugin.toggleStoppageMarker(this.enabled, mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.n1
    public void onMapError(int i, String str) {
        m1.a(this, i, str);
    }
}
