/*
 * Fills the fragment's two injected fields, the filter preferences and the view-model factory,
 * from Dagger providers; the static helpers assign one field each without going through a
 * provider.
 */
package com.weldazo.devices.ui.trails.filter;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeviceTrailsFilterFragmentMembersInjector implements
    MembersInjector<DeviceTrailsFilterFragment> {
  private final Provider<DeviceTrailsFilterPreferences> filterPreferencesProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Both providers are only stored here and are queried when injectMembers runs.
   */
  public DeviceTrailsFilterFragmentMembersInjector(
      final Provider<DeviceTrailsFilterPreferences> filterPreferencesProvider,
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.filterPreferencesProvider = filterPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Asks each provider for a value on every call and sets preferences before the factory.
   */
  @Override
  public void injectMembers(final DeviceTrailsFilterFragment instance) {
    injectFilterPreferences(instance, filterPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeviceTrailsFilterFragment instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFilterPreferences(DeviceTrailsFilterFragment instance,
      final DeviceTrailsFilterPreferences filterPreferences) {
    instance.filterPreferences = filterPreferences;
  }
}
