/*
 * Lets dagger.android inject DeviceAlarmsFragment: the nested factory keeps a MapsComponent, and
 * each injector it returns sets the fragment's helper to the component's network checker and then
 * its view-model factory.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.settings.devicealarms.DeviceAlarmsFragment;

import com.weldazo.devices.ui.alarms.settings.devicealarms.DeviceAlarmsFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface DeviceAlarmsFragmentSubcomponent extends AndroidInjector<DeviceAlarmsFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<DeviceAlarmsFragment> {}

  /**
   * The factory {@link MapsComponent} binds for DeviceAlarmsFragment: the injector it creates runs
   * DeviceAlarmsFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public DeviceAlarmsFragmentSubcomponent create(DeviceAlarmsFragment instance) {
      // The lambda serves as the subcomponent's single inject method; both bindings are read from
      // the component anew on every inject call.
      return fragment -> {
        // The network checker is what fills the field named helper.
        DeviceAlarmsFragment_MembersInjector.injectHelper(fragment, component.networkChecker());
        DeviceAlarmsFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
