/*
 * Map-ready callback with one fixed flag: once the map is ready it passes the flag and the map to
 * DriveReplayPlugin.toggleIgnitionMarker, and map errors go to MapErrorHelper with this callback.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class MapReadyToggleSix implements OnMapReadyCallback {
    public final boolean enabled;
    public MapReadyToggleSix(final boolean enabled) {
        this.enabled = enabled;
    }


    @Override
    public void onMapError(int i, String s) {
        MapErrorHelper.onMapError(this, i, s);
    }

    @Override
    public final void onMapReady(EvtetroMap map) {
        DriveReplayPlugin.toggleIgnitionMarker(enabled, map);
    }
}
