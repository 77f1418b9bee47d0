package com.weldazo.devices.map;

import android.location.Location;
import android.os.Looper;

import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.location.engine.LocationEngine;
import com.evtetro.sdk.maps.location.engine.LocationEngineCallback;
import com.evtetro.sdk.maps.location.engine.LocationEngineRequest;
import com.evtetro.sdk.maps.location.engine.LocationEngineResult;
import com.evtetro.sdk.turf.TurfMeasurement;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Fake location source. Callers build a location with simulateLocation and pass it to
 * publishLocation to reach the registered callback.
 */
public class SimulatedLocationEngine implements LocationEngine {

    private Location mockLocation;
    private Location lastLocation = new Location(SimulatedLocationEngine.class.getSimpleName());
    LocationEngineCallback<LocationEngineResult> callback;
    private List<Point> routePoints = new ArrayList<>();
    private List<Point> extraPoints = new ArrayList<>();
    /**
     * Defaults are 1000 ms between updates and 100 mph.
     */
    private int updateIntervalMillis = 1000;
    private int speedMph = 100;
    private boolean enabled = true;

    public SimulatedLocationEngine() {
    }

    /**
     * Creates an engine with the given settings.
     * @param updateIntervalMillis interval of update in milliseconds
     * @param speedMph speed of moving in miles-per-hour
     */
    public SimulatedLocationEngine(int updateIntervalMillis, int speedMph, boolean enabled) {
        this.updateIntervalMillis = updateIntervalMillis;
        this.speedMph = speedMph;
        this.enabled = enabled;
    }

    /**
     * Hands the callback the last simulated location, if any.
     */
    @Override
    public void getLastLocation(LocationEngineCallback<LocationEngineResult> callback) throws SecurityException {
        // Replays the last simulated location at once, so a new listener does not wait for the
        // next publish.
        if (mockLocation != null) {
            callback.onSuccess(LocationEngineResult.create(mockLocation));
        }
    }

    /**
     * Clears the stored locations.
     */
    @Override
    public void removeLocationUpdates(LocationEngineCallback<LocationEngineResult> callback) {
        // The stored callback is cleared when it matches, so later publishLocation calls
        // no longer reach it.
        if (this.callback == callback) {
            this.callback = null;
        }
        lastLocation = null;
        mockLocation = null;
    }

    /**
     * Stores the callback for later location updates.
     */
    @Override
    public void requestLocationUpdates(LocationEngineRequest request, LocationEngineCallback<LocationEngineResult> callback, Looper looper) throws SecurityException {
        // request and looper are ignored. The callback runs on whichever thread calls
        // publishLocation.
        this.callback = callback;
    }

    /**
     * Builds a simulated location at the current point, with the configured speed
     * and a bearing toward the destination or the second route point.
     *
     * @param currentPoint present location
     * @param destPoint targeting location
     */
    public Location simulateLocation(Point currentPoint, Point destPoint) {
        // Replaces mockLocation on each call, so a later getLastLocation replays only the newest location.
        mockLocation = new Location(SimulatedLocationEngine.class.getName());
        mockLocation.setLatitude(currentPoint.latitude());
        mockLocation.setLongitude(currentPoint.longitude());
        // calculate speed
        final float speed = (float) (speedMph * 1.609344 * 1000 / 3600);
        mockLocation.setSpeed(speed);
        // calculate bearing
        if (destPoint != null) {
            final double bearing = TurfMeasurement.bearing(currentPoint, destPoint);
            Timber.v("Bearing value %f", bearing);
            mockLocation.setBearing((float)bearing);
        } else if (routePoints.size() >= 2) {
            final double bearing = TurfMeasurement.bearing(currentPoint, routePoints.get(1));
            Timber.v("Bearing value %f", bearing);
            mockLocation.setBearing((float)bearing);
        }
        // Fixed 3 m accuracy.
        mockLocation.setAccuracy(3.0f);
        mockLocation.setTime(System.currentTimeMillis());
        return mockLocation;
    }

    /**
     * Passes the location to the registered callback.
     * @param location as fresh produced location
     */
    public void publishLocation(Location location) {
        // A null location is dropped without notifying anyone.
        if (location == null) return;

        Timber.d(location.toString());
        // With no callback registered, the location is only logged.
        if (callback != null) {
            callback.onSuccess(LocationEngineResult.create(location));
        }
    }

    public void setUpdateIntervalMillis(int updateIntervalMillis) {
        this.updateIntervalMillis = updateIntervalMillis;
    }
}
