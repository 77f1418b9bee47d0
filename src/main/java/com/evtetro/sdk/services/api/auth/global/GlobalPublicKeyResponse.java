/*
 * Gson model for the public-key reply, holding the one "publicKey" string, which toString prints
 * in full.
 */
package com.evtetro.sdk.services.api.auth.global;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlobalPublicKeyResponse {

  @SerializedName("publicKey")
  @Expose
  public String publicKey;


  @Override
  public String toString() {
    return "GlobalPublicKeyResponse{"
            + "publicKey='" + publicKey + '\''
            + '}';
  }
}
