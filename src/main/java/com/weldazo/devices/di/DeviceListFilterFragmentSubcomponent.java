/*
 * Lets dagger.android inject DeviceListFilterFragment: the nested factory keeps a MapsComponent,
 * and each injector it returns copies the component's view-model factory into the fragment.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.devicelist.DeviceListFilterFragment;

import com.weldazo.devices.ui.devicelist.DeviceListFilterFragmentMembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface DeviceListFilterFragmentSubcomponent extends AndroidInjector<DeviceListFilterFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<DeviceListFilterFragment> {}

  /**
   * The factory {@link MapsComponent} binds for DeviceListFilterFragment: the injector it creates runs
   * DeviceListFilterFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public DeviceListFilterFragmentSubcomponent create(DeviceListFilterFragment instance) {
      // The lambda acts as the subcomponent's single inject method and reads the component's
      // factory afresh on every call.
      return fragment -> {
        DeviceListFilterFragmentMembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
