package com.galvivio.sdk.beacon.core.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the tracker's {@link LocationClient}: the platform LocationManager, fixes from the GPS
 * provider, the last known fix the freshest of all providers.
 */
public final class LocationClientProvider {

    private LocationClientProvider() {
    }

    public static LocationClient getClient(Context context) {
        return new PlatformClient((LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE));
    }

    @SuppressLint("MissingPermission")
    private static final class PlatformClient implements LocationClient {
        private final LocationManager manager;
        private final Map<LocationCallback<LocationEngineResult>, LocationListener> listeners = new HashMap<>();

        PlatformClient(LocationManager manager) {
            this.manager = manager;
        }

        @Override
        public void requestLocationUpdates(LocationEngineRequest request, LocationCallback<LocationEngineResult> callback, Looper looper) {
            removeLocationUpdates(callback);
            LocationListener listener = location -> callback.onSuccess(LocationEngineResult.of(location));
            try {
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.fastestInterval, request.minDistance,
                        listener, looper != null ? looper : Looper.getMainLooper());
                listeners.put(callback, listener);
            } catch (RuntimeException e) {
                callback.onFailure(e);
            }
        }

        @Override
        public void removeLocationUpdates(LocationCallback<LocationEngineResult> callback) {
            LocationListener listener = listeners.remove(callback);
            if (listener != null) {
                manager.removeUpdates(listener);
            }
        }

        @Override
        public void getLastLocation(LocationCallback<LocationEngineResult> callback) {
            try {
                Location best = null;
                for (String provider : manager.getAllProviders()) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
                callback.onSuccess(LocationEngineResult.of(best));
            } catch (RuntimeException e) {
                callback.onFailure(e);
            }
        }

        @Override
        public void requestLastLocation(LocationCallback<LocationEngineResult> callback) {
            getLastLocation(callback);
        }
    }
}
