/*
 * Binds MapLayerFragmentv2 into Dagger Android: the Factory holds the MapsComponent and yields a
 * lambda injector that sets the component's map layers repository through injectLayerRepository.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.layer.MapLayerFragmentv2;

import com.weldazo.maps.ui.fragments.layer.MapLayerFragmentv2MembersInjector;
import dagger.android.AndroidInjector;

public interface MapLayerFragmentv2Subcomponent extends AndroidInjector<MapLayerFragmentv2>{
    interface Builder extends AndroidInjector.Factory<MapLayerFragmentv2> {}

  /**
   * The factory {@link MapsComponent} binds for MapLayerFragmentv2: the injector it creates runs
   * MapLayerFragmentv2MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public MapLayerFragmentv2Subcomponent create(MapLayerFragmentv2 instance) {
      // Only the fragment passed to inject is filled, and the repository is fetched when inject
      // runs; the instance handed to create is never used by the lambda.
      return arg0 -> {
        MapLayerFragmentv2MembersInjector.injectLayerRepository(arg0, component.mapLayersRepository());
      };
    }
  }
}
