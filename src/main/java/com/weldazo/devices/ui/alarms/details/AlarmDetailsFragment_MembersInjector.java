/*
 * Assigns the ViewModel factory to the fragment's package-private field, which therefore cannot be
 * made private.
 */
package com.weldazo.devices.ui.alarms.details;

import androidx.lifecycle.ViewModelProvider;


public final class AlarmDetailsFragment_MembersInjector {
  public static void injectAlarmViewModelFactory(AlarmDetailsFragment instance,
      ViewModelProvider.Factory alarmViewModelFactory) {
    instance.viewModelFactory = alarmViewModelFactory;
  }
}
