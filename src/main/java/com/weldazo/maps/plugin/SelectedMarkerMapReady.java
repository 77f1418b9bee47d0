package com.weldazo.maps.plugin;

import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Captures the plugin, point and label so the animated marker can be shown once the map is ready.
 */
public final class SelectedMarkerMapReady implements n1 {
  public final SelectedMarkerPlugin plugin;
  public final Point point;
  public final String label;

  public SelectedMarkerMapReady(SelectedMarkerPlugin plugin, Point point, String label) {
    this.plugin = plugin;
    this.point = point;
    this.label = label;
  }

  @Override
  public void onMapError(int code, String message) {
    m1.a(this, code, message);
  }

  @Override
  public final void onMapReady(f1 map) {
    SelectedMarkerPlugin.showAnimatedMarker(this.plugin, this.point, this.label, map);
  }
}
