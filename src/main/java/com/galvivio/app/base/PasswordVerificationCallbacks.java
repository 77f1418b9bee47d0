package com.galvivio.app.base;

/**
 * Result of a password verification screen.
 */
public interface PasswordVerificationCallbacks {
    void onSuccess();

    void onError();
}
