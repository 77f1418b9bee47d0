/*
 * Map-ready callback that stores a SelectedMarkerPlugin, a point and a label at construction. When
 * the map is ready it passes all three and the map to SelectedMarkerPlugin.showAnimatedMarker, and
 * map errors go to MapErrorHelper.
 */
package com.weldazo.maps.plugin;

import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class SelectedMarkerMapReady implements OnMapReadyCallback {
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
    MapErrorHelper.onMapError(this, code, message);
  }

  @Override
  public final void onMapReady(EvtetroMap map) {
    SelectedMarkerPlugin.showAnimatedMarker(this.plugin, this.point, this.label, map);
  }
}
