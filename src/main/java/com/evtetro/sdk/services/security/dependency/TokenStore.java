package com.evtetro.sdk.services.security.dependency;

/**
 * The token storage.
 */
public interface TokenStore {

  /**
   * Store token details.
   *
   * @param tokenObject the token details to store
   */
  void storeTokenDetails(OAuthContract tokenObject);

  /**
   * Get token details that are stored.
   *
   * @return the contract
   */
  OAuthContract getFromStorage();
}
