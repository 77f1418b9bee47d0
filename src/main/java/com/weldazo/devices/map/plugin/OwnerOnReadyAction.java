/*
 * Keeps a DriveReplayPlugin reference and, when the map becomes ready, hands it and the map to
 * DriveReplayPlugin.clearAlarmSource.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class OwnerOnReadyAction implements OnMapReadyCallback
{
        public final DriveReplayPlugin owner;

        public OwnerOnReadyAction(DriveReplayPlugin owner)
        {
            this.owner = owner;
        }

        public final void onMapReady(EvtetroMap map)
        {
            DriveReplayPlugin.clearAlarmSource(owner, map);
        }
}
