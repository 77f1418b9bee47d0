package com.galvivio.app.base.utils;

/**
 * Outcome of a confirmation dialog action.
 */
public interface Callback2 {
    void onSuccess();

    void onError(String message);
}
