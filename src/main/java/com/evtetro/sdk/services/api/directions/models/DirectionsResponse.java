package com.evtetro.sdk.services.api.directions.models;

import com.google.gson.Gson;

import java.util.List;

/**
 * Body of a directions request: the routes found (the first is the primary one), the server's
 * status code and the uuid of the request, which navigation sends back with its reports.
 */
public class DirectionsResponse {

  private String code;
  private String uuid;
  private List<DirectionsRoute> routes;
  private List<DirectionsWaypoint> waypoints;

  public String code() {
    return code;
  }

  public String uuid() {
    return uuid;
  }

  public List<DirectionsRoute> routes() {
    return routes;
  }

  /** The stops of the request as the server snapped them to the road; null when not sent. */
  public List<DirectionsWaypoint> waypoints() {
    return waypoints;
  }

  /** A builder holding this response's values, to change some of them in a copy. */
  public Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder {
    private final DirectionsResponse response = new DirectionsResponse();

    Builder(DirectionsResponse from) {
      response.code = from.code;
      response.uuid = from.uuid;
      response.routes = from.routes;
      response.waypoints = from.waypoints;
    }

    public Builder routes(List<DirectionsRoute> routes) {
      response.routes = routes;
      return this;
    }

    public DirectionsResponse build() {
      return response;
    }
  }

  public static DirectionsResponse fromJson(String json) {
    return new Gson().fromJson(json, DirectionsResponse.class);
  }
}
