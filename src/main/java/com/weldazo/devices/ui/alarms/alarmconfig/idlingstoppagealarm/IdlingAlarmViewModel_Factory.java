/*
 * Supplies IdlingAlarmViewModel objects, which take no dependencies. The factory itself is one
 * shared instance, while each get() or newInstance() call builds a fresh view model.
 */
package com.weldazo.devices.ui.alarms.alarmconfig.idlingstoppagealarm;

import javax.inject.Provider;

public final class IdlingAlarmViewModel_Factory implements Provider<IdlingAlarmViewModel> {
  @Override
  public IdlingAlarmViewModel get() {
    return newInstance();
  }

  public static IdlingAlarmViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdlingAlarmViewModel newInstance() {
    return new IdlingAlarmViewModel();
  }

  /**
   * The JVM initializes this holder on its first use from create(), so the single factory is
   * created lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final IdlingAlarmViewModel_Factory INSTANCE = new IdlingAlarmViewModel_Factory();
  }
}
