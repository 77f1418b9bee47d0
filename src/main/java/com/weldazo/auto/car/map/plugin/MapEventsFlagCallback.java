/*
 * Map-ready callback that holds a boolean until the map handle is ready, then calls
 * MapEventsPlugin.dispatchLayerVisibility with the boolean and the handle. Errors go to
 * MapErrorHelper with this callback as the source.
 */
package com.weldazo.auto.car.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class MapEventsFlagCallback implements OnMapReadyCallback {
    public final boolean enabled;

    public MapEventsFlagCallback(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onMapError(int code, String message) {
        MapErrorHelper.onMapError(this, code, message);
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        MapEventsPlugin.dispatchLayerVisibility(this.enabled, mapHandle);
    }
}
