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

  public String code() {
    return code;
  }

  public String uuid() {
    return uuid;
  }

  public List<DirectionsRoute> routes() {
    return routes;
  }

  public static DirectionsResponse fromJson(String json) {
    return new Gson().fromJson(json, DirectionsResponse.class);
  }
}
