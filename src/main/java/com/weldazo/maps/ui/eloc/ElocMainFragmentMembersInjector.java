/*
 * Dagger members injector for ElocMainFragment. injectMembers draws a ViewModelProvider.Factory
 * from the held provider and passes it to injectViewModelFactory, which writes the fragment's
 * viewModelFactory field directly.
 */
package com.weldazo.maps.ui.eloc;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ElocMainFragmentMembersInjector implements MembersInjector<ElocMainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ElocMainFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The field is assigned straight from this package, so the fragment must keep it non-private;
   * callers can also use this with a factory they already hold.
   */
  public static void injectViewModelFactory(ElocMainFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ElocMainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
