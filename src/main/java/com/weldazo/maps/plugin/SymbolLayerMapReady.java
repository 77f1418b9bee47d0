/*
 * Map-ready callback that keeps a SymbolLayer from construction and, once the map is ready, passes
 * it with the map to SelectedMarkerPlugin.addLayerOnMap; map errors go to MapErrorHelper.
 */
package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;

public final class SymbolLayerMapReady implements OnMapReadyCallback {
  public final SymbolLayer layer;

  public SymbolLayerMapReady(SymbolLayer layer) {
    this.layer = layer;
  }

  @Override
  public void onMapError(int code, String message) {
    MapErrorHelper.onMapError(this, code, message);
  }

  @Override
  public final void onMapReady(EvtetroMap map) {
    SelectedMarkerPlugin.addLayerOnMap(this.layer, map);
  }
}
