/*
 * Builds DashcamViolationViewModel instances for injection: get asks the held provider for a
 * DevicesRepository on each call and hands it to newInstance, so each call yields a new view
 * model.
 */
package com.weldazo.devices.ui.alarms.violation;

import com.weldazo.devices.repository.DevicesRepository;

import javax.inject.Provider;

public final class DashcamViolationViewModelFactory implements Provider {
  private final Provider<DevicesRepository> providerProvider;

  public DashcamViolationViewModelFactory(Provider<DevicesRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public DashcamViolationViewModel get() {
    return newInstance(providerProvider.get());
  }

  public static DashcamViolationViewModelFactory create(
      Provider<DevicesRepository> providerProvider) {
    return new DashcamViolationViewModelFactory(providerProvider);
  }

  /**
   * Direct construction path that skips the provider; the caller supplies the repository itself.
   */
  public static DashcamViolationViewModel newInstance(DevicesRepository provider) {
    return new DashcamViolationViewModel(provider);
  }
}
