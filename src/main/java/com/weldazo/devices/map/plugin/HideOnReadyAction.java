/*
 * Holds an enabled flag and, once the map is ready, passes it with the map to
 * DriveReplayPlugin.toggleTowingMarker.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class HideOnReadyAction implements OnMapReadyCallback
{
    public final boolean enabled;
    public HideOnReadyAction(boolean enabled)
    {
        this.enabled = enabled;
    }

    public final void onMapReady(EvtetroMap map)
    {
        DriveReplayPlugin.toggleTowingMarker( enabled,map);
    }
}
