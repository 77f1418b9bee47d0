/*
 * Runs the client side of a secured session on top of a key store and the two cipher services. The
 * constructor makes a fresh RSA key pair. Then initialize loads the server's RSA public key,
 * prepareHandshakePayload encrypts the client id and device fingerprint with it, and
 * parseHandshake unwraps the server's reply with the private key to store the AES key and cmkKey.
 * After that, the OAuth payloads and getAccessToken encrypt with the AES key and append "~~" plus
 * cmkKey, while parseOAuthResponse and decryptString decrypt with that key. Calling
 * prepareHandshakePayload before initialize, or prepareOAuthPayload before parseHandshake, throws
 * IllegalArgumentException because of the null key.
 */
package com.evtetro.sdk.services.security.services;

import com.evtetro.sdk.services.security.dependency.DependencyProvider;
import com.evtetro.sdk.services.security.dependency.OAuthContract;
import com.evtetro.sdk.services.security.exceptions.InvalidDecryptionParameters;
import com.evtetro.sdk.services.security.exceptions.InvalidEncryptionParameters;
import com.evtetro.sdk.services.security.models.HandshakeModel;
import com.evtetro.sdk.services.security.utilities.Enums;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Implementation of the service. Keeps the logic confined to one place.
 */
public class OutpostInteractionServiceImpl implements OutpostInteractionService {

    private final DependencyProvider provider;
    private final KeyStore keyStore;
    private final EncryptingService encryptingService;
    private final DecryptingService decryptingService;
    /**
     * Null until initialize succeeds, and the only field reassigned after construction.
     */
    private PublicKey serverGlobalKey;

    public OutpostInteractionServiceImpl(final DependencyProvider dependencyProvider) {
        // The key pair is generated here, so the provider's codec must already be non-null; a null
        // codec makes generateKeyPair throw NullPointerException out of the constructor.
        this.provider = dependencyProvider;

        // Create key store
        this.keyStore = new KeyStoreImpl().
                generateKeyPair(provider.getCodec());

        // Set encryption and decryption services
        this.encryptingService = new EncryptingServiceImpl();

        this.decryptingService = new DecryptingServiceImpl();
    }

