/*
 * Builds CarCareEditViewModel objects from a CarCareRepository. The factory holds one Provider of
 * that repository, and each get call asks it for a repository and hands that to the view model's
 * constructor, so every call returns a new view model. create and newInstance offer the same steps
 * as static calls.
 */
package com.weldazo.devices.ui.care.editcarcare;

import com.weldazo.devices.repository.CarCareRepository;

import javax.inject.Provider;

public final class EditCertificateViewModelFactory implements Provider<CarCareEditViewModel> {
  private final Provider<CarCareRepository> deviceRepositoryProvider;

  public EditCertificateViewModelFactory(Provider<CarCareRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public CarCareEditViewModel get() {
    return newInstance(deviceRepositoryProvider.get());
  }

  public static EditCertificateViewModelFactory create(
      Provider<CarCareRepository> deviceRepositoryProvider) {
    return new EditCertificateViewModelFactory(deviceRepositoryProvider);
  }

  public static CarCareEditViewModel newInstance(CarCareRepository deviceRepository) {
    return new CarCareEditViewModel(deviceRepository);
  }
}
