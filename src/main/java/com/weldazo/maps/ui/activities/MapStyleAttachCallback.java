/*
 * A map-ready callback holding one MapStyleListener: when the map is ready it calls the static
 * MapStyleListener.attach with that listener and the map. Errors go to MapErrorHelper with this
 * callback as the source.
 */
package com.weldazo.maps.ui.activities;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class MapStyleAttachCallback implements OnMapReadyCallback {
    public final MapStyleListener activity;

    public MapStyleAttachCallback(MapStyleListener activity) {
        this.activity = activity;
    }

    @Override
    public void onMapError(int errorCode, String errorMessage) {
        com.evtetro.sdk.maps.MapErrorHelper.onMapError(this, errorCode, errorMessage);
    }

    @Override
    public final void onMapReady(EvtetroMap map) {
        MapStyleListener.attach(activity, map);
    }
}
