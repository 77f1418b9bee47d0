package com.weldazo.services.security.services;

import com.weldazo.services.security.dependency.Codec;
import com.weldazo.services.security.exceptions.InvalidEncryptionParameters;

import java.security.PublicKey;

import javax.crypto.SecretKey;

/**
 * An interface that specifies the possible ways of encryption supported by the library.
 */
interface EncryptingService {

    /**
     * Encrypt the given messageToEncrypt using the publicKey provided.
     * Algorithm used for this is RSA.
     *
     * @param message String that needs to be encrypted.
     * @param publicKey The public key that will be used to encrypt the message.
     * @param codec Codec object that will be used to handle the encoding and decoding of the encrypted message.
     * @return an encrypted string.
     */
    String encryptAndEncodeUsingRSA(String message, PublicKey publicKey, Codec codec) throws InvalidEncryptionParameters;

    /**
     * Encrypt the given messageToEncrypt using the symmetric key provided.
     * Algorithm used for this is AES.
     *
     * @param message String that needs to be encrypted.
     * @param symmetricKey The symmetric key that will be used to encrypt the message.
     * @param codec Codec object that will be used to handle the encoding and decoding of the encrypted message.
     * @return an encrypted string.
     */
    String encryptAndEncodeUsingAES(String message, SecretKey symmetricKey, Codec codec) throws InvalidEncryptionParameters;
}
