package com.weldazo.devices.ui.alarms.geofence.createv2;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;

/**
 * Forwards map readiness to a static handler on CreateEditGeoFenceFragmentV2, passing the fragment
 * it was built with.
 */
public final class GeoFenceMapReadyCallback implements OnMapReadyCallback {
  public final CreateEditGeoFenceFragmentV2 fragment;

  public GeoFenceMapReadyCallback(CreateEditGeoFenceFragmentV2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onMapReady(EvtetroMap mapHandle) {
    CreateEditGeoFenceFragmentV2.onMapReady(this.fragment, mapHandle);
  }
}
