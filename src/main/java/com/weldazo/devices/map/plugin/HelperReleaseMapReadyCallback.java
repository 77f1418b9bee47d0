/*
 * Stateless deferred action: once the map is ready, only the map handle is passed to
 * DriveReplayPlugin.createAlarmSource.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class HelperReleaseMapReadyCallback implements OnMapReadyCallback {
    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        DriveReplayPlugin.createAlarmSource(mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.OnMapReadyCallback
    public void onMapError(int i, String str) {
        // Error code and message are forwarded unchanged to MapErrorHelper along with this
        // callback.
        MapErrorHelper.onMapError(this, i, str);
    }
}
