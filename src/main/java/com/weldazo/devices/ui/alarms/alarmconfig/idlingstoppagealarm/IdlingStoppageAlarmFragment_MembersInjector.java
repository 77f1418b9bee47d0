/*
 * Dagger MembersInjector for IdlingStoppageAlarmFragment that fills its viewModelFactory field.
 * injectMembers takes a ViewModelProvider.Factory from the stored provider and passes it through
 * the static injectViewModelFactory. That method can also be called directly with a factory the
 * caller already holds.
 */
package com.weldazo.devices.ui.alarms.alarmconfig.idlingstoppagealarm;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdlingStoppageAlarmFragment_MembersInjector implements MembersInjector<IdlingStoppageAlarmFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IdlingStoppageAlarmFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IdlingStoppageAlarmFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IdlingStoppageAlarmFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IdlingStoppageAlarmFragment instance) {
    // A new value is requested from the provider on each injection, so injecting again replaces
    // the earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(IdlingStoppageAlarmFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
