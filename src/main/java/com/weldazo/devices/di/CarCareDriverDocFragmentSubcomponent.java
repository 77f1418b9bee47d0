/*
 * Gives CarCareDriverDocFragment its injector: Factory keeps a MapsComponent, and each injector it
 * returns feeds the component's view-model factory to the fragment through
 * CarCareDriverDocFragment_MembersInjector.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.carcaredriverdoc.CarCareDriverDocFragment;

import com.weldazo.devices.ui.care.carcaredriverdoc.CarCareDriverDocFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface CarCareDriverDocFragmentSubcomponent extends AndroidInjector<CarCareDriverDocFragment> {

   interface Builder extends AndroidInjector.Factory<CarCareDriverDocFragment>{

    }

  /**
   * The factory {@link MapsComponent} binds for CarCareDriverDocFragment: the injector it creates runs
   * CarCareDriverDocFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public CarCareDriverDocFragmentSubcomponent create(CarCareDriverDocFragment instance) {
      // The lambda is the injector's inject method. It acts on the fragment passed to inject and
      // reads viewModelFactory() at that time.
      return fragment -> {
        CarCareDriverDocFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
