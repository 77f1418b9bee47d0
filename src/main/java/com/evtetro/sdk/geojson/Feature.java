package com.evtetro.sdk.geojson;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** A GeoJSON feature: a geometry, its properties and an optional id. */
public final class Feature {
    private final Geometry geometry;
    private final JsonObject properties;
    private final String id;

    private Feature(Geometry geometry, JsonObject properties, String id) {
        this.geometry = geometry;
        this.properties = properties != null ? properties : new JsonObject();
        this.id = id;
    }

    public static Feature fromGeometry(Geometry geometry) { return new Feature(geometry, null, null); }

    public static Feature fromGeometry(Geometry geometry, JsonObject properties) { return new Feature(geometry, properties, null); }

    public static Feature fromGeometry(Geometry geometry, JsonObject properties, String id) {
        return new Feature(geometry, properties, id);
    }

    public static Feature fromJson(String json) { return fromJsonObject(JsonParser.parseString(json).getAsJsonObject()); }

    static Feature fromJsonObject(JsonObject o) {
        JsonElement g = o.get("geometry"), p = o.get("properties"), id = o.get("id");
        return new Feature(g != null && g.isJsonObject() ? Geometry.fromJsonObject(g.getAsJsonObject()) : null,
                p != null && p.isJsonObject() ? p.getAsJsonObject() : null,
                id != null && !id.isJsonNull() ? id.getAsString() : null);
    }

    public Geometry geometry() { return geometry; }

    public JsonObject properties() { return properties; }

    public String id() { return id; }

    public void addStringProperty(String key, String value) { properties.addProperty(key, value); }

    public void addNumberProperty(String key, Number value) { properties.addProperty(key, value); }

    public void addBooleanProperty(String key, Boolean value) { properties.addProperty(key, value); }

    public void addProperty(String key, JsonElement value) { properties.add(key, value); }

    public boolean hasProperty(String key) { return properties.has(key); }

    public boolean hasNonNullValueForProperty(String key) { return hasProperty(key) && !properties.get(key).isJsonNull(); }

    public JsonElement getProperty(String key) { return properties.get(key); }

    public String getStringProperty(String key) {
        JsonElement e = properties.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public Number getNumberProperty(String key) {
        JsonElement e = properties.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsNumber();
    }

    public Boolean getBooleanProperty(String key) {
        JsonElement e = properties.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    public JsonObject toJsonObject() {
        JsonObject o = new JsonObject();
        o.addProperty("type", "Feature");
        if (id != null) o.addProperty("id", id);
        o.add("geometry", geometry != null ? geometry.toJsonObject() : null);
        o.add("properties", properties);
        return o;
    }

    public String toJson() { return toJsonObject().toString(); }

    @Override
    public String toString() { return toJson(); }
}
