package com.evtetro.sdk.services.api.directions;

import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.services.api.EvtetroService;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.services.api.directions.models.RouteOptions;
import com.evtetro.sdk.services.utils.ApiCallHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * Directions request: routes from the origin through the via points to the destination, for a
 * profile ("driving", "biking", "trucking", "walking") on the resource named ("route_eta",
 * "route_adv" ...). Geometries come back as precision-6 polylines.
 */
public class EvtetroDirections extends EvtetroService<DirectionsResponse, DirectionsService> {

  private final Builder options;

  private EvtetroDirections(Builder options) {
    super(DirectionsService.class);
    this.options = options;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  protected String baseUrl() {
    return options.baseUrl;
  }

  @Override
  protected Call<DirectionsResponse> initializeCall() {
    List<Point> points = new ArrayList<>();
    points.add(options.origin);
    points.addAll(options.waypoints);
    points.add(options.destination);
    StringBuilder coordinates = new StringBuilder();
    for (Point point : points) {
      if (coordinates.length() > 0) {
        coordinates.append(';');
      }
      coordinates.append(String.format(Locale.US, "%.6f,%.6f", point.longitude(), point.latitude()));
    }
    return getService(true).getCall(ApiCallHelper.getHeaderUserAgent(), options.resource, options.profile,
        coordinates.toString(), options.steps, options.alternatives, options.overview,
        join(options.annotations), join(options.excludes), options.deviceId, options.routeRefresh,
        options.isSort, options.radiuses, "polyline6");
  }

  /** The response with each route carrying the options it was requested with: the profile and the response's uuid. */
  DirectionsResponse withRouteOptions(DirectionsResponse response) {
    if (response == null || response.routes() == null) {
      return response;
    }
    List<DirectionsRoute> routes = new ArrayList<>();
    for (DirectionsRoute route : response.routes()) {
      routes.add(route.toBuilder().routeOptions(new RouteOptions(options.profile, response.uuid())).build());
    }
    return response.toBuilder().routes(routes).build();
  }

  private static String join(String[] values) {
    return values == null || values.length == 0 ? null : String.join(",", values);
  }

  public static class Builder {
    private String baseUrl = "https://apis.mapservice.example/advancedmaps/v1/";
    private String resource = "route_eta";
    private String profile = "driving";
    private Point origin;
    private Point destination;
    private final List<Point> waypoints = new ArrayList<>();
    private Boolean steps;
    private Boolean alternatives;
    private String overview;
    private String[] annotations;
    private String[] excludes;
    private String deviceId;
    private Boolean routeRefresh;
    private Boolean isSort;
    private String radiuses;

    public Builder baseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return this;
    }

    public Builder resource(String resource) {
      this.resource = resource;
      return this;
    }

    public Builder profile(String profile) {
      this.profile = profile;
      return this;
    }

    public Builder origin(Point origin) {
      this.origin = origin;
      return this;
    }

    public Builder destination(Point destination) {
      this.destination = destination;
      return this;
    }

    public Builder addWaypoint(Point waypoint) {
      waypoints.add(waypoint);
      return this;
    }

    public Builder steps(Boolean steps) {
      this.steps = steps;
      return this;
    }

    public Builder alternatives(Boolean alternatives) {
      this.alternatives = alternatives;
      return this;
    }

    public Builder overview(String overview) {
      this.overview = overview;
      return this;
    }

    public Builder annotations(String... annotations) {
      this.annotations = annotations;
      return this;
    }

    public Builder excludes(String... excludes) {
      this.excludes = excludes;
      return this;
    }

    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public Builder routeRefresh(Boolean routeRefresh) {
      this.routeRefresh = routeRefresh;
      return this;
    }

    public Builder isSort(Boolean isSort) {
      this.isSort = isSort;
      return this;
    }

    /** One snap radius in metres per point, origin first, sent as "r1;r2;...". */
    public Builder radiuses(double... radiuses) {
      StringBuilder joined = new StringBuilder();
      for (double radius : radiuses) {
        joined.append(joined.length() > 0 ? ";" : "").append(radius);
      }
      this.radiuses = joined.toString();
      return this;
    }

    public EvtetroDirections build() {
      if (origin == null || destination == null) {
        throw new IllegalStateException("Directions need an origin and a destination.");
      }
      return new EvtetroDirections(this);
    }
  }
}
