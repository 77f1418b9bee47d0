package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.n1;

/**
 * Defers toggleLowPowerMarker until onMapReady, using the flag captured at construction.
 */
public final class ApplyOnReadyAction implements n1
{
    public final boolean enabled;
    public ApplyOnReadyAction(boolean enabled)
    {
        this.enabled = enabled;
    }

    public final void onMapReady(f1 map)
    {
        DriveReplayPlugin.toggleLowPowerMarker( enabled,map);
    }
}
