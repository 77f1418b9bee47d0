package com.priletro.groupnavigation;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.style.layers.CircleLayer;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.galvivio.app.module.http.model.groupnavigation.TeamLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Group navigation on the home map, created with each loaded style. The home screen also names it
 * NavigationMarkerManager. During a team trip the navigation screen hands it the members' positions.
 */
public class GroupNavigationController {
    private final MapView mapView;
    private final EvtetroMap map;
    private final Style style;

    public GroupNavigationController(MapView mapView, EvtetroMap map, Style style) {
        this.mapView = mapView;
        this.map = map;
        this.style = style;
    }

    /**
     * Draws each team member's last position as a point, replacing the previous positions. With
     * moveCamera the camera moves to show all of them.
     */
    public void updateTeamLocations(ArrayList<TeamLocation> locations, boolean moveCamera) {
        List<Feature> features = new ArrayList<>();
        for (TeamLocation location : locations) {
            Feature feature = Feature.fromGeometry(Point.fromLngLat(location.getLongitude(), location.getLatitude()));
            feature.addStringProperty("name", location.getName());
            features.add(feature);
        }
        GeoJsonSource source = style.getSourceAs("group-navigation-team-source-id");
        if (source == null) {
            style.addSource(new GeoJsonSource("group-navigation-team-source-id", FeatureCollection.fromFeatures(features)));
            style.addLayer(new CircleLayer("group-navigation-team-layer-id", "group-navigation-team-source-id"));
        } else {
            source.setGeoJson(FeatureCollection.fromFeatures(features));
        }
        if (moveCamera && !locations.isEmpty()) {
            com.evtetro.sdk.maps.geometry.LatLngBounds.Builder bounds = new com.evtetro.sdk.maps.geometry.LatLngBounds.Builder();
            for (TeamLocation location : locations) {
                bounds.include(new com.evtetro.sdk.maps.geometry.LatLng(location.getLatitude(), location.getLongitude()));
            }
            map.animateCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
        }
    }

    /** Shows the team's positions while the trip is tracked, hides them otherwise. */
    public void setTracking(boolean tracking) {
        Layer layer = style.getLayer("group-navigation-team-layer-id");
        if (layer != null) {
            layer.setProperties(PropertyFactory.visibility(tracking ? "visible" : "none"));
        }
    }
}
