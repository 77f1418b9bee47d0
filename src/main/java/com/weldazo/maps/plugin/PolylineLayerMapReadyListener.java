/*
 * Callback that holds one LineLayer and, once the map is ready, hands that layer and the map to
 * PolylinePlugin.attachLayerToMap. Map errors go with this listener, the code and the message to
 * MapErrorHelper.onMapError.
 */
package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.style.layers.LineLayer;

public final class PolylineLayerMapReadyListener implements OnMapReadyCallback {
  public final LineLayer polylineLayer;

  public PolylineLayerMapReadyListener(LineLayer lineLayer) {
    this.polylineLayer = lineLayer;
  }

  @Override
  public void onMapError(int i, String s) {
    // Map errors go unchanged to MapErrorHelper.a together with this listener.
    MapErrorHelper.onMapError(this, i, s);
  }

  @Override
  public final void onMapReady(EvtetroMap mapHandle) {
    PolylinePlugin.attachLayerToMap(polylineLayer, mapHandle);
  }
}
