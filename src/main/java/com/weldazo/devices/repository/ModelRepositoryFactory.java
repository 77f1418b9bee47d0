/*
 * Provider that builds a new DeviceRepository around the DevicesService on every get() call; the
 * service is resolved per call.
 */
package com.weldazo.devices.repository;

import com.weldazo.devices.api.DevicesService;

import javax.inject.Provider;

public final class ModelRepositoryFactory implements Provider<DeviceRepository> {
  private final Provider<DevicesService> devicesServiceProvider;

  public ModelRepositoryFactory(Provider<DevicesService> devicesServiceProvider) {
    this.devicesServiceProvider = devicesServiceProvider;
  }

  @Override
  public DeviceRepository get() {
    return newInstance(devicesServiceProvider.get());
  }

  public static ModelRepositoryFactory create(Provider<DevicesService> devicesServiceProvider) {
    return new ModelRepositoryFactory(devicesServiceProvider);
  }

  /** Proxies {@link DeviceRepository#DeviceRepository(DevicesService)}. */
  public static DeviceRepository newInstance(DevicesService devicesService) {
    // Builds the repository directly from a service instance.
    return new DeviceRepository(devicesService);
  }
}
