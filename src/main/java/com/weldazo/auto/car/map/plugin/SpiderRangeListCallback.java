package com.weldazo.auto.car.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

import java.util.List;

/**
 * markers is kept by reference, not copied, so animateToBounds sees the list as it stands when
 * onMapReady runs.
 */
public final class SpiderRangeListCallback implements n1 {
    public final SpiderRangePlugin plugin;

    public final List markers;

    public SpiderRangeListCallback(SpiderRangePlugin plugin, List markers) {
        this.plugin = plugin;
        this.markers = markers;
    }

    @Override
    public void onMapError(int code, String message) {
        m1.a(this, code, message);
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        SpiderRangePlugin.animateToBounds(this.plugin, this.markers, mapHandle);
    }
}
