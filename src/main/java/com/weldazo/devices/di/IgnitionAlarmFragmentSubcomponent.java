package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.alarmconfig.ignitionalarm.IgnitionAlarmFragment;

import dagger.android.AndroidInjector;

/**
 * Injects IgnitionAlarmFragment; one injector is built per fragment instance.
 */
public interface IgnitionAlarmFragmentSubcomponent extends AndroidInjector<IgnitionAlarmFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<IgnitionAlarmFragment> {}
}
