package com.weldazo.maps.ui.fragments.layer;

import com.galvivio.app.module.http.repository.MapLayersRepository;

import dagger.MembersInjector;

public final class MapLayerFragmentv2MembersInjector implements MembersInjector<MapLayerFragmentv2> {
  /**
   * Assigns mapLayerRepository directly; calling it again replaces the repository already set.
   */
  public static void injectLayerRepository(MapLayerFragmentv2 instance,
      MapLayersRepository mapLayerRepository) {
    instance.mapLayerRepository = mapLayerRepository;
  }
}
