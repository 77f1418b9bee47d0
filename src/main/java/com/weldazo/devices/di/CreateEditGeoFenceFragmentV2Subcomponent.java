/*
 * Provides the injector for CreateEditGeoFenceFragmentV2 from a MapsComponent; each injection
 * hands the fragment the component's view-model factory through
 * CreateEditGeoFenceFragmentV2_MembersInjector.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.geofence.createv2.CreateEditGeoFenceFragmentV2;

import com.weldazo.devices.ui.alarms.geofence.createv2.CreateEditGeoFenceFragmentV2_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface CreateEditGeoFenceFragmentV2Subcomponent extends AndroidInjector<CreateEditGeoFenceFragmentV2> {

   interface Builder extends AndroidInjector.Factory<CreateEditGeoFenceFragmentV2>{

    }

  /**
   * The factory {@link MapsComponent} binds for CreateEditGeoFenceFragmentV2: the injector it creates runs
   * CreateEditGeoFenceFragmentV2_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    /**
     * The only state: the component that every returned injector reads from.
     */
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public CreateEditGeoFenceFragmentV2Subcomponent create(CreateEditGeoFenceFragmentV2 instance) {
      // The returned lambda implements inject. create builds no objects, and viewModelFactory() is
      // called anew whenever a fragment is injected.
      return fragment -> {
        CreateEditGeoFenceFragmentV2_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
