package com.evtetro.sdk.geojson;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.List;

/** A GeoJSON polygon: an outer ring and optional holes, each a closed list of points. */
public final class Polygon implements Geometry {
    private final List<List<Point>> coordinates;

    private Polygon(List<List<Point>> coordinates) {
        this.coordinates = coordinates;
    }

    public static Polygon fromLngLats(List<List<Point>> rings) { return new Polygon(rings); }

    public List<List<Point>> coordinates() { return coordinates; }

    public LineString outer() { return LineString.fromLngLats(coordinates.get(0)); }

    @Override
    public String type() { return "Polygon"; }

    @Override
    public JsonElement coordinatesJson() {
        JsonArray a = new JsonArray();
        for (List<Point> ring : coordinates) a.add(Point.listToJson(ring));
        return a;
    }

    @Override
    public String toString() { return toJson(); }
}
