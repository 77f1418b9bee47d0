/*
 * Each get() call builds a new AlarmsViewModel around a repository taken from repositoryProvider.
 * create and newInstance are static shortcuts for building the factory and the model directly.
 */
package com.weldazo.devices.ui.alarms;

import com.weldazo.devices.repository.AlarmsRepository;

import javax.inject.Provider;

public final class AlarmsViewModelFactory implements Provider<AlarmsViewModel> {
  private final Provider<AlarmsRepository> repositoryProvider;

  public AlarmsViewModelFactory(Provider<AlarmsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AlarmsViewModel get() {
    // repositoryProvider is asked again on every call, not once per factory.
    return newInstance(repositoryProvider.get());
  }

  public static AlarmsViewModelFactory create(Provider<AlarmsRepository> repositoryProvider) {
    return new AlarmsViewModelFactory(repositoryProvider);
  }

  public static AlarmsViewModel newInstance(AlarmsRepository repository) {
    return new AlarmsViewModel(repository);
  }
}
