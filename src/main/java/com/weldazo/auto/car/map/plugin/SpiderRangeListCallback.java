/*
 * Map-ready callback that carries a SpiderRangePlugin and a marker list until the map handle is
 * ready, then calls SpiderRangePlugin.animateToBounds with all three. Errors go to MapErrorHelper.
 */
package com.weldazo.auto.car.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

import java.util.List;

public final class SpiderRangeListCallback implements OnMapReadyCallback {
    public final SpiderRangePlugin plugin;

    /**
     * Raw List kept by reference, so changes made before the map is ready are what animateToBounds
     * sees.
     */
    public final List markers;

    public SpiderRangeListCallback(SpiderRangePlugin plugin, List markers) {
        this.plugin = plugin;
        this.markers = markers;
    }

    @Override
    public void onMapError(int code, String message) {
        MapErrorHelper.onMapError(this, code, message);
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        SpiderRangePlugin.animateToBounds(this.plugin, this.markers, mapHandle);
    }
}
