package com.evtetro.sdk.geojson;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A GeoJSON feature collection. */
public final class FeatureCollection {
    private final List<Feature> features;

    private FeatureCollection(List<Feature> features) {
        this.features = features;
    }

    public static FeatureCollection fromFeatures(List<Feature> features) {
        return new FeatureCollection(features != null ? new ArrayList<>(features) : null);
    }

    public static FeatureCollection fromFeatures(Feature[] features) {
        return new FeatureCollection(new ArrayList<>(Arrays.asList(features)));
    }

    public static FeatureCollection fromFeature(Feature feature) {
        List<Feature> list = new ArrayList<>();
        list.add(feature);
        return new FeatureCollection(list);
    }

    public static FeatureCollection fromJson(String json) {
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        List<Feature> list = new ArrayList<>();
        if ("Feature".equals(o.get("type").getAsString())) {
            list.add(Feature.fromJsonObject(o));
        } else if (o.has("features")) {
            for (JsonElement e : o.getAsJsonArray("features")) list.add(Feature.fromJsonObject(e.getAsJsonObject()));
        }
        return new FeatureCollection(list);
    }

    public List<Feature> features() { return features; }

    public String toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("type", "FeatureCollection");
        JsonArray a = new JsonArray();
        if (features != null) for (Feature f : features) a.add(f.toJsonObject());
        o.add("features", a);
        return o.toString();
    }

    @Override
    public String toString() { return toJson(); }
}
