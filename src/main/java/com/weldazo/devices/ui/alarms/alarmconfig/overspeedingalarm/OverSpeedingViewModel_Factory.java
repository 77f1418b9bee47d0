/*
 * Supplies OverSpeedingViewModel objects, which need no dependencies. One shared factory instance
 * is returned by create(), and each get() or newInstance() call creates a new view model.
 */
package com.weldazo.devices.ui.alarms.alarmconfig.overspeedingalarm;

import javax.inject.Provider;

public final class OverSpeedingViewModel_Factory implements Provider<OverSpeedingViewModel> {
  @Override
  public OverSpeedingViewModel get() {
    return newInstance();
  }

  public static OverSpeedingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OverSpeedingViewModel newInstance() {
    return new OverSpeedingViewModel();
  }

  /**
   * Holding the instance in a nested class defers its creation until create() first touches it,
   * and the JVM makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final OverSpeedingViewModel_Factory INSTANCE = new OverSpeedingViewModel_Factory();
  }
}
