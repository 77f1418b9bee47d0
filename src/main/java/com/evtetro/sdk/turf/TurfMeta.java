package com.evtetro.sdk.turf;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.Geometry;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.geojson.Polygon;
import java.util.ArrayList;
import java.util.List;

/** Collects coordinates of GeoJSON objects. */
public final class TurfMeta {
    private TurfMeta() {
    }

    /** Every point of every feature; polygon rings lose their closing point when asked. */
    public static List<Point> coordAll(FeatureCollection collection, boolean excludeWrapCoord) {
        List<Point> out = new ArrayList<>();
        if (collection.features() == null) return out;
        for (Feature f : collection.features()) add(out, f.geometry(), excludeWrapCoord);
        return out;
    }

    private static void add(List<Point> out, Geometry g, boolean excludeWrapCoord) {
        if (g instanceof Point) {
            out.add((Point) g);
        } else if (g instanceof LineString) {
            out.addAll(((LineString) g).coordinates());
        } else if (g instanceof Polygon) {
            for (List<Point> ring : ((Polygon) g).coordinates()) {
                out.addAll(excludeWrapCoord && ring.size() > 1 ? ring.subList(0, ring.size() - 1) : ring);
            }
        }
    }
}
