/*
 * Injects LoginFragment by reading one ViewModelFactory from the provider on each injectMembers
 * call. It assigns that factory straight to the fragment's viewModelFactory field, which must
 * therefore stay non-private within this package.
 */
package com.weldazo.maps.ui.login.v2;

import com.weldazo.maps.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelFactory> viewModelFactory;

  public LoginFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  public static void injectViewModelFactory(LoginFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
