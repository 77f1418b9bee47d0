package com.weldazo.services.security.dependency;

import java.io.Serializable;

/**
 * An interface that represents the data contract that defines how the tokens sent back by
 * outpost need to be handled.
 */
public interface OAuthContract extends Serializable {

    /**
     * Fetch the access token from the instance.
     * @return a string representation of the access token.
     */
    String getAccessToken();

    /**
     * Fetch the refresh token from the instance.
     * @return a string representation of the refresh token.
     */
    String getRefreshToken();

    /**
     * Time after which the access token will expire.
     * @return a long representing the time after which the access token expires.
     */
    long getExpiresAfter();
}
