package com.galvivio.sdk.beacon.core.location;

/**
 * Answer of a {@link LocationClient} request.
 */
public interface LocationCallback<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);
}
