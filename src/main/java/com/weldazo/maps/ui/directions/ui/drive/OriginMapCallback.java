package com.weldazo.maps.ui.directions.ui.drive;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Once the map is ready, this draws the origin at latLng through DirectionsRouteDrawer.drawOrigin.
 * Errors are handed to m1.a unchanged.
 */
public final class OriginMapCallback implements n1 {
  public final DirectionsRouteDrawer drawer;

  public final LatLng latLng;

  public OriginMapCallback(DirectionsRouteDrawer directionsRouteDrawer, LatLng latLng) {
    this.drawer = directionsRouteDrawer;
    this.latLng = latLng;
  }

  @Override
  public final void onMapReady(f1 map) {
    DirectionsRouteDrawer.drawOrigin(this.drawer, this.latLng, map);
  }

  @Override
  public void onMapError(int errorCode, String msg) {
    m1.a(this, errorCode, msg);
  }
}
