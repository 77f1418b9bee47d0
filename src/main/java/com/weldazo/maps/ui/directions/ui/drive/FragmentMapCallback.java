package com.weldazo.maps.ui.directions.ui.drive;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Forwards map readiness to DirectionsFragment.onMapReady for the held fragment, keeping a strong
 * reference to it meanwhile.
 */
public final class FragmentMapCallback implements n1 {
  public final DirectionsFragment fragment;

  public FragmentMapCallback(DirectionsFragment directionsFragment) {
    this.fragment = directionsFragment;
  }

  @Override
  public final void onMapReady(f1 map) {
    DirectionsFragment.onMapReady(this.fragment, map);
  }

  @Override
  public void onMapError(int errorCode, String msg) {
    m1.a(this, errorCode, msg);
  }
}
