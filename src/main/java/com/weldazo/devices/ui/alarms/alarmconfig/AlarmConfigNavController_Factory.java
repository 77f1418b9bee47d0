/*
 * Builds an AlarmConfigNavController around an AlarmConfigParentFragment taken from a javax.inject
 * Provider. Each get() call fetches a fragment and hands it to newInstance, so every call creates
 * a new controller.
 */
package com.weldazo.devices.ui.alarms.alarmconfig;

import javax.inject.Provider;

public final class AlarmConfigNavController_Factory implements Provider<AlarmConfigNavController> {
  private final Provider<AlarmConfigParentFragment> fragmentProvider;

  public AlarmConfigNavController_Factory(Provider<AlarmConfigParentFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AlarmConfigNavController get() {
    // The fragment is fetched only when a controller is asked for, not when the factory is built.
    return newInstance(fragmentProvider.get());
  }

  public static AlarmConfigNavController_Factory create(
      Provider<AlarmConfigParentFragment> fragmentProvider) {
    return new AlarmConfigNavController_Factory(fragmentProvider);
  }

  public static AlarmConfigNavController newInstance(AlarmConfigParentFragment fragment) {
    return new AlarmConfigNavController(fragment);
  }
}
