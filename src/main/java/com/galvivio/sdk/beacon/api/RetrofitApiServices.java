/*
 * Retrofit service with one POST that sends a string body to an absolute URL, with the tracking
 * code filled into the path.
 */
package com.galvivio.sdk.beacon.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RetrofitApiServices {

    @POST("https://tracking.example/httpListner/events/{trackingCode}")
    Call<Void> sendBeaconToInTouch(@Path("trackingCode") String trackingCode, @Body String payload);
}
