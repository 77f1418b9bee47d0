/*
 * Map-ready callback that keeps a raw marker list from construction and, once the map is ready,
 * passes the list and the map to MySavesPlugin.bindUpdateSaves; map errors go to MapErrorHelper.
 */
package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

import java.util.List;

public final class MarkerListMapReady implements OnMapReadyCallback {
  public final List markers;

  public MarkerListMapReady(List markers) {
    this.markers = markers;
  }

  @Override
  public void onMapError(int code, String message) {
    MapErrorHelper.onMapError(this, code, message);
  }

  @Override
  public final void onMapReady(EvtetroMap map) {
    MySavesPlugin.bindUpdateSaves(this.markers, map);
  }
}
