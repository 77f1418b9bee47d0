/*
 * Converts between screen pixels and coordinates through NativeMap and derives the map's visible
 * region. getVisibleRegionWithPadding projects the view's four corners and its centre with
 * toLatLng. It then sorts the corners east or west of the centre using bearing and
 * wrappedLongitudeDelta, which gives bounds that may cross the antimeridian. View sizes come from
 * the optional MapView and are 0 without one.
 */
package com.evtetro.sdk.maps;

import android.graphics.PointF;
import android.view.View;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.maps.geometry.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

public class ProjectionHelper {
    private final NativeMap nativeMap;
    private final MapView mapView;

    /**
     * Without a MapView, the width and height used by the region code are 0.
     */
    ProjectionHelper(NativeMap nativeMap) {
        this.nativeMap = nativeMap;
        mapView = null;
    }

    ProjectionHelper(NativeMap nativeMap, MapView mapView) {
        this.nativeMap = nativeMap;
        this.mapView = mapView;
    }

    public LatLng toLatLng(PointF point) {
        return nativeMap.latLngForPixel(point);
    }

    /**
     * Truncates the camera's double padding to ints. The region code uses entries 0 and 1 as the x
     * and y of the inset origin, subtracts entry 2 from the width and subtracts entry 3 from the
     * height.
     */
    int[] getPaddingArray() {
        double[] padding = nativeMap.getCameraPosition().padding;
        return new int[]{(int) padding[0], (int) padding[1],
                (int) padding[2], (int) padding[3]};
    }

    float getViewHeight() {
        View view = this.mapView;
        return view != null ? (float) view.getHeight() : 0.0f;
    }

    public double getZoom(double value) {
        return nativeMap.getZoom(value);
    }

    public VisibleRegion getVisibleRegion() {
        return getVisibleRegionWithPadding(true);
    }

    /**
     * Passing true projects the full view rectangle and false shrinks it by the padding. For
     * example, a 1080x1920 view with padding {40, 100, 40, 100} gives corners from (40, 100) to
     * (1040, 1820).
     */
    public VisibleRegion getVisibleRegionWithPadding(boolean ignorePadding) {
        PointF pointF1;
        PointF pointF3;
        PointF pointF2;
        PointF pointF4;
        if (ignorePadding) {
            float w = 0;
            float h = 0;
            float x = 0;
            float y = 0;

            View view = this.mapView;
            if (view != null) {
                w = view.getWidth();
            }
            View view2 = this.mapView;
            if (view2 != null) {
                h = view2.getHeight();
            }
            // pointF1 is top-left, pointF3 top-right, pointF2 bottom-right and pointF4
            // bottom-left.
            pointF1 = new PointF(x, y);
            pointF3 = new PointF(w, y);
            pointF2 = new PointF(w, h);
            pointF4 = new PointF(x, h);
        } else {
            int[] padding = getPaddingArray();

            float w = 0;
            float h = 0;
            float x = padding[0];
            float y = padding[1];
            View view = this.mapView;
            if (view != null) {
                w = view.getWidth() - padding[2];
            }
            View view2 = this.mapView;
            if (view2 != null) {
                h = view2.getHeight() - padding[3];
            }
            pointF1 = new PointF(x, y);
            pointF3 = new PointF(w, y);
            pointF2 = new PointF(w, h);
            pointF4 = new PointF(x, h);
        }

        // The centre pixel is the midpoint of the rectangle; for a full 1080x1920 view it is (540,
        // 960).
        LatLng latLngCenter = toLatLng(new PointF((pointF2.x - pointF4.x) / 2.0F + pointF4.x, (pointF2.y - pointF1.y) / 2.0F + pointF1.y));
        LatLng latLng1 = toLatLng(pointF1);
        LatLng latLng2 = toLatLng(pointF3);
        LatLng latLng3 = toLatLng(pointF2);
        LatLng latLng4 = toLatLng(pointF4);
        // The latitude bounds start at opposite extremes so that the first corner replaces both.
        // If no corner falls on one side of the centre, that side's longitude stays 0.
        double latNorth = -90;
        double latSouth = 90;
        double westDelta = 0;
        double eastDelta = 0;
        double longEast = 0;
        double longWest = 0;
        double longCenter = latLngCenter.getLongitude();

        ArrayList<LatLng> latLngAll = new ArrayList<>();
        latLngAll.add(latLng2);
        latLngAll.add(latLng3);
        latLngAll.add(latLng4);
        latLngAll.add(latLng1);
        for (LatLng latLng5 : latLngAll) {
            final double bearing = bearing(latLngCenter, latLng5);
            // A non-negative bearing counts as east, so a corner straight north of the centre
            // (bearing 0) is treated as east.
            if (bearing >= 0) {
                // to the east
                final double longDelta = wrappedLongitudeDelta(latLng5.getLongitude(), longCenter);
                if (longDelta > eastDelta) {
                    longEast = latLng5.getLongitude();
                    eastDelta = longDelta;
                }
            } else {
                // The arguments are swapped relative to the east case, so this measures how far
                // the centre lies east of the corner.
                final double longDelta = wrappedLongitudeDelta(longCenter, latLng5.getLongitude());
                if (longDelta > westDelta) {
                    longWest = latLng5.getLongitude();
                    westDelta = longDelta;
                }
            }
            if (latNorth < latLng5.getLatitude()) {
                latNorth = latLng5.getLatitude();
            }
            if (latSouth > latLng5.getLatitude()) {
                latSouth = latLng5.getLatitude();
            }
        }
        // VisibleRegion takes top-left, top-right, bottom-left, bottom-right. When the east edge
        // is numerically below the west edge, the region crosses the antimeridian: for example,
        // east -170 and west 170 give an east bound of 190.
        return (longEast < longWest)
                ? new VisibleRegion(latLng1, latLng2, latLng4, latLng3, LatLngBounds.from(latNorth, longEast + 360, latSouth, longWest))
                : new VisibleRegion(latLng1, latLng2, latLng4, latLng3, LatLngBounds.from(latNorth, longEast, latSouth, longWest));
    }

