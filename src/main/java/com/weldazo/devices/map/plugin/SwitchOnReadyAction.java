package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.n1;

/**
 * Defers toggleSdCardMountMarker until onMapReady, using the flag captured when this action was
 * built.
 */
public final class SwitchOnReadyAction implements n1
{
    public final boolean enabled;
        public SwitchOnReadyAction(boolean enabled)
        {
            this.enabled = enabled;
        }

        public final void onMapReady(f1 map)
        {
            DriveReplayPlugin.toggleSdCardMountMarker( enabled,map);
        }
}
