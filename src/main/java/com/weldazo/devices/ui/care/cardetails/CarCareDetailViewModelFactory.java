/*
 * Builds CareDetailsViewModel objects from a CarCareRepository and a DevicesRepository. The
 * factory keeps one Provider for each repository. Every get call asks both providers for a value
 * and passes the two values, CarCareRepository first, to the view model's constructor, so each
 * call returns a new view model. create wraps two providers in a new factory, and newInstance
 * builds a view model from repositories already at hand.
 */
package com.weldazo.devices.ui.care.cardetails;

import com.weldazo.devices.repository.CarCareRepository;
import com.weldazo.devices.repository.DevicesRepository;

import javax.inject.Provider;

public final class CarCareDetailViewModelFactory implements Provider<CareDetailsViewModel> {
  private final Provider<CarCareRepository> deviceRepositoryProvider;

  private final Provider<DevicesRepository> carCareRepositoryProvider;

  public CarCareDetailViewModelFactory(Provider<CarCareRepository> deviceRepositoryProvider,
      Provider<DevicesRepository> carCareRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.carCareRepositoryProvider = carCareRepositoryProvider;
  }

  @Override
  public CareDetailsViewModel get() {
    return newInstance(deviceRepositoryProvider.get(), carCareRepositoryProvider.get());
  }

  public static CarCareDetailViewModelFactory create(
      Provider<CarCareRepository> deviceRepositoryProvider,
      Provider<DevicesRepository> carCareRepositoryProvider) {
    return new CarCareDetailViewModelFactory(deviceRepositoryProvider, carCareRepositoryProvider);
  }

  public static CareDetailsViewModel newInstance(CarCareRepository deviceRepository,
      DevicesRepository carCareRepository) {
    return new CareDetailsViewModel(deviceRepository, carCareRepository);
  }
}
