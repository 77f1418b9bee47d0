package com.evtetro.sdk.maps.camera;

import android.graphics.Point;
import android.graphics.PointF;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;

/** Makes camera updates. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Unset parts (-1, null) keep the map's current value. */
    private static CameraUpdate change(LatLng target, double zoom, double bearing, double tilt, double[] padding) {
        return map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(target != null ? target : now.target, zoom >= 0 ? zoom : now.zoom,
                    tilt >= 0 ? tilt : now.tilt, bearing >= 0 ? bearing : now.bearing,
                    padding != null ? padding : now.padding);
        };
    }

    public static CameraUpdate newCameraPosition(CameraPosition p) {
        return change(p.target, p.zoom, p.bearing, p.tilt, p.padding);
    }

    public static CameraUpdate newLatLng(LatLng latLng) { return change(latLng, -1, -1, -1, null); }

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) { return change(latLng, zoom, -1, -1, null); }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBounds(bounds, padding, padding, padding, padding);
    }

    /** Fits the bounds inside the map's size less the padding (pixels). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int left, int top, int right, int bottom) {
        return map -> map.getCameraForLatLngBounds(bounds, new int[]{left, top, right, bottom}, map.getCameraPosition().bearing, map.getCameraPosition().tilt);
    }

    /** Centres on a position with the given padding. */
    public static CameraUpdate newLatLngPadding(LatLng target, double left, double top, double right, double bottom) {
        return change(target, -1, -1, -1, new double[]{left, top, right, bottom});
    }

    public static CameraUpdate paddingTo(double left, double top, double right, double bottom) {
        return change(null, -1, -1, -1, new double[]{left, top, right, bottom});
    }

    public static CameraUpdate paddingTo(double[] padding) { return change(null, -1, -1, -1, padding); }

    public static CameraUpdate bearingTo(float bearing) { return change(null, -1, bearing, -1, null); }

    public static CameraUpdate zoomTo(float zoom) { return change(null, zoom, -1, -1, null); }

    public static CameraUpdate tiltTo(double tilt) { return change(null, -1, -1, tilt, null); }

    public static CameraUpdate zoomIn() { return map -> change(null, map.getCameraPosition().zoom + 1, -1, -1, null).getCameraPosition(map); }

    public static CameraUpdate zoomOut() { return map -> change(null, map.getCameraPosition().zoom - 1, -1, -1, null).getCameraPosition(map); }

    /** Zooms by an amount, keeping the given screen point in place. */
    public static CameraUpdate zoomBy(double amount, Point focus) {
        return map -> {
            CameraPosition now = map.getCameraPosition();
            LatLng at = map.getProjection().fromScreenLocation(new PointF(focus.x, focus.y));
            double scale = Math.pow(2, -amount);
            LatLng target = new LatLng(at.getLatitude() + (now.target.getLatitude() - at.getLatitude()) * scale,
                    at.getLongitude() + (now.target.getLongitude() - at.getLongitude()) * scale);
            return change(target, now.zoom + amount, -1, -1, null).getCameraPosition(map);
        };
    }
}
