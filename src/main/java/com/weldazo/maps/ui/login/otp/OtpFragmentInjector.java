/*
 * Writes a ViewModelProvider.Factory into an OtpFragment's package-private viewModelFactory field.
 * injectMembers takes one factory from the provider and assigns it via injectViewModelFactory;
 * this must happen before OtpFragment.onCreate, which builds its view model with that factory.
 */
package com.weldazo.maps.ui.login.otp;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OtpFragmentInjector implements MembersInjector<OtpFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OtpFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(OtpFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OtpFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
