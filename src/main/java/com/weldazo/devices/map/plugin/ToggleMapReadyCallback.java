/*
 * Holds a boolean until the map is ready. It then passes that boolean and the map handle to
 * DriveReplayPlugin.toggleCrashMarker.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class ToggleMapReadyCallback implements OnMapReadyCallback {
    /**
     * Final, so the value applied when the map arrives matches the constructor argument.
     */
    public final boolean enabled;

    public ToggleMapReadyCallback(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        DriveReplayPlugin.toggleCrashMarker(this.enabled, mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.OnMapReadyCallback
    public void onMapError(int i, String str) {
        // Map errors are delegated to MapErrorHelper with this callback.
        MapErrorHelper.onMapError(this, i, str);
    }
}