    float getViewWidth() {
        View view = this.mapView;
        return view != null ? (float) view.getWidth() : 0.0f;
    }

    void setPadding(int[] paddings) {
        double[] values = new double[paddings.length];
        for (int i = 0; i < paddings.length; i++) {
            values[i] = paddings[i];
        }
        nativeMap.setContentPadding(values);
    }

    public PointF toScreenLocation(LatLng latLng) {
        return nativeMap.pixelForLatLng(latLng);
    }

    /**
     * Java's % keeps the input's sign, so 370 becomes 10 degrees (about 0.1745 rad) and -190 stays
     * -190 before scaling.
     */
    static double toRadians(double degrees) {
        return degrees % 360 * Math.PI / 180;
    }

    static double toDegrees(double radians) {
        return radians % (2 * Math.PI) * 180 / Math.PI;
    }

    /**
     * Returns bearing between two points in range [-180, 180].
     */
    static double bearing(LatLng from, LatLng to) {
        double fromLng = toRadians(from.getLongitude());
        double toLng = toRadians(to.getLongitude());
        double fromLat = toRadians(from.getLatitude());
        double toLat = toRadians(to.getLatitude());

        double lngDiff = toLng - fromLng;
        // Initial great-circle bearing. For example, from (0, 0) to (0, 1), x is about 0.01745 and
        // y is 0, so atan2 gives pi/2, which is 90 degrees (east).
        double x = Math.cos(toLat) * Math.sin(lngDiff);
        double y = Math.cos(fromLat) * Math.sin(toLat) - Math.sin(fromLat) * Math.cos(toLat) * Math.cos(lngDiff);
        return toDegrees(Math.atan2(x, y));
    }

    /**
     * Returns the eastward distance in degrees from qLng to pLng, wrapping around 360 degrees.
     */
    static double wrappedLongitudeDelta(double pLng, double qLng) {
        // For example, p 10 and q 350 give a diff of 340 with p < q, so the result is 360 - 340 =
        // 20. Equal inputs return 360, not 0.
        double diff = Math.abs(pLng - qLng);
        return (pLng > qLng) ? diff : (360 - diff);
    }
}
