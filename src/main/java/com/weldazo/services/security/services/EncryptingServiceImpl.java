package com.weldazo.services.security.services;

import com.weldazo.services.security.dependency.Codec;
import com.weldazo.services.security.exceptions.InvalidEncryptionParameters;

import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * Class that provides the concrete implementation for the contract defined by the Encrypting Service.
 */
class EncryptingServiceImpl implements EncryptingService {
    /**
     * Encrypt the given messageToEncrypt using the publicKey provided.
     * Algorithm used for this is RSA.
     *
     * @param message String that needs to be encrypted.
     * @param publicKey The public key that will be used to encrypt the message.
     * @param codec Codec object that will be used to handle the encoding and decoding of the encrypted message.
     * @return an encrypted string.
     */
    @Override
    public String encryptAndEncodeUsingRSA(String message, PublicKey publicKey, Codec codec) throws InvalidEncryptionParameters {
        if (message == null || message.trim().isEmpty()) {
            throw new IllegalArgumentException("The messageToEncrypt cannot be null or empty.");
        }

        if (publicKey == null) {
            throw new IllegalArgumentException("The publicKey cannot be null.");
        }

        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            return codec.encodeToString(cipher.doFinal(message.getBytes("UTF-8")));
        } catch (Exception ex) {
            throw new InvalidEncryptionParameters(ex.getMessage());
        }
    }

    /**
     * Encrypt the given messageToEncrypt using the symmetric key provided.
     * Algorithm used for this is AES.
     *
     * @param message String that needs to be encrypted.
     * @param symmetricKey The symmetric key that will be used to encrypt the message.
     * @param codec Codec object that will be used to handle the encoding and decoding of the encrypted message.
     * @return an encrypted string.
     */
    @Override
    public String encryptAndEncodeUsingAES(String message, SecretKey symmetricKey, Codec codec) throws InvalidEncryptionParameters {
        if (message == null || message.trim().isEmpty()) {
            throw new IllegalArgumentException("The messageToEncrypt cannot be null or empty.");
        }

        if (symmetricKey == null) {
            throw new IllegalArgumentException("The symmetricKey cannot be null or empty.");
        }

        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, symmetricKey);

            return codec.encodeToString(cipher.doFinal(message.getBytes("UTF-8")));
        } catch (Exception ex) {
            throw new InvalidEncryptionParameters(ex.getMessage());
        }
    }
}
