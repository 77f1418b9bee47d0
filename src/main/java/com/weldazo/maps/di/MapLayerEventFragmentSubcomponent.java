/*
 * Binds MapLayerEventFragment into Dagger Android: the Factory keeps the MapsComponent and returns
 * a lambda injector that sets the component's report repository through injectApiRepository.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.layer.MapLayerEventFragment;

import com.weldazo.maps.ui.fragments.layer.MapLayerEventFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface MapLayerEventFragmentSubcomponent extends AndroidInjector<MapLayerEventFragment>{

    interface Builder extends AndroidInjector.Factory<MapLayerEventFragment> {}

  /**
   * The factory {@link MapsComponent} binds for MapLayerEventFragment: the injector it creates runs
   * MapLayerEventFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public MapLayerEventFragmentSubcomponent create(MapLayerEventFragment instance) {
      // The lambda ignores the create argument and works on the fragment given to inject, reading
      // the repository from the component on each call.
      return arg0 -> {
        MapLayerEventFragmentMembersInjector.injectApiRepository(arg0, component.reportRepository());
      };
    }
  }
}
