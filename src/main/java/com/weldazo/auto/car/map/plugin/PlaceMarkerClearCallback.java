/*
 * Map-ready callback that holds a PlaceMarkerPlugin until the map handle exists, then calls
 * PlaceMarkerPlugin.restoreMarkers with the plugin and handle. Map errors go to MapErrorHelper
 * with this callback as the source.
 */
package com.weldazo.auto.car.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class PlaceMarkerClearCallback implements OnMapReadyCallback {
    public final PlaceMarkerPlugin plugin;

    public PlaceMarkerClearCallback(PlaceMarkerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onMapError(int code, String message) {
        MapErrorHelper.onMapError(this, code, message);
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        PlaceMarkerPlugin.restoreMarkers(this.plugin, mapHandle);
    }
}
