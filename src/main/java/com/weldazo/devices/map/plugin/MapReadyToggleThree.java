/*
 * Map-ready callback with one fixed flag: once the map is ready it passes the flag and the map to
 * DriveReplayPlugin.toggleHbMarker, and map errors go to MapErrorHelper with this callback.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class MapReadyToggleThree implements OnMapReadyCallback {
    public final boolean enabled;

    public MapReadyToggleThree(final boolean enabled) {
        this.enabled = enabled;
    }


    @Override
    public void onMapError(int i, String s) {
        MapErrorHelper.onMapError(this, i, s);
    }

    @Override
    public final void onMapReady(EvtetroMap map) {
        DriveReplayPlugin.toggleHbMarker(enabled, map);
    }
}
