/*
 * Holds the fragment, map view and saved state captured when the map was requested, and forwards
 * them with the ready map to BaseMapFragment.onMapReady. Errors go to MapErrorHelper along with
 * this listener.
 */
package com.weldazo.devices.ui.base;

import android.os.Bundle;

import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class BaseMapFragmentMapReadyListener implements OnMapReadyCallback {
  public final BaseMapFragment fragment;

  public final MapView mapView;

  public final Bundle savedInstanceState;

  public BaseMapFragmentMapReadyListener(BaseMapFragment fragment, MapView mapView, Bundle savedInstanceState) {
    this.fragment = fragment;
    this.mapView = mapView;
    this.savedInstanceState = savedInstanceState;
  }

  // Falls back to the callback's default error handling.
  @Override
  public void onMapError(int errorCode, String message) {
    MapErrorHelper.onMapError(this, errorCode, message);
  }

  @Override
  public final void onMapReady(EvtetroMap map) {
    // Passes the state saved at request time, not state from when the map became ready.
    BaseMapFragment.onMapReady(this.fragment, this.mapView, this.savedInstanceState, map);
  }
}
