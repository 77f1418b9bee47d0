// Stand-in for the navigation SDK's trip tracker (minified com.evtetro.sdk.navigation.util.j), not served anywhere.
// The engine stand-in starts a trip when it starts a route and hands it each location it follows; a() gives the
// trip's figures: e() seconds driven, d() metres travelled, c() average speed in metres per second.
package com.evtetro.sdk.navigation.util;

import android.location.Location;
import android.os.SystemClock;

public final class j {

    public static final a_2 j_2 = new a_2();

    private j() {
    }

    public static Trip a() {
        return j_2.a();
    }

    public static final class a_2 {
        private final Trip trip = new Trip();
        private Location last;

        public Trip a() {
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

        public float c() {
            int seconds = e();
            return seconds > 0 ? metres / seconds : 0f;
        }

        public float d() {
            return metres;
        }

        public int e() {
            return (int) ((SystemClock.elapsedRealtime() - startMillis) / 1000);
        }
    }
}
