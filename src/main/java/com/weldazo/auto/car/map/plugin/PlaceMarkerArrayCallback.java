/*
 * Map-ready callback that keeps a PlaceMarkerPlugin and a marker list until the map handle is
 * ready, then calls PlaceMarkerPlugin.drawMarkers with both and the handle. Errors go to
 * MapErrorHelper.
 */
package com.weldazo.auto.car.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

import java.util.ArrayList;

public final class PlaceMarkerArrayCallback implements OnMapReadyCallback {
    public final PlaceMarkerPlugin plugin;
    /**
     * Stored by reference, so changes the caller makes before the map is ready are what gets
     * drawn.
     */
    public final ArrayList markers;

    public PlaceMarkerArrayCallback(PlaceMarkerPlugin plugin, ArrayList markers) {
        this.plugin = plugin;
        this.markers = markers;
    }

    @Override
    public void onMapError(int code, String message) {
        MapErrorHelper.onMapError(this, code, message);
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        PlaceMarkerPlugin.drawMarkers(this.plugin, this.markers, mapHandle);
    }
}
