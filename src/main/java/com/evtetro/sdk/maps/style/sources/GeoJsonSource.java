package com.evtetro.sdk.maps.style.sources;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.Geometry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A source of GeoJSON features held in memory. */
public class GeoJsonSource extends Source {
    private FeatureCollection collection = FeatureCollection.fromFeatures(new ArrayList<>());
    private GeoJsonOptions options;

    public GeoJsonSource(String id) { super(id); }

    public GeoJsonSource(String id, GeoJsonOptions options) {
        super(id);
        this.options = options;
    }

    public GeoJsonSource(String id, FeatureCollection collection) {
        super(id);
        d(collection);
    }

    public GeoJsonSource(String id, FeatureCollection collection, GeoJsonOptions options) {
        this(id, collection);
        this.options = options;
    }

    public GeoJsonSource(String id, Feature feature) {
        super(id);
        a(feature);
    }

    public GeoJsonSource(String id, Feature feature, GeoJsonOptions options) {
        this(id, feature);
        this.options = options;
    }

    public GeoJsonSource(String id, Geometry geometry) {
        super(id);
        b(geometry);
    }

    public GeoJsonSource(String id, String json) {
        super(id);
        setGeoJson(json);
    }

    public GeoJsonOptions getOptions() { return options; }

    /** Replaces the features; null clears them. */
    public void d(FeatureCollection collection) {
        this.collection = collection != null ? collection : FeatureCollection.fromFeatures(new ArrayList<>());
    }

    public void setGeoJson(FeatureCollection collection) { d(collection); }

    public void a(Feature feature) {
        d(FeatureCollection.fromFeatures(feature != null ? Collections.singletonList(feature) : new ArrayList<>()));
    }

    public void setGeoJson(Feature feature) { a(feature); }

    public void b(Geometry geometry) { a(geometry != null ? Feature.fromGeometry(geometry) : null); }

    public void setGeoJson(String json) { d(FeatureCollection.fromJson(json)); }

    public void e(String json) { setGeoJson(json); }

    public void c(Geometry geometry) { b(geometry); }

    /** The features the source holds now. */
    public List<Feature> getFeatures() {
        List<Feature> f = collection.features();
        return f != null ? f : new ArrayList<>();
    }
}
