package com.evtetro.sdk.services.api.directions.models;

import java.util.List;

/**
 * One lane at an intersection: whether it leads on along the route and the directions it
 * allows ("straight", "left" ...).
 */
public class IntersectionLanes {

  private Boolean valid;
  private List<String> indications;

  public Boolean valid() {
    return valid;
  }

  public List<String> indications() {
    return indications;
  }
}
