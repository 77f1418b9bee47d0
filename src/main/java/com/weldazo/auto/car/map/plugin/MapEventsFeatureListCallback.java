/*
 * Map-ready callback that carries a feature list and a MapEventsPlugin until the map handle is
 * ready, then hands both to MapEventsPlugin.dispatchMarkerUpdate. Errors go to MapErrorHelper.
 */
package com.weldazo.auto.car.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

import java.util.ArrayList;

public final class MapEventsFeatureListCallback implements OnMapReadyCallback {
    /**
     * Only a reference to the list is kept, so any change the caller makes before the map is ready
     * is what dispatchMarkerUpdate receives.
     */
    public final ArrayList features;

    public final MapEventsPlugin plugin;

    public MapEventsFeatureListCallback(ArrayList features, MapEventsPlugin plugin) {
        this.features = features;
        this.plugin = plugin;
    }

    @Override
    public void onMapError(int code, String message) {
        MapErrorHelper.onMapError(this, code, message);
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        MapEventsPlugin.dispatchMarkerUpdate(this.features, this.plugin, mapHandle);
    }
}
