/*
 * Carries a BaseFragment, its view and its saved state to the map's async ready callback. That
 * callback forwards all three, plus the map handle, to BaseFragment.dispatchMapLoaded. Map errors
 * go to MapErrorHelper along with this listener, the error code and the message.
 */
package com.galvivio.app.base.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class MapReadyListener implements OnMapReadyCallback {

    public final BaseFragment fragment;
    public final View view;
    public final Bundle savedState;

    public MapReadyListener(BaseFragment fragment, View view, Bundle saveInstanceState) {
        this.fragment = fragment;
        this.view = view;
        this.savedState = saveInstanceState;
    }

    @Override
    public void onMapError(int i, String s) {
        MapErrorHelper.onMapError(this, i, s);
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        BaseFragment.dispatchMapLoaded(fragment, view, savedState, mapHandle);
    }
}
