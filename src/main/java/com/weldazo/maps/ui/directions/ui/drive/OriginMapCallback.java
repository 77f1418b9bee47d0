package com.weldazo.maps.ui.directions.ui.drive;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

/**
 * Once the map is ready, this draws the origin at latLng through DirectionsRouteDrawer.drawOrigin.
 * Errors are handed to MapErrorHelper.a unchanged.
 */
public final class OriginMapCallback implements OnMapReadyCallback {
  public final DirectionsRouteDrawer drawer;

  public final LatLng latLng;

  public OriginMapCallback(DirectionsRouteDrawer directionsRouteDrawer, LatLng latLng) {
    this.drawer = directionsRouteDrawer;
    this.latLng = latLng;
  }

  @Override
  public final void onMapReady(EvtetroMap map) {
    DirectionsRouteDrawer.drawOrigin(this.drawer, this.latLng, map);
  }

  @Override
  public void onMapError(int errorCode, String msg) {
    MapErrorHelper.onMapError(this, errorCode, msg);
  }
}
