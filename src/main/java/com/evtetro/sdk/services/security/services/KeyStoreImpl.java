/*
 * Holds the per-session crypto state in plain mutable fields with no synchronization.
 * generateKeyPair fills the RSA pair, storeSymmetricKey and storeCMKKey take values from the
 * handshake reply, and the fingerprint and access token come from their setters. Each getter
 * returns null until its value has been set.
 */
package com.evtetro.sdk.services.security.services;

import com.evtetro.sdk.services.security.dependency.Codec;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * implementation for key storage.
 */
public class KeyStoreImpl implements KeyStore {

  private PrivateKey privateKey;
  /**
   * Kept as the codec-encoded X.509 bytes of the public key, ready to send, while the private key
   * stays an object for use with Cipher.
   */
  private String publicKey;
  private SecretKey symmetricKey;
  private String deviceFingerprint;
  private String accessToken;
  private String cmkKey;

  @Override
  public KeyStore generateKeyPair(final Codec codec) throws NullPointerException {
    try {
      KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
      keyGen.initialize(2048);
      KeyPair keyPair = keyGen.generateKeyPair();

      this.privateKey = keyPair.getPrivate();
      this.publicKey = codec.encodeToString(keyPair.getPublic().getEncoded());
    } catch (NoSuchAlgorithmException e) {
      // A missing RSA provider is reported as NullPointerException, the exception the interface
      // declares.
      throw new NullPointerException("No such Algorithm");
    }

    return this;
  }

  @Override
  public String getAccessToken() {
    return this.accessToken;
  }

  @Override
  public String getCmkKey() {
    return cmkKey;
  }

  @Override
  public String getDeviceFingerprint() {
    return this.deviceFingerprint;
  }

  @Override
  public PrivateKey getPrivateKey() {
    return this.privateKey;
  }

  @Override
  public String getPublicKey() {
    return this.publicKey;
  }

  @Override
  public SecretKey getSymmetricKey() {
    return this.symmetricKey;
  }

  @Override
  public void setDeviceFingerprint(final String deviceFingerprint) {
    this.deviceFingerprint = deviceFingerprint;
  }

  @Override
  public void storeAccessToken(final String accessToken) {
    this.accessToken = accessToken;
  }

  @Override
  public void storeCMKKey(final String cmkKey) {
    this.cmkKey = cmkKey;
  }

  @Override
  public KeyStore storeSymmetricKey(final byte[] key) {
    // Wraps the whole array as an AES key and returns this for chaining. A null array throws
    // NullPointerException here and an empty one throws IllegalArgumentException. A length other
    // than 16, 24 or 32 bytes fails only later, at Cipher.init.
    this.symmetricKey = new SecretKeySpec(key, 0, key.length, "AES");
    return this;
  }
}
