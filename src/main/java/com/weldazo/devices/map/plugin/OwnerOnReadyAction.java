package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.n1;

/**
 * Defers DriveReplayPlugin.clearAlarmSource for the given owner until onMapReady supplies the map.
 */
public final class OwnerOnReadyAction implements n1
{
        public final DriveReplayPlugin owner;

        public OwnerOnReadyAction(DriveReplayPlugin owner)
        {
            this.owner = owner;
        }

        public final void onMapReady(f1 map)
        {
            DriveReplayPlugin.clearAlarmSource(owner, map);
        }
}
