/*
 * Lets dagger.android inject FaultListFragment through the fragment's own setter, handing it the
 * component's map view-model factory.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.fault.list.FaultListFragment;

import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface FaultListFragmentSubcomponent extends AndroidInjector<FaultListFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<FaultListFragment> {}

  /**
   * The factory {@link MapsComponent} binds for FaultListFragment: it sets the fragment's injected
   * view-model factory.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public FaultListFragmentSubcomponent create(FaultListFragment instance) {
      // As the subcomponent's only inject method, the lambda asks the component for the map
      // factory on every call.
      return fragment -> {
        fragment.setViewModelFactory(component.mapViewModelFactory());
      };
    }
  }
}
