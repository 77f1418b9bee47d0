package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.n1;

/**
 * Defers toggleOverSpeedMarker until onMapReady, using the flag captured at construction.
 */
public final class ShowOnReadyAction implements n1
{
    public final boolean enabled;
    public ShowOnReadyAction(boolean enabled)
    {
        this.enabled = enabled;
    }

    public final void onMapReady(f1 map)
    {
        DriveReplayPlugin.toggleOverSpeedMarker( enabled, map);
    }
}
