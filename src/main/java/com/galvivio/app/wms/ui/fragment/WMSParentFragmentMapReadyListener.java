package com.galvivio.app.wms.ui.fragment;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Map-ready callback that carries one float and hands it, with the map handle, to the static
 * WMSParentFragment.addWMSLayersMapReady. It holds no fragment reference.
 */
public final class WMSParentFragmentMapReadyListener implements n1 {
    public final float value;

    @Override
    public void onMapError(int i, String str) {
        m1.a(this, i, str);
    }

    public WMSParentFragmentMapReadyListener(float value) {
        this.value = value;
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        WMSParentFragment.addWMSLayersMapReady(this.value, mapHandle);
    }
}
