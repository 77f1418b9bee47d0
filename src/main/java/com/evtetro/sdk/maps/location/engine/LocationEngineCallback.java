package com.evtetro.sdk.maps.location.engine;

/** Receives a location engine's result or failure. */
public interface LocationEngineCallback<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);
}
