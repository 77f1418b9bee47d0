package com.galvivio.sdk.beacon.core.location;

import android.content.Context;
import android.os.Looper;

import com.evtetro.sdk.maps.location.engine.LocationEngine;
import com.evtetro.sdk.maps.location.engine.LocationEngineCallback;
import com.evtetro.sdk.maps.location.engine.LocationEngineProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the tracker a LocationClient over the map SDK's best location engine.
 */
public final class LocationClientProvider {

    private LocationClientProvider() {
    }

    public static LocationClient getClient(Context context) {
        return new EngineClient(LocationEngineProvider.getBestLocationEngine(context));
    }

    private static final class EngineClient implements LocationClient {
        private final LocationEngine engine;
        private final Map<LocationCallback2<LocationEngineResult>, LocationEngineCallback<com.evtetro.sdk.maps.location.engine.LocationEngineResult>> callbacks = new HashMap<>();

        EngineClient(LocationEngine engine) {
            this.engine = engine;
        }

        private LocationEngineCallback<com.evtetro.sdk.maps.location.engine.LocationEngineResult> wrap(LocationCallback2<LocationEngineResult> callback) {
            return new LocationEngineCallback<com.evtetro.sdk.maps.location.engine.LocationEngineResult>() {
                @Override
                public void onSuccess(com.evtetro.sdk.maps.location.engine.LocationEngineResult result) {
                    callback.onSuccess(new LocationEngineResult(result.getLocations()));
                }

                @Override
                public void onFailure(Exception exception) {
                    callback.onFailure(exception);
                }
            };
        }

        @Override
        public void requestLocationUpdates(LocationEngineRequest request, LocationCallback2<LocationEngineResult> callback, Looper looper) {
            LocationEngineCallback<com.evtetro.sdk.maps.location.engine.LocationEngineResult> wrapped = wrap(callback);
            callbacks.put(callback, wrapped);
            engine.requestLocationUpdates(new com.evtetro.sdk.maps.location.engine.LocationEngineRequest(request.interval, request.priority, request.minDistance),
                    wrapped, looper != null ? looper : Looper.getMainLooper());
        }

        @Override
        public void removeLocationUpdates(LocationCallback2<LocationEngineResult> callback) {
            LocationEngineCallback<com.evtetro.sdk.maps.location.engine.LocationEngineResult> wrapped = callbacks.remove(callback);
            if (wrapped != null) {
                engine.removeLocationUpdates(wrapped);
            }
        }

        @Override
        public void getLastLocation(LocationCallback2<LocationEngineResult> callback) {
            engine.getLastLocation(wrap(callback));
        }

        @Override
        public void requestLastLocation(LocationCallback2<LocationEngineResult> callback) {
            engine.getLastLocation(wrap(callback));
        }
    }
}
