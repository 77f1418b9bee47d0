package com.weldazo.services.security.models;

/**
 * Class that represents the payload that will be sent to the outpost servers upon a handshake request.
 */
public class HandshakeModel {

    private final String c;
    private final String d;
    private final String p;

    /**
     * The constructor.
     *
     * @param c The encrypted clientId.
     * @param d The encrypted deviceFingerprint.
     * @param p The public key.
     */
    public HandshakeModel(String c, String d, String p) {
        this.c = c;
        this.d = d;
        this.p = p;
    }

    /**
     * Fetches the encrypted clientId.
     *
     * @return a String with the encrypted clientId.
     */
    public String getC() {
        return c;
    }

    /**
     * Fetches the encrypted device fingerprint.
     *
     * @return a String with the encrypted device fingerprint.
     */
    public String getD() {
        return d;
    }

    /**
     * Fetches the public key.
     *
     * @return a String with the public key.
     */
    public String getP() {
        return p;
    }
}
