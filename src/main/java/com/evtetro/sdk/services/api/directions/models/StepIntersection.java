package com.evtetro.sdk.services.api.directions.models;

import com.evtetro.sdk.geojson.Point;

import java.util.List;

/**
 * A junction passed in a step: its point ([longitude, latitude]) and the lanes at it.
 */
public class StepIntersection {

  private double[] location;
  private List<IntersectionLanes> lanes;

  public Point location() {
    return location == null ? null : Point.fromLngLat(location[0], location[1]);
  }

  public List<IntersectionLanes> lanes() {
    return lanes;
  }
}
