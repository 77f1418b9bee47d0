package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.DeviceAlarmsListFragment;

import dagger.android.AndroidInjector;

/**
 * Injects DeviceAlarmsListFragment; one injector is built per fragment instance.
 */
public interface DeviceAlarmsListFragmentSubcomponent extends AndroidInjector<DeviceAlarmsListFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<DeviceAlarmsListFragment> {}
}
