// Stand-in for the map SDK's annotation plugin symbol manager (com.evtetro.sdk.plugin.annotation, served
// by no registry). Like the plugin, it draws its symbols through a GeoJSON source and a symbol layer that
// it adds to the map's style; each symbol is one point feature naming its icon image.
package com.evtetro.sdk.plugin.annotation;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.PropertyValue;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import java.util.ArrayList;
import java.util.List;

public class SymbolManager {
    static final String SOURCE_ID = "evtetro-android-symbol-source";
    static final String LAYER_ID = "evtetro-android-symbol-layer";
    private final GeoJsonSource source = new GeoJsonSource(SOURCE_ID);
    private final SymbolLayer layer = new SymbolLayer(LAYER_ID, SOURCE_ID);
    private final List<Feature> features = new ArrayList<>();

    public SymbolManager(MapView mapView, EvtetroMap map, Style style) {
        layer.withProperties(PropertyFactory.iconImage(Expression.get(SymbolOptions.PROPERTY_ICON)));
        style.addSource(source);
        style.addLayer(layer);
    }

    public void setIconAllowOverlap(Boolean value) {
        layer.withProperties(PropertyFactory.iconAllowOverlap(value));
    }

    public void setIconIgnorePlacement(Boolean value) {
        layer.withProperties(new PropertyValue<>("icon-ignore-placement", value));
    }

    /** Adds one symbol per option and redraws the source. */
    public void create(List<SymbolOptions> options) {
        for (SymbolOptions option : options) features.add(option.build());
        source.setGeoJson(FeatureCollection.fromFeatures(new ArrayList<>(features)));
    }

    /** Removes every symbol of this manager. */
    public void clearAll() {
        features.clear();
        source.setGeoJson(FeatureCollection.fromFeatures(new ArrayList<>()));
    }
}
