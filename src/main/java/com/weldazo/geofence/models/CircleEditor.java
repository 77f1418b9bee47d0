package com.weldazo.geofence.models;

import android.content.Context;

import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.geojson.Polygon;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.turf.TurfMeasurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the circle geofence being edited, a centre and a radius in metres, and draws it on the map
 * as a ring of points. The whole circle is the drag handle.
 */
public class CircleEditor extends ShapeEditor {

    /** The layer a touch must hit to drag the circle. */
    public static final String DRAG_LAYER_ID = "geofence-circle-fill";
    private static final int STEPS = 64;

    private LatLng center;
    private double radius;

    public CircleEditor(Context context, EvtetroMap map) {
        super(map, "geofence-circle");
    }

    /** The closed ring of points radius metres around center, starting due north. */
    public static List<LatLng> calculateCirclePoints(LatLng center, int radius) {
        Point origin = Point.fromLngLat(center.getLongitude(), center.getLatitude());
        List<LatLng> points = new ArrayList<>();
        for (int step = 0; step <= STEPS; step++) {
            Point point = TurfMeasurement.destination(origin, radius, step * 360.0 / STEPS, "meters");
            points.add(new LatLng(point.latitude(), point.longitude()));
        }
        return points;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    /** Sets centre and radius and draws the circle. */
    public void drawCircle(LatLng center, double radius) {
        this.center = center;
        this.radius = radius;
        render();
    }

    /** Moves the centre, keeping the radius; drawn on the next render. */
    public void moveTo(LatLng center) {
        this.center = center;
    }

    public void render() {
        List<Point> ring = new ArrayList<>();
        for (LatLng latLng : calculateCirclePoints(center, (int) Math.round(radius))) {
            ring.add(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
        }
        show(Polygon.fromLngLats(Collections.singletonList(ring)), Collections.emptyList());
    }

    public void clearCircle() {
        clear();
    }
}
