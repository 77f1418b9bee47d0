package com.evtetro.sdk.geojson.utils;

import com.evtetro.sdk.geojson.Point;
import java.util.ArrayList;
import java.util.List;

/** Encoded polyline format (latitude, longitude pairs as zig-zag base-64 varints at 10^precision). */
public final class PolylineUtils {
    private PolylineUtils() {
    }

    public static List<Point> decode(String encoded, int precision) {
        double factor = Math.pow(10, precision);
        List<Point> points = new ArrayList<>();
        int index = 0, lat = 0, lng = 0;
        while (index < encoded.length()) {
            int[] r = next(encoded, index);
            lat += r[0];
            r = next(encoded, r[1]);
            lng += r[0];
            index = r[1];
            points.add(Point.fromLngLat(lng / factor, lat / factor));
        }
        return points;
    }

    private static int[] next(String s, int index) {
        int result = 0, shift = 0, b;
        do {
            b = s.charAt(index++) - 63;
            result |= (b & 0x1f) << shift;
            shift += 5;
        } while (b >= 0x20);
        return new int[]{(result & 1) != 0 ? ~(result >> 1) : (result >> 1), index};
    }

    public static String encode(List<Point> points, int precision) {
        double factor = Math.pow(10, precision);
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (Point p : points) {
            long lat = Math.round(p.latitude() * factor), lng = Math.round(p.longitude() * factor);
            put(sb, lat - lastLat);
            put(sb, lng - lastLng);
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    private static void put(StringBuilder sb, long v) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }
}
