/*
 * Wires CareUserSaveDetailsFragment to a MapsComponent: Factory returns an injector that gives the
 * fragment the component's view-model factory through CareUserSaveDetailsFragmentMembersInjector.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.CareUserSaveDetailsFragment;

import com.weldazo.devices.ui.care.CareUserSaveDetailsFragmentMembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface CareUserSaveDetailsFragmentSubcomponent extends AndroidInjector<CareUserSaveDetailsFragment> {

   interface Builder extends AndroidInjector.Factory<CareUserSaveDetailsFragment>{

    }

  /**
   * The factory {@link MapsComponent} binds for CareUserSaveDetailsFragment: the injector it creates runs
   * CareUserSaveDetailsFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public CareUserSaveDetailsFragmentSubcomponent create(CareUserSaveDetailsFragment instance) {
      // A fragment injected twice receives the view-model factory twice, each time straight from
      // the component, because the factory stores nothing besides the component.
      return fragment -> {
        CareUserSaveDetailsFragmentMembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
