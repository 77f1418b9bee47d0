package com.galvivio.app.base;

/**
 * Result of a password verification screen.
 */
public interface PasswordVerificationCallbacks extends ResultCallback {
    void onSuccess();

    void onError();
}
