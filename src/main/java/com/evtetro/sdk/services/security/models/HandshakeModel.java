package com.evtetro.sdk.services.security.models;

/**
 * This class contains Data that needs to be sent with handshake Call.
 * All values inside this class must be  encrypted string, these values will be used in post Data for api calls
 */
public class HandshakeModel {

    private final String c;
    private final String d;
    private final String p;

    /**
     * Constructor for HandshakeModel
     * @param encryptedClientId: ClientId rsa encrypted.
     * This value will be used in post data for handshake call
     * @param encryptedDeviceFingerprint: rsa encrypted String which is concatenation of &lt;Device Make&gt;:&lt;Device Model&gt;:&lt;Device Id&gt;.
     * This value will be used in post data for handshake call
     * @param publicKey: public Key shared as string.
     * This value will be used in post data for handshake call
     */
    public HandshakeModel(String encryptedClientId, String encryptedDeviceFingerprint, String publicKey) {
        this.c = encryptedClientId;
        this.d = encryptedDeviceFingerprint;
        this.p = publicKey;
    }

    /**
     * get rsa encrypted clientId string
     * @return rsa encrypted clientId string
     */
    public String getC() {
        return c;
    }

    /**
     * get rsa encrypted Device Fingerprint string
     * @return get rsa encrypted Device Fingerprint string
     */
    public String getD() {
        return d;
    }

    /**
     * gets public key string
     * @return public key string
     */
    public String getP() {
        return p;
    }
}
