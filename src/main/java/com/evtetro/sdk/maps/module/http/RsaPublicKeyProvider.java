/*
 * Turns the Base64 key string from PublicKeyHolder into an RSA PublicKey and caches it in a
 * package-private singleton.
 */
package com.evtetro.sdk.maps.module.http;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

class RsaPublicKeyProvider {
    private static final RsaPublicKeyProvider instance = new RsaPublicKeyProvider();
    private PublicKey publicKey = null;

    private RsaPublicKeyProvider() {
    }

    public static RsaPublicKeyProvider getInstance() {
        return instance;
    }

    /**
     * Decodes the string as Base64 without line wrapping, reads the bytes as an X.509 key spec and
     * asks the RSA KeyFactory for a key. After the first success the key is cached, so later
     * holder changes have no effect. While the holder is empty or the spec is rejected, null is
     * returned and the next call tries again.
     */
    PublicKey getPublicKey() {
        if (publicKey == null) {
            if (null != PublicKeyHolder.getInstance().getPublicKey()) {
                try {
                    byte[] publicBytes = Base64.decode(PublicKeyHolder.getInstance().getPublicKey(), Base64.NO_WRAP);
                    X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicBytes);
                    KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                    publicKey = keyFactory.generatePublic(keySpec);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidKeySpecException e) {
                    e.printStackTrace();
                }
            }
        }
        return publicKey;
    }
}
