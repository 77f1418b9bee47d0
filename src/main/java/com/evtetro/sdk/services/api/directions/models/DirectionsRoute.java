package com.evtetro.sdk.services.api.directions.models;

import com.google.gson.annotations.SerializedName;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.geojson.utils.PolylineUtils;

import java.util.List;

/**
 * One route of a DirectionsResponse: its legs (one per pair of stops), length in metres, travel
 * time in seconds and the whole line as a precision-6 encoded polyline.
 */
public class DirectionsRoute {

  private Double distance;
  private Double duration;
  private String geometry;
  private List<RouteLeg> legs;
  @SerializedName("routeOptions")
  private RouteOptions routeOptions;

  public Double distance() {
    return distance;
  }

  public Double duration() {
    return duration;
  }

  public String geometry() {
    return geometry;
  }

  public List<RouteLeg> legs() {
    return legs;
  }

  public RouteOptions routeOptions() {
    return routeOptions;
  }

  /**
   * The points of geometry(), decoded on each call; empty when the route has no geometry.
   */
  public List<Point> coordinates() {
    return geometry == null ? new java.util.ArrayList<>() : PolylineUtils.decode(geometry, 6);
  }
}
