/*
 * Supplies PercentageViewModel objects, which have no dependencies. create() always returns the
 * same factory, and each get() builds a new view model.
 */
package com.weldazo.devices.ui.alarms.alarmconfig.percentage;

import javax.inject.Provider;

public final class PercentageViewModel_Factory implements Provider<PercentageViewModel> {
  @Override
  public PercentageViewModel get() {
    return newInstance();
  }

  public static PercentageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PercentageViewModel newInstance() {
    return new PercentageViewModel();
  }

  /**
   * Initialized on first access through create(); the JVM guarantees this lazy setup runs once and
   * is thread-safe.
   */
  private static final class InstanceHolder {
    private static final PercentageViewModel_Factory INSTANCE = new PercentageViewModel_Factory();
  }
}
