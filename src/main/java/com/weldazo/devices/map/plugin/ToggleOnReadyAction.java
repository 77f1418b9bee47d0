package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.n1;

/**
 * Defers toggleGeoFenceMarker until onMapReady, using the flag captured at construction.
 */
public final class ToggleOnReadyAction implements n1
{
    public final boolean enabled;
    public ToggleOnReadyAction(boolean enabled)
    {
        this.enabled = enabled;
    }

    public final void onMapReady(f1 map)
    {
        DriveReplayPlugin.toggleGeoFenceMarker( enabled,map);
    }
}
