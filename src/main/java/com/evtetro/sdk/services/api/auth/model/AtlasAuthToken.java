package com.evtetro.sdk.services.api.auth.model;

import com.google.gson.annotations.SerializedName;
import com.evtetro.sdk.services.security.dependency.OAuthContract;

/**
 * The decrypted OAuth token; TokenStoreImpl stores and restores it through SDKPreferenceHelper.
 */
public class AtlasAuthToken implements OAuthContract {

  @SerializedName("access_token")
  private String accessToken;

  @SerializedName("refresh_token")
  private String refreshToken;

  @SerializedName("expires_in")
  private long expiresIn;

  @Override
  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  @Override
  public String getRefreshToken() {
    return refreshToken;
  }

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }

  @Override
  public long getExpiresAfter() {
    return expiresIn;
  }

  public void setExpiresIn(long expiresIn) {
    this.expiresIn = expiresIn;
  }
}
