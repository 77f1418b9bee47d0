package com.weldazo.services.security.services;

import com.weldazo.services.security.dependency.Codec;

import java.security.PrivateKey;

import javax.crypto.SecretKey;

/**
 * An interface that serves as a contract to implement any kind of keys that need to be generated or stored.
 */
public interface KeyStore {

    /**
     * Generate the RSA key pair that will be used throughout the handshake process.
     * @param codec the codec to use to handle the encoding.
     */
    KeyStore generateKeyPair(Codec codec) throws NullPointerException;

    /**
     * Store the symmetric key that is extracted from the decrypted message received as part of handshake.
     * @param keyBytes The bytes that represent the symmetric key.
     */
    KeyStore storeSymmetricKey(byte[] keyBytes);

    /**
     * Store the cmkKey as provided in the handshake response.
     * @param cmkKey The cmkKey inside the handshake response in the first place.
     */
    void storeCMKKey(String cmkKey);

    /**
     * Fetch the public key.
     * @return a string representing the encoded public key.
     */
    String getPublicKey();

    /**
     * Fetch the private key.
     * @return a PrivateKey representing the private key.
     */
    PrivateKey getPrivateKey();

    /**
     * Fetch the symmetric key.
     * @return a key in SecretKey format.
     */
    SecretKey getSymmetricKey();

    /**
     * Store an access token after its received
     *
     * @param accessToken the accessToken to be stored.
     */
    void storeAccessToken(String accessToken);

    /**
     * Fetch the stored access token.
     *
     * @return an access token in string format.
     */
    String getAccessToken();

    /**
     * Fetch the cmkKey.
     *
     * @return the cmkKey.
     */
    String getCmkKey();

    /**
     * Stores the device fingerprint.
     *
     * @param deviceFingerprint the deviceFingerprint.
     */
    void setDeviceFingerprint(String deviceFingerprint);

    /**
     * Gets the device fingerprint.
     *
     * @return the device fingerprint.
     */
    String getDeviceFingerprint();
}
