/*
 * Retrofit interface whose getCall POSTs the serialized HandshakeModel as the body, to an absolute
 * URL that overrides the service's base URL.
 */
package com.evtetro.sdk.services.api.auth.handshake;

import com.evtetro.sdk.services.security.models.HandshakeModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HandshakeService {

    @POST("https://outpost.example/api/security/handshake")
    Call<HandshakeResponse> getCall(@Body HandshakeModel handshakeModel);
}
