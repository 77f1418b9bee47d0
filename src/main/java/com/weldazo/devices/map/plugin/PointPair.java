/*
 * Holds a start and an end Point; TimelineOverlay keeps one per gap and draws it as a dashed
 * two-point line.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.geojson.Point;

public class PointPair {

    public Point start;
    public Point end;

    public PointPair(Point start, Point end) {
        this.start = start;
        this.end = end;
    }

    public Point getEnd() {
        return end;
    }

    public Point getStart() {
        return start;
    }

}
