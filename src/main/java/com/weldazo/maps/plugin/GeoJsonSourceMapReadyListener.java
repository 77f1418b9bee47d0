/*
 * Map-ready callback that keeps a GeoJSON source until the map is ready, then passes it and the
 * map to MapEventsPlugin's addMarkerSourceOnLoad; map errors are forwarded to MapErrorHelper along
 * with this listener.
 */
package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

public final class GeoJsonSourceMapReadyListener implements OnMapReadyCallback {

  public final GeoJsonSource geoJsonSource;

  public GeoJsonSourceMapReadyListener(GeoJsonSource geoJsonSource) {
    this.geoJsonSource = geoJsonSource;
  }

  @Override
  public void onMapError(int errorCode, String errMsg) {
    com.evtetro.sdk.maps.MapErrorHelper.onMapError(this, errorCode, errMsg);
  }

  @Override
  public final void onMapReady(EvtetroMap mapHandle) {
    MapEventsPlugin.Companion.addMarkerSourceOnLoad(geoJsonSource, mapHandle);
  }
}
