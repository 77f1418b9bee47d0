package com.evtetro.sdk.geojson;

import com.google.gson.JsonObject;

/** A GeoJSON geometry. */
public interface Geometry {
    String type();

    /** The "coordinates" member of the geometry's JSON. */
    com.google.gson.JsonElement coordinatesJson();

    default JsonObject toJsonObject() {
        JsonObject o = new JsonObject();
        o.addProperty("type", type());
        o.add("coordinates", coordinatesJson());
        return o;
    }

    default String toJson() { return toJsonObject().toString(); }

    /** Reads a geometry from its GeoJSON object (Point, LineString or Polygon). */
    static Geometry fromJsonObject(JsonObject o) {
        if (o == null || !o.has("type")) return null;
        com.google.gson.JsonArray c = o.getAsJsonArray("coordinates");
        switch (o.get("type").getAsString()) {
            case "Point":
                return Point.fromJsonArray(c);
            case "LineString":
                return LineString.fromLngLats(Point.listFromJsonArray(c));
            case "Polygon": {
                java.util.List<java.util.List<Point>> rings = new java.util.ArrayList<>();
                for (com.google.gson.JsonElement r : c) rings.add(Point.listFromJsonArray(r.getAsJsonArray()));
                return Polygon.fromLngLats(rings);
            }
            default:
                throw new IllegalArgumentException("Unsupported geometry " + o.get("type"));
        }
    }
}
