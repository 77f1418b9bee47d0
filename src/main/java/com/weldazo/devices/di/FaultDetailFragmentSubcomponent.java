/*
 * Lets dagger.android inject FaultDetailFragment by calling the fragment's own setter with the
 * component's map view-model factory, with no members-injector class involved.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.fault.detail.FaultDetailFragment;

import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface FaultDetailFragmentSubcomponent extends AndroidInjector<FaultDetailFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<FaultDetailFragment> {}

  /**
   * The factory {@link MapsComponent} binds for FaultDetailFragment: it sets the fragment's injected
   * view-model factory.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public FaultDetailFragmentSubcomponent create(FaultDetailFragment instance) {
      // The lambda is the subcomponent's single inject method, so the map factory is fetched from
      // the component each call.
      return fragment -> {
        fragment.setViewModelFactory(component.mapViewModelFactory());
      };
    }
  }
}
