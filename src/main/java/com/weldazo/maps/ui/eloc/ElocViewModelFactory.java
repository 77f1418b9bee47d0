/*
 * Builds an ElocViewModel on top of an ElocRepository taken from the wrapped provider. get()
 * fetches the repository on each call and passes it to newInstance, so every call yields a new
 * view model.
 */
package com.weldazo.maps.ui.eloc;

import javax.inject.Provider;

public final class ElocViewModelFactory implements Provider<ElocViewModel> {
  private final Provider<ElocRepository> repositoryProvider;

  public ElocViewModelFactory(Provider<ElocRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ElocViewModelFactory create(Provider<ElocRepository> repositoryProvider) {
    return new ElocViewModelFactory(repositoryProvider);
  }

  public static ElocViewModel newInstance(ElocRepository repository) {
    return new ElocViewModel(repository);
  }

  @Override
  public ElocViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
