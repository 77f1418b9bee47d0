package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Once the map is ready, passes it with the captured flag to DriveReplayPlugin.toggleCrashMarker.
 * The flag is fixed when the callback is built.
 */
public final class ToggleMapReadyCallback implements n1 {
    public final boolean enabled;

    public ToggleMapReadyCallback(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        DriveReplayPlugin.toggleCrashMarker(this.enabled, mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.n1
    public void onMapError(int i, String str) {
        m1.a(this, i, str);
    }
}
