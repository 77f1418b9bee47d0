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
  private Integer routeIndex;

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

  /** The route's position among the alternatives of its response; null when the server sent none. */
  public Integer routeIndex() {
    return routeIndex;
  }

  /** A builder holding this route's values, to change some of them in a copy. */
  public Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder {
    private final DirectionsRoute route = new DirectionsRoute();

    Builder(DirectionsRoute from) {
      route.distance = from.distance;
      route.duration = from.duration;
      route.geometry = from.geometry;
      route.legs = from.legs;
      route.routeOptions = from.routeOptions;
      route.routeIndex = from.routeIndex;
    }

    public Builder legs(List<RouteLeg> legs) {
      route.legs = legs;
      return this;
    }

    public Builder routeOptions(RouteOptions routeOptions) {
      route.routeOptions = routeOptions;
      return this;
    }

    public DirectionsRoute build() {
      return route;
    }
  }

  /**
   * The points of geometry(), decoded on each call; empty when the route has no geometry.
   */
  public List<Point> coordinates() {
    return geometry == null ? new java.util.ArrayList<>() : PolylineUtils.decode(geometry, 6);
  }
}
