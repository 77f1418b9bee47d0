package com.weldazo.devices.di;

import com.weldazo.devices.ui.devicelist.DevicesListFragment;

import dagger.android.AndroidInjector;

/**
 * Injects DevicesListFragment; one injector is built per fragment instance.
 */
public interface DevicesListFragmentSubcomponent extends AndroidInjector<DevicesListFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<DevicesListFragment> {}
}
