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
        setGeoJson(collection);
    }

    public GeoJsonSource(String id, FeatureCollection collection, GeoJsonOptions options) {
        this(id, collection);
        this.options = options;
    }

    public GeoJsonSource(String id, Feature feature) {
        super(id);
        setGeoJson(feature);
    }

    public GeoJsonSource(String id, Feature feature, GeoJsonOptions options) {
        this(id, feature);
        this.options = options;
    }

    public GeoJsonSource(String id, Geometry geometry) {
        super(id);
        setGeoJson(geometry);
    }

    public GeoJsonSource(String id, String json) {
        super(id);
        setGeoJson(json);
    }

    public GeoJsonOptions getOptions() { return options; }

    /** Replaces the features; null clears them. */
    public void setGeoJson(FeatureCollection collection) {
        this.collection = collection != null ? collection : FeatureCollection.fromFeatures(new ArrayList<>());
    }

    public void setGeoJson(Feature feature) {
        setGeoJson(FeatureCollection.fromFeatures(feature != null ? Collections.singletonList(feature) : new ArrayList<>()));
    }

    /**
     * Zoom at which a cluster feature splits. This source keeps its features unclustered, so the
     * split happens right above the clustering zoom limit of its options (0 when it has none).
     */
    public int getClusterExpansionZoom(Feature cluster) {
        Object max = options != null ? options.get("clusterMaxZoom") : null;
        return max instanceof Integer ? (Integer) max + 1 : 0;
    }

    public void setGeoJson(Geometry geometry) { setGeoJson(geometry != null ? Feature.fromGeometry(geometry) : null); }

    public void setGeoJson(String json) { setGeoJson(FeatureCollection.fromJson(json)); }

    /** Leaves of a cluster feature; this source does not cluster, so a feature has none. */
    public FeatureCollection getClusterLeaves(Feature cluster, long limit, long offset) {
        return FeatureCollection.fromFeatures(new ArrayList<>());
    }

    /** The features the source holds now. */
    public List<Feature> getFeatures() {
        List<Feature> f = collection.features();
        return f != null ? f : new ArrayList<>();
    }
}
