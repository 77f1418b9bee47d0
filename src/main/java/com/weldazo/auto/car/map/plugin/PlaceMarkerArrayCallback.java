package com.weldazo.auto.car.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

import java.util.ArrayList;

/**
 * markers is kept by reference, not copied, so drawMarkers sees the list as it stands when
 * onMapReady runs.
 */
public final class PlaceMarkerArrayCallback implements n1 {
    public final PlaceMarkerPlugin plugin;
    public final ArrayList markers;

    public PlaceMarkerArrayCallback(PlaceMarkerPlugin plugin, ArrayList markers) {
        this.plugin = plugin;
        this.markers = markers;
    }

    @Override
    public void onMapError(int code, String message) {
        m1.a(this, code, message);
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        PlaceMarkerPlugin.drawMarkers(this.plugin, this.markers, mapHandle);
    }
}
