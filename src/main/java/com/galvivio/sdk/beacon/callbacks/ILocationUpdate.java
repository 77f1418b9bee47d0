/*
 * Callback contract that receives either a location update or an error message.
 */
package com.galvivio.sdk.beacon.callbacks;

import android.location.Location;

import androidx.annotation.Keep;

@Keep
public interface ILocationUpdate {
    void onLocationUpdate(Location location);
    void onError(String error);
}
