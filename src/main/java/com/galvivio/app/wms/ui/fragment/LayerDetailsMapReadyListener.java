package com.galvivio.app.wms.ui.fragment;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Map-ready callback that passes the map handle to WMSLayerDetailsFragment.onViewCreatedMapReady.
 * It keeps a strong reference to its fragment.
 */
public final class LayerDetailsMapReadyListener implements n1 {
    public final WMSLayerDetailsFragment fragment;

    @Override
    public void onMapError(int i, String str) {
        m1.a(this, i, str);
    }

    public LayerDetailsMapReadyListener(WMSLayerDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        WMSLayerDetailsFragment.onViewCreatedMapReady(this.fragment, mapHandle);
    }
}
