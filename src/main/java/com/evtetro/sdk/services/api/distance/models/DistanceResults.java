package com.evtetro.sdk.services.api.distance.models;

import java.util.List;

/**
 * The matrix: durations (seconds) and distances (metres) from each source (row) to each
 * destination (column); null where no route was found.
 */
public class DistanceResults {

  private List<Double[]> durations;
  private List<Double[]> distances;

  public List<Double[]> durations() {
    return durations;
  }

  public List<Double[]> distances() {
    return distances;
  }
}
