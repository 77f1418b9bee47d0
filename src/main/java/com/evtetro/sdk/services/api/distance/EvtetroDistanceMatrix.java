package com.evtetro.sdk.services.api.distance;

import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.services.api.EvtetroService;
import com.evtetro.sdk.services.api.distance.models.DistanceResponse;
import com.evtetro.sdk.services.utils.ApiCallHelper;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * Distance matrix request: travel times and distances between the given points, on the resource
 * named ("distance_matrix", "distance_matrix_eta" ...).
 */
public class EvtetroDistanceMatrix extends EvtetroService<DistanceResponse, DistanceMatrixService> {

  private final String baseUrl;
  private final String resource;
  private final List<Point> coordinates;

  private EvtetroDistanceMatrix(Builder builder) {
    super(DistanceMatrixService.class);
    this.baseUrl = builder.baseUrl;
    this.resource = builder.resource;
    this.coordinates = builder.coordinates;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  protected String baseUrl() {
    return baseUrl;
  }

  @Override
  protected Call<DistanceResponse> initializeCall() {
    return getService(true).getCall(ApiCallHelper.getHeaderUserAgent(), resource, formatCoordinates(coordinates));
  }

  /** "lng,lat;lng,lat" with six decimals. */
  static String formatCoordinates(List<Point> points) {
    StringBuilder out = new StringBuilder();
    for (Point point : points) {
      if (out.length() > 0) {
        out.append(';');
      }
      out.append(String.format(Locale.US, "%.6f,%.6f", point.longitude(), point.latitude()));
    }
    return out.toString();
  }

  public static class Builder {
    private String baseUrl = "https://apis.mapservice.example/advancedmaps/v1/";
    private String resource = "distance_matrix";
    private List<Point> coordinates;

    public Builder baseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return this;
    }

    public Builder resource(String resource) {
      this.resource = resource;
      return this;
    }

    public Builder coordinates(List<Point> coordinates) {
      this.coordinates = coordinates;
      return this;
    }

    public EvtetroDistanceMatrix build() {
      return new EvtetroDistanceMatrix(this);
    }
  }
}
