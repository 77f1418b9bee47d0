/*
 * Holds the injector declaration for CareUserDetailsFragment and a factory whose injectors take
 * the view-model factory from a MapsComponent and pass it to
 * CareUserDetailsFragmentMembersInjector.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.CareUserDetailsFragment;

import com.weldazo.devices.ui.care.CareUserDetailsFragmentMembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface CareUserDetailsFragmentSubcomponent extends AndroidInjector<CareUserDetailsFragment> {

   interface Builder extends AndroidInjector.Factory<CareUserDetailsFragment>{

    }

  /**
   * The factory {@link MapsComponent} binds for CareUserDetailsFragment: the injector it creates runs
   * CareUserDetailsFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public CareUserDetailsFragmentSubcomponent create(CareUserDetailsFragment instance) {
      // Each call to inject runs this body once for the given fragment and calls
      // viewModelFactory() afresh each time; create itself only wraps the component.
      return fragment -> {
        CareUserDetailsFragmentMembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
