/*
 * Carries one float into WMSParentFragment.addWMSLayersMapReady once the map is ready. The
 * listener holds no fragment, so the static handler gets only the value and the map.
 */
package com.galvivio.app.wms.ui.fragment;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class WMSParentFragmentMapReadyListener implements OnMapReadyCallback {
    public final float value;

    @Override
    public void onMapError(int i, String str) {
        MapErrorHelper.onMapError(this, i, str);
    }

    public WMSParentFragmentMapReadyListener(float value) {
        this.value = value;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        WMSParentFragment.addWMSLayersMapReady(this.value, mapHandle);
    }
}
