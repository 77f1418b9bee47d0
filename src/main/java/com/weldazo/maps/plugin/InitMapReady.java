/*
 * Stateless map-ready callback that hands the map to MySavesPlugin.bindEnsureSource and sends map
 * errors to MapErrorHelper.
 */
package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class InitMapReady implements OnMapReadyCallback {
  @Override
  public void onMapError(int code, String message) {
    MapErrorHelper.onMapError(this, code, message);
  }

  @Override
  public final void onMapReady(EvtetroMap map) {
    MySavesPlugin.bindEnsureSource(map);
  }
}
