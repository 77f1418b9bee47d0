/*
 * Dagger MembersInjector for OverSpeedingAlarmFragment that sets its single viewModelFactory
 * field. injectMembers reads a ViewModelProvider.Factory from the stored provider and passes it to
 * the static injectViewModelFactory. That method can also be called on its own when a factory is
 * already in hand.
 */
package com.weldazo.devices.ui.alarms.alarmconfig;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverSpeedingAlarmFragment_MembersInjector implements MembersInjector<OverSpeedingAlarmFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OverSpeedingAlarmFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OverSpeedingAlarmFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OverSpeedingAlarmFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OverSpeedingAlarmFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OverSpeedingAlarmFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write with no checks; the field must stay reachable from this package for this
    // line to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
