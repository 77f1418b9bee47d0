/*
 * Supplies CarCareEditFragment's injector from a MapsComponent. Each injection sets two members:
 * the util member gets the component's network checker, and the view-model factory member gets the
 * component's view-model factory.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.CarCareEditFragment;

import com.weldazo.devices.ui.care.CarCareEditFragmentMembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface CarCareEditFragmentSubcomponent extends AndroidInjector<CarCareEditFragment> {

   interface Builder extends AndroidInjector.Factory<CarCareEditFragment>{

    }

  /**
   * The factory {@link MapsComponent} binds for CarCareEditFragment: the injector it creates runs
   * CarCareEditFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    /**
     * The only state the factory keeps; every injector it returns reads from this same component.
     */
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public CarCareEditFragmentSubcomponent create(CarCareEditFragment instance) {
      return fragment -> {
        // Both getters are read per injection; nothing is cached in the factory.
        CarCareEditFragmentMembersInjector.injectUtil(fragment, component.networkChecker());
        CarCareEditFragmentMembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
