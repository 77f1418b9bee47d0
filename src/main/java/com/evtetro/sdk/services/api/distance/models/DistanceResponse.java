package com.evtetro.sdk.services.api.distance.models;

/**
 * Body of a distance matrix request.
 */
public class DistanceResponse {

  private String responseCode;
  private DistanceResults results;

  public String responseCode() {
    return responseCode;
  }

  public DistanceResults results() {
    return results;
  }
}
