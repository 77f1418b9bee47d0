/*
 * Retrofit endpoint that POSTs the handshake model as the request body; its absolute URL overrides
 * the client's base URL.
 */
package com.weldazo.services.api.auth.handshake;

import com.weldazo.services.security.models.HandshakeModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HandshakeService {

  @POST("https://outpost.galvivio.com/api/security/handshake")
  Call<HandshakeResponse> getCall(
    @Body HandshakeModel handshakeModel
  );
}
