package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.n1;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;

/**
 * Keeps the layer until onMapReady, then passes it with the map to
 * LocationPlugin.bindAddSymbolLayer.
 */
public final class SymbolLayerOnReadyAction implements n1
{
    public final SymbolLayer layer;

        public SymbolLayerOnReadyAction(SymbolLayer layer)
        {
            this.layer = layer;
        }

        public final void onMapReady(f1 map)
        {
            LocationPlugin.bindAddSymbolLayer(layer, map);
        }
}
