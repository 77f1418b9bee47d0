/*
 * Location engine fed from outside rather than by a device provider. It keeps the latest callback
 * handed to requestLocationUpdates and answers last-location queries from its stored location.
 */
package com.evtetro.sdk.auto.navigation;

import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetro.sdk.maps.location.engine.LocationEngine;
import com.evtetro.sdk.maps.location.engine.LocationEngineCallback;
import com.evtetro.sdk.maps.location.engine.LocationEngineRequest;
import com.evtetro.sdk.maps.location.engine.LocationEngineResult;

// Location engine that keeps the update callback and reports the stored last location.
public class NavigationLocationSource implements LocationEngine {

  LocationEngineCallback<LocationEngineResult> callback;
  Location lastLocation;
  @Override
  public void getLastLocation(@NonNull LocationEngineCallback<LocationEngineResult> callback) throws SecurityException {
    // When no location is stored, the callback is never invoked, so a caller waiting on it gets
    // neither success nor failure.
    if(lastLocation != null)
      callback.onSuccess(LocationEngineResult.create(lastLocation));
  }

  @Override
  public void removeLocationUpdates(@NonNull LocationEngineCallback<LocationEngineResult> callback) {

  }

  @Override
  public void requestLocationUpdates(@NonNull LocationEngineRequest request, @NonNull LocationEngineCallback<LocationEngineResult> callback, @Nullable Looper looper) throws SecurityException {
    // Only the latest callback is kept, and the request settings and looper are not stored.
    this.callback = callback;
  }
}
