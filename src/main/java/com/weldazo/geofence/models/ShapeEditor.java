package com.weldazo.geofence.models;

import static com.evtetro.sdk.maps.style.layers.PropertyFactory.lineColor;
import static com.evtetro.sdk.maps.style.layers.PropertyFactory.lineWidth;

import android.graphics.Color;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.geojson.Polygon;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.layers.CircleLayer;
import com.evtetro.sdk.maps.style.layers.FillLayer;
import com.evtetro.sdk.maps.style.layers.LineLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one edited shape on the map: its area (fill and outline layers over one source) and its
 * drag handles (a circle layer over a second source). Nothing is drawn until the style is loaded.
 */
abstract class ShapeEditor {

    protected final EvtetroMap map;
    private final String id;

    ShapeEditor(EvtetroMap map, String id) {
        this.map = map;
        this.id = id;
    }

    /** Shows the shape and the handles, adding the sources and layers on first use. */
    protected void show(Polygon shape, List<Point> handles) {
        Style style = map.getStyle();
        if (style == null) {
            return;
        }
        if (style.getSource(id) == null) {
            style.addSource(new GeoJsonSource(id));
            style.addSource(new GeoJsonSource(id + "-handles"));
            style.addLayer(new FillLayer(id + "-fill", id));
            style.addLayer(new LineLayer(id + "-line", id).withProperties(lineColor(Color.BLUE), lineWidth(2f)));
            style.addLayer(new CircleLayer(id + "-handles", id + "-handles"));
        }
        ((GeoJsonSource) style.getSource(id)).setGeoJson(Feature.fromGeometry(shape));
        List<Feature> handleFeatures = new ArrayList<>();
        for (Point handle : handles) {
            handleFeatures.add(Feature.fromGeometry(handle));
        }
        ((GeoJsonSource) style.getSource(id + "-handles")).setGeoJson(FeatureCollection.fromFeatures(handleFeatures));
    }

    /** Takes the shape's layers and sources off the map. */
    protected void clear() {
        Style style = map.getStyle();
        if (style == null) {
            return;
        }
        style.removeLayer(id + "-handles");
        style.removeLayer(id + "-line");
        style.removeLayer(id + "-fill");
        style.removeSource(id + "-handles");
        style.removeSource(id);
    }
}
