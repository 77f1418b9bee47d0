package com.evtetro.sdk.services.security.services;

import com.evtetro.sdk.services.security.dependency.OAuthContract;
import com.evtetro.sdk.services.security.models.HandshakeModel;
import com.evtetro.sdk.services.security.utilities.Enums;

/**
 * Service that outpost will use the interact with the network service.
 */
public interface OutpostInteractionService {

  /**
   * get access token.
   * @return the access token. Null if outpost not initialized
   */
  String getAccessToken();

  /**
   * Initial setup of the outpost library.
   * @param serverGlobalKey the server global key received from the first rest call.
   * @return exposed service to interact with
   */
  OutpostInteractionService initialize(String serverGlobalKey);

  /**
   * Stores values for the encryption and decryption of the entire communication locally.
   * @param handshakeResponse the response received from handshake call
   * @return true when success
   */
  boolean parseHandshake(String handshakeResponse);

  /**
   * Stores values for oauth received from service.
   * @param oAuthResponse the response
   * @param classOfT the class into which this must be deserialized
   * @param <T> the type of the data contract
   * @return true when success
   */
  <T extends OAuthContract> boolean parseOAuthResponse(String oAuthResponse, Class<T> classOfT);

  /**
   * Prepares the handshake payload and stores the device fingerprint.
   * @param clientId the client id
   * @param deviceMake the device make
   * @param deviceModel the device model
   * @param deviceId unique device identifier
   * @return the handshake model
   */
  HandshakeModel prepareHandshakePayload(final String clientId, final String deviceMake,
                                         final String deviceModel, final String deviceId);

  /**
   * Prepares OAuth payload to be sent across the wire.
   *
   * @param clientId     the client id
   * @param clientSecret the client secret
   * @return the formatted string in which this request has to go
   */
  String prepareOAuthPayload(final String clientId, final String clientSecret);

  /**
   * prepares password grant payload.
   * @param clientId the id of the client
   * @param clientSecret the client secret
   * @param username the user name
   * @param password the password
   * @return payload to send to the service
   */
  String prepareOAuthPayload(final String clientId, final String clientSecret,
                                    final String username, final String password);

  /**
   * prepares social sdk payload.
   * @param clientId the id of the client
   * @param clientSecret the client secret
   * @param socialId the social id that social partner provides
   * @param platform which platform you are using
   * @return payload to send to the service
   */
  String prepareOAuthPayload(final String clientId, final String clientSecret,
                                    final String socialId, final Enums.SocialPlatforms platform);

  /**
   * get refresh token payload.
   * @param clientId the client id
   * @param clientSecret the client secret
   * @return the payload to send
   */
  String prepareRefreshPayload(final String clientId, final String clientSecret);
}
