package com.galvivio.sdk.beacon.core.location;

import android.os.Looper;

/**
 * Source of fixes for the tracker: continuous updates and the last known fix.
 */
public interface LocationClient {
    void requestLocationUpdates(LocationEngineRequest request, LocationCallback<LocationEngineResult> callback, Looper looper);

    void removeLocationUpdates(LocationCallback<LocationEngineResult> callback);

    void getLastLocation(LocationCallback<LocationEngineResult> callback);

    void requestLastLocation(LocationCallback<LocationEngineResult> callback);
}
