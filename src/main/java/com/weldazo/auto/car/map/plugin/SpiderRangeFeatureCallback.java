package com.weldazo.auto.car.map.plugin;

import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * The collection and plugin are captured at construction and both passed, with the map handle, to
 * drawCollection when onMapReady runs.
 */
public final class SpiderRangeFeatureCallback implements n1 {
    public final FeatureCollection featureCollection;

    public final SpiderRangePlugin plugin;

    public SpiderRangeFeatureCallback(FeatureCollection featureCollection, SpiderRangePlugin plugin) {
        this.featureCollection = featureCollection;
        this.plugin = plugin;
    }

    @Override
    public void onMapError(int code, String message) {
        m1.a(this, code, message);
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        SpiderRangePlugin.drawCollection(this.featureCollection, this.plugin, mapHandle);
    }
}
