package com.evtetro.sdk.services.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of a reverse geocode request: the places at the location, nearest first.
 */
public class PlaceResponse {

  @SerializedName("results")
  private List<Place> places;

  public List<Place> getPlaces() {
    return places;
  }
}
