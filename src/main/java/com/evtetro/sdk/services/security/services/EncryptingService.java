package com.evtetro.sdk.services.security.services;

import com.evtetro.sdk.services.security.dependency.Codec;
import com.evtetro.sdk.services.security.exceptions.InvalidEncryptionParameters;

import java.security.PublicKey;

import javax.crypto.SecretKey;

/**
 * service to encrypt contents using AES and RSA
 */
interface EncryptingService {

  /**
   * encrypt and return the encrypted content using AES.
   * @param messageToEncrypt  the message to be encrypted
   * @param symmetricKey the key to use to encrypt the message
   * @param codec the codec to apply on top
   * @return the encrypted message encoded to string using the passed codec
   * @throws InvalidEncryptionParameters exception is thrown when invalid content is passed for encryption
   */
  String encryptAndEncodeUsingAES(final String messageToEncrypt, final SecretKey symmetricKey, final Codec codec)
      throws InvalidEncryptionParameters;

  /**
   * Encrypts the message using the RSA public key passed to it.
   *
   * @param messageToEncrypt the message to encrypt
   * @param publicKey the key to use
   * @param codec the codec to use
   * @return the encrypted cipher value of the passed message
   * @throws InvalidEncryptionParameters exception is thrown when invalid content is passed for encryption
   */
  String encryptAndEncodeUsingRSA(final String messageToEncrypt, final PublicKey publicKey, final Codec codec)
      throws InvalidEncryptionParameters;

}
