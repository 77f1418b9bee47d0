/*
 * Callback that holds one GeoJsonSource and, once the map is ready, hands that source and the map
 * to WorldViewPlugin.applySecondarySource. Map errors go with this listener, the code and the
 * message to MapErrorHelper.onMapError.
 */
package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

public final class WorldViewHSourceMapReadyListener implements OnMapReadyCallback {
  public final GeoJsonSource source;

  public WorldViewHSourceMapReadyListener(GeoJsonSource source) {
    this.source = source;
  }

  @Override
  public void onMapError(int i, String s) {
    // Map errors go unchanged to MapErrorHelper.a together with this listener.
    MapErrorHelper.onMapError(this, i, s);
  }

  @Override
  public final void onMapReady(EvtetroMap mapHandle) {
    WorldViewPlugin.applySecondarySource(source, mapHandle);
  }
}
