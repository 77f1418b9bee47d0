package com.evtetro.sdk.services.api.distance;

import com.evtetro.sdk.services.api.distance.models.DistanceResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

interface DistanceMatrixService {
  /**
   * coordinates: "lng,lat;lng,lat;..."; the matrix goes from the first point to all points.
   */
  @GET("{resource}/driving/{coordinates}")
  Call<DistanceResponse> getCall(@Header("User-Agent") String userAgent,
                                 @Path("resource") String resource,
                                 @Path(value = "coordinates", encoded = true) String coordinates);
}
