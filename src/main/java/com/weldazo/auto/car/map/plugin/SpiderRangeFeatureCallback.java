/*
 * Map-ready callback that carries a FeatureCollection and a SpiderRangePlugin until the map handle
 * is ready, then calls SpiderRangePlugin.drawCollection with them and the handle. Errors go to
 * MapErrorHelper.
 */
package com.weldazo.auto.car.map.plugin;

import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class SpiderRangeFeatureCallback implements OnMapReadyCallback {
    /**
     * Only a reference is kept, so the collection drawn is whatever the object holds when the map
     * becomes ready, not when this callback was built.
     */
    public final FeatureCollection featureCollection;

    public final SpiderRangePlugin plugin;

    public SpiderRangeFeatureCallback(FeatureCollection featureCollection, SpiderRangePlugin plugin) {
        this.featureCollection = featureCollection;
        this.plugin = plugin;
    }

    @Override
    public void onMapError(int code, String message) {
        MapErrorHelper.onMapError(this, code, message);
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        SpiderRangePlugin.drawCollection(this.featureCollection, this.plugin, mapHandle);
    }
}
