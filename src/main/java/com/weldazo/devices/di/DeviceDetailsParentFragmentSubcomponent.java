package com.weldazo.devices.di;

import com.weldazo.devices.ui.devicedetails.DeviceDetailsParentFragment;

import dagger.android.AndroidInjector;

/**
 * Injects DeviceDetailsParentFragment; one injector is built per fragment instance.
 */
public interface DeviceDetailsParentFragmentSubcomponent extends AndroidInjector<DeviceDetailsParentFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<DeviceDetailsParentFragment> {}
}
