package com.evtetro.sdk.services.api;

/**
 * Thrown by the service builders when a request cannot be built.
 */
public class ServicesException extends RuntimeException {

  public ServicesException(String message) {
    super(message);
  }
}
