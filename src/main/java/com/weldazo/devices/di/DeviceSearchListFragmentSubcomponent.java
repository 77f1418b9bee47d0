/*
 * Supplies DeviceSearchListFragment's injector from a MapsComponent; the injector passes the
 * component's view-model factory to DeviceSearchListFragmentMembersInjector.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.devicelist.DeviceSearchListFragment;

import com.weldazo.devices.ui.devicelist.DeviceSearchListFragmentMembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface DeviceSearchListFragmentSubcomponent extends AndroidInjector<DeviceSearchListFragment> {

   interface Builder extends AndroidInjector.Factory<DeviceSearchListFragment>{

    }

  /**
   * The factory {@link MapsComponent} binds for DeviceSearchListFragment: the injector it creates runs
   * DeviceSearchListFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    /**
     * Shared by all the injectors this factory returns.
     */
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public DeviceSearchListFragmentSubcomponent create(DeviceSearchListFragment instance) {
      // Everything happens inside inject. create only wraps the component, and each injected
      // fragment gets the factory that viewModelFactory() returns at that call.
      return fragment -> {
        DeviceSearchListFragmentMembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
