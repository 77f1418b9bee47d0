package com.weldazo.services.security;

import com.weldazo.services.security.dependency.Codec;
import com.weldazo.services.security.utilities.Base64;

import java.io.IOException;

public class Base64Codec implements Codec {
  @Override
  public String encodeToString(byte[] input) {
    return Base64.encodeBytes(input);
  }

  @Override
  public byte[] decodeFromString(String input) {
    // Malformed input yields null instead of an exception, so callers must check the result.
    try {
      return Base64.decode(input);
    } catch (IOException e) {
      return null;
    }
  }
}
