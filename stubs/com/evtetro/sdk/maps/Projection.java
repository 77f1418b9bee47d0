// Stand-in for the map SDK's renderer (no native renderer here): screen <-> geographic conversion
// for a flat Web Mercator view of the map object's camera, without tilt.
package com.evtetro.sdk.maps;

import android.graphics.PointF;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.maps.geometry.VisibleRegion;

public class Projection {
    static final double TILE_SIZE = 512;
    EvtetroMap map;

    Projection(EvtetroMap map) {
        this.map = map;
    }

    /** The car surface's projection; its map is set when the map is made over the same native peer. */
    public Projection(NativeMapView nativeMapView) {
    }

    /** Surface width and height in pixels. */
    public float getWidth() { return map.width(); }

    public float getHeight() { return map.height(); }

    /** Eastward longitude difference from one position to another, in [-180, 180). */
    public static double a(LatLng from, LatLng to) {
        double d = (to.getLongitude() - from.getLongitude()) % 360;
        if (d >= 180) d -= 360;
        if (d < -180) d += 360;
        return d;
    }

    static double worldSize(double zoom) { return TILE_SIZE * Math.pow(2, zoom); }

    static double x(double lng, double zoom) { return (lng + 180) / 360 * worldSize(zoom); }

    static double y(double lat, double zoom) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldSize(zoom);
    }

    static double lng(double x, double zoom) { return x / worldSize(zoom) * 360 - 180; }

    static double lat(double y, double zoom) {
        double n = Math.PI - 2 * Math.PI * y / worldSize(zoom);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /** Screen point of a position. */
    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition c = map.getCameraPosition();
        double z = Math.max(0, c.zoom);
        LatLng t = c.target != null ? c.target : new LatLng();
        float px = (float) (x(latLng.getLongitude(), z) - x(t.getLongitude(), z) + map.width() / 2.0);
        float py = (float) (y(latLng.getLatitude(), z) - y(t.getLatitude(), z) + map.height() / 2.0);
        return new PointF(px, py);
    }

    /** Position at a screen point. */
    public LatLng fromScreenLocation(PointF p) {
        CameraPosition c = map.getCameraPosition();
        double z = Math.max(0, c.zoom);
        LatLng t = c.target != null ? c.target : new LatLng();
        double wx = x(t.getLongitude(), z) + p.x - map.width() / 2.0;
        double wy = y(t.getLatitude(), z) + p.y - map.height() / 2.0;
        return new LatLng(lat(wy, z), lng(wx, z));
    }

    /** Metres one pixel spans at a latitude at the camera's zoom. */
    public double getMetersPerPixelAtLatitude(double latitude) {
        return 2 * Math.PI * 6378137 * Math.cos(Math.toRadians(latitude)) / worldSize(Math.max(0, map.getCameraPosition().zoom));
    }


    /** The region the view shows. */
    public VisibleRegion getVisibleRegion(boolean ignorePadding) {
        float w = map.width(), h = map.height();
        LatLng farLeft = fromScreenLocation(new PointF(0, 0)), farRight = fromScreenLocation(new PointF(w, 0));
        LatLng nearLeft = fromScreenLocation(new PointF(0, h)), nearRight = fromScreenLocation(new PointF(w, h));
        return new VisibleRegion(farLeft, farRight, nearLeft, nearRight,
                LatLngBounds.from(farLeft.getLatitude(), farRight.getLongitude(), nearLeft.getLatitude(), farLeft.getLongitude()));
    }

    public VisibleRegion getVisibleRegion() { return getVisibleRegion(false); }
}
