/*
 * Adjusts location-tracking paddings to the zoom level each time the camera goes idle. The bottom
 * padding is stepped by zoom and written to the location component, and twice the top step is
 * passed to mapView.e0. Each value is written only when it differs from the last one sent.
 * setTracking(false) forces both back to 25 and stops updates. register and unregister tie the
 * idle listener to the activity's start and stop.
 */
package com.galvivio.app.base.ui;

import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.location.LocationComponent;

/**
 * Component that will change the padding of the location component automatic while zooming.
 */
class ZoomScaleController implements EvtetroMap.OnCameraIdleListener {

    private final MapView mapView;
    private final EvtetroMap map;
    private final LocationComponent locationComponent;

    /**
     * Last values sent, so updatePadding skips writes that would change nothing; both start at 25.
     */
    private int lastBottomPadding = 25;
    private int lastTopPadding = 25;
    private boolean trackingEnabled = true;

    /**
     * Adds itself as an idle listener right away, before register is ever called.
     */
    ZoomScaleController(MapView mapView, EvtetroMap map, LocationComponent locationComponent) {
        this.mapView = mapView;
        this.map = map;
        this.locationComponent = locationComponent;
        map.addOnCameraIdleListener(this);
    }

    private void resetPadding() {
        // Does nothing while tracking is on, so setTracking(true) leaves the paddings unchanged.
        // The last values are set to match the forced paddings.
        if (!trackingEnabled) {
            mapView.e0(25);
            locationComponent.setTrackingPaddingBottom(25);
            lastTopPadding = 25;
            lastBottomPadding = 25;
        }
    }

    private void updatePadding() {

        double currentZoomLevel = map.getCameraPosition().zoom;
        final int bottomPadding = zoomBottomPadding(currentZoomLevel);
        if (lastBottomPadding != bottomPadding) {
            locationComponent.setTrackingPaddingBottom(bottomPadding);
            lastBottomPadding = bottomPadding;
        }
        // For example, zoom 12 gives 15 * 2 = 30, and zoom 17 gives 25 * 2 = 50.
        final int topPadding = zoomPadding(currentZoomLevel) * 2;
        if (lastTopPadding != topPadding) {
            mapView.e0(topPadding);
            lastTopPadding = topPadding;
        }
    }

    /**
     * Removing first keeps a single registration, since the constructor already added one.
     */
    void register() {
        map.removeOnCameraIdleListener(this);
        map.addOnCameraIdleListener(this);
    }

    void unregister() {
        map.removeOnCameraIdleListener(this);
    }

    void setTracking(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
        resetPadding();
    }

    @Override
    public void onCameraIdle() {
        if (!trackingEnabled) {
            return;
        }

        updatePadding();
    }

    private int zoomPadding(final double zoomLevel) {
        int padding = 15;
        if (zoomLevel >= 16) {
            padding = 25;
        }

        return padding;
    }

    /**
     * Steps: below 5 → 3, below 10 → 5, below 14 → 10, below 16 → 15, otherwise 25; for example,
     * zoom 12 gives 10.
     */
    private int zoomBottomPadding(final double zoomLevel) {
        int padding = 25;
        if (zoomLevel < 5) {
            padding = 3;
        } else if (zoomLevel < 10) {
            padding = 5;
        } else if (zoomLevel < 14) {
            padding = 10;
        } else if (zoomLevel < 16) {
            padding = 15;
        }

        return padding;
    }
}
