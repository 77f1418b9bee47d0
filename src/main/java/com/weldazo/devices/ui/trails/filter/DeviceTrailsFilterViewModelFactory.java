/*
 * Supplies DeviceTrailsFilterViewModel instances as a Provider; the stateless singleton factory
 * returns a new view model on every get call.
 */
package com.weldazo.devices.ui.trails.filter;

import javax.inject.Provider;

public final class DeviceTrailsFilterViewModelFactory implements Provider<DeviceTrailsFilterViewModel> {
  /**
   * The holder class loads on the first getInstance call, so the singleton is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final DeviceTrailsFilterViewModelFactory
        INSTANCE = new DeviceTrailsFilterViewModelFactory();
  }

  public static DeviceTrailsFilterViewModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceTrailsFilterViewModel createViewModel() {
    return new DeviceTrailsFilterViewModel();
  }

  @Override
  public DeviceTrailsFilterViewModel get() {
    return createViewModel();
  }
}
