/*
 * Stores an enabled flag at construction and, once the map is ready, passes it with the map to
 * DriveReplayPlugin.toggleSdCardMountMarker.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class SwitchOnReadyAction implements OnMapReadyCallback
{
    public final boolean enabled;
        public SwitchOnReadyAction(boolean enabled)
        {
            this.enabled = enabled;
        }

        public final void onMapReady(EvtetroMap map)
        {
            DriveReplayPlugin.toggleSdCardMountMarker( enabled,map);
        }
}
