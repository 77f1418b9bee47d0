/*
 * Gson model for a response carrying a single public key string under the publicKey JSON key.
 */
package com.weldazo.services.api.security;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlobalPublicKeyResponse {
  @SerializedName("publicKey")
  @Expose
  public String publicKey;

  @Override
  public String toString() {
    return "GlobalPublicKeyResponse{" +
      "publicKey='" + publicKey + '\'' +
      '}';
  }
}
