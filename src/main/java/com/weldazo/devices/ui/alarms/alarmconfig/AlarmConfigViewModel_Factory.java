/*
 * Creates AlarmConfigViewModel instances, each built around an AlarmConfigRepository taken from
 * the stored provider when get() is called. The static create and newInstance methods build the
 * factory or the view model directly.
 */
package com.weldazo.devices.ui.alarms.alarmconfig;

import com.weldazo.devices.repository.AlarmConfigRepository;

import javax.inject.Provider;

public final class AlarmConfigViewModel_Factory implements Provider<AlarmConfigViewModel> {
  private final Provider<AlarmConfigRepository> repositoryProvider;

  public AlarmConfigViewModel_Factory(Provider<AlarmConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AlarmConfigViewModel get() {
    // The repository is fetched on each call, so whether view models share one repository depends
    // on the provider passed in.
    return newInstance(repositoryProvider.get());
  }

  public static AlarmConfigViewModel_Factory create(
      Provider<AlarmConfigRepository> repositoryProvider) {
    return new AlarmConfigViewModel_Factory(repositoryProvider);
  }

  public static AlarmConfigViewModel newInstance(AlarmConfigRepository repository) {
    return new AlarmConfigViewModel(repository);
  }
}
