package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigParentFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AlarmConfigParentFragment; one injector is built per fragment instance.
 */
public interface AlarmConfigParentFragmentSubcomponent extends AndroidInjector<AlarmConfigParentFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<AlarmConfigParentFragment> {}
}
