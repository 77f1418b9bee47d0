/*
 * Adapts the map SDK's ready callback. When the map reports ready, its handle is passed to the
 * fragment's setupMap, so map setup waits until the SDK fires this callback.
 */
package com.weldazo.devices.ui.alarms.geofence.createv2;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;

/**
 * Forwards map readiness to the CreateEditGeoFenceFragmentV2 it was built with.
 */
public final class GeoFenceMapReadyCallback implements OnMapReadyCallback {
  public final CreateEditGeoFenceFragmentV2 fragment;

  public GeoFenceMapReadyCallback(CreateEditGeoFenceFragmentV2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onMapReady(EvtetroMap mapHandle) {
    this.fragment.setupMap(mapHandle);
  }
}
