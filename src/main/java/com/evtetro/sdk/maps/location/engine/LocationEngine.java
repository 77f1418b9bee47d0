package com.evtetro.sdk.maps.location.engine;

import android.os.Looper;

/** Gives the last location and location updates. */
public interface LocationEngine {
    void getLastLocation(LocationEngineCallback<LocationEngineResult> callback);

    void removeLocationUpdates(LocationEngineCallback<LocationEngineResult> callback);

    void requestLocationUpdates(LocationEngineRequest request, LocationEngineCallback<LocationEngineResult> callback,
                                        Looper looper);
}
