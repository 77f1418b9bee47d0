/*
 * Dagger MembersInjector for IgnitionAlarmFragment that sets its viewModelFactory field.
 * injectMembers pulls a ViewModelProvider.Factory from the stored provider and writes it through
 * the static injectViewModelFactory. That method also works alone when the caller already has a
 * factory.
 */
package com.weldazo.devices.ui.alarms.alarmconfig.ignitionalarm;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IgnitionAlarmFragment_MembersInjector implements MembersInjector<IgnitionAlarmFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IgnitionAlarmFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IgnitionAlarmFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IgnitionAlarmFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IgnitionAlarmFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(IgnitionAlarmFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it must stay accessible from this package or this line
    // stops compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
