// Stand-in for the navigation SDK's result callback (com.evtetro.sdk.navigation.Callback2), not served anywhere.
package com.evtetro.sdk.navigation;

/**
 * Receives the result of an SDK request, or the error message; both default to doing nothing.
 */
public interface Callback2<T> {
    default void onSuccess(T result) {
    }

    default void onError(String message) {
    }
}
