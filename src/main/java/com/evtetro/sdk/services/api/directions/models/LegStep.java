package com.evtetro.sdk.services.api.directions.models;

import java.util.List;

/**
 * One manoeuvre of a leg and the road after it up to the next one: length in metres, time in
 * seconds, street name, the step's line (encoded polyline, precision 6) and its intersections.
 */
public class LegStep {

  private Double distance;
  private Double duration;
  private String name;
  private String geometry;
  private StepManeuver maneuver;
  private List<StepIntersection> intersections;

  public Double distance() {
    return distance;
  }

  public Double duration() {
    return duration;
  }

  public String name() {
    return name;
  }

  public String geometry() {
    return geometry;
  }

  public StepManeuver maneuver() {
    return maneuver;
  }

  public List<StepIntersection> intersections() {
    return intersections;
  }
}
