package com.galvivio.app.base;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetro.sdk.maps.location.engine.LocationEngine;
import com.evtetro.sdk.maps.location.engine.LocationEngineCallback;
import com.evtetro.sdk.maps.location.engine.LocationEngineRequest;
import com.evtetro.sdk.maps.location.engine.LocationEngineResult;

// Location engine fed by hand: locations passed to updateLocation are forwarded to the registered callback.
public class FakeLocationEngine implements LocationEngine {

  /**
   * Set by requestLocationUpdates and cleared by removeLocationUpdates when it gets the same callback.
   */
  LocationEngineCallback<LocationEngineResult> callback;
  /**
   * Stays null until setLastLocation or updateLocation stores a value.
   */
  Location lastLocation;

  @SuppressLint("MissingPermission")
  @Override
  public void requestLocationUpdates(@NonNull LocationEngineRequest request, @NonNull LocationEngineCallback<LocationEngineResult> callback, @Nullable Looper looper) throws SecurityException {
    // Only the callback is kept. The request and looper are ignored, and delivery happens on the
    // thread that calls updateLocation.
    this.callback = callback;
  }
  @SuppressLint("MissingPermission")
  @Override
  public void getLastLocation(@NonNull LocationEngineCallback<LocationEngineResult> callback) throws SecurityException {
    // Answers at once, on the caller's thread, with whatever lastLocation holds at that moment.
    callback.onSuccess(LocationEngineResult.create(lastLocation));
  }

  @Override
  public void removeLocationUpdates(@NonNull LocationEngineCallback<LocationEngineResult> callback) {
    if (this.callback == callback) this.callback = null;
  }

  /**
   * Stores the location without notifying the callback, and accepts null.
   */
  public void setLastLocation(Location location) {
    lastLocation = location;
  }

  public void updateLocation(Location l) {
    // A null location is dropped, and the previous lastLocation is kept.
    if(l == null) return;
    // Stored even when no callback is registered, so a later call to getLastLocation still returns it.
    lastLocation = l;
    if(callback != null) {
      callback.onSuccess(LocationEngineResult.create(l));
    }
  }

  public void release() {

  }
}
