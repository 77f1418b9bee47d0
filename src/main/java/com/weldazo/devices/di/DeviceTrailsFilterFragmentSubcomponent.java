package com.weldazo.devices.di;

import com.weldazo.devices.ui.trails.filter.DeviceTrailsFilterFragment;

import dagger.android.AndroidInjector;

/**
 * Injects DeviceTrailsFilterFragment; one injector is built per fragment instance.
 */
public interface DeviceTrailsFilterFragmentSubcomponent extends AndroidInjector<DeviceTrailsFilterFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<DeviceTrailsFilterFragment> {}
}
