/*
 * Injects OTPVerficationFragment. injectMembers pulls one ViewModelFactory from the provider and
 * assigns it to the fragment's package-visible viewModelFactory field. It does this through the
 * static injectViewModelFactory, which callers can also use directly.
 */
package com.weldazo.maps.ui.login.v2;

import com.weldazo.maps.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpVerificationFragmentMembersInjector implements MembersInjector<OTPVerficationFragment> {
  private final Provider<ViewModelFactory> viewModelFactory;

  public OtpVerificationFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(OTPVerficationFragment instance) {
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  public static void injectViewModelFactory(OTPVerficationFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
