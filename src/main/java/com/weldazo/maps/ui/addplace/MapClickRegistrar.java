/*
 * Each time the map is ready, calls DroppedPinFragment.registerMapClick, which removes the
 * fragment's camera-idle listener; onDestroyView passes this callback to getMapAsync.
 */
package com.weldazo.maps.ui.addplace;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class MapClickRegistrar implements OnMapReadyCallback {
    public final DroppedPinFragment fragment;
    public MapClickRegistrar(DroppedPinFragment fragment) {

        this.fragment = fragment;


    }

    @Override
    public final void onMapReady(EvtetroMap mapView) {
        DroppedPinFragment.registerMapClick(fragment, mapView);
    }
}
