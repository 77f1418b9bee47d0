package com.weldazo.devices.di;

import com.weldazo.devices.ui.devicelist.DeviceListParentFragment;

import dagger.android.AndroidInjector;

/**
 * Injects DeviceListParentFragment; one injector is built per fragment instance.
 */
public interface DeviceListParentFragmentSubcomponent extends AndroidInjector<DeviceListParentFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<DeviceListParentFragment> {}
}
