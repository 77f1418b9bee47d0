/*
 * Holds the handshake reply: Gson fills key from the JSON field "k", and toString prints it under
 * that name.
 */
package com.weldazo.services.api.auth.handshake;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HandshakeResponse {

  @SerializedName("k")
  @Expose
  public String key;

  @Override
  public String toString() {
    return "HandshakeResponse{" +
      "k='" + key  + '\'' +
      '}';
  }
}
