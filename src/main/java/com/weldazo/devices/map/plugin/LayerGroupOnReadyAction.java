/*
 * Captures a DriveReplayPlugin owner, a LatLngBounds builder, an index and two lists, and when the
 * map is ready forwards them with the map to PolylineStateUpdate.updatePolylines.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.geometry.LatLngBounds;

import java.util.List;

public final class LayerGroupOnReadyAction implements OnMapReadyCallback
{
        public final DriveReplayPlugin owner;
        public final LatLngBounds.Builder bounds;
        public final int index;
        /**
         * Raw List types, so no element type is checked here; the lists are stored as given.
         */
        public final List first;
        public final List second;

        public LayerGroupOnReadyAction(DriveReplayPlugin owner,
                LatLngBounds.Builder bounds, int index, List first, List second)
        {
            this.owner = owner;
            this.bounds = bounds;
            this.index = index;
            this.first = first;
            this.second = second;
        }

        public final void onMapReady(EvtetroMap map)
        {
            // Arguments keep constructor order, followed by the ready map.
            PolylineStateUpdate.updatePolylines(owner,bounds, index, first, second, map);
        }
}
