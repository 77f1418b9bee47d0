package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Keeps the plugin until the map is ready, then calls MySavesPlugin.bindApplyStyleLayers with it.
 */
public final class PluginMapReady implements n1 {
  public final MySavesPlugin plugin;

  public PluginMapReady(MySavesPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onMapError(int code, String message) {
    m1.a(this, code, message);
  }

  @Override
  public final void onMapReady(f1 map) {
    MySavesPlugin.bindApplyStyleLayers(this.plugin, map);
  }
}
