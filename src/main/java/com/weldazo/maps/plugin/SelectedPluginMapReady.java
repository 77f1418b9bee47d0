package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Defers SelectedMarkerPlugin.updateMarkerOnMap until the map is ready and passes the plugin
 * along.
 */
public final class SelectedPluginMapReady implements n1 {
  public final SelectedMarkerPlugin plugin;

  public SelectedPluginMapReady(SelectedMarkerPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onMapError(int code, String message) {
    m1.a(this, code, message);
  }

  @Override
  public final void onMapReady(f1 map) {
    SelectedMarkerPlugin.updateMarkerOnMap(this.plugin, map);
  }
}
