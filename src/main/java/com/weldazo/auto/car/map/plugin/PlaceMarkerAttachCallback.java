/*
 * Stateless map-ready callback that hands the map handle to PlaceMarkerPlugin.addMarkerLayer once
 * it is ready. Map errors go to MapErrorHelper with this callback.
 */
package com.weldazo.auto.car.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class PlaceMarkerAttachCallback implements OnMapReadyCallback {

    @Override
    public void onMapError(int code, String message) {
        MapErrorHelper.onMapError(this, code, message);
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        PlaceMarkerPlugin.addMarkerLayer(mapHandle);
    }
}
