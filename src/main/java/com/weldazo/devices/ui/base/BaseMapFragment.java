/*
 * Base for fragments that draw on the host activity's shared map: after initialisation it passes
 * zero to the activity's bottom padding and requests the map asynchronously. When the map is
 * ready, the listener calls back through the static onMapReady into setupMap. Both map accessors
 * cast the activity to BaseMapActivity, so the host must be one.
 */
package com.weldazo.devices.ui.base;

import android.os.Bundle;
import android.view.View;

import com.galvivio.app.base.ui.BaseMapActivity;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;

public abstract class BaseMapFragment extends BaseFragment {

    @Override
    protected void afterInitCompleted_DO_NOT_OVERRIDE(View view, Bundle savedInstanceState) {
        MapView mapView = getMapView();
        setMapOverlayAlpha(0);
        // Without a map view no callback is registered, so setupMap is not reached.
        if (mapView != null) {
            mapView.getMapAsync(new BaseMapFragmentMapReadyListener(this, mapView, savedInstanceState));
        }
    }

    protected MapView getMapView() {
        BaseMapActivity baseMapActivity = (BaseMapActivity) getActivity();
        return baseMapActivity.getMapView();

    }

    public void setMapOverlayAlpha(float f) {
        BaseMapActivity baseMapActivity = (BaseMapActivity) getActivity();
        baseMapActivity.setBottomPadding(f);

    }

    private void prepareMap(MapView mapView, Bundle savedInstanceState, EvtetroMap map) {
        setupMap(mapView, map, savedInstanceState);
    }

    public abstract void onMapPrepared();

    protected abstract void setupMap(MapView mapView, EvtetroMap map, Bundle savedInstanceState);

    // Lets the map-ready listener reach the private prepareMap.
    public static void onMapReady(BaseMapFragment fragment, MapView mapView, Bundle savedInstanceState, EvtetroMap map) {
        fragment.prepareMap(mapView, savedInstanceState, map);
    }
}
