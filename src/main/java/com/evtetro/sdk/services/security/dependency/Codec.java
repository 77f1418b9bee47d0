package com.evtetro.sdk.services.security.dependency;

/**
 * The codec to decode and encode strings.
 */
public interface Codec {

  /**
   * Encodes the passed byte array to a string.
   *
   * @param in the byte array to encode
   * @return the string version of the byte representation
   */
  String encodeToString(byte[] in);

  /**
   * Decoded the passed string to a byte array.
   *
   * @param s the string to decode into a byte array
   * @return the byte array
   */
  byte[] decodeFromString(String s);
}
