/*
 * Reports satellite counts through the older GpsStatus.Listener API. start keeps the
 * GpsStatusListener, looks up the LocationManager and, when fine location permission is granted,
 * registers a newly built GpsStatus.Listener. Each status change re-reads GpsStatus, and
 * notifyGpsStatus turns it into a SatelliteStatus with the total count, the used-in-fix count and
 * hasFix. stop removes the listener created by the latest start.
 */
package com.evtetro.sdk.navigation.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.evtetro.sdk.navigation.util.SatelliteStatus;

public class LegacyGpsLocationProvider implements LocationProvider {
    /**
     * Replaced on each start, so stop removes only the most recently registered listener.
     */
    GpsStatus.Listener gpsStatusListener;
    private final Context context;
    private LocationManager locationManager;
    private GpsStatusListener listener;

    public LegacyGpsLocationProvider(Context context) {
        this.context = context;
    }

    private GpsStatus.Listener createGpsStatusListener(LocationManager locationManager) {

        gpsStatusListener = new GpsStatus.Listener() {

            private GpsStatus lastStatus;

            @Override
            public void onGpsStatusChanged(int gpsStatus) {
                if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Passing lastStatus back makes getGpsStatus refill that object rather than
                    // allocate a new one for each event.
                    lastStatus = locationManager.getGpsStatus(lastStatus);
                    notifyGpsStatus(lastStatus);
                }
            }
        };
        return gpsStatusListener;
    }

    private void notifyGpsStatus(GpsStatus status) {
        int satellites = 0;
        int usedOnFix = 0;
        boolean hasFix = false;

        // A null status still notifies the listener, with zero counts and hasFix false.
        if (status != null) {
            for (GpsSatellite satellite : status.getSatellites()) {
                satellites++;
                if (satellite.usedInFix()) {
                    hasFix = true;
                    usedOnFix++;
                }
            }
        }

        SatelliteStatus satellite = new SatelliteStatus();
        satellite.hasFix = hasFix;
        satellite.satelliteCount = satellites;
        satellite.usedCount = usedOnFix;
        if (listener != null) listener.onStatusUpdate(satellite);
    }

    @Override
    public void stop() {
        // Does nothing if start never ran or if permission has since been revoked.
        if (locationManager != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.removeGpsStatusListener(gpsStatusListener);
        }
    }

    @Override
    public void start(GpsStatusListener listener) {
        this.listener = listener;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Without permission nothing is registered, yet listener and locationManager are still
        // kept.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.addGpsStatusListener(createGpsStatusListener(locationManager));
        }
    }
}
