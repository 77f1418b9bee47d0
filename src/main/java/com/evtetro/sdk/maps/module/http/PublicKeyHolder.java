/*
 * Eagerly created singleton holding a Base64 public key string and a timestamp;
 * RsaPublicKeyProvider reads the string the first time it builds its key.
 */
package com.evtetro.sdk.maps.module.http;

public class PublicKeyHolder {
    private static final PublicKeyHolder instance = new PublicKeyHolder();
    private String publicKey;
    private long keyTimestamp;

    private PublicKeyHolder() {
    }

    public static PublicKeyHolder getInstance() {
        return instance;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setKeyTimestamp(long keyTimestamp) {
        this.keyTimestamp = keyTimestamp;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}
