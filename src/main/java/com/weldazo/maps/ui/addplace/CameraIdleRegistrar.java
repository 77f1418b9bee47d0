/*
 * Each time the map is ready, attaches the given DroppedPinFragment to it as a camera-idle
 * listener; initPrimaryViews passes this callback to getMapAsync.
 */
package com.weldazo.maps.ui.addplace;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class CameraIdleRegistrar implements OnMapReadyCallback {
    public final DroppedPinFragment fragment;
    public CameraIdleRegistrar(DroppedPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(EvtetroMap mapView) {
        DroppedPinFragment.registerCameraIdle(fragment, mapView);
    }
}
