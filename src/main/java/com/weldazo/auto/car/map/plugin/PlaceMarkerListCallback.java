/*
 * Map-ready callback that carries a PlaceMarkerPlugin and a marker list until the map handle is
 * ready, then calls PlaceMarkerPlugin.applyBounds with all three. Errors go to MapErrorHelper.
 */
package com.weldazo.auto.car.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

import java.util.List;

public final class PlaceMarkerListCallback implements OnMapReadyCallback {
    public final PlaceMarkerPlugin plugin;

    /**
     * Raw List kept by reference; its element type is not checked here.
     */
    public final List markers;

    public PlaceMarkerListCallback(PlaceMarkerPlugin plugin, List markers) {
        this.plugin = plugin;
        this.markers = markers;
    }

    @Override
    public void onMapError(int code, String message) {
        MapErrorHelper.onMapError(this, code, message);
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        PlaceMarkerPlugin.applyBounds(this.plugin, this.markers, mapHandle);
    }
}
