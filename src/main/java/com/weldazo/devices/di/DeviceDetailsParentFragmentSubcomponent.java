/*
 * Lets dagger.android inject DeviceDetailsParentFragment: the nested factory keeps a
 * MapsComponent, and each injector it returns gives the fragment the component's map view-model
 * factory rather than its plain view-model factory.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.devicedetails.DeviceDetailsParentFragment;

import com.weldazo.devices.ui.devicedetails.DeviceDetailsParentFragmentMembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface DeviceDetailsParentFragmentSubcomponent extends AndroidInjector<DeviceDetailsParentFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<DeviceDetailsParentFragment> {}

  /**
   * The factory {@link MapsComponent} binds for DeviceDetailsParentFragment: the injector it creates runs
   * DeviceDetailsParentFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public DeviceDetailsParentFragmentSubcomponent create(DeviceDetailsParentFragment instance) {
      // The lambda is the subcomponent's only method, inject, so the map view-model factory is
      // fetched from the component on every call.
      return fragment -> {
        DeviceDetailsParentFragmentMembersInjector.injectViewModelFactory(fragment, component.mapViewModelFactory());
      };
    }
  }
}
