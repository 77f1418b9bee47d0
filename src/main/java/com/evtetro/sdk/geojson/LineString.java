package com.evtetro.sdk.geojson;

import com.evtetro.sdk.geojson.utils.PolylineUtils;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;

/** A GeoJSON line: a list of points. */
public final class LineString implements Geometry {
    private final List<Point> coordinates;

    private LineString(List<Point> coordinates) {
        this.coordinates = coordinates;
    }

    public static LineString fromLngLats(List<Point> points) { return new LineString(new ArrayList<>(points)); }

    /** Decodes an encoded polyline of the given precision (5 or 6). */
    public static LineString fromPolyline(String polyline, int precision) {
        return fromLngLats(PolylineUtils.decode(polyline, precision));
    }

    public String toPolyline(int precision) { return PolylineUtils.encode(coordinates, precision); }

    public List<Point> coordinates() { return coordinates; }

    @Override
    public String type() { return "LineString"; }

    @Override
    public JsonElement coordinatesJson() { return Point.listToJson(coordinates); }

    @Override
    public boolean equals(Object o) { return o instanceof LineString && coordinates.equals(((LineString) o).coordinates); }

    @Override
    public int hashCode() { return coordinates.hashCode(); }

    @Override
    public String toString() { return toJson(); }
}
