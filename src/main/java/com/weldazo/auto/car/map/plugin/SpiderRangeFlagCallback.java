package com.weldazo.auto.car.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * enabled is fixed at construction and passed unchanged, with the map handle, to applyVisibility.
 */
public final class SpiderRangeFlagCallback implements n1 {
    public final boolean enabled;

    public SpiderRangeFlagCallback(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onMapError(int code, String message) {
        m1.a(this, code, message);
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        SpiderRangePlugin.applyVisibility(this.enabled, mapHandle);
    }
}
