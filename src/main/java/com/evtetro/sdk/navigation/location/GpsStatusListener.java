package com.evtetro.sdk.navigation.location;

import com.evtetro.sdk.navigation.util.SatelliteStatus;

/**
 * Receives satellite counts and fix state from either LocationProvider.
 */
public interface GpsStatusListener {
    void onStatusUpdate(SatelliteStatus status);

}
