package com.weldazo.maps.ui.navigation.camera;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.camera.CameraUpdate;

/**
 * Chains two camera moves: when the first animation finishes, the map eases to the next update.
 */
public final class NextCameraUpdateCallback implements EvtetroMap.CancelableCallback {
  private final CameraUpdate next;
  private final EvtetroMap map;

  public NextCameraUpdateCallback(CameraUpdate next, EvtetroMap map) {
    this.next = next;
    this.map = map;
  }

  @Override
  public void onCancel() {
  }

  @Override
  public void onFinish() {
    map.animateCamera(next);
  }
}
