/*
 * Holds a GeoJsonSource until the map is ready. It then hands the source and the map to
 * LocationPlugin.bindAddGeoJsonSource.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

public final class GeoJsonSourceMapReadyCallback implements OnMapReadyCallback {
    /**
     * The source can be built before any map exists. This field keeps the reference so the later
     * call receives that same object.
     */
    public final GeoJsonSource source;

    public GeoJsonSourceMapReadyCallback(GeoJsonSource geoJsonSource) {
        this.source = geoJsonSource;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        LocationPlugin.bindAddGeoJsonSource(this.source, mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.OnMapReadyCallback
    public void onMapError(int i, String str) {
        // Error code and message go unchanged to MapErrorHelper along with this callback.
        MapErrorHelper.onMapError(this, i, str);
    }
}
