/*
 * Gives RegistrationFragment its ViewModelFactory. Each injectMembers call reads the provider once
 * and writes the result into the fragment's viewModelFactory field, which must therefore be
 * reachable from this package.
 */
package com.weldazo.maps.ui.login.v2;

import com.weldazo.maps.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationFragmentMembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<ViewModelFactory> viewModelFactory;

  public RegistrationFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  public static void injectViewModelFactory(RegistrationFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
