package com.evtetro.sdk.services.api.reversegeocode;

import com.evtetro.sdk.services.api.PlaceResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

interface ReverseGeoCodeService {
  @GET("rev_geocode")
  Call<PlaceResponse> getCall(@Header("User-Agent") String userAgent,
                              @Query("lat") double latitude,
                              @Query("lng") double longitude);
}
