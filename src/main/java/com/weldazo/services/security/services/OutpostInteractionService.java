package com.weldazo.services.security.services;

import com.weldazo.services.security.dependency.OAuthContract;
import com.weldazo.services.security.models.HandshakeModel;
import com.weldazo.services.security.utilities.Enums;

/**
 * The interface that defines the contract for the outpost interaction.
 */
public interface OutpostInteractionService {

    /**
     * Initialize the service with the global public server key.
     *
     * @param serverGlobalKey The global server public key.
     * @return the OutpostInteractionService implementation.
     */
    OutpostInteractionService initialize(String serverGlobalKey);

    /**
     * Prepares the payload for the handshake, needed to create a session with the outpost servers.
     *
     * @param clientId Unique identifier for the client.
     * @param deviceMake Make of the device that the application is currently running on.
     * @param deviceModel Model of the device that the application is currently running on.
     * @param androidId The unique device identifier that has been generated for this device, specifically for this app. This is important.
     * @return the handshake payload, or null if encryption fails.
     */
    HandshakeModel prepareHandshakePayload(String clientId, String deviceMake, String deviceModel, String androidId);

    /**
     * Parses the response body sent back during the handshake process, and extracts the shared secret key.
     *
     * @param serverResponse The complete response as sent back from the server.
     * @return true if parsing is successful, false otherwise.
     */
    boolean parseHandshake(String serverResponse);

    /**
     * Prepares the payload for an OAuth request using client credentials.
     *
     * @param clientId The clientId of the app.
     * @param clientSecret The client secret of the app.
     * @return a string representing the prepared OAuth payload.
     */
    String prepareOAuthPayload(String clientId, String clientSecret);

    /**
     * Prepares the payload for an OAuth request using a username and password of the logged in user.
     *
     * @param clientId The clientId of the app.
     * @param clientSecret The client secret of the app.
     * @param username The username of the logged in user.
     * @param password The password of the logged in user.
     * @return a string representing the prepared OAuth payload.
     */
    String prepareOAuthPayload(String clientId, String clientSecret, String username, String password);

    /**
     * Prepares the payload for an OAuth request using a social id of the logged in user.
     *
     * @param clientId The clientId of the app.
     * @param clientSecret The client secret of the app.
     * @param socialId The social id of the logged in user.
     * @param socialPlatforms The platform name.
     * @return a string representing the prepared OAuth payload.
     */
    String prepareOAuthPayload(String clientId, String clientSecret, String socialId, Enums.SocialPlatforms socialPlatforms);

    /**
     * Parses the response body sent back during the OAuth process using any of the available grant types, and extracts the
     * access and refresh tokens.
     *
     * @param serverResponse The complete response as sent back from the server.
     * @return true if parsing is successful, false otherwise.
     */
    <T extends OAuthContract> boolean parseOAuthResponse(String serverResponse, Class<T> token);

    /**
     * Prepares the payload for an OAuth request for refreshing an outdated access token.
     * @return a string representing the prepared refresh payload.
     */
    String prepareRefreshPayload(String clientId, String clientSecret);

    /**
     * Encrypts the stored access token together with the current time in seconds.
     *
     * @return the encrypted access token followed by the cmkKey, or null if it is not available.
     */
    String getAccessToken();
}
