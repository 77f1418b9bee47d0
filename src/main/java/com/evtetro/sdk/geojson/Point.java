package com.evtetro.sdk.geojson;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A GeoJSON point: longitude, latitude and an optional altitude. */
public final class Point implements Geometry {
    private final List<Double> coordinates;

    private Point(List<Double> coordinates) {
        this.coordinates = coordinates;
    }

    public static Point fromLngLat(double longitude, double latitude) {
        return new Point(Arrays.asList(longitude, latitude));
    }

    public static Point fromLngLat(double longitude, double latitude, double altitude) {
        return new Point(Arrays.asList(longitude, latitude, altitude));
    }

    public static Point fromJson(String json) {
        return (Point) Geometry.fromJsonObject(com.google.gson.JsonParser.parseString(json).getAsJsonObject());
    }

    public double longitude() { return coordinates.get(0); }

    public double latitude() { return coordinates.get(1); }

    public double altitude() { return coordinates.size() > 2 ? coordinates.get(2) : Double.NaN; }

    public boolean hasAltitude() { return coordinates.size() > 2; }

    public List<Double> coordinates() { return coordinates; }

    @Override
    public String type() { return "Point"; }

    @Override
    public JsonElement coordinatesJson() {
        JsonArray a = new JsonArray();
        for (Double d : coordinates) a.add(d);
        return a;
    }

    static Point fromJsonArray(JsonArray a) {
        List<Double> c = new ArrayList<>();
        for (JsonElement e : a) c.add(e.getAsDouble());
        return new Point(c);
    }

    static List<Point> listFromJsonArray(JsonArray a) {
        List<Point> list = new ArrayList<>();
        for (JsonElement e : a) list.add(fromJsonArray(e.getAsJsonArray()));
        return list;
    }

    static JsonArray listToJson(List<Point> points) {
        JsonArray a = new JsonArray();
        for (Point p : points) a.add(p.coordinatesJson());
        return a;
    }

    @Override
    public boolean equals(Object o) { return o instanceof Point && coordinates.equals(((Point) o).coordinates); }

    @Override
    public int hashCode() { return coordinates.hashCode(); }

    @Override
    public String toString() { return toJson(); }
}
