/*
 * Pairs CarCareDocumentFragment with an injector factory backed by a MapsComponent. Each injection
 * passes the component's view-model factory to CarCareDocumentFragment_MembersInjector, which
 * applies it to the fragment.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.cardocuments.CarCareDocumentFragment;

import com.weldazo.devices.ui.care.cardocuments.CarCareDocumentFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface CarCareDocumentFragmentSubcomponent extends AndroidInjector<CarCareDocumentFragment> {

   interface Builder extends AndroidInjector.Factory<CarCareDocumentFragment>{

    }

  /**
   * The factory {@link MapsComponent} binds for CarCareDocumentFragment: the injector it creates runs
   * CarCareDocumentFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public CarCareDocumentFragmentSubcomponent create(CarCareDocumentFragment instance) {
      // Building the injector does no work. The component is queried once per inject call, so
      // fragments injected later see any change in what it returns.
      return fragment -> {
        CarCareDocumentFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
