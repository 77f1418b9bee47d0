package com.evtetro.sdk.services.api.alongroute.models;

import java.util.List;

/**
 * Body of a places-along-the-route request.
 */
public class POIAlongRouteResponse {

  private List<SuggestedPOI> suggestedPOIs;

  public List<SuggestedPOI> getSuggestedPOIs() {
    return suggestedPOIs;
  }
}
