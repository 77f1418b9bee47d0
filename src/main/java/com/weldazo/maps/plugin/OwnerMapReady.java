package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Keeps the owner until the map is ready, then
 * NavigationPolylinePlugin.registerStyleCallbackHelper receives it.
 */
public final class OwnerMapReady implements n1 {
  public final NavigationPolylinePlugin owner;

  public OwnerMapReady(NavigationPolylinePlugin owner) {
    this.owner = owner;
  }

  @Override
  public void onMapError(int code, String message) {
    m1.a(this, code, message);
  }

  @Override
  public final void onMapReady(f1 map) {
    NavigationPolylinePlugin.registerStyleCallbackHelper(this.owner, map);
  }
}
