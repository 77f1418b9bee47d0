package com.weldazo.devices.vo;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * coordinates is kept as a raw Object because its nesting depends on type. Gson turns it into
 * nested lists, whose toString output is valid JSON and is parsed again below.
 */
public class Geometry {
    /**
     * Stores coordinates of different geometry.
     * It could be point, linestring, polygons, multipolygon etc.
     * Some functions are exposed related to coordinates to access from another class.
     * For point type, the structure is same as LatLng, need to parse manually for multi-geometry
     * types.
     */
    @SerializedName("coordinates")
    @Expose
    public Object coordinates = null;

    @SerializedName("type")
    @Expose
    public String type;


    /**
     * For parsing coordinates into list of different data type
     */
    transient Gson gson = new Gson();
    public transient Point latLng;
    transient List<List<Point>> points = null;

    /**
     * Returns (0, 0) when no point can be parsed, so that position cannot be told apart from a
     * real point at (0, 0).
     */
    public LatLng getLatLng() {
        Point temp = getPoint();
        if (temp != null) {
            return new LatLng(temp.latitude(), temp.longitude());
        } else {
            return new LatLng(0, 0);
        }
    }

    /**
     * The first successful parse is cached in latLng. Later changes to coordinates or type are not
     * seen once latLng is set.
     */
    public Point getPoint() {
        if (latLng != null) {
            return latLng;
        }
        try {
            // A null type or coordinates throws here. The exception is caught and null is
            // returned.
            if (type.equalsIgnoreCase("polygon")) {
                Type listType = new TypeToken<List<List<List<Double>>>>() {
                }.getType();
                List<List<List<Double>>> ll = gson.fromJson(coordinates.toString(), listType);
                if (ll != null) {
                    // For a polygon, the first position of the first ring is used. An empty ring
                    // list throws and is caught.
                    if (ll.get(0).get(0).size() > 1) {
                        // Positions are in [longitude, latitude] order, so index 0 is the
                        // longitude.
                        latLng = Point.fromLngLat((Double) ll.get(0).get(0).get(0), (Double) ll.get(0).get(0).get(1));
                    }
                }
            } else {
                Type listType = new TypeToken<List<Double>>() {
                }.getType();
                List<Double> temp = gson.fromJson(coordinates.toString(), listType);
                // A position with fewer than two values leaves latLng null, so getLatLng falls
                // back to (0, 0).
                if (temp.size() > 1) {
                    latLng = Point.fromLngLat(temp.get(0), temp.get(1));
                }
            }
        } catch (Exception e) {
            Timber.d(e);
        }
        return latLng;
    }

    /**
     * @return It will return polygon points from the json. From our json
     * the points will be at 0th index always.
     */
    public List<List<Point>> getPolygonPoints() {
        if (points != null) {
            return points;
        }
        // The cache is assigned before parsing. A failed parse therefore leaves an empty list that
        // is returned on every later call without retrying.
        points = new ArrayList<>();
        try {
            Type listType = new TypeToken<List<List<List<Double>>>>() {
            }.getType();
            List<List<List<Double>>> geoPoints = gson.fromJson(coordinates.toString(), listType);
            // Only the first ring is read; any further rings are dropped.
            List<List<Double>> storeGeoPoints = geoPoints.get(0);
            List<Point> polygonPoint = new ArrayList<>();
            for (int i = 0; i < storeGeoPoints.size(); i++) {
                // Positions with fewer than two values are skipped rather than failing the whole
                // ring.
                if (storeGeoPoints.get(i).size() > 1) {
                    polygonPoint.add(Point.fromLngLat(storeGeoPoints.get(i).get(0),
                            storeGeoPoints.get(i).get(1)));
                }
            }
            points.add(polygonPoint);
        } catch (Exception e) {
            Timber.d(e);
        }
        return points;
    }
}
