/*
 * Callback that holds one SymbolLayer and, once the map is ready, hands that layer and the map to
 * WorldViewPlugin.applySymbolLayer. Map errors go with this listener, the code and the message to
 * MapErrorHelper.onMapError.
 */
package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;

public final class SymbolLayerMapReadyListener implements OnMapReadyCallback {
  public final SymbolLayer symbolLayer;

  public SymbolLayerMapReadyListener(SymbolLayer symbolLayer) {
    this.symbolLayer = symbolLayer;
  }

  @Override
  public void onMapError(int i, String s) {
    // Map errors go unchanged to MapErrorHelper.a together with this listener.
    MapErrorHelper.onMapError(this, i, s);
  }

  @Override
  public final void onMapReady(EvtetroMap mapHandle) {
    WorldViewPlugin.applySymbolLayer(symbolLayer, mapHandle);
  }
}
