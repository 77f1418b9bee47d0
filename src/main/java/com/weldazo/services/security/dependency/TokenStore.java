package com.weldazo.services.security.dependency;

/**
 * An interface that defines how the tokens sent back by outpost are stored and fetched.
 */
public interface TokenStore {

    /**
     * Fetches the access and refresh tokens from storage if they exist, else returns null.
     *
     * @return an OAuthContract representing the access and refresh tokens if they exist in storage.
     */
    OAuthContract getFromStorage();

    /**
     * Saves the token details into storage.
     *
     * @param tokenDetails the model containing the different token details.
     */
    void storeTokenDetails(OAuthContract tokenDetails);
}
