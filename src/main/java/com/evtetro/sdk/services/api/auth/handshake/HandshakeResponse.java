/*
 * Gson body of the handshake reply, which maps the JSON field "k" into key; toString shows it
 * under that wire name.
 */
package com.evtetro.sdk.services.api.auth.handshake;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HandshakeResponse {
    @SerializedName("k")
    @Expose
    public String key;

    @Override
    public String toString() {
        return "HandshakeResponse{" +
                "k='" + key + '\'' +
                '}';
    }
}
