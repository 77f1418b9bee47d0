// Stand-in for the map SDK's interface to its native renderer (no renderer here): what the
// renderer-side helpers call on it.
package com.evtetro.sdk.maps;

import android.graphics.PointF;
import com.evtetro.sdk.maps.annotations.Polyline;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.geometry.LatLng;

public interface NativeMap {
    long addPolyline(Polyline polyline);

    LatLng latLngForPixel(PointF pixel);

    PointF pixelForLatLng(LatLng latLng);

    CameraPosition getCameraPosition();

    /** Zoom that corresponds to a scale value. */
    double getZoom(double value);

    void setContentPadding(double[] padding);

    void addImage(String name, int width, int height, float pixelRatio, byte[] pixels);

    void removeImage(String name);

    double getTopOffsetPixelsForImage(String name);

    float getPixelRatio();
}
