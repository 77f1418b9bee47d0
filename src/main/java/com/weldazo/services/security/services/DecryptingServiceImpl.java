package com.weldazo.services.security.services;

import com.weldazo.services.security.dependency.Codec;
import com.weldazo.services.security.exceptions.InvalidDecryptionParameters;

import java.security.PrivateKey;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * Class that provides the implementation for the DecryptingService.
 */
class DecryptingServiceImpl implements DecryptingService {

    /**
     * Decrypt the passed string using the given private key.
     * Algorithm used for this is RSA.
     *
     * @param encryptedMessage the message that needs to be decrypted.
     * @param privateKey the private key that will be used to decrypt the message.
     * @param codec Codec object that will be used to handle the encoding and decoding of the encrypted message.
     * @return the decrypted bytes, encoded by the codec.
     */
    @Override
    public String decryptMessageUsingRSA(String encryptedMessage, PrivateKey privateKey, Codec codec) throws InvalidDecryptionParameters {
        if (encryptedMessage == null || encryptedMessage.trim().isEmpty()) {
            throw new IllegalArgumentException("The encryptedMessage cannot be null or empty.");
        }

        if (privateKey == null) {
            throw new IllegalArgumentException("The privateKeyToUse cannot be null or empty.");
        }

        try {
            byte[] encryptedBytes = codec.decodeFromString(encryptedMessage);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);

            return codec.encodeToString(cipher.doFinal(encryptedBytes));
        } catch (Exception ex) {
            throw new InvalidDecryptionParameters(ex.getMessage());
        }
    }

    /**
     * Decrypt the passed string using a shared symmetric key.
     * Algorithm used for this is AES.
     *
     * @param encryptedMessage the message that needs to be decrypted.
     * @param symmetricKey the symmetric key to be used for the decryption.
     * @param codec Codec object that will be used to handle the encoding and decoding of the encrypted message.
     * @return the decrypted bytes, encoded by the codec.
     */
    @Override
    public String decryptMessageUsingAES(String encryptedMessage, SecretKey symmetricKey, Codec codec) throws InvalidDecryptionParameters {
        if (encryptedMessage == null || encryptedMessage.trim().isEmpty()) {
            throw new IllegalArgumentException("The encryptedMessage cannot be null or empty.");
        }

        if (symmetricKey == null) {
            throw new IllegalArgumentException("The symmetricKey cannot be null or empty.");
        }

        try {
            byte[] messageBytes = codec.decodeFromString(encryptedMessage);

            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, symmetricKey);

            return codec.encodeToString(cipher.doFinal(messageBytes));
        } catch (Exception ex) {
            throw new InvalidDecryptionParameters(ex.getMessage());
        }
    }
}
