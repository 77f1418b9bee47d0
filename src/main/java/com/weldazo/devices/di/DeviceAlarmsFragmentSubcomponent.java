package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.settings.devicealarms.DeviceAlarmsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects DeviceAlarmsFragment; each fragment instance gets its own injector.
 */
public interface DeviceAlarmsFragmentSubcomponent extends AndroidInjector<DeviceAlarmsFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<DeviceAlarmsFragment> {}
}
