/*
 * Injector for CareUserEditDetailsFragment and its factory: the factory captures a MapsComponent,
 * and every injector it returns passes that component's view-model factory to
 * CareUserEditDetailsFragmentMembersInjector.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.CareUserEditDetailsFragment;

import com.weldazo.devices.ui.care.CareUserEditDetailsFragmentMembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface CareUserEditDetailsFragmentSubcomponent extends AndroidInjector<CareUserEditDetailsFragment> {

   interface Builder extends AndroidInjector.Factory<CareUserEditDetailsFragment>{

    }

  /**
   * The factory {@link MapsComponent} binds for CareUserEditDetailsFragment: the injector it creates runs
   * CareUserEditDetailsFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public CareUserEditDetailsFragmentSubcomponent create(CareUserEditDetailsFragment instance) {
      // Nothing is resolved when create runs; the view-model factory is fetched from the component
      // each time a fragment is injected.
      return fragment -> {
        CareUserEditDetailsFragmentMembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
