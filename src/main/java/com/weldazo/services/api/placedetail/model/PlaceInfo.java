/*
 * Gson model for one headed group of place-detail values, mapping the JSON keys heading and values
 * onto a heading string and a PlaceInfoValue list.
 */
package com.weldazo.services.api.placedetail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaceInfo {

  @SerializedName("heading")
  @Expose
  private String heading;

  @SerializedName("values")
  @Expose
  private List<PlaceInfoValue> values;

  public String getHeading() {
    return heading;
  }

  public void setHeading(String heading) {
    this.heading = heading;
  }

  /**
   * Returns the stored list itself, which stays null when the JSON omits values.
   */
  public List<PlaceInfoValue> getValues() {
    return values;
  }

  public void setValues(List<PlaceInfoValue> values) {
    this.values = values;
  }
}
