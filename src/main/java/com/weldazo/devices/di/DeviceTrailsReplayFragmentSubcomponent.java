package com.weldazo.devices.di;

import com.weldazo.devices.ui.trails.replay.DeviceTrailsReplayFragment;

import dagger.android.AndroidInjector;

/**
 * Injects DeviceTrailsReplayFragment; one injector is built per fragment instance.
 */
public interface DeviceTrailsReplayFragmentSubcomponent extends AndroidInjector<DeviceTrailsReplayFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<DeviceTrailsReplayFragment> {}
}
