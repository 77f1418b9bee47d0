package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Stateless; once the map is ready it calls MySavesPlugin.bindEnsureSource.
 */
public final class InitMapReady implements n1 {
  @Override
  public void onMapError(int code, String message) {
    m1.a(this, code, message);
  }

  @Override
  public final void onMapReady(f1 map) {
    MySavesPlugin.bindEnsureSource(map);
  }
}
