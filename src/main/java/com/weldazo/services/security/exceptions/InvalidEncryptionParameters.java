package com.weldazo.services.security.exceptions;

/**
 * A checked exception that will be thrown if any encryption errors occur.
 */
public class InvalidEncryptionParameters extends Exception {

    private final String message;

    /**
     * Constructor that takes in the message string.
     *
     * @param message The message that needs to be returned.
     */
    public InvalidEncryptionParameters(String message) {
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
