/*
 * Receives location fixes, satellite status snapshots and changes to the reroute setting, as three
 * separate callbacks.
 */
package com.evtetro.sdk.navigation.iface;

import android.location.Location;

import com.evtetro.sdk.navigation.util.SatelliteStatus;

public interface LocationUpdateListener {
    void onLocationChanged(Location locations);

    void onLocationStatus(SatelliteStatus status);

    void onRerouteChanged(boolean enabled);
}
