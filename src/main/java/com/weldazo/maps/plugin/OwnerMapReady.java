/*
 * Map-ready callback holding a NavigationPolylinePlugin; when the map is ready it passes that
 * plugin and the map to NavigationPolylinePlugin.registerStyleCallbackHelper, and map errors go to
 * MapErrorHelper.
 */
package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class OwnerMapReady implements OnMapReadyCallback {
  public final NavigationPolylinePlugin owner;

  public OwnerMapReady(NavigationPolylinePlugin owner) {
    this.owner = owner;
  }

  @Override
  public void onMapError(int code, String message) {
    MapErrorHelper.onMapError(this, code, message);
  }

  @Override
  public final void onMapReady(EvtetroMap map) {
    NavigationPolylinePlugin.registerStyleCallbackHelper(this.owner, map);
  }
}
