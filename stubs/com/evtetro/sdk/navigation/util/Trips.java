// Stand-in for the navigation SDK's trip tracker (com.evtetro.sdk.navigation.util.Trips), not served anywhere.
// The engine stand-in starts a trip when it starts a route and hands it each location it follows; currentTrip() gives
// the trip's figures: getDuration() seconds driven, getDistance() metres travelled, getAverageSpeed() average speed in
// metres per second.
package com.evtetro.sdk.navigation.util;

import android.location.Location;
import android.os.SystemClock;

public final class Trips {

    public static final TripTracker TRACKER = new TripTracker();

    private Trips() {
    }

    public static Trip currentTrip() {
        return TRACKER.getTrip();
    }

    public static final class TripTracker {
        private final Trip trip = new Trip();
        private Location last;

        public Trip getTrip() {
            return trip;
        }

        public void start() {
            trip.startMillis = SystemClock.elapsedRealtime();
            trip.metres = 0f;
            last = null;
        }

        public void onLocation(Location location) {
            if (last != null) {
                trip.metres += last.distanceTo(location);
            }
            last = location;
        }
    }

    public static final class Trip {
        long startMillis = SystemClock.elapsedRealtime();
        float metres;

        public float getAverageSpeed() {
            int seconds = getDuration();
            return seconds > 0 ? metres / seconds : 0f;
        }

        public float getDistance() {
            return metres;
        }

        public int getDuration() {
            return (int) ((SystemClock.elapsedRealtime() - startMillis) / 1000);
        }
    }
}
