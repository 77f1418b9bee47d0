/*
 * Retrofit interface that fetches one place's details: the eLoc fills the absolute URL's path
 * segment and the user agent goes in a header.
 */
package com.weldazo.services.api.placedetail;

import com.weldazo.services.api.placedetail.model.PlaceDetailResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

interface PlaceDetailService {

  @GET("https://explore.galvivio.com/apis/O2O/entity/{eloc}")
  Call<PlaceDetailResponse> getCall(@Header("User-Agent") String userAgent,
                              @Path("eloc") String eloc);
}
