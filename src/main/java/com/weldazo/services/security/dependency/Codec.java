package com.weldazo.services.security.dependency;

/**
 * An interface that defines a way to encode and decode data, mainly bytes.
 */
public interface Codec {

    /**
     * Decodes a string into encrypted bytes.
     * @param stringToDecode The string that is being decoded into bytes.
     * @return an array of encrypted bytes.
     */
    byte[] decodeFromString(String stringToDecode);

    /**
     * Encodes bytes into a readable string.
     * @param bytesToEncode An array of encrypted bytes that is being encoded into strings.
     * @return a String containing the encoded bytes.
     */
    String encodeToString(byte[] bytesToEncode);

}
