package com.weldazo.services.security.services;

import com.weldazo.services.security.dependency.Codec;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The implementation of the KeyStore interface.
 */
public class KeyStoreImpl implements KeyStore {

    private PrivateKey privateKey;
    private SecretKey symmetricKey;
    private String cmkKey;
    private String accessToken;
    private String publicKey;
    private String deviceFingerprint;

    /**
     * Generate the RSA key pair.
     * @param codec Codec object to encode the public key.
     */
    @Override
    public KeyStore generateKeyPair(Codec codec) throws NullPointerException {
        try {
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
            keyGen.initialize(2048);

            KeyPair kPair = keyGen.generateKeyPair();

            this.privateKey = kPair.getPrivate();
            this.publicKey = codec.encodeToString(kPair.getPublic().getEncoded());

            return this;
        } catch (NoSuchAlgorithmException ex) {
            throw new NullPointerException("No such Algorithm");
        }
    }

    /**
     * Store the symmetric key from the bytes.
     * @param keyBytes the byte array that needs to be stored.
     */
    @Override
    public KeyStore storeSymmetricKey(byte[] keyBytes) {
        this.symmetricKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES");

        return this;
    }

    /**
     * Set the cmkKey.
     * @param cmkKey the cmkKey to set.
     */
    @Override
    public void storeCMKKey(String cmkKey) {
        this.cmkKey = cmkKey;
    }

    /**
     * Store the access token.
     * @param accessToken the access token to be stored.
     */
    @Override
    public void storeAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Fetch the public key.
     * @return codec-encoded string representation of the public key.
     */
    @Override
    public String getPublicKey() {
        return this.publicKey;
    }

    @Override
    public PrivateKey getPrivateKey() {
        return this.privateKey;
    }

    /**
     * Get the symmetric key.
     * @return key in SecretKey format.
     */
    @Override
    public SecretKey getSymmetricKey() {
        return this.symmetricKey;
    }

    /**
     * Get the access token.
     * @return the stored access token.
     */
    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    /**
     * Get the CMK Key.
     *
     * @return the cmk key.
     */
    @Override
    public String getCmkKey() {
        return this.cmkKey;
    }

    /**
     * Gets the device fingerprint.
     *
     * @return the device fingerprint.
     */
    @Override
    public String getDeviceFingerprint() {
        return deviceFingerprint;
    }

    /**
     * Sets the device fingerprint.
     *
     * @param deviceFingerprint the device fingerprint.
     */
    @Override
    public void setDeviceFingerprint(String deviceFingerprint) {
        this.deviceFingerprint = deviceFingerprint;
    }
}
