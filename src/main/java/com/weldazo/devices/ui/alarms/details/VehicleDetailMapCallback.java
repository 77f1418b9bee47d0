package com.weldazo.devices.ui.alarms.details;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;

/**
 * Map ready callback to clear the vehicle source on the map.
 */
public final class VehicleDetailMapCallback implements OnMapReadyCallback {
  /**
   * Holds no state. It only clears the vehicle source on the given map.
   */
  @Override
  public final void onMapReady(EvtetroMap evtetroMap) {
    VehicleDetailFragment.onMapLoaded(evtetroMap);
  }
}
