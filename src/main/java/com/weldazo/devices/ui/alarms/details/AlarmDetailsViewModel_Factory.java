/*
 * Supplies AlarmDetailsViewModel instances for dependency injection. get pulls a repository from
 * the provider on every call and hands it to newInstance, so each call builds a new ViewModel.
 * create only wraps the given repository provider.
 */
package com.weldazo.devices.ui.alarms.details;

import javax.inject.Provider;

import com.weldazo.devices.repository.AlarmLogRepository;

public final class AlarmDetailsViewModel_Factory implements Provider<AlarmDetailsViewModel> {
  private final Provider<AlarmLogRepository> repositoryProvider;

  public AlarmDetailsViewModel_Factory(Provider<AlarmLogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AlarmDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AlarmDetailsViewModel_Factory create(Provider<AlarmLogRepository> repositoryProvider) {
    return new AlarmDetailsViewModel_Factory(repositoryProvider);
  }

  public static AlarmDetailsViewModel newInstance(AlarmLogRepository repository) {
    return new AlarmDetailsViewModel(repository);
  }
}
