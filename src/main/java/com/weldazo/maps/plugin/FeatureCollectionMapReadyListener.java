/*
 * Map-ready callback that holds a feature collection and, once the map is ready, hands it with the
 * map to RouteSourceUpdater.onFeaturesMapReady; map errors go to MapErrorHelper with this listener
 * as their source.
 */
package com.weldazo.maps.plugin;

import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class FeatureCollectionMapReadyListener implements OnMapReadyCallback {

  public final FeatureCollection features;

  public FeatureCollectionMapReadyListener(FeatureCollection features) {
    this.features = features;
  }

  @Override
  public void onMapError(int errorCode, String errMsg) {
    com.evtetro.sdk.maps.MapErrorHelper.onMapError(this, errorCode, errMsg);
  }

  @Override
  public final void onMapReady(EvtetroMap mapHandle) {
    RouteSourceUpdater.onFeaturesMapReady(features, mapHandle);
  }
}
