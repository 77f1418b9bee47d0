package com.weldazo.services.security.exceptions;

/**
 * A checked exception that will be thrown if any decryption errors occur.
 */
public class InvalidDecryptionParameters extends Exception {

    private final String message;

    /**
     * Constructor that takes in the message string.
     *
     * @param message The message that needs to be returned.
     */
    public InvalidDecryptionParameters(String message) {
        this.message = message;
    }


    /**
     * To override the getMessage method.
     *
     * @return the defined message.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
