package com.galvivio.sdk.beacon.core.location;

/**
 * Receives a location request's result, or the exception that ended it.
 */
public interface LocationCallback2<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);
}
