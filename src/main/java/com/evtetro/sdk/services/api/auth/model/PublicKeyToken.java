/*
 * Gson-mapped holder for a public key and its expiry, read and set through plain accessors. @Keep
 * stops code shrinking from removing this class.
 */
package com.evtetro.sdk.services.api.auth.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PublicKeyToken {

    /**
     * A primitive long, so it stays 0 when the JSON omits it.
     */
    @SerializedName("expiresOn")
    @Expose
    private long expiresOn;
    @SerializedName("publicKey")
    @Expose
    private String publicKey;

    public long getExpiresOn() {
        return expiresOn;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setExpiresOn(long expiresOn) {
        this.expiresOn = expiresOn;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}
