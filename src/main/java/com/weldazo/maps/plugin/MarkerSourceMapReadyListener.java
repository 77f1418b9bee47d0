package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.n1;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

/**
 * Keeps the source until the map is ready, then passes it with the map handle to
 * MapEventsPlugin.onMarkerSourceMapReady.
 */
public final class MarkerSourceMapReadyListener implements n1 {

  public final GeoJsonSource geoJsonSource;

  public MarkerSourceMapReadyListener(GeoJsonSource geoJsonSource) {
    this.geoJsonSource = geoJsonSource;
  }

  @Override
  public void onMapError(int errorCode, String errMsg) {
    com.evtetro.sdk.maps.m1.a(this, errorCode, errMsg);
  }

  @Override
  public final void onMapReady(f1 mapHandle) {
    MapEventsPlugin.onMarkerSourceMapReady(geoJsonSource, mapHandle);
  }
}
