/*
 * Declares what a geofence component offers: registering and reading back a geofence, stopping
 * tracking, the current location, distance formatting and an HTTP client.
 */
package com.weldazo.devices;

import android.location.Location;

import com.weldazo.devices.vo.Geofence;

import okhttp3.OkHttpClient;

public interface GeofenceController {
    void addGeofence(Geofence geofence);

    Geofence getGeofence();

    void stopTracking();

    Location getLocation();

    String formatDistance(float distance);

    OkHttpClient getHttpClient();

}
