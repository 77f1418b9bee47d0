package com.evtetro.sdk.services.api.auth;

import com.evtetro.sdk.services.api.auth.model.AuthenticationResponse;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * Retrofit interface with one no-argument POST whose absolute URL overrides the client's base URL.
 */
public interface AuthenticationService {
  @POST("https://outpost.mapservice.example/api/security/secure/token")
  Call<AuthenticationResponse> getCall();
}
