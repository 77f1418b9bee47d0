/*
 * Stores the given SymbolLayer reference and, once the map is ready, passes that layer with the
 * map to LocationPlugin.bindAddSymbolLayer, adding nothing of its own.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;

public final class SymbolLayerOnReadyAction implements OnMapReadyCallback
{
    public final SymbolLayer layer;

        public SymbolLayerOnReadyAction(SymbolLayer layer)
        {
            this.layer = layer;
        }

        public final void onMapReady(EvtetroMap map)
        {
            LocationPlugin.bindAddSymbolLayer(layer, map);
        }
}
