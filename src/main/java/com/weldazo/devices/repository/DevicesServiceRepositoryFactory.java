/*
 * Provider that builds a new EmrContactsRepository around the DevicesService on each get() call;
 * the service provider is resolved per call, not at construction.
 */
package com.weldazo.devices.repository;

import com.weldazo.devices.api.DevicesService;

import javax.inject.Provider;

public final class DevicesServiceRepositoryFactory implements Provider<EmrContactsRepository> {
  private final Provider<DevicesService> devicesServiceProvider;

  public DevicesServiceRepositoryFactory(Provider<DevicesService> devicesServiceProvider) {
    this.devicesServiceProvider = devicesServiceProvider;
  }

  @Override
  public EmrContactsRepository get() {
    return newInstance(devicesServiceProvider.get());
  }

  public static DevicesServiceRepositoryFactory create(
      Provider<DevicesService> devicesServiceProvider) {
    return new DevicesServiceRepositoryFactory(devicesServiceProvider);
  }

  /** Proxies {@link EmrContactsRepository#EmrContactsRepository(DevicesService)}. */
  public static EmrContactsRepository newInstance(DevicesService devicesService) {
    // Direct construction with no provider involved.
    return new EmrContactsRepository(devicesService);
  }
}
