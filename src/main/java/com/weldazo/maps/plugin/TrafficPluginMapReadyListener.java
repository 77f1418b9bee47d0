/*
 * Callback that holds one MySavesPlugin and, once the map is ready, hands that plugin and the map
 * to the static MySavesPlugin.onSavesMapReady. Map errors go to MapErrorHelper.onMapError.
 */
package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.MapErrorHelper;

public final class TrafficPluginMapReadyListener implements OnMapReadyCallback {
  public final MySavesPlugin plugin;

  public TrafficPluginMapReadyListener(MySavesPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onMapError(int i, String s) {
    // Map errors go unchanged to MapErrorHelper.a.
    MapErrorHelper.onMapError(this, i, s);
  }

  @Override
  public final void onMapReady(EvtetroMap mapHandle) {
    MySavesPlugin.onSavesMapReady(plugin, mapHandle);
  }
}
