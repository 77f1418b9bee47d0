/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding. The key is the SHA-256 digest of a
 * fixed passphrase, which is 32 bytes and so gives AES-256, and the IV is fixed. The ciphertext is
 * passed through LocationUtils.encode twice, and any failure is rethrown as a RuntimeException.
 */
package com.weldazo.maps.utils;

import android.annotation.SuppressLint;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

  public static String encrypt(String raw) {
    try {
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      cipher.init(Cipher.ENCRYPT_MODE, createKey(), createIv());
      // getBytes without a charset uses the platform default encoding.
      byte[] encrypted = cipher.doFinal(raw.getBytes());
      return LocationUtils.encode(LocationUtils.encode(encrypted).getBytes());
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @SuppressLint("NewApi")
  static AlgorithmParameterSpec createIv() {
    // The IV string has 16 characters, giving the 16 bytes CBC needs as the AES block size.
    return new IvParameterSpec("getvisitappdocom".getBytes(StandardCharsets.UTF_8));
  }

  @SuppressLint("NewApi")
  static Key createKey() {
    try {
      MessageDigest md = MessageDigest.getInstance("SHA-256");
      byte[] bytes = md.digest("<AES_KEY_PASSPHRASE>".getBytes(StandardCharsets.UTF_8));
      return new SecretKeySpec(bytes, "AES");
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
      return null;
    }
  }
}
