package com.galvivio.sdk.beacon.core.location;

/**
 * Answer of a {@link LocationClient} request.
 */
public interface LocationCallback2<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);
}
