package com.evtetro.sdk.services.api.directions.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * The options a route was requested with, as stored with the route; requestUuid names the
 * request for the junction refresh, profile the travel mode.
 */
public class RouteOptions {

  private String profile;
  @SerializedName("uuid")
  private String requestUuid;

  public RouteOptions() {
  }

  public RouteOptions(String profile, String requestUuid) {
    this.profile = profile;
    this.requestUuid = requestUuid;
  }

  public String profile() {
    return profile;
  }

  public String requestUuid() {
    return requestUuid;
  }

  public static RouteOptions fromJson(String json) {
    return json == null ? null : new Gson().fromJson(json, RouteOptions.class);
  }
}
