package com.galvivio.sdk.beacon.core.location;

import android.os.Looper;

/**
 * The tracker's location source: continuous updates for a request, and the last known location.
 */
public interface LocationClient {
    void requestLocationUpdates(LocationEngineRequest request, LocationCallback2<LocationEngineResult> callback, Looper looper);

    void removeLocationUpdates(LocationCallback2<LocationEngineResult> callback);

    void getLastLocation(LocationCallback2<LocationEngineResult> callback);

    void requestLastLocation(LocationCallback2<LocationEngineResult> callback);
}
