/*
 * Creates CarCareDetailsViewModel objects from a CarCareRepository provider: get asks the provider
 * for a repository on each call and passes it to newInstance, which builds a fresh view model.
 */
package com.weldazo.devices.ui.care;

import com.weldazo.devices.repository.CarCareRepository;

import javax.inject.Provider;

public final class CareViewModelFactory implements Provider {
  private final Provider<CarCareRepository> repositoryProvider;

  public CareViewModelFactory(Provider<CarCareRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CarCareDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static route that does the same as calling the constructor.
   */
  public static CareViewModelFactory create(Provider<CarCareRepository> repositoryProvider) {
    return new CareViewModelFactory(repositoryProvider);
  }

  public static CarCareDetailsViewModel newInstance(CarCareRepository repository) {
    return new CarCareDetailsViewModel(repository);
  }
}
