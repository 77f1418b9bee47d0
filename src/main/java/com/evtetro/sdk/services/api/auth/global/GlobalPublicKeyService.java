package com.evtetro.sdk.services.api.auth.global;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * Retrofit interface whose single POST uses an absolute URL, so the client's base URL is ignored.
 */
public interface GlobalPublicKeyService {
  @POST("https://outpost.mapservice.example/api/security/be108752835631cebf37b74a9c8315f9")
  Call<GlobalPublicKeyResponse> getCall();
}
