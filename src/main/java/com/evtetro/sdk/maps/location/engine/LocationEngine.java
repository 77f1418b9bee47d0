package com.evtetro.sdk.maps.location.engine;

import android.os.Looper;

/**
 * Gives the last location and location updates. Implementations write either the short methods
 * (a last location, b remove updates, c request updates) or the long ones; each form calls the other.
 */
public interface LocationEngine {
    default void a(LocationEngineCallback<LocationEngineResult> callback) { getLastLocation(callback); }

    default void b(LocationEngineCallback<LocationEngineResult> callback) { removeLocationUpdates(callback); }

    default void c(LocationEngineRequest request, LocationEngineCallback<LocationEngineResult> callback, Looper looper) {
        requestLocationUpdates(request, callback, looper);
    }

    default void getLastLocation(LocationEngineCallback<LocationEngineResult> callback) { a(callback); }

    default void removeLocationUpdates(LocationEngineCallback<LocationEngineResult> callback) { b(callback); }

    default void requestLocationUpdates(LocationEngineRequest request, LocationEngineCallback<LocationEngineResult> callback,
                                        Looper looper) {
        c(request, callback, looper);
    }
}
