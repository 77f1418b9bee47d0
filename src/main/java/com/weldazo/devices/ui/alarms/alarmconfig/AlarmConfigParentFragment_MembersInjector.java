/*
 * Dagger MembersInjector that fills two fields of an existing AlarmConfigParentFragment: a
 * ViewModelProvider.Factory and an AlarmConfigNavController. injectMembers asks each stored
 * provider for a value and passes it to the matching static inject method. Those static methods
 * can also be called on their own with values already in hand.
 */
package com.weldazo.devices.ui.alarms.alarmconfig;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmConfigParentFragment_MembersInjector implements MembersInjector<AlarmConfigParentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AlarmConfigNavController> navControllerProvider;

  public AlarmConfigParentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AlarmConfigNavController> navControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<AlarmConfigParentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AlarmConfigNavController> navControllerProvider) {
    return new AlarmConfigParentFragment_MembersInjector(viewModelFactoryProvider, navControllerProvider);
  }

  @Override
  public void injectMembers(AlarmConfigParentFragment instance) {
    // Both providers are asked again on every injection, so injecting the same fragment twice
    // overwrites both fields with whatever the providers return at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavController(instance, navControllerProvider.get());
  }

  public static void injectViewModelFactory(AlarmConfigParentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This direct field write needs viewModelFactory to stay visible from this package; making the
    // field private would break this line.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavController(AlarmConfigParentFragment instance,
      AlarmConfigNavController navController) {
    instance.navController = navController;
  }
}
