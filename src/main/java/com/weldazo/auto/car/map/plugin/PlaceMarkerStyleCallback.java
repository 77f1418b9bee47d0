package com.weldazo.auto.car.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Holds the plugin instance so loadPinImages receives it together with the map handle.
 */
public final class PlaceMarkerStyleCallback implements n1 {
    public final PlaceMarkerPlugin plugin;

    public PlaceMarkerStyleCallback(PlaceMarkerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onMapError(int code, String message) {
        m1.a(this, code, message);
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        PlaceMarkerPlugin.loadPinImages(this.plugin, mapHandle);
    }
}
