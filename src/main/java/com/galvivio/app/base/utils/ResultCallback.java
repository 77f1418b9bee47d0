package com.galvivio.app.base.utils;

/**
 * Callback reporting success or an error message
 *
 */
public interface ResultCallback {
    /**
     * Called on success
     */
    void onSuccess();

    /**
     * Called on error
     *
     * @param error Error Message
     */
    void onError(String error);

}
