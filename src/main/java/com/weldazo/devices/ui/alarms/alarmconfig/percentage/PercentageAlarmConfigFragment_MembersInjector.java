/*
 * Dagger MembersInjector for PercentageAlarmConfigFragment that fills its viewModelFactory field.
 * injectMembers gets a ViewModelProvider.Factory from the stored provider and passes it through
 * the static injectViewModelFactory. That method can be called on its own with a factory the
 * caller already holds.
 */
package com.weldazo.devices.ui.alarms.alarmconfig.percentage;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PercentageAlarmConfigFragment_MembersInjector implements MembersInjector<PercentageAlarmConfigFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PercentageAlarmConfigFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PercentageAlarmConfigFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PercentageAlarmConfigFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PercentageAlarmConfigFragment instance) {
    // The provider is consulted on every call, so a second injection overwrites the field with the
    // provider's current value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PercentageAlarmConfigFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
