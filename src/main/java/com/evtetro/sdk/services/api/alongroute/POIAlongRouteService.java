package com.evtetro.sdk.services.api.alongroute;

import com.evtetro.sdk.services.api.alongroute.models.POIAlongRouteResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

interface POIAlongRouteService {
  @GET("along_route")
  Call<POIAlongRouteResponse> getCall(@Header("User-Agent") String userAgent,
                                      @Query("path") String path,
                                      @Query("category") String category);
}
