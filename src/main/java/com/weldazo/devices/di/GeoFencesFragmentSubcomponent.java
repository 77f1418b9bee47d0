/*
 * Connects GeoFencesFragment to a MapsComponent: Factory's injector passes the component's
 * view-model factory to GeoFencesFragment_MembersInjector for each fragment it injects.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.settings.zones.GeoFencesFragment;

import com.weldazo.devices.ui.alarms.settings.zones.GeoFencesFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface GeoFencesFragmentSubcomponent extends AndroidInjector<GeoFencesFragment> {

   interface Builder extends AndroidInjector.Factory<GeoFencesFragment>{

    }

  /**
   * The factory {@link MapsComponent} binds for GeoFencesFragment: the injector it creates runs
   * GeoFencesFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public GeoFencesFragmentSubcomponent create(GeoFencesFragment instance) {
      // viewModelFactory() is called inside inject, so its result is taken fresh for each fragment
      // instead of being fixed when create runs.
      return fragment -> {
        GeoFencesFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
