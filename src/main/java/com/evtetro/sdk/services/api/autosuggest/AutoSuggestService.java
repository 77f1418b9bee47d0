package com.evtetro.sdk.services.api.autosuggest;

import com.weldazo.auto.vo.AutoSuggestAtlasResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

interface AutoSuggestService {
  @GET("autosuggest")
  Call<AutoSuggestAtlasResponse> getCall(@Header("User-Agent") String userAgent,
                                         @Query("query") String query,
                                         @Query("location") String location);
}
