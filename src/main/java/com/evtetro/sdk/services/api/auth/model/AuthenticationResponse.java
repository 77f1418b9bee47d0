package com.evtetro.sdk.services.api.auth.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the outpost token request: the encrypted token string that
 * OutpostInteractionServiceImpl.parseOAuthResponse decrypts into an AtlasAuthToken.
 */
public class AuthenticationResponse {

  @SerializedName("d")
  @Expose
  private String tokenString;

  public String getTokenString() {
    return tokenString;
  }
}
