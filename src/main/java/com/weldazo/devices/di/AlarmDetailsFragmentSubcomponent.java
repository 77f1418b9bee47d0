package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.details.AlarmDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AlarmDetailsFragment; one injector is built per fragment instance.
 */
public interface AlarmDetailsFragmentSubcomponent extends AndroidInjector<AlarmDetailsFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<AlarmDetailsFragment> {}
}
