package com.weldazo.services.security.utilities;

/**
 * The OAEP transformation uses a SHA-256 digest; CBC needs the same 16-byte IV to encrypt and
 * decrypt.
 */
public class Constants {
    /*These are the cipher constants which would be used for encrypting/decrypting different types of input*/
    public static final String PKCS1PADDING = "RSA/ECB/PKCS1Padding";
    public static final String NOPADDING = "RSA/ECB/NoPadding";
    public static final String MGF1PADDING = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";
    public static final String AESWITHIV = "AES/CBC/PKCS5Padding";

    public static final String SIGNATUREHASH = "SHA256withRSA";  //Algorithm for creating signature
}
