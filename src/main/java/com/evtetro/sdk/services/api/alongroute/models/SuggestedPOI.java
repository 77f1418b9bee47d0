package com.evtetro.sdk.services.api.alongroute.models;

/**
 * A place suggested along the route by the POI-along-route API.
 */
public class SuggestedPOI {

  private String popularName;
  private double latitude;
  private double longitude;

  public String getPopularName() {
    return popularName;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }
}
