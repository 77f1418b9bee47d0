package com.weldazo.devices.di;

import com.weldazo.devices.ui.devicelist.DeviceListFilterFragment;

import dagger.android.AndroidInjector;

/**
 * Injects DeviceListFilterFragment; one injector is built per fragment instance.
 */
public interface DeviceListFilterFragmentSubcomponent extends AndroidInjector<DeviceListFilterFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<DeviceListFilterFragment> {}
}
