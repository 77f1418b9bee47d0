package com.evtetro.sdk.turf;

import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.Point;
import java.util.ArrayList;
import java.util.List;

/** Line operations. */
public final class TurfMisc {
    private TurfMisc() {
    }

    /** The part of a line between two distances along it (in the given unit). */
    public static LineString lineSliceAlong(LineString line, double startDist, double stopDist, String unit) {
        List<Point> coords = line.coordinates();
        List<Point> slice = new ArrayList<>();
        if (coords.isEmpty() || startDist > stopDist) throw new IllegalArgumentException("Start must come before stop");
        double travelled = 0;
        for (int i = 0; i < coords.size(); i++) {
            if (startDist >= travelled && i == coords.size() - 1) break;
            if (travelled > startDist && slice.isEmpty()) {
                double overshot = startDist - travelled;
                if (overshot == 0) {
                    slice.add(coords.get(i));
                    return LineString.fromLngLats(slice);
                }
                double direction = TurfMeasurement.bearing(coords.get(i), coords.get(i - 1)) - 180;
                slice.add(TurfMeasurement.destination(coords.get(i), overshot, direction, unit));
            }
            if (travelled >= stopDist) {
                double overshot = stopDist - travelled;
                if (overshot == 0) {
                    slice.add(coords.get(i));
                    return LineString.fromLngLats(slice);
                }
                double direction = TurfMeasurement.bearing(coords.get(i), coords.get(i - 1)) - 180;
                slice.add(TurfMeasurement.destination(coords.get(i), overshot, direction, unit));
                return LineString.fromLngLats(slice);
            }
            if (travelled >= startDist) slice.add(coords.get(i));
            if (i == coords.size() - 1) return LineString.fromLngLats(slice);
            travelled += TurfMeasurement.distance(coords.get(i), coords.get(i + 1), unit);
        }
        if (travelled < startDist) throw new IllegalArgumentException("Start position is beyond line");
        return LineString.fromLngLats(slice);
    }
}
