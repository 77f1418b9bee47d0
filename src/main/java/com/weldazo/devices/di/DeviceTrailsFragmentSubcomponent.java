/*
 * Lets dagger.android inject DeviceTrailsFragment: the nested factory keeps a MapsComponent, and
 * each injector it returns copies the component's view-model factory into the fragment.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.trails.DeviceTrailsFragment;

import com.weldazo.devices.ui.trails.DeviceTrailsFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface DeviceTrailsFragmentSubcomponent extends AndroidInjector<DeviceTrailsFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<DeviceTrailsFragment> {}

  /**
   * The factory {@link MapsComponent} binds for DeviceTrailsFragment: the injector it creates runs
   * DeviceTrailsFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public DeviceTrailsFragmentSubcomponent create(DeviceTrailsFragment instance) {
      // As the subcomponent's only inject method, the lambda fetches the factory from the
      // component every time it runs.
      return fragment -> {
        DeviceTrailsFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
