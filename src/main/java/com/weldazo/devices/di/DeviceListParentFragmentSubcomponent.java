/*
 * Lets dagger.android inject DeviceListParentFragment with a ready view model rather than a
 * view-model factory: each injector call builds a provider over the component's devices repository
 * and stores what it yields in the fragment.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.devicelist.DeviceListParentFragment;

import com.weldazo.devices.ui.devicelist.DeviceListParentFragmentMembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface DeviceListParentFragmentSubcomponent extends AndroidInjector<DeviceListParentFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<DeviceListParentFragment> {}

  /**
   * The factory {@link MapsComponent} binds for DeviceListParentFragment: the injector it creates runs
   * DeviceListParentFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public DeviceListParentFragmentSubcomponent create(DeviceListParentFragment instance) {
      return fragment -> {
        // The component's devicesRepository method serves as the provider, so the repository is
        // reached through the component; the cast to DevicesTabViewModel throws ClassCastException
        // if get returns another type.
        DeviceListParentFragmentMembersInjector.injectViewModel(fragment, (com.weldazo.devices.ui.devicelist.DevicesTabViewModel) com.weldazo.devices.ui.devicelist.DeviceListViewModelFactory.create(component::devicesRepository).get());
      };
    }
  }
}
