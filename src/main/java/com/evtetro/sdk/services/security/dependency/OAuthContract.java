package com.evtetro.sdk.services.security.dependency;

import java.io.Serializable;

/**
 * The token details with which outpost will enable/disable its functionality.
 */
public interface OAuthContract extends Serializable {

  /**
   * Access to access token token.
   *
   * @return the token
   */
  String getAccessToken();

  /**
   * Gets refresh token.
   *
   * @return the token
   */
  String getRefreshToken();

  /**
   * gets expires after.
   *
   * @return the value in seconds
   */
  long getExpiresAfter();
}
