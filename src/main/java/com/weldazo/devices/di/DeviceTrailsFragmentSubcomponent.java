package com.weldazo.devices.di;

import com.weldazo.devices.ui.trails.DeviceTrailsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects DeviceTrailsFragment; one injector is built per fragment instance.
 */
public interface DeviceTrailsFragmentSubcomponent extends AndroidInjector<DeviceTrailsFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<DeviceTrailsFragment> {}
}
