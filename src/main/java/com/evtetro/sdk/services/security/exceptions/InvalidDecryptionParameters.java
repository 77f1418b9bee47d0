package com.evtetro.sdk.services.security.exceptions;

/**
 * exception thrown when decryption could not happen because of reasons
 * such as invalid cipher text, invalid key or any such other runtime errors.
 */
public class InvalidDecryptionParameters extends Exception {

  private final String message;

  /**
   * constructor that gets a message to store about the parameters that could have thrown this exception.
   *
   * @param message the message that could help in fixing the problem
   */
  public InvalidDecryptionParameters(String message) {
    this.message = message;
  }

  /**
   * access to message.
   *
   * @return return a message that could tell what parameter could have caused this exception
   */
  @Override
  public String getMessage() {
    return message;
  }
}
