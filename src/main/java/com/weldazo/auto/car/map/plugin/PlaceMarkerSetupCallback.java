package com.weldazo.auto.car.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Has no state; onMapReady only forwards the map handle to PlaceMarkerPlugin.clearSelectedMarkers.
 */
public final class PlaceMarkerSetupCallback implements n1 {

    @Override
    public void onMapError(int code, String message) {
        m1.a(this, code, message);
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        PlaceMarkerPlugin.clearSelectedMarkers(mapHandle);
    }
}
