/*
 * Stateless map-ready callback that hands the map to
 * NavigationPolylinePlugin.clearRouteSourceHelper and sends map errors to MapErrorHelper.
 */
package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class StaticMapReady implements OnMapReadyCallback {
  @Override
  public void onMapError(int code, String message) {
    MapErrorHelper.onMapError(this, code, message);
  }

  @Override
  public final void onMapReady(EvtetroMap map) {
    NavigationPolylinePlugin.clearRouteSourceHelper(map);
  }
}
