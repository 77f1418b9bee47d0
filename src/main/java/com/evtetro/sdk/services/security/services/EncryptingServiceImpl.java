/*
 * Encrypts text for sending. Each method rejects a blank message or null key with
 * IllegalArgumentException before any crypto runs, encrypts the message's UTF-8 bytes with a JCE
 * Cipher, and returns the ciphertext encoded by the passed codec. Any failure inside the try, such
 * as a bad key or a null codec, is rewrapped as InvalidEncryptionParameters with only the original
 * message.
 */
package com.evtetro.sdk.services.security.services;

import com.evtetro.sdk.services.security.dependency.Codec;
import com.evtetro.sdk.services.security.exceptions.InvalidEncryptionParameters;

import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

class EncryptingServiceImpl implements EncryptingService {

  @Override
  public String encryptAndEncodeUsingAES(final String messageToEncrypt, final SecretKey symmetricKey, final Codec codec)
      throws InvalidEncryptionParameters {
    if (messageToEncrypt == null || messageToEncrypt.trim().isEmpty()) {
      throw new IllegalArgumentException("The messageToEncrypt cannot be null or empty.");
    }

    if (symmetricKey == null) {
      throw new IllegalArgumentException("The symmetricKey cannot be null or empty.");
    }

    try {
      Cipher instance = Cipher.getInstance("AES");
      instance.init(Cipher.ENCRYPT_MODE, symmetricKey);
      // The explicit UTF-8 charset keeps the plaintext bytes the same on every platform.
      final byte[] encryptedValue = instance.doFinal(messageToEncrypt.getBytes("UTF-8"));
      return codec.encodeToString(encryptedValue);
    } catch (Exception ex) {
      throw new InvalidEncryptionParameters(ex.getMessage());
    }
  }

  @Override
  public String encryptAndEncodeUsingRSA(final String messageToEncrypt, final PublicKey publicKey, final Codec codec)
      throws InvalidEncryptionParameters {
    if (messageToEncrypt == null || messageToEncrypt.trim().isEmpty()) {
      throw new IllegalArgumentException("The messageToEncrypt cannot be null or empty.");
    }

    if (publicKey == null) {
      throw new IllegalArgumentException("The publicKey cannot be null.");
    }

    try {
      // PKCS#1 v1.5 padding caps the plaintext at the key size in bytes minus 11, for example 245
      // UTF-8 bytes for a 2048-bit key; a longer message throws in doFinal and comes out as
      // InvalidEncryptionParameters.
      Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      instance.init(Cipher.ENCRYPT_MODE, publicKey);
      final byte[] encryptedValue = instance.doFinal(messageToEncrypt.getBytes("UTF-8"));
      return codec.encodeToString(encryptedValue);
    } catch (Exception ex) {
      throw new InvalidEncryptionParameters(ex.getMessage());
    }
  }

}
