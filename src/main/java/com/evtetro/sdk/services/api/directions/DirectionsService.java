package com.evtetro.sdk.services.api.directions;

import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface DirectionsService {
  /**
   * coordinates: "lng,lat;lng,lat;..." from origin through the via points to the destination.
   * Options left null are not sent.
   */
  @GET("{resource}/{profile}/{coordinates}")
  Call<DirectionsResponse> getCall(@Header("User-Agent") String userAgent,
                                   @Path("resource") String resource,
                                   @Path("profile") String profile,
                                   @Path(value = "coordinates", encoded = true) String coordinates,
                                   @Query("steps") Boolean steps,
                                   @Query("alternatives") Boolean alternatives,
                                   @Query("overview") String overview,
                                   @Query("annotations") String annotations,
                                   @Query("exclude") String excludes,
                                   @Query("deviceID") String deviceId,
                                   @Query("routeRefresh") Boolean routeRefresh,
                                   @Query("isSort") Boolean isSort,
                                   @Query("radiuses") String radiuses,
                                   @Query("geometries") String geometries);
}
