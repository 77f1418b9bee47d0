/*
 * Each time the map is ready, calls DroppedPinFragment.registerMapLongClick, which removes the
 * fragment's camera-move-started listener; onDestroyView passes this callback to getMapAsync.
 */
package com.weldazo.maps.ui.addplace;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class MapLongClickRegistrar implements OnMapReadyCallback {
    public final DroppedPinFragment fragment;
    public MapLongClickRegistrar(DroppedPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(EvtetroMap mapView) {
        DroppedPinFragment.registerMapLongClick(fragment, mapView);
    }
}
