package com.weldazo.devices.ui.alarms.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class AlarmDetailsFragment_MembersInjector implements MembersInjector<AlarmDetailsFragment> {
  /**
   * Sets the factory that onCreate uses. It must run before onCreate.
   */
  public static void injectAlarmViewModelFactory(AlarmDetailsFragment instance,
      ViewModelProvider.Factory alarmViewModelFactory) {
    instance.viewModelFactory = alarmViewModelFactory;
  }
}
