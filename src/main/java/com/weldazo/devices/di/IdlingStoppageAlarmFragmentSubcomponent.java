package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.alarmconfig.idlingstoppagealarm.IdlingStoppageAlarmFragment;

import dagger.android.AndroidInjector;

/**
 * Injects IdlingStoppageAlarmFragment; one injector is built per fragment instance.
 */
public interface IdlingStoppageAlarmFragmentSubcomponent extends AndroidInjector<IdlingStoppageAlarmFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<IdlingStoppageAlarmFragment> {}
}
