/*
 * Wraps a list of Points that starts empty; getPoints returns that same list rather than a copy.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.geojson.Point;

import java.util.ArrayList;
import java.util.List;

public class PointContainer {

    List<Point> points = new ArrayList<>();

    public List<Point> getPoints() {
        return points;
    }
}
