/*
 * Lets dagger.android inject DevicesListFragment: the nested factory keeps a MapsComponent, and
 * each injector it returns copies the component's view-model factory into the fragment.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.devicelist.DevicesListFragment;

import com.weldazo.devices.ui.devicelist.DevicesListFragmentMembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface DevicesListFragmentSubcomponent extends AndroidInjector<DevicesListFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<DevicesListFragment> {}

  /**
   * The factory {@link MapsComponent} binds for DevicesListFragment: the injector it creates runs
   * DevicesListFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public DevicesListFragmentSubcomponent create(DevicesListFragment instance) {
      // The lambda stands in for the subcomponent's inject method, asking the component for the
      // factory anew each call.
      return fragment -> {
        DevicesListFragmentMembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
