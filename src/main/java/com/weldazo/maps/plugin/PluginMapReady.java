/*
 * Map-ready callback holding a MySavesPlugin; when the map is ready it passes that plugin and the
 * map to MySavesPlugin.bindApplyStyleLayers, and map errors go to MapErrorHelper.
 */
package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class PluginMapReady implements OnMapReadyCallback {
  public final MySavesPlugin plugin;

  public PluginMapReady(MySavesPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onMapError(int code, String message) {
    MapErrorHelper.onMapError(this, code, message);
  }

  @Override
  public final void onMapReady(EvtetroMap map) {
    MySavesPlugin.bindApplyStyleLayers(this.plugin, map);
  }
}
