package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

import java.util.List;

/**
 * Keeps the markers list until the map is ready, then passes the list and map to
 * MySavesPlugin.bindUpdateSaves.
 */
public final class MarkerListMapReady implements n1 {
  public final List markers;

  public MarkerListMapReady(List markers) {
    this.markers = markers;
  }

  @Override
  public void onMapError(int code, String message) {
    m1.a(this, code, message);
  }

  @Override
  public final void onMapReady(f1 map) {
    MySavesPlugin.bindUpdateSaves(this.markers, map);
  }
}
