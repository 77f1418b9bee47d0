package com.evtetro.sdk.services.security.services;

import com.evtetro.sdk.services.security.dependency.Codec;

import java.security.PrivateKey;

import javax.crypto.SecretKey;

/**
 * The keystore to store keys and encryption.
 */
public interface KeyStore {

  /**
   * One call setup for generating keys and storing them in store.
   *
   * @return the instance of the keystore
   */
  KeyStore generateKeyPair(Codec codec) throws NullPointerException;

  /**
   * get the access token stored in the keystore.
   *
   * @return the access token
   */
  String getAccessToken();

  /**
   * Get cmk key stored in the keystore.
   *
   * @return the string
   */
  String getCmkKey();

  /**
   * Get device finger print from the keystore.
   *
   * @return the string
   */
  String getDeviceFingerprint();

  /**
   * get the private key.
   *
   * @return the private key
   */
  PrivateKey getPrivateKey();

  /**
   * Get public key from the key store.
   *
   * @return the public key
   */
  String getPublicKey();

  /**
   * Get the symmetric key.
   *
   * @return the secret key
   */
  SecretKey getSymmetricKey();

  /**
   * Sets device fingerprint to be stored.
   *
   * @param deviceFingerprint the device fingerprint
   */
  void setDeviceFingerprint(String deviceFingerprint);

  /**
   * Stores access token to be stored.
   *
   * @param accessToken the access token
   */
  void storeAccessToken(final String accessToken);

  /**
   * store cmk key to key store.
   *
   * @param cmkKey the value received in the handshake response
   */
  void storeCMKKey(final String cmkKey);

  /**
   * Stores the symmetric key in the store.
   *
   * @param key      the key
   * @return the key storage
   */
  KeyStore storeSymmetricKey(final byte[] key);

}
