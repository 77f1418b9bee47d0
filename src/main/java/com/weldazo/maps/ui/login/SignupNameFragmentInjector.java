/*
 * Writes a ViewModelProvider.Factory into a SignupNameFragment. injectMembers takes one factory
 * from the provider on each call and passes it to injectViewModelFactory, which sets the
 * fragment's viewModelFactory field directly, so the field must remain visible to this package.
 */
package com.weldazo.maps.ui.login;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SignupNameFragmentInjector implements MembersInjector<SignupNameFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SignupNameFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SignupNameFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SignupNameFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
