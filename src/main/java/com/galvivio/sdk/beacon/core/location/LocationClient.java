package com.galvivio.sdk.beacon.core.location;

import android.os.Looper;

/**
 * Source of fixes for the tracker: continuous updates and the last known fix.
 */
public interface LocationClient {
    void requestLocationUpdates(LocationEngineRequest request, LocationCallback2<LocationEngineResult> callback, Looper looper);

    void removeLocationUpdates(LocationCallback2<LocationEngineResult> callback);

    void getLastLocation(LocationCallback2<LocationEngineResult> callback);

    void requestLastLocation(LocationCallback2<LocationEngineResult> callback);
}
