/*
 * Declares the injector for CarCareDetailFragment and the factory that builds it from a
 * MapsComponent; the injector's only work is to hand the fragment the component's view-model
 * factory.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.cardetails.CarCareDetailFragment;

import com.weldazo.devices.ui.care.cardetails.CarCareDetailFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface CarCareDetailFragmentSubcomponent extends AndroidInjector<CarCareDetailFragment> {

   interface Builder extends AndroidInjector.Factory<CarCareDetailFragment>{

    }

  /**
   * The factory {@link MapsComponent} binds for CarCareDetailFragment: the injector it creates runs
   * CarCareDetailFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public CarCareDetailFragmentSubcomponent create(CarCareDetailFragment instance) {
      // The getter runs each time inject is called, not when create runs, so each fragment gets
      // what the component returns at that moment.
      return fragment -> {
        CarCareDetailFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