    @Override
    public OutpostInteractionService initialize(final String publicKeyFromServer) {
        if (publicKeyFromServer == null || publicKeyFromServer.trim().isEmpty()) {
            throw new IllegalArgumentException("the serverGlobalKey cannot be null or empty");
        }

        try {
            // The server key is expected codec-encoded in X.509 form; bytes in any other layout
            // fail in generatePublic and are reported as IllegalArgumentException.
            final byte[] encodedPublicKey = provider.getCodec().decodeFromString(publicKeyFromServer);
            final KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            this.serverGlobalKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedPublicKey));
            return this;
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            throw new IllegalArgumentException("The passed serverGlobalKey doesn't seem to be valid.");
        }
    }

    @Override
    public boolean parseHandshake(final String serverResponse) {
        if (serverResponse == null || serverResponse.trim().isEmpty()) {
            throw new IllegalArgumentException("The serverResponse cannot be null or empty.");
        }

        try {
            final String cipher = decryptingService.decryptMessageUsingRSA(serverResponse,
                    keyStore.getPrivateKey(), provider.getCodec());

            // The RSA step yields codec-encoded plaintext, so it is decoded again, using the
            // platform default charset, and split. For example "K~~C" gives K and C, and any parts
            // after the second are ignored. A trailing "~~" with nothing after it gives one part,
            // because split drops trailing empty strings, so the method returns false.
            String[] split = new String(provider.getCodec().decodeFromString(cipher)).split("~~");
            if (split.length < 2) {
                return false;
            }
            String tempKey = split[0];

            byte[] decodedKey = provider.getCodec().decodeFromString(tempKey);

            // The first part is itself codec-encoded key bytes, and the chaining relies on
            // storeSymmetricKey returning the same store.
            keyStore.storeSymmetricKey(decodedKey).storeCMKKey(split[1]);
            return true;
        } catch (InvalidDecryptionParameters invalidDecryptionParameters) {
            return false;
        }
    }

    @Override
    public <T extends OAuthContract> boolean parseOAuthResponse(final String responseString, final Class<T> classOfT) {
        if (responseString == null || responseString.trim().isEmpty()) {
            throw new IllegalArgumentException("The serverResponse cannot be null or empty.");
        }

        try {
            // The response is AES-decrypted, everything from the first "~~" on is dropped, and the
            // rest is codec-decoded into the text given to the data binder.
            String decrypt = decryptingService.decryptMessageUsingAES(responseString, keyStore.getSymmetricKey(),
                    provider.getCodec());

            decrypt = decrypt.split("~~")[0];

            String decodeString = new String(provider.getCodec().decodeFromString(decrypt));

            final T token = provider.getDataBinder().deserialize(decodeString, classOfT);
            // The contract goes into the provider's token store before its access token is put in
            // the key store. Any exception along the way, including a missing symmetric key, turns
            // into false.
            provider.getTokenStore().storeTokenDetails(token);

            keyStore.storeAccessToken(token.getAccessToken());

            return true;

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Decrypts a response the same way as parseOAuthResponse but returns the text instead of
     * binding it. Only decryption failures are printed and turned into null; a null symmetric key
     * throws IllegalArgumentException.
     */
    public String decryptString(final String encryptedString) {
        if (encryptedString == null || encryptedString.trim().isEmpty()) {
            throw new IllegalArgumentException("The inputString cannot be null or empty.");
        }

        try {
            String decryptedValue = decryptingService.decryptMessageUsingAES(encryptedString,
                    keyStore.getSymmetricKey(), provider.getCodec());

            decryptedValue = decryptedValue.split("~~")[0];

            return new String(provider.getCodec().decodeFromString(decryptedValue));
        } catch (InvalidDecryptionParameters invalidDecryptionParameters) {
            invalidDecryptionParameters.printStackTrace();
            return null;
        }

    }

    @Override
    public HandshakeModel prepareHandshakePayload(final String clientId, final String deviceMake, final String deviceModel, final String deviceId) {
        if (clientId == null || clientId.trim().isEmpty()) {
            throw new IllegalArgumentException("the clientId cannot be null or empty.");
        }

        if (deviceMake == null || deviceMake.trim().isEmpty()) {
            throw new IllegalArgumentException("the device make cannot be null or empty.");
        }

        if (deviceModel == null || deviceModel.trim().isEmpty()) {
            throw new IllegalArgumentException("the device model cannot be null or empty.");
        }

        if (deviceId == null || deviceId.trim().isEmpty()) {
            throw new IllegalArgumentException("the device deviceId cannot be null or empty.");
        }

        // Stored before encryption, so the fingerprint stays in the key store and reaches later
        // payloads even when this method returns null; for example make A, model B and id 7 give
        // "A:B:7".
        final String fingerprint = deviceMake + ":" + deviceModel + ":" + deviceId;
        keyStore.setDeviceFingerprint(fingerprint);

        try {
            // Without a prior initialize the server key is null, and the encrypting service throws
            // IllegalArgumentException, which this catch does not cover.
            final String encryptedClientId =
                    encryptingService.encryptAndEncodeUsingRSA(clientId, serverGlobalKey, provider.getCodec());

            final String encryptedDeviceId = encryptingService.encryptAndEncodeUsingRSA(
                    fingerprint, serverGlobalKey, provider.getCodec());

            return new HandshakeModel(encryptedClientId, encryptedDeviceId, keyStore.getPublicKey());
        } catch (InvalidEncryptionParameters invalidEncryptionParameters) {
            return null;
        }

    }

    @Override
    public String getAccessToken() {
        try {
            // In this class cmkKey is set only by parseHandshake, so a token is produced only
            // after the handshake and after an access token has been stored.
            if (keyStore.getAccessToken() != null && provider.getCodec() != null && keyStore.getCmkKey() != null) {
                // Appends the current time in whole seconds; for example token "t" at 5000 ms
                // gives "t~~5". The result is the ciphertext, then "~~", then cmkKey.
                String encrypt = encryptingService.encryptAndEncodeUsingAES(
                        keyStore.getAccessToken() + "~~" + System.currentTimeMillis() / 1000, keyStore.getSymmetricKey(), provider.getCodec()
                );
                return encrypt + "~~" + keyStore.getCmkKey();
            }
        } catch (Exception ignore) {
            return null;
        }
        return null;
    }


    @Override
    public String prepareOAuthPayload(final String clientId, final String clientSecret) {
        try {
            final String payload = new StringBuilder("{\"grant_type\":\"client_credentials\",\"client_id\":\"")
                    .append(clientId).append("\",\"client_secret\":\"").append(clientSecret)
                    .append("\",\"device_identity\":\"").append(keyStore.getDeviceFingerprint())
                    .append("\"}").toString();

            // Each payload builder returns the AES ciphertext, "~~" and cmkKey. A missing
            // symmetric key throws IllegalArgumentException instead of returning null, since only
            // InvalidEncryptionParameters is caught.
            return encryptingService.encryptAndEncodeUsingAES(payload, keyStore.getSymmetricKey(), provider.getCodec())
                    + "~~" + keyStore.getCmkKey();

        } catch (InvalidEncryptionParameters invalidEncryptionParameters) {
            return null;
        }
    }

    @Override
    public String prepareRefreshPayload(final String clientId, final String clientSecret) {
        try {
            // Needs a contract already in the token store, such as one stored by
            // parseOAuthResponse; if getFromStorage returns null, the NullPointerException leaves
            // this method uncaught.
            final String refreshToken = provider.getTokenStore().getFromStorage().getRefreshToken();

            final String payload = new StringBuilder("{\"grant_type\":\"refresh_token\",\"client_id\":\"")
                    .append(clientId).append("\",\"client_secret\":\"").append(clientSecret)
                    .append("\",\"refresh_token\":\"").append(refreshToken)
                    .append("\",\"device_identity\":\"").append(keyStore.getDeviceFingerprint())
                    .append("\"}").toString();

            return encryptingService.encryptAndEncodeUsingAES(payload, keyStore.getSymmetricKey(), provider.getCodec())
                    + "~~" + keyStore.getCmkKey();

        } catch (InvalidEncryptionParameters invalidEncryptionParameters) {
            return null;
        }
    }

    /**
     * Lets callers set the token that getAccessToken wraps without going through
     * parseOAuthResponse.
     */
    public void storeAccessToken(String token) {
        keyStore.storeAccessToken(token);
    }

    @Override
    public String prepareOAuthPayload(String clientId, String clientSecret, String username, String password) {
        try {
            // Only username and password go through escapeJson; the other fields are appended as
            // given, and a null is written as the text null.
            final String payload = new StringBuilder("{\"grant_type\":\"password\",\"client_id\":\"")
                    .append(clientId).append("\",\"client_secret\":\"").append(clientSecret).append("\",\"username\":\"")
                    .append(escapeJson(username)).append("\",\"password\":\"").append(escapeJson(password))
                    .append("\",\"device_identity\":\"").append(keyStore.getDeviceFingerprint())
                    .append("\"}").toString();

            return encryptingService.encryptAndEncodeUsingAES(payload, keyStore.getSymmetricKey(), provider.getCodec())
                    + "~~" + keyStore.getCmkKey();

        } catch (InvalidEncryptionParameters invalidEncryptionParameters) {
            return null;
        }
    }

    @Override
    public String prepareOAuthPayload(String clientId, String clientSecret, String socialId, Enums.SocialPlatforms platform) {
        try {
            // String.valueOf gives "null" for a null platform and otherwise the enum's toString
            // text.
            final String platformString = String.valueOf(platform);

            final String payload = new StringBuilder("{\"grant_type\":\"social\",\"client_id\":\"")
                    .append(clientId).append("\",\"client_secret\":\"").append(clientSecret).append("\",\"social_id\":\"")
                    .append(socialId).append("\",\"social_platform\":\"").append(platformString).append("\",\"device_identity\":\"").append(keyStore.getDeviceFingerprint())
                    .append("\"}").toString();

            return encryptingService.encryptAndEncodeUsingAES(payload, keyStore.getSymmetricKey(), provider.getCodec())
                    + "~~" + keyStore.getCmkKey();

        } catch (InvalidEncryptionParameters invalidEncryptionParameters) {
            return null;
        }
    }

    // Escapes backslashes and quotes so user input cannot break out of a JSON string value
    private static String escapeJson(String value) {
        // A null value stays null and is then written as the text null by StringBuilder.
        if (value == null) {
            return null;
        }
        // Backslashes must be doubled before quotes are escaped, or the backslash added for each
        // quote would itself be doubled; for example a"b becomes a\"b and a\b becomes a\\b.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
