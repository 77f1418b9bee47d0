// Stand-in for the map SDK's line annotation: an id and its points.
package com.evtetro.sdk.maps.annotations;

import com.evtetro.sdk.maps.geometry.LatLng;
import java.util.ArrayList;
import java.util.List;

public abstract class PolylineAnnotation {
    private long id = -1;
    private final List<LatLng> points = new ArrayList<>();

    public long getId() { return id; }

    public void setId(long id) { this.id = id; }

    public List<LatLng> getPoints() { return points; }

    public void addPoint(LatLng p) { points.add(p); }
}
