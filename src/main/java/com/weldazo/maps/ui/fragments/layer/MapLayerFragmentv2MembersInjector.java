/*
 * Assigns the given MapLayersRepository to a MapLayerFragmentv2's mapLayerRepository field,
 * replacing whatever value it held before.
 */
package com.weldazo.maps.ui.fragments.layer;

import com.galvivio.app.module.http.repository.MapLayersRepository;


public final class MapLayerFragmentv2MembersInjector {
  public static void injectLayerRepository(MapLayerFragmentv2 instance,
      MapLayersRepository mapLayerRepository) {
    instance.mapLayerRepository = mapLayerRepository;
  }
}
