/*
 * Replays the current route as a stream of RoutePoint updates on a background thread, posting each
 * point to the listener through application.post and sleeping between points. The thread field is
 * the only stop signal: stop clears it, and the loop exits at its next check once it no longer
 * equals the running thread, so a replaced thread also ends by itself. toggle and restart both run
 * the distance-step mode with a multiplier of 1, which walks the route in fixed steps and cuts
 * long segments with destinationPoint. The followTime mode paces points by the gaps between their
 * own timestamps.
 */
package com.evtetro.sdk.navigation;

import com.evtetro.sdk.navigation.apis.NavigationLogger;

import java.util.ArrayList;
import java.util.List;

public class RouteSimulator {
    private volatile Thread thread;
    private NavigationApplication application;
    private RouteListener listener;

    public RouteSimulator(NavigationApplication application, RouteListener listener) {
        this.application = application;
        this.listener = listener;
    }

    /**
     * Step length for the next segment: half the distance from startPoint to the next point, but
     * never under 20. Example: next point 100 away gives 50; 30 away gives 20. An empty list
     * returns 20 without touching startPoint, which may then be null.
     */
    private float computeStartSpeed(List<RoutePoint> routePoints, RoutePoint startPoint) {
        if (!routePoints.isEmpty()) {
            return Math.max(20, startPoint.distanceTo(routePoints.get(0)) / 2);
        } else {
            return 20;
        }
    }

    private void startSimulation(NavigationApplication application, final List<RoutePoint> routePoints, final boolean followTime, final float speedMultiplier) {
        thread = new Thread() {
            @Override
            public void run() {
                RoutePoint pp = null;
                if (!routePoints.isEmpty()) {
                    // The first point is copied and removed, so the list this thread works on is
                    // consumed as it goes; toggle and restart pass a fresh ArrayList so the route
                    // manager's list is not shrunk.
                    pp = new RoutePoint(routePoints.remove(0));
                }

                long pt = pp == null ? 0 : pp.getTime();
                float dist = computeStartSpeed(routePoints, pp);
                // Checking thread == this lets stop or a newer simulation end this loop without an
                // interrupt.
                while (!routePoints.isEmpty() && thread == this) {
                    // Defaults of 1.5 seconds are kept whenever a branch below does not set its
                    // own timing.
                    int wait = 1500;
                    float sec = 1.5f;
                    RoutePoint p;
                    if (followTime) {
                        p = routePoints.remove(0);
                        dist = p.distanceTo(pp);
                        if (!routePoints.isEmpty()) {
                            // Pacing follows the recorded gap to the next point, while sec
                            // measures the gap since the previous one; both stay at 1.5 seconds
                            // for the last point.
                            wait = (int) (routePoints.get(0).getTime() - p.getTime());
                            sec = (float) (p.getTime() - pt) / 1e3f;
                            // pt must be taken from the recorded time here, before setTime below
                            // overwrites it with the current clock.
                            pt = p.getTime();
                        }
                    } else {
                        // If the next point lies farther than one step, an intermediate point one
                        // step along the way is emitted and the real point stays in the list.
                        // Example: next point 100 away with step 50 gives one cut point at 50,
                        // then the real point, since 50 is not greater than 50.
                        if (pp.distanceTo(routePoints.get(0)) > dist) {
                            // cut first
                            p = destinationPoint(pp, routePoints.get(0), dist);
                        } else {
                            p = new RoutePoint(routePoints.remove(0));
                            // The step is recomputed for the segment that starts at the point just
                            // reached.
                            dist = computeStartSpeed(routePoints, p);
                        }
                    }
                    // Skipping a zero interval avoids a division by zero when two points share a
                    // timestamp; speed is step over seconds, such as 50 / 1.5 ≈ 33.3 at multiplier
                    // 1.
                    if (sec != 0) {
                        p.setSpeed(dist / sec * speedMultiplier);
                    }
                    p.setTime(System.currentTimeMillis());
                    if (!p.hasAccuracy() || Double.isNaN(p.getAccuracy())) {
                        // Points without a usable accuracy get a fixed accuracy of 5.
                        p.setAccuracy(5);
                    }


                    if (pp != null) {
                        // Bearing is only recomputed after a move of more than 3, so
                        // near-identical points keep their existing bearing.
                        if (pp.distanceTo(p) > 3) {
                            p.setBearing(pp.bearingTo(p));
                        }
                    }
                    final RoutePoint emitted = p;
                    // The listener is called through application.post rather than on this worker
                    // thread; emitted is a final copy of the reference for the inner class.
                    application.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onRoutePoint(emitted);
                        }
                    });
                    try {
                        // Higher multipliers shorten the sleep, such as 1500 ms at multiplier 2
                        // becoming 750 ms; an interrupt is only logged and the loop goes on.
                        Thread.sleep((long) ((float) wait / speedMultiplier));
                    } catch (InterruptedException e) {
                        NavigationLogger.d(e);
                    }
                    pp = p;
                }
                // Only a thread that is still current clears the field, so an old thread finishing
                // late cannot stop a newer simulation.
                if (thread == this) {
                    RouteSimulator.this.stop();
                }
            }
        };
        thread.start();
    }

    public boolean isRunning() {
        return thread != null;
    }

    public void toggle() {
        if (!isRunning()) {
            List<RoutePoint> list = application.getRouteManager().getRouteLocations();
            if (!list.isEmpty()) {
                startSimulation(application, new ArrayList<>(list), false, 1);
            }
        } else {
            stop();
        }
    }

    /**
     * The old thread is not interrupted, so it may post at most one more point before it sees the
     * new thread and exits.
     */
    public void restart() {
        if (isRunning()) {
            stop();
        }
        List<RoutePoint> list = application.getRouteManager().getRouteLocations();
        if (!list.isEmpty()) {
            startSimulation(application, new ArrayList<>(list), false, 1);
        }
    }

    /**
     * Clearing the field is enough to end the loop, but the thread only notices after its current
     * sleep.
     */
    public void stop() {
        thread = null;
    }


    private static double toRadians(double deg) {
        return deg * Math.PI / 180.0;
    }

    private static double toDegrees(double rad) {
        return rad * 180.0 / Math.PI;
    }

    // Point at the given distance from start, heading towards end, on a sphere of the earth's radius in km.
    public static RoutePoint destinationPoint(RoutePoint start, RoutePoint end, float distanceMeters) {
        // Earth radius in kilometres; the distance is converted to kilometres and then to an angle
        // in radians. Example: 50 m gives 0.05 / 6371 ≈ 7.85e-6 rad.
        final double EARTH_RADIUS = 6371.0;

        double brng = start.bearingTo(end);

        double lat1 = toRadians(start.getLatitude());
        double lon1 = toRadians(start.getLongitude());
        float brngRad = (float) toRadians(brng);
        double radDist = (distanceMeters / 1000.0f) / EARTH_RADIUS;

        // Great-circle destination from a start latitude, bearing and angular distance, giving the
        // new latitude and longitude in radians.
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(radDist)
                + Math.cos(lat1) * Math.sin(radDist) * Math.cos(brngRad));

        double lon2 = lon1 + Math.atan2(Math.sin(brngRad) * Math.sin(radDist) * Math.cos(lat1),
                Math.cos(radDist) - Math.sin(lat1) * Math.sin(lat2));

        // The result copies start so it keeps start's other fields, with new coordinates and a
        // bearing pointing towards end.
        RoutePoint ll = new RoutePoint(start);
        ll.setLatitude(toDegrees(lat2));
        ll.setLongitude(toDegrees(lon2));
        ll.setBearing((float) brng);
        return ll;
    }
}
