package com.evtetro.sdk.services.security.services;

import com.evtetro.sdk.services.security.dependency.Codec;
import com.evtetro.sdk.services.security.exceptions.InvalidDecryptionParameters;

import java.security.PrivateKey;

import javax.crypto.SecretKey;

/**
 * service to decrypt strings passed to it.
 */
public interface DecryptingService {

  /**
   * decrypts the passed string using the AES key passed to it and returns a decrypted string.
   *
   * @param encryptedMessage the message to decrypt
   * @param symmetricKey the symmetric key used to decrypt
   * @param codec the codec to use
   * @return the message
   */
  String decryptMessageUsingAES(final String encryptedMessage,
                                       final SecretKey symmetricKey, final Codec codec)
      throws InvalidDecryptionParameters;

  /**
   * decrypt a message using RSA key.
   * @param encryptedMessage the encoded message to decrypt
   * @param privateKeyToUse the private key to user to decrypt the passed message
   * @param codec the codec to use
   * @return the decrypted message back
   * @throws InvalidDecryptionParameters exception thrown when decryption could not happen.
   */
  String decryptMessageUsingRSA(final String encryptedMessage,
                                       final PrivateKey privateKeyToUse, final Codec codec)
      throws InvalidDecryptionParameters;

}
