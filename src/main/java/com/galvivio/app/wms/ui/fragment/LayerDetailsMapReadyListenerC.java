package com.galvivio.app.wms.ui.fragment;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Map-ready callback that passes the map handle to WMSLayerDetailsFragment.onCreateViewMapReady.
 * It keeps a strong reference to its fragment.
 */
public final class LayerDetailsMapReadyListenerC implements n1 {
    public final WMSLayerDetailsFragment fragment;

    @Override
    public void onMapError(int i, String str) {
        m1.a(this, i, str);
    }

    public LayerDetailsMapReadyListenerC(WMSLayerDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        WMSLayerDetailsFragment.onCreateViewMapReady(this.fragment, mapHandle);
    }
}
