package com.evtetro.sdk.turf;

import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.Point;
import java.util.List;

/** Distances, bearings and lengths on the sphere. */
public final class TurfMeasurement {
    private TurfMeasurement() {
    }

    /** Initial bearing from one point to another in degrees, -180..180. */
    public static double bearing(Point from, Point to) {
        double lon1 = Math.toRadians(from.longitude()), lon2 = Math.toRadians(to.longitude());
        double lat1 = Math.toRadians(from.latitude()), lat2 = Math.toRadians(to.latitude());
        double a = Math.sin(lon2 - lon1) * Math.cos(lat2);
        double b = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1);
        return Math.toDegrees(Math.atan2(a, b));
    }

    /** Haversine distance in the given unit. */
    public static double distance(Point from, Point to, String unit) {
        double dLat = Math.toRadians(to.latitude() - from.latitude());
        double dLon = Math.toRadians(to.longitude() - from.longitude());
        double lat1 = Math.toRadians(from.latitude()), lat2 = Math.toRadians(to.latitude());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.pow(Math.sin(dLon / 2), 2) * Math.cos(lat1) * Math.cos(lat2);
        return TurfConversion.radiansToLength(2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)), unit);
    }

    /** Point at a distance along a bearing (degrees). */
    public static Point destination(Point from, double distance, double bearing, String unit) {
        double lon1 = Math.toRadians(from.longitude()), lat1 = Math.toRadians(from.latitude());
        double br = Math.toRadians(bearing), r = TurfConversion.lengthToRadians(distance, unit);
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(r) + Math.cos(lat1) * Math.sin(r) * Math.cos(br));
        double lon2 = lon1 + Math.atan2(Math.sin(br) * Math.sin(r) * Math.cos(lat1), Math.cos(r) - Math.sin(lat1) * Math.sin(lat2));
        return Point.fromLngLat(Math.toDegrees(lon2), Math.toDegrees(lat2));
    }

    /** Length of a line in the given unit. */
    public static double length(LineString line, String unit) {
        List<Point> c = line.coordinates();
        double total = 0;
        for (int i = 1; i < c.size(); i++) total += distance(c.get(i - 1), c.get(i), unit);
        return total;
    }
}
