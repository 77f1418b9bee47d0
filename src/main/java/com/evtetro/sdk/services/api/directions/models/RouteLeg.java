package com.evtetro.sdk.services.api.directions.models;

import java.util.List;

/**
 * The part of a route between two stops: its steps, length in metres, time in seconds, a short
 * summary (the main roads) and per-segment annotations such as congestion.
 */
public class RouteLeg {

  private Double distance;
  private Double duration;
  private String summary;
  private List<LegStep> steps;
  private LegAnnotation annotation;

  public Double distance() {
    return distance;
  }

  public Double duration() {
    return duration;
  }

  public String summary() {
    return summary;
  }

  public List<LegStep> steps() {
    return steps;
  }

  public LegAnnotation annotation() {
    return annotation;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {
    private final RouteLeg leg = new RouteLeg();

    public Builder distance(Double distance) {
      leg.distance = distance;
      return this;
    }

    public Builder duration(Double duration) {
      leg.duration = duration;
      return this;
    }

    public Builder summary(String summary) {
      leg.summary = summary;
      return this;
    }

    public Builder steps(List<LegStep> steps) {
      leg.steps = steps;
      return this;
    }

    public Builder annotation(LegAnnotation annotation) {
      leg.annotation = annotation;
      return this;
    }

    public RouteLeg build() {
      return leg;
    }
  }
}
