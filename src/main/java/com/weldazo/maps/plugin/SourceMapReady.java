/*
 * Map-ready callback that keeps a GeoJsonSource from construction and, once the map is ready,
 * passes it with the map to SelectedMarkerPlugin.addSourceOnMap; map errors go to MapErrorHelper.
 */
package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

public final class SourceMapReady implements OnMapReadyCallback {
  public final GeoJsonSource source;

  public SourceMapReady(GeoJsonSource source) {
    this.source = source;
  }

  @Override
  public void onMapError(int code, String message) {
    MapErrorHelper.onMapError(this, code, message);
  }

  @Override
  public final void onMapReady(EvtetroMap map) {
    SelectedMarkerPlugin.addSourceOnMap(this.source, map);
  }
}
