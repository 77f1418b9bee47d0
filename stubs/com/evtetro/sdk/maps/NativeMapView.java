// Stand-in for the map SDK's car-surface renderer internals (no native renderer here): the native map peer;
// it keeps the surface size for the map object and draws nothing.
package com.evtetro.sdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.renderer.MapRenderer;

public class NativeMapView {
    EvtetroMap map;
    int width;
    int height;
    private boolean destroyed;

    public NativeMapView(Context context, float pixelRatio, boolean crossSourceCollisions, ViewCallback viewCallback,
                         MapChangeReceiver stateCallback, MapRenderer renderer) {
    }

    /** Surface size in pixels. */
    public void resizeView(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public CameraPosition getCameraPosition() { return map.getCameraPosition(); }

    public LatLng latLngForPixel(PointF point) { return map.getProjection().fromScreenLocation(point); }

    public void destroy() { destroyed = true; }

    public boolean isDestroyed() { return destroyed; }

    /** Gives the view's content as a bitmap for snapshots. */
    public interface ViewCallback {
        Bitmap getViewContent();
    }
}
