/*
 * Map-ready callback holding a SelectedMarkerPlugin; when the map is ready it passes that plugin
 * and the map to SelectedMarkerPlugin.updateMarkerOnMap, and map errors go to MapErrorHelper.
 */
package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class SelectedPluginMapReady implements OnMapReadyCallback {
  public final SelectedMarkerPlugin plugin;

  public SelectedPluginMapReady(SelectedMarkerPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onMapError(int code, String message) {
    MapErrorHelper.onMapError(this, code, message);
  }

  @Override
  public final void onMapReady(EvtetroMap map) {
    SelectedMarkerPlugin.updateMarkerOnMap(this.plugin, map);
  }
}
