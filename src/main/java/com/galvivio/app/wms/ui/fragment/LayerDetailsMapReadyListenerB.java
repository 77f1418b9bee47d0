/*
 * Forwards the map SDK's ready callback to WMSLayerDetailsFragment.onViewStateRestoredMapReady.
 * The handler receives the fragment held since construction and the map that became ready.
 */
package com.galvivio.app.wms.ui.fragment;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class LayerDetailsMapReadyListenerB implements OnMapReadyCallback {
    public final WMSLayerDetailsFragment fragment;

    @Override
    public void onMapError(int i, String str) {
        // Errors are handed to MapErrorHelper with this listener rather than routed to the
        // fragment.
        MapErrorHelper.onMapError(this, i, str);
    }

    public LayerDetailsMapReadyListenerB(WMSLayerDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        WMSLayerDetailsFragment.onViewStateRestoredMapReady(this.fragment, mapHandle);
    }
}
