package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.n1;
import com.evtetro.sdk.maps.geometry.LatLngBounds;

import java.util.List;

/**
 * Holds the arguments for PolylineStateUpdate.updatePolylines until onMapReady supplies the map.
 * The lists are kept by reference, so changes the caller makes before the callback are seen.
 */
public final class LayerGroupOnReadyAction implements n1
{
        public final DriveReplayPlugin owner;
        public final LatLngBounds.b_2 bounds;
        public final int index;
        public final List first;
        public final List second;

        public LayerGroupOnReadyAction(DriveReplayPlugin owner,
                LatLngBounds.b_2 bounds, int index, List first, List second)
        {
            this.owner = owner;
            this.bounds = bounds;
            this.index = index;
            this.first = first;
            this.second = second;
        }

        public final void onMapReady(f1 map)
        {
            PolylineStateUpdate.updatePolylines(owner,bounds, index, first, second, map);
        }
}
