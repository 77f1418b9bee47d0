// Stand-in for the map SDK's car-surface renderer internals (no native renderer here): the camera transform;
// it moves the map object's camera by surface gestures.
package com.evtetro.sdk.maps;

import android.graphics.PointF;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;

public class Transform {
    private final NativeMapView nativeMapView;

    public Transform(NativeMapView nativeMapView, CameraChangeDispatcher cameraDispatcher) {
        this.nativeMapView = nativeMapView;
    }

    /** Cancels running transitions (none run here). */
    public void cancelTransitions() {}

    public void d() { cancelTransitions(); }

    public double getZoom() { return nativeMapView.getCameraPosition().zoom; }

    /** Zooms by a delta around a focal point. */
    public void zoomBy(double zoomDelta, PointF focalPoint) {
        CameraPosition p = nativeMapView.getCameraPosition();
        nativeMapView.map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder(p).zoom(p.zoom + zoomDelta).build()));
    }

    /** Pans by screen offsets. */
    public void moveBy(double dx, double dy, long durationMs) {
        PointF centre = new PointF(nativeMapView.width / 2f - (float) dx, nativeMapView.height / 2f - (float) dy);
        LatLng target = nativeMapView.map.getProjection().fromScreenLocation(centre);
        nativeMapView.map.moveCamera(CameraUpdateFactory.newLatLng(target));
    }
}
