package com.weldazo.auto.car.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

import java.util.ArrayList;

/**
 * The features list is kept by reference, not copied, so changes made before onMapReady runs reach
 * dispatchMarkerUpdate.
 */
public final class MapEventsFeatureListCallback implements n1 {
    public final ArrayList features;

    public final MapEventsPlugin plugin;

    public MapEventsFeatureListCallback(ArrayList features, MapEventsPlugin plugin) {
        this.features = features;
        this.plugin = plugin;
    }

    @Override
    public void onMapError(int code, String message) {
        m1.a(this, code, message);
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        MapEventsPlugin.dispatchMarkerUpdate(this.features, this.plugin, mapHandle);
    }
}
