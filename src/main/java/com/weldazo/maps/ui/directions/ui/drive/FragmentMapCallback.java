/*
 * Map-ready callback tied to one DirectionsFragment: onMapReady passes that fragment and the map
 * to the static DirectionsFragment.onMapReady, and errors go to MapErrorHelper with this callback
 * as the source.
 */
package com.weldazo.maps.ui.directions.ui.drive;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class FragmentMapCallback implements OnMapReadyCallback {
  public final DirectionsFragment fragment;

  public FragmentMapCallback(DirectionsFragment directionsFragment) {
    this.fragment = directionsFragment;
  }

  @Override
  public final void onMapReady(EvtetroMap map) {
    DirectionsFragment.onMapReady(this.fragment, map);
  }

  @Override
  public void onMapError(int errorCode, String msg) {
    MapErrorHelper.onMapError(this, errorCode, msg);
  }
}
