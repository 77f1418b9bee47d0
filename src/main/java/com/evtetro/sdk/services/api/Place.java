package com.evtetro.sdk.services.api;

/**
 * A place found by reverse geocoding: its position and address.
 */
public class Place {

  private Double lat;
  private Double lng;
  private String formattedAddress;

  public Double getLat() {
    return lat;
  }

  public Double getLng() {
    return lng;
  }

  public String getFormattedAddress() {
    return formattedAddress;
  }
}
