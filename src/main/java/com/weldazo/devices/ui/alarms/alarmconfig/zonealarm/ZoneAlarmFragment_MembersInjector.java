/*
 * Dagger MembersInjector for ZoneAlarmFragment that sets its viewModelFactory field. injectMembers
 * asks the stored provider for a ViewModelProvider.Factory and writes it through the static
 * injectViewModelFactory. That method also serves callers that already hold a factory.
 */
package com.weldazo.devices.ui.alarms.alarmconfig.zonealarm;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZoneAlarmFragment_MembersInjector implements MembersInjector<ZoneAlarmFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ZoneAlarmFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ZoneAlarmFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ZoneAlarmFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZoneAlarmFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ZoneAlarmFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct assignment with no checks; the field has to remain visible from this package for it
    // to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
