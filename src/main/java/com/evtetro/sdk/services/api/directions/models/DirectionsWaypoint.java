package com.evtetro.sdk.services.api.directions.models;

import com.evtetro.sdk.geojson.Point;

/**
 * A stop of a directions request as the server snapped it to the road: its name and its location
 * (sent as [longitude, latitude]).
 */
public class DirectionsWaypoint {

  private String name;
  private double[] location;

  public String name() {
    return name;
  }

  public Point location() {
    return location == null || location.length < 2 ? null : Point.fromLngLat(location[0], location[1]);
  }
}
