package com.weldazo.maps.plugin;

import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.n1;

/**
 * Keeps the features until the map is ready, then passes them with the map handle to
 * RouteSourceUpdater.onFeaturesMapReady.
 */
public final class FeatureCollectionMapReadyListener implements n1 {

  public final FeatureCollection features;

  public FeatureCollectionMapReadyListener(FeatureCollection features) {
    this.features = features;
  }

  @Override
  public void onMapError(int errorCode, String errMsg) {
    com.evtetro.sdk.maps.m1.a(this, errorCode, errMsg);
  }

  @Override
  public final void onMapReady(f1 mapHandle) {
    RouteSourceUpdater.onFeaturesMapReady(features, mapHandle);
  }
}
