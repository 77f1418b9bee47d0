/*
 * Sets LoginPwdFragment's viewModelFactory field by direct assignment, taking a value from the
 * provider on each injectMembers call. The static injectViewModelFactory makes the same assignment
 * for a factory already obtained.
 */
package com.weldazo.maps.ui.login.v2;

import com.weldazo.maps.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPwdFragmentMembersInjector implements MembersInjector<LoginPwdFragment> {
  private final Provider<ViewModelFactory> viewModelFactory;

  public LoginPwdFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(LoginPwdFragment instance) {
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  public static void injectViewModelFactory(LoginPwdFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
