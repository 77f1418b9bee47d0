package com.weldazo.geofence.models;

import android.content.Context;

import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.geojson.Polygon;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the polygon geofence being edited, as a closed ring of corners (the last repeats the
 * first), and draws it on the map with a handle on every corner and every edge's midpoint.
 * Dragging a corner moves it; dragging a midpoint adds a corner there.
 */
public class PolygonEditor extends ShapeEditor {

    /** The layer a touch must hit to drag a corner or a midpoint. */
    public static final String DRAG_LAYER_ID = "geofence-polygon-handles";
    /** Corners closer than this many metres count as overlapping. */
    private static final double OVERLAP_METERS = 1.0;

    private List<LatLng> latLngs = new ArrayList<>();
    private Polygon polygon;

    public PolygonEditor(Context context, EvtetroMap map) {
        super(map, "geofence-polygon");
    }

    public void setPolygon(List<LatLng> latLngs, Polygon polygon) {
        this.latLngs = new ArrayList<>(latLngs);
        this.polygon = polygon;
    }

    public Polygon getPolygon() {
        return polygon;
    }

    /** Moves the corner nearest to from, or adds a corner if from is nearest an edge's midpoint. */
    public List<LatLng> movePoint(LatLng from, LatLng to) {
        List<LatLng> corners = corners();
        int handle = nearestHandle(corners, from);
        if (handle % 2 == 0) {
            corners.set(handle / 2, to);
        } else {
            corners.add(handle / 2 + 1, to);
        }
        return close(corners);
    }

    /** Removes the corner nearest to point. */
    public List<LatLng> removePoint(LatLng point) {
        List<LatLng> corners = corners();
        int handle = nearestHandle(corners, point);
        if (handle % 2 == 0) {
            corners.remove(handle / 2);
        }
        return close(corners);
    }

    /** The two corners joined to the handle nearest to point: a corner's neighbours or an edge's ends. */
    public List<LatLng> getNeighbours(LatLng point) {
        List<LatLng> corners = corners();
        int handle = nearestHandle(corners, point);
        int size = corners.size();
        int index = handle / 2;
        if (handle % 2 == 0) {
            return Arrays.asList(corners.get((index + size - 1) % size), corners.get((index + 1) % size));
        }
        return Arrays.asList(corners.get(index), corners.get((index + 1) % size));
    }

    public boolean hasOverlappingPoints() {
        List<LatLng> corners = corners();
        for (int i = 0; i < corners.size(); i++) {
            for (int j = i + 1; j < corners.size(); j++) {
                if (corners.get(i).distanceTo(corners.get(j)) < OVERLAP_METERS) {
                    return true;
                }
            }
        }
        return false;
    }

    /** At least three corners, and no two edges cross each other. */
    public boolean isValid() {
        List<LatLng> corners = corners();
        int size = corners.size();
        if (size < 3) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            for (int j = i + 2; j < size; j++) {
                if (i == 0 && j == size - 1) {
                    continue;
                }
                if (crosses(corners.get(i), corners.get(i + 1), corners.get(j), corners.get((j + 1) % size))) {
                    return false;
                }
            }
        }
        return true;
    }

    public void render() {
        List<Point> handles = new ArrayList<>();
        List<LatLng> corners = corners();
        for (int i = 0; i < corners.size(); i++) {
            LatLng corner = corners.get(i);
            LatLng next = corners.get((i + 1) % corners.size());
            handles.add(Point.fromLngLat(corner.getLongitude(), corner.getLatitude()));
            handles.add(Point.fromLngLat((corner.getLongitude() + next.getLongitude()) / 2,
                    (corner.getLatitude() + next.getLatitude()) / 2));
        }
        show(polygon, handles);
    }

    public void clearPolygon() {
        clear();
    }

    /** The ring without its closing point. */
    private List<LatLng> corners() {
        List<LatLng> corners = new ArrayList<>(latLngs);
        if (corners.size() > 1 && corners.get(0).equals(corners.get(corners.size() - 1))) {
            corners.remove(corners.size() - 1);
        }
        return corners;
    }

    private static List<LatLng> close(List<LatLng> corners) {
        if (!corners.isEmpty()) {
            corners.add(corners.get(0));
        }
        return corners;
    }

    /** Index of the nearest handle: 2i is corner i, 2i + 1 the midpoint of the edge from corner i. */
    private static int nearestHandle(List<LatLng> corners, LatLng point) {
        int nearest = 0;
        double best = Double.MAX_VALUE;
        for (int i = 0; i < corners.size(); i++) {
            LatLng corner = corners.get(i);
            LatLng next = corners.get((i + 1) % corners.size());
            LatLng midpoint = new LatLng((corner.getLatitude() + next.getLatitude()) / 2,
                    (corner.getLongitude() + next.getLongitude()) / 2);
            if (corner.distanceTo(point) < best) {
                best = corner.distanceTo(point);
                nearest = 2 * i;
            }
            if (midpoint.distanceTo(point) < best) {
                best = midpoint.distanceTo(point);
                nearest = 2 * i + 1;
            }
        }
        return nearest;
    }

    private static boolean crosses(LatLng a, LatLng b, LatLng c, LatLng d) {
        return side(a, b, c) * side(a, b, d) < 0 && side(c, d, a) * side(c, d, b) < 0;
    }

    private static double side(LatLng a, LatLng b, LatLng p) {
        return (b.getLongitude() - a.getLongitude()) * (p.getLatitude() - a.getLatitude())
                - (b.getLatitude() - a.getLatitude()) * (p.getLongitude() - a.getLongitude());
    }
}
