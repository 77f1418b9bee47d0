package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

/**
 * Holds a GeoJSON source until the map is ready, then SelectedMarkerPlugin.addSourceOnMap adds it.
 */
public final class SourceMapReady implements n1 {
  public final GeoJsonSource source;

  public SourceMapReady(GeoJsonSource source) {
    this.source = source;
  }

  @Override
  public void onMapError(int code, String message) {
    m1.a(this, code, message);
  }

  @Override
  public final void onMapReady(f1 map) {
    SelectedMarkerPlugin.addSourceOnMap(this.source, map);
  }
}
