package com.evtetro.sdk.services.api.directions.models;

import com.google.gson.annotations.SerializedName;
import com.evtetro.sdk.geojson.Point;

/**
 * Where and how a step starts: the point ([longitude, latitude]), the turn type ("turn",
 * "roundabout", "arrive" ...) and modifier ("left", "slight right" ...), the roundabout exit and
 * angle, the heading after the turn and the spoken instruction.
 */
public class StepManeuver {

  private double[] location;
  private String type;
  private String modifier;
  private Integer exit;
  private Double degree;
  @SerializedName("bearing_after")
  private Double bearingAfter;
  private String instruction;

  public Point location() {
    return location == null ? null : Point.fromLngLat(location[0], location[1]);
  }

  public String type() {
    return type;
  }

  public String modifier() {
    return modifier;
  }

  public Integer exit() {
    return exit;
  }

  public Double degree() {
    return degree;
  }

  public Double bearingAfter() {
    return bearingAfter;
  }

  public String instruction() {
    return instruction;
  }
}
