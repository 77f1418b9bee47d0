/*
 * Supplies OtpViewModel instances for dependency injection. Each get call asks repositoryProvider
 * for a repository and wraps it in a new OtpViewModel, so nothing is cached here. create and
 * newInstance are static shortcuts that build the factory or the ViewModel directly.
 */
package com.weldazo.maps.ui.login.otp;

import javax.inject.Provider;

/**
 * ViewModel factory that passes an instance of OtpRepository to the created ViewModel.
 */
@SuppressWarnings("unchecked")
public final class OtpViewModelFactory implements Provider<OtpViewModel> {
  private final Provider<OtpRepository> repositoryProvider;

  public OtpViewModelFactory(Provider<OtpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static OtpViewModelFactory create(Provider<OtpRepository> repositoryProvider) {
    return new OtpViewModelFactory(repositoryProvider);
  }

  public static OtpViewModel newInstance(OtpRepository repository) {
    return new OtpViewModel(repository);
  }

  @Override
  public OtpViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
