package com.weldazo.services.security.services;

import com.weldazo.services.security.dependency.DependencyProvider;
import com.weldazo.services.security.dependency.OAuthContract;
import com.weldazo.services.security.exceptions.InvalidDecryptionParameters;
import com.weldazo.services.security.exceptions.InvalidEncryptionParameters;
import com.weldazo.services.security.models.HandshakeModel;
import com.weldazo.services.security.utilities.Enums;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Class that implements the OutpostInteractionService abstraction.
 */
public class OutpostInteractionServiceImpl implements OutpostInteractionService {

    private final KeyStore keyStore;

    private final EncryptingService encryptingService;

    private final DecryptingService decryptingService;

    private final DependencyProvider provider;

    private PublicKey serverGlobalKey;

    /**
     * The constructor for the class.
     *
     * @param provider The provider that will help provide the different required dependencies.
     */
    public OutpostInteractionServiceImpl(DependencyProvider provider) {
        this.provider = provider;
        this.keyStore = new KeyStoreImpl().generateKeyPair(provider.getCodec());

        this.encryptingService = new EncryptingServiceImpl();
        this.decryptingService = new DecryptingServiceImpl();

    }

    /**
     * Initialize the service with the global public server key.
     *
     * @param serverGlobalKey The global server public key.
     * @return The outpost interaction service provider.
     */
    @Override
    public OutpostInteractionService initialize(String serverGlobalKey) {
        if (serverGlobalKey == null || serverGlobalKey.trim().isEmpty()) {
            throw new IllegalArgumentException("the serverGlobalKey cannot be null or empty");
        }

        try {
            byte[] secretBytes = this.provider.getCodec().decodeFromString(serverGlobalKey);
            this.serverGlobalKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(secretBytes));

            return this;
        } catch (NoSuchAlgorithmException | InvalidKeySpecException ex) {
            throw new IllegalArgumentException("The passed serverGlobalKey doesn't seem to be valid.");
        }

    }

    /**
     * Prepares the payload for the handshake.
     *
     * @param clientId Unique identifier for the client.
     * @param deviceMake Make of the device that the application is currently running on.
     * @param deviceModel Model of the device that the application is currently running on.
     * @param androidId The unique device identifier that has been generated for this device, specifically for this app. This is important.
     * @return the handshake payload, or null if encryption fails.
     */
    @Override
    public HandshakeModel prepareHandshakePayload(String clientId, String deviceMake, String deviceModel, String androidId) {
        if (clientId == null || clientId.trim().isEmpty()) {
            throw new IllegalArgumentException("the clientId cannot be null or empty.");
        }

        if (deviceMake == null || deviceMake.trim().isEmpty()) {
            throw new IllegalArgumentException("the device make cannot be null or empty.");
        }

        if (deviceModel == null || deviceModel.trim().isEmpty()) {
            throw new IllegalArgumentException("the device model cannot be null or empty.");
        }

        if (androidId == null || androidId.trim().isEmpty()) {
            throw new IllegalArgumentException("the device deviceId cannot be null or empty.");
        }

        String deviceFingerPrint = deviceMake + ":" + deviceModel + ":" + androidId;

        this.keyStore.setDeviceFingerprint(deviceFingerPrint);

        try {
            String encryptedClientId = this.encryptingService.encryptAndEncodeUsingRSA(clientId, this.serverGlobalKey, provider.getCodec());
            String encryptedDeviceIdentifier = this.encryptingService.encryptAndEncodeUsingRSA(deviceFingerPrint, this.serverGlobalKey, provider.getCodec());

            return new HandshakeModel(encryptedClientId, encryptedDeviceIdentifier, this.keyStore.getPublicKey());
        } catch (InvalidEncryptionParameters ex) {
            return null;
        }
    }

    /**
     * Parses the response body sent back during the handshake process, and extracts the shared secret key.
     *
     * @param serverResponse The complete response as sent back from the server.
     * @return true if parsing is successful, false otherwise.
     */
    @Override
    public boolean parseHandshake(String serverResponse) {
        if (serverResponse == null || serverResponse.trim().isEmpty()) {
            throw new IllegalArgumentException("The serverResponse cannot be null or empty.");
        }

        try {
            String decryptedString = this.decryptingService.decryptMessageUsingRSA(serverResponse, this.keyStore.getPrivateKey(), this.provider.getCodec());
            String[] keyAndCmkStrings = new String(this.provider.getCodec().decodeFromString(decryptedString)).split("~~");
            if (keyAndCmkStrings.length < 2) {
                return false;
            }

            byte[] secretBytes = this.provider.getCodec().decodeFromString(keyAndCmkStrings[0]);

            this.keyStore.storeSymmetricKey(secretBytes)
                    .storeCMKKey(keyAndCmkStrings[1]);

            return true;
        } catch (InvalidDecryptionParameters ex) {
            return false;
        }
    }

    /**
     * Prepares the payload for an OAuth request.
     *
     * @return the encrypted payload followed by the cmkKey, or null if encryption fails.
     */
    @Override
    public String prepareOAuthPayload(String clientId, String clientSecret) {
        try {
            String deviceFingerPrint = this.keyStore.getDeviceFingerprint();

            String payload = "{\"grant_type\":\"client_credentials\",\"client_id\":\"" + escapeJson(clientId) + "\",\"client_secret\":\"" + escapeJson(clientSecret) + "\",\"device_identity\":\"" + escapeJson(deviceFingerPrint) + "\"}";

            String encryptedString = this.encryptingService.encryptAndEncodeUsingAES(payload, keyStore.getSymmetricKey(), provider.getCodec());

            return encryptedString + "~~" + this.keyStore.getCmkKey();
        } catch (InvalidEncryptionParameters ex) {
            return null;
        }
    }

    /**
     * Prepares the payload for an OAuth request.
     *
     * @return the encrypted payload followed by the cmkKey, or null if encryption fails.
     */
    @Override
    public String prepareOAuthPayload(String clientId, String clientSecret, String username, String password) {
        try {
            String deviceFingerPrint = this.keyStore.getDeviceFingerprint();

            String payload = "{\"grant_type\":\"password\",\"client_id\":\"" + escapeJson(clientId) + "\",\"client_secret\":\"" + escapeJson(clientSecret) + "\",\"username\":\"" + escapeJson(username) + "\",\"password\":\"" + escapeJson(password) + "\",\"device_identity\":\"" + escapeJson(deviceFingerPrint) + "\"}";
            String encryptedString = this.encryptingService.encryptAndEncodeUsingAES(payload, keyStore.getSymmetricKey(), provider.getCodec());

            return encryptedString + "~~" + this.keyStore.getCmkKey();
        } catch (InvalidEncryptionParameters ex) {
            return null;
        }
    }

    /**
     * Prepares the payload for an OAuth request using a social id of the logged in user.
     *
     * @param clientId The clientId of the app.
     * @param clientSecret The client secret of the app.
     * @param socialId The social id of the logged in user.
     * @param socialPlatform The social platform.
     * @return the encrypted payload followed by the cmkKey, or null if encryption fails.
     */
    @Override
    public String prepareOAuthPayload(String clientId, String clientSecret, String socialId, Enums.SocialPlatforms socialPlatform) {
        try {
            String platform = String.valueOf(socialPlatform);

            String deviceFingerPrint = this.keyStore.getDeviceFingerprint();

            String payload = "{\"grant_type\":\"social\",\"client_id\":\"" + escapeJson(clientId) + "\",\"client_secret\":\"" + escapeJson(clientSecret) + "\",\"social_id\":\"" + escapeJson(socialId) + "\",\"social_platform\":\"" + platform + "\",\"device_identity\":\"" + escapeJson(deviceFingerPrint) + "\"}";

            String encryptedString = this.encryptingService.encryptAndEncodeUsingAES(payload, keyStore.getSymmetricKey(), provider.getCodec());
            return encryptedString + "~~" + this.keyStore.getCmkKey();
        } catch (InvalidEncryptionParameters ex) {
            return null;
        }
    }

    /**
     * Parses the response body sent back during the OAuth process using any of the available grant types, and extracts the
     * access and refresh tokens.
     *
     * @param serverResponse The complete response as sent back from the server.
     * @return true if parsing is successful, false otherwise.
     */
    @Override
    public <T extends OAuthContract> boolean parseOAuthResponse(String serverResponse, Class<T> token) {
        if (serverResponse == null || serverResponse.trim().isEmpty()) {
            throw new IllegalArgumentException("The serverResponse cannot be null or empty.");
        }

        try {
            String decryptedString = this.decryptingService.decryptMessageUsingAES(serverResponse, keyStore.getSymmetricKey(), provider.getCodec());

            String body = decryptedString.split("~~")[0];
            String parsedResponseString = new String(this.provider.getCodec().decodeFromString(body));

            T tokenDetails = this.provider.getDataBinder().deserialize(parsedResponseString, token);
            this.provider.getTokenStore().storeTokenDetails(tokenDetails);
            this.keyStore.storeAccessToken(tokenDetails.getAccessToken());

            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Prepares the payload for an OAuth request for refreshing an outdated access token.
     * @return the encrypted payload followed by the cmkKey, or null if encryption fails.
     */
    @Override
    public String prepareRefreshPayload(String clientId, String clientSecret) {
        try {
            OAuthContract tokenDetails = this.provider.getTokenStore().getFromStorage();

            String refreshToken = tokenDetails.getRefreshToken();
            String deviceFingerPrint = this.keyStore.getDeviceFingerprint();

            String payload = "{\"grant_type\":\"refresh_token\",\"client_id\":\"" + escapeJson(clientId) + "\",\"client_secret\":\"" + escapeJson(clientSecret) + "\",\"refresh_token\":\"" + escapeJson(refreshToken) + "\",\"device_identity\":\"" + escapeJson(deviceFingerPrint) + "\"}";
            String encryptedString = this.encryptingService.encryptAndEncodeUsingAES(payload, keyStore.getSymmetricKey(), provider.getCodec());

            return encryptedString + "~~" + this.keyStore.getCmkKey();
        } catch (InvalidEncryptionParameters ex) {
            return null;
        }
    }

    /**
     * Decrypts, the input string and returns the un-encrypted version.
     * Note that this version of the string might or might not be a JSON.
     *
     * @param inputString The string that needs to be decrypted.
     * @return a decrypted string.
     */
    public String decryptString(String inputString) {
        if (inputString == null || inputString.trim().isEmpty()) {
            throw new IllegalArgumentException("The inputString cannot be null or empty.");
        }

        try {
            String decryptedString = this.decryptingService.decryptMessageUsingAES(inputString, keyStore.getSymmetricKey(), provider.getCodec());

            String body = decryptedString.split("~~")[0];
            return new String(provider.getCodec().decodeFromString(body));
        } catch (InvalidDecryptionParameters ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public String getAccessToken() {
        try {
            String accessToken = this.keyStore.getAccessToken();

            if (accessToken == null || this.provider.getCodec() == null || this.keyStore.getCmkKey() == null) {
                return null;
            }

            String dataToEncrypt = accessToken + "~~" + System.currentTimeMillis() / 1000;


            return this.encryptingService.encryptAndEncodeUsingAES(dataToEncrypt, keyStore.getSymmetricKey(), provider.getCodec())
                    + "~~" + this.keyStore.getCmkKey();

        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Escapes a value so that it can be placed inside a JSON string literal.
     */
    private static String escapeJson(String value) {
        String text = String.valueOf(value);
        StringBuilder builder = new StringBuilder(text.length());
        for (char ch : text.toCharArray()) {
            if (ch == '"' || ch == '\\') {
                builder.append('\\').append(ch);
            } else if (ch < 0x20) {
                builder.append(String.format("\\u%04x", (int) ch));
            } else {
                builder.append(ch);
            }
        }
        return builder.toString();
    }
}
