package com.weldazo.services.security.services;

import com.weldazo.services.security.dependency.Codec;
import com.weldazo.services.security.exceptions.InvalidDecryptionParameters;

import java.security.PrivateKey;

import javax.crypto.SecretKey;

/**
 * An interface that specifies the possible ways of decryption supported by the library.
 */
public interface DecryptingService {

    /**
     * Decrypt the passed string using the given private key.
     * Algorithm used for this is RSA.
     *
     * @param encryptedMessage the message that needs to be decrypted.
     * @param privateKey the private key that will be used to decrypt the message.
     * @param codec Codec object that will be used to handle the encoding and decoding of the encrypted message.
     * @return the decrypted bytes, encoded by the codec.
     */
    String decryptMessageUsingRSA(String encryptedMessage, PrivateKey privateKey, Codec codec) throws InvalidDecryptionParameters;

    /**
     * Decrypt the passed string using a shared symmetric key.
     * Algorithm used for this is AES.
     *
     * @param encryptedMessage the message that needs to be decrypted.
     * @param symmetricKey the symmetric key to be used for the decryption.
     * @param codec Codec object that will be used to handle the encoding and decoding of the encrypted message.
     * @return the decrypted bytes, encoded by the codec.
     */
    String decryptMessageUsingAES(String encryptedMessage, SecretKey symmetricKey, Codec codec) throws InvalidDecryptionParameters;
}
