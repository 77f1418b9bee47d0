/*
 * Lets dagger.android inject VehicleDetailFragment: the nested factory keeps a MapsComponent, and
 * each injector it returns copies the component's view-model factory into the fragment's vehicle
 * view-model factory field.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.details.VehicleDetailFragment;

import com.weldazo.devices.ui.alarms.details.VehicleDetailFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface VehicleDetailFragmentSubcomponent extends AndroidInjector<VehicleDetailFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<VehicleDetailFragment> {}

  /**
   * The factory {@link MapsComponent} binds for VehicleDetailFragment: the injector it creates runs
   * VehicleDetailFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public VehicleDetailFragmentSubcomponent create(VehicleDetailFragment instance) {
      // The lambda serves as the subcomponent's only inject method, asking the component for the
      // factory again on every call.
      return fragment -> {
        VehicleDetailFragment_MembersInjector.injectVehicleViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
