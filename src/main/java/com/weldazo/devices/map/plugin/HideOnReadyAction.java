package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.n1;

/**
 * Defers toggleTowingMarker until onMapReady, using the flag captured at construction.
 */
public final class HideOnReadyAction implements n1
{
    public final boolean enabled;
    public HideOnReadyAction(boolean enabled)
    {
        this.enabled = enabled;
    }

    public final void onMapReady(f1 map)
    {
        DriveReplayPlugin.toggleTowingMarker( enabled,map);
    }
}
