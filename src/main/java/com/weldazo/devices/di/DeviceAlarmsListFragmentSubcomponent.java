/*
 * Lets dagger.android inject DeviceAlarmsListFragment: the nested factory keeps a MapsComponent,
 * and each injector it returns copies the component's view-model factory into the fragment.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.DeviceAlarmsListFragment;

import com.weldazo.devices.ui.alarms.DeviceAlarmsListFragmentMembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface DeviceAlarmsListFragmentSubcomponent extends AndroidInjector<DeviceAlarmsListFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<DeviceAlarmsListFragment> {}

  /**
   * The factory {@link MapsComponent} binds for DeviceAlarmsListFragment: the injector it creates runs
   * DeviceAlarmsListFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public DeviceAlarmsListFragmentSubcomponent create(DeviceAlarmsListFragment instance) {
      // As the subcomponent's single inject method, the lambda asks the component for the factory
      // on each call instead of keeping one.
      return fragment -> {
        DeviceAlarmsListFragmentMembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
