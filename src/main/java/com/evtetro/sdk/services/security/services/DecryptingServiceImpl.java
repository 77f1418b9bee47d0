/*
 * Reverses the encryption side. Each method decodes the codec string to bytes, decrypts it with a
 * JCE Cipher, and then encodes the plaintext bytes back through the same codec, so callers get
 * codec-encoded plaintext and must decode it again. Blank text or a null key fails at once with
 * IllegalArgumentException. Any failure inside the try, including a null codec, becomes
 * InvalidDecryptionParameters carrying only the cause's message.
 */
package com.evtetro.sdk.services.security.services;

import com.evtetro.sdk.services.security.dependency.Codec;
import com.evtetro.sdk.services.security.exceptions.InvalidDecryptionParameters;

import java.security.PrivateKey;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

class DecryptingServiceImpl implements DecryptingService {

  @Override
  public String decryptMessageUsingAES(final String encryptedMessage, final SecretKey symmetricKey,
                                       final Codec codec)
      throws InvalidDecryptionParameters {
    if (encryptedMessage == null || encryptedMessage.trim().isEmpty()) {
      throw new IllegalArgumentException("The encryptedMessage cannot be null or empty.");
    }

    if (symmetricKey == null) {
      throw new IllegalArgumentException("The symmetricKey cannot be null or empty.");
    }

    try {
      final byte[] encryptedValue = codec.decodeFromString(encryptedMessage);

      // Plain "AES" leaves mode and padding to the provider's defaults, so it has to match the
      // transformation in encryptAndEncodeUsingAES for the bytes to decrypt.
      Cipher instance = Cipher.getInstance("AES");
      instance.init(Cipher.DECRYPT_MODE, symmetricKey);

      return codec.encodeToString(instance.doFinal(encryptedValue));
    } catch (Exception ex) {
      throw new InvalidDecryptionParameters(ex.getMessage());
    }
  }

  @Override
  public String decryptMessageUsingRSA(final String encryptedMessage,
                                       final PrivateKey privateKeyToUse, final Codec codec)
      throws InvalidDecryptionParameters {
    if (encryptedMessage == null || encryptedMessage.trim().isEmpty()) {
      throw new IllegalArgumentException("The encryptedMessage cannot be null or empty.");
    }

    if (privateKeyToUse == null) {
      throw new IllegalArgumentException("The privateKeyToUse cannot be null or empty.");
    }

    try {
      final byte[] encryptedValue = codec.decodeFromString(encryptedMessage);

      // The padding must be the same as in encryptAndEncodeUsingRSA, because doFinal checks the
      // PKCS#1 v1.5 padding and throws on a mismatch.
      Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      instance.init(Cipher.DECRYPT_MODE, privateKeyToUse);

      return codec.encodeToString(instance.doFinal(encryptedValue));
    } catch (Exception ex) {
      throw new InvalidDecryptionParameters(ex.getMessage());
    }
  }
}
