package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;

/**
 * Holds a symbol layer until the map is ready, then SelectedMarkerPlugin.addLayerOnMap adds it.
 */
public final class SymbolLayerMapReady implements n1 {
  public final SymbolLayer layer;

  public SymbolLayerMapReady(SymbolLayer layer) {
    this.layer = layer;
  }

  @Override
  public void onMapError(int code, String message) {
    m1.a(this, code, message);
  }

  @Override
  public final void onMapReady(f1 map) {
    SelectedMarkerPlugin.addLayerOnMap(this.layer, map);
  }
}
