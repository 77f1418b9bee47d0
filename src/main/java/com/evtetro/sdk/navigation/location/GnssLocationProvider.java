/*
 * Reports satellite counts through the GnssStatus API. start stores the GpsStatusListener, looks
 * up the LocationManager and registers one callback built in the constructor, and stop unregisters
 * that same callback. Each satellite status event becomes a SatelliteStatus holding the total
 * number of satellites, the number used in the fix and whether any were used, and it is pushed to
 * the stored listener. Both calls do their registration work only when fine location permission is
 * granted, and they log any exception instead of throwing it.
 */
package com.evtetro.sdk.navigation.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GnssStatus;
import android.location.GnssStatus.Callback;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evtetro.sdk.navigation.util.SatelliteStatus;

import timber.log.Timber;

/**
 * NewApi is suppressed because GnssStatus callbacks need API 24, and LocationProviderFactory
 * builds this class only above M.
 */
@SuppressLint("NewApi")
public class GnssLocationProvider implements LocationProvider {

    /**
     * The same instance is registered in start and unregistered in stop.
     */
    private final Callback gnssCallback;
    private Context context;
    private LocationManager locationManager;
    private GpsStatusListener listener;

    public GnssLocationProvider(Context context) {
        gnssCallback = new Callback() {
            @Override
            public void onFirstFix(int ttffMillis) {
                super.onFirstFix(ttffMillis);
            }

            @Override
            public void onStarted() {
                super.onStarted();
            }

            @Override
            public void onStopped() {
                super.onStopped();
            }

            @Override
            public void onSatelliteStatusChanged(@NonNull GnssStatus status) {
                SatelliteStatus satelliteStatus = new SatelliteStatus();
                // Events reporting zero satellites are dropped without notifying the listener.
                if (status.getSatelliteCount() > 0) {
                    int usedSatellites = 0;
                    for (int i = 0; i < status.getSatelliteCount(); i++) {
                        if (status.usedInFix(i)) {
                            usedSatellites++;
                        }
                    }
                    // Example: 12 satellites with 7 used in the fix gives satelliteCount 12,
                    // usedCount 7 and hasFix true.
                    satelliteStatus.hasFix = usedSatellites > 0;
                    satelliteStatus.satelliteCount = status.getSatelliteCount();
                    satelliteStatus.usedCount = usedSatellites;
                    if (listener != null)
                        listener.onStatusUpdate(satelliteStatus);
                }
            }
        };
        this.context = context;
    }

    @Override
    public void stop() {
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // locationManager is null until start has run, so calling stop before start does
                // nothing.
                if (locationManager != null)
                    locationManager.unregisterGnssStatusCallback(gnssCallback);
            }

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void start(GpsStatusListener listener) {
        this.listener = listener;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (locationManager != null)
                    locationManager.registerGnssStatusCallback(gnssCallback);
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }
}
