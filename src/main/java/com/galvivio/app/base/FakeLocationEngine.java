package com.galvivio.app.base;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetro.sdk.maps.location.engine.c;
import com.evtetro.sdk.maps.location.engine.d;
import com.evtetro.sdk.maps.location.engine.h;
import com.evtetro.sdk.maps.location.engine.i;

// Location engine fed by hand: locations passed to updateLocation are forwarded to the registered callback.
public class FakeLocationEngine implements c {

  /**
   * Set by c and never cleared, since b leaves it unchanged.
   */
  d<i> callback;
  /**
   * Stays null until setLastLocation or updateLocation stores a value.
   */
  Location lastLocation;

  @SuppressLint("MissingPermission")
  @Override
  public void c(@NonNull h request, @NonNull d<i> callback, @Nullable Looper looper) throws SecurityException {
    // Only the callback is kept. The request and looper are ignored, and delivery happens on the
    // thread that calls updateLocation.
    this.callback = callback;
  }
  @SuppressLint("MissingPermission")
  @Override
  public void a(@NonNull d<i> callback) throws SecurityException {
    // Answers at once, on the caller's thread, with whatever lastLocation holds at that moment.
    callback.onSuccess(i.a(lastLocation));
  }

  @Override
  public void b(@NonNull d<i> callback) {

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
    // Stored even when no callback is registered, so a later call to a still returns it.
    lastLocation = l;
    if(callback != null) {
      callback.onSuccess(i.a(l));
    }
  }

  public void release() {

  }
}
