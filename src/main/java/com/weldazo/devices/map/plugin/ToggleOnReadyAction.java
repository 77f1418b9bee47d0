/*
 * Holds an enabled flag and, once the map is ready, passes it with the map to
 * DriveReplayPlugin.toggleGeoFenceMarker.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class ToggleOnReadyAction implements OnMapReadyCallback
{
    public final boolean enabled;
    public ToggleOnReadyAction(boolean enabled)
    {
        this.enabled = enabled;
    }

    public final void onMapReady(EvtetroMap map)
    {
        DriveReplayPlugin.toggleGeoFenceMarker( enabled,map);
    }
}
