/*
 * Adapts java.util.Base64's standard encoder and decoder to the Codec interface.
 */
package com.evtetro.sdk.services.security;

import com.evtetro.sdk.services.security.dependency.Codec;
import java.util.Base64;

public class Base64Codec implements Codec {
  @Override
  public String encodeToString(byte[] input) {
    return Base64.getEncoder().encodeToString(input);
  }

  @Override
  public byte[] decodeFromString(String input) {
    try {
      return Base64.getDecoder().decode(input);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
