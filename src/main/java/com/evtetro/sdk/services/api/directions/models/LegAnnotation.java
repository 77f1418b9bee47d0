package com.evtetro.sdk.services.api.directions.models;

import java.util.List;

/**
 * Values per segment of a leg's geometry; congestion holds one level ("low", "moderate",
 * "heavy", "severe", "unknown") per segment.
 */
public class LegAnnotation {

  private List<String> congestion;

  public List<String> congestion() {
    return congestion;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {
    private final LegAnnotation annotation = new LegAnnotation();

    public Builder congestion(List<String> congestion) {
      annotation.congestion = congestion;
      return this;
    }

    public LegAnnotation build() {
      return annotation;
    }
  }
}
