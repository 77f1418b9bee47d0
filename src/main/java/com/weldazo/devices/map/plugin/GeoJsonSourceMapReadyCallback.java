package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

/**
 * Once the map is ready, passes the source captured at construction, then the map, to
 * LocationPlugin.bindAddGeoJsonSource.
 */
public final class GeoJsonSourceMapReadyCallback implements n1 {
    public final GeoJsonSource source;

    public GeoJsonSourceMapReadyCallback(GeoJsonSource geoJsonSource) {
        this.source = geoJsonSource;
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        LocationPlugin.bindAddGeoJsonSource(this.source, mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.n1
    public void onMapError(int i, String str) {
        m1.a(this, i, str);
    }
}
