/*
 * Stateless callback that passes the ready map to SelectedMarkerPlugin.onSelectedMarkerMapReady
 * and forwards map errors with this listener to MapErrorHelper.onMapError.
 */
package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.MapErrorHelper;

public final class SelectedMarkerMapReadyListener implements OnMapReadyCallback {
  @Override
  public void onMapError(int i, String s) {
    // Map errors go unchanged to MapErrorHelper.a.
    MapErrorHelper.onMapError(this, i, s);
  }

  @Override
  public final void onMapReady(EvtetroMap mapHandle) {
    SelectedMarkerPlugin.onSelectedMarkerMapReady(mapHandle);
  }
}
