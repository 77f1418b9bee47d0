// Stand-in for the navigation SDK's route-following engine (reached as getInstance()); the SDK's engine is not served
// anywhere. It follows the route of a directions response with the
// locations it is given (the GPS location manager, or RouteSimulator when simulating) and reports progress to the
// registered listeners.
package com.evtetro.sdk.navigation;

import android.app.Service;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.navigation.data.RouteLocation;
import com.evtetro.sdk.navigation.events.NavigationEvent;
import com.evtetro.sdk.navigation.iface.JsonListener;
import com.evtetro.sdk.navigation.iface.NavigationEventListener;
import com.evtetro.sdk.navigation.iface.NavigationListener;
import com.evtetro.sdk.navigation.iface.ReportListener;
import com.evtetro.sdk.navigation.iface.RouteNodeListener;
import com.evtetro.sdk.navigation.model.NavigationResponse;
import com.evtetro.sdk.navigation.model.RouteProgress;
import com.evtetro.sdk.navigation.routing.NavigationStep;
import com.evtetro.sdk.navigation.util.navigationLogs.NavigationTrace;
import com.evtetro.sdk.services.api.directions.EvtetroDirectionManager;
import com.evtetro.sdk.services.api.directions.EvtetroDirections;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.services.api.directions.models.LegStep;
import com.evtetro.sdk.services.api.directions.models.RouteLeg;
import com.evtetro.sdk.services.api.event.route.model.ReportDetails;
import com.evtetro.sdk.services.api.event.route.model.RouteReportSummaryResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NavigationEngine implements RouteListener, LocationListener {

    /** Metres from a stop within which it counts as reached. */
    static final double ARRIVAL_RADIUS = 25;

    private static final NavigationEngine INSTANCE = new NavigationEngine();

    private final List<NavigationListener> listeners = new CopyOnWriteArrayList<>();
    private final List<NavigationEventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final List<RouteNodeListener> junctionListeners = new CopyOnWriteArrayList<>();
    private JsonListener jsonListener;
    private ReportListener reportListener;
    private Object carListener;
    private Class<Service> serviceClass;

    private NavigationApplication application;
    private RouteSimulator simulator;
    private LocationManager locationManager;

    private DirectionsResponse response;
    private int selectedTrip;
    private DirectionsRoute route;
    private LatLng origin;
    private RouteLocation destination;
    private final List<RouteLocation> wayPoints = new ArrayList<>();
    private final List<NavigationStep> navigationSteps = new ArrayList<>();
    private List<ReportDetails> reports;
    private RouteReportSummaryResponse reportSummary;

    // the route's line: points, and metres from the start to each point
    private double[] lat = new double[0];
    private double[] lng = new double[0];
    private double[] along = new double[0];
    // metres from the start to the end of each leg but the last (the via points)
    private double[] legEnds = new double[0];
    private int nextLeg;
    private int lastIndex;
    private double progressAlong;
    private RouteProgress progress;
    private Location lastLocation;

    private volatile boolean navigating;
    private boolean simulating;
    private boolean rerouting;

    // settings
    private boolean voiceEnabled = true;
    private boolean kilometers = true;
    private boolean bluetoothAudio;
    private boolean junctionView;
    private boolean nightMode;
    private boolean etaLogging;
    private boolean trafficProbe;
    private boolean rerouteEnabled;
    private int offRouteDistance = 50;
    private int rerouteInterval;

    public static NavigationEngine getInstance() {
        return INSTANCE;
    }

    /** Attaches the application whose main thread delivers the callbacks. */
    public void setApplication(NavigationApplication application) {
        this.application = application;
    }

    // ---- route ----

    /**
     * Takes route selectedTrip of the response (origin, destination and the via points between) and
     * starts navigating it. Returns null when the response holds no such route.
     */
    public NavigationResponse startNavigation(DirectionsResponse response, int selectedTrip, LatLng origin,
                                 RouteLocation destination, List<RouteLocation> wayPoints) {
        if (response == null || response.routes() == null || selectedTrip < 0
                || selectedTrip >= response.routes().size()) {
            return null;
        }
        this.response = response;
        this.selectedTrip = selectedTrip;
        this.origin = origin;
        this.destination = destination;
        this.wayPoints.clear();
        if (wayPoints != null) {
            this.wayPoints.addAll(wayPoints);
        }
        setRoute(response.routes().get(selectedTrip));
        navigating = true;
        rerouting = false;
        com.evtetro.sdk.navigation.util.Trips.TRACKER.start();
        NavigationTrace.writeLine("NavigationEngine start route " + selectedTrip);
        for (NavigationListener listener : listeners) {
            listener.onStarted();
            listener.onNewRoute(route.geometry());
        }
        if (simulating) {
            startSimulation();
        } else {
            startLocationUpdates();
        }
        return new NavigationResponse(null, null);
    }

    private void setRoute(DirectionsRoute route) {
        this.route = route;
        List<Point> points = route.coordinates();
        int n = points.size();
        lat = new double[n];
        lng = new double[n];
        along = new double[n];
        for (int i = 0; i < n; i++) {
            lat[i] = points.get(i).latitude();
            lng[i] = points.get(i).longitude();
            along[i] = i == 0 ? 0 : along[i - 1] + distance(lat[i - 1], lng[i - 1], lat[i], lng[i]);
        }
        navigationSteps.clear();
        List<RouteLeg> legs = route.legs() == null ? new ArrayList<>() : route.legs();
        legEnds = new double[Math.max(0, legs.size() - 1)];
        int index = 0;
        int from = 0;
        for (int l = 0; l < legs.size(); l++) {
            List<LegStep> steps = legs.get(l).steps();
            if (steps == null) {
                continue;
            }
            for (LegStep step : steps) {
                Point at = step.maneuver() == null ? null : step.maneuver().location();
                double stepAlong = 0;
                if (at != null && n > 0) {
                    from = nearestVertex(at.latitude(), at.longitude(), from);
                    stepAlong = along[from];
                }
                RoutePoint location = at == null ? null : new RoutePoint(at.latitude(), at.longitude());
                navigationSteps.add(new NavigationStep(step, index++, location,
                        step.maneuver() == null ? null : step.maneuver().instruction(), step.name(),
                        turnType(step), stepAlong));
            }
            if (l < legEnds.length) {
                legEnds[l] = navigationSteps.isEmpty() ? 0 : navigationSteps.get(navigationSteps.size() - 1).distanceFromStart;
            }
        }
        nextLeg = 0;
        lastIndex = 0;
        progressAlong = 0;
        progress = null;
    }

    private int nearestVertex(double latitude, double longitude, int from) {
        int best = from;
        double bestDistance = Double.MAX_VALUE;
        for (int i = from; i < lat.length; i++) {
            double d = distance(latitude, longitude, lat[i], lng[i]);
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }

    /** The turn type code of a step (see NavigationStep) from its maneuver type and modifier. */
    static int turnType(LegStep step) {
        if (step.maneuver() == null) {
            return 7;
        }
        String type = step.maneuver().type() == null ? "" : step.maneuver().type();
        String modifier = step.maneuver().modifier() == null ? "" : step.maneuver().modifier();
        if (type.equals("arrive")) {
            return 8;
        }
        if (type.contains("roundabout") || type.contains("rotary")) {
            return 68;
        }
        if (type.equals("fork")) {
            return modifier.contains("left") ? 15 : 16;
        }
        switch (modifier) {
            case "left":
                return 0;
            case "sharp left":
                return 1;
            case "slight left":
                return type.equals("off ramp") || type.equals("merge") ? 9 : 2;
            case "right":
                return 3;
            case "sharp right":
                return 4;
            case "slight right":
                return type.equals("off ramp") || type.equals("merge") ? 10 : 5;
            case "uturn":
                return 6;
            default:
                return 7;
        }
    }

    // ---- following locations ----

    @Override
    public void onRoutePoint(RoutePoint point) {
        onLocation(point);
    }

    @Override
    public void onLocationChanged(Location location) {
        onLocation(location);
    }

    /**
     * Places the location on the route and tells the listeners: progress on every update, off-route
     * (reroute; with rerouting on, a new route from there) when it is farther from the line than the off-route
     * distance, each via point and the destination when reached (onFinished, then onCancelled as navigation ends).
     */
    public void onLocation(Location location) {
        if (!navigating || lat.length < 2) {
            return;
        }
        com.evtetro.sdk.navigation.util.Trips.TRACKER.onLocation(location);
        lastLocation = location;
        // nearest point of the line, searching forward from the last segment matched
        double bestOff = Double.MAX_VALUE;
        double bestAlong = progressAlong;
        int bestIndex = lastIndex;
        for (int i = lastIndex; i < lat.length - 1; i++) {
            double[] p = project(location.getLatitude(), location.getLongitude(), i);
            if (p[0] < bestOff) {
                bestOff = p[0];
                bestAlong = along[i] + p[1];
                bestIndex = i;
            }
        }
        if (bestOff > offRouteDistance) {
            if (!rerouting) {
                rerouting = true;
                for (NavigationListener listener : listeners) {
                    listener.onRerouted();
                }
                if (rerouteEnabled) {
                    routeOverStopsAhead("the reroute", lat[lat.length - 1], lng[lng.length - 1]);
                }
            }
            publish(location);
            return;
        }
        rerouting = false;
        lastIndex = bestIndex;
        progressAlong = Math.max(progressAlong, bestAlong);
        publish(location);

        double total = along[along.length - 1];
        while (nextLeg < legEnds.length && progressAlong >= legEnds[nextLeg] - ARRIVAL_RADIUS) {
            RouteLocation wayPoint = nextLeg < wayPoints.size() ? wayPoints.get(nextLeg) : null;
            nextLeg++;
            for (NavigationListener listener : listeners) {
                listener.onRouteFound(wayPoint);
                if (wayPoint != null) {
                    listener.onDataUpdate(wayPoint);
                }
            }
        }
        if (progressAlong >= total - ARRIVAL_RADIUS) {
            navigating = false;
            stopFeeds();
            for (NavigationListener listener : listeners) {
                listener.onFinished();
            }
            // Navigation is over: listeners hear onCancelled too, which CarNavigationService takes as
            // the arrival (it takes onFinished for a reroute request).
            for (NavigationListener listener : listeners) {
                listener.onCancelled();
            }
        }
    }

    private void publish(Location location) {
        double total = along[along.length - 1];
        int current = 0;
        for (int i = 0; i < navigationSteps.size(); i++) {
            if (navigationSteps.get(i).distanceFromStart <= progressAlong + 1) {
                current = i;
            }
        }
        NavigationStep step = navigationSteps.isEmpty() ? null : navigationSteps.get(current);
        NavigationStep next = current + 1 < navigationSteps.size() ? navigationSteps.get(current + 1) : null;
        double toTurn = (next != null ? next.distanceFromStart : total) - progressAlong;
        double remaining = total - progressAlong;
        double legEnd = nextLeg < legEnds.length ? legEnds[nextLeg] : total;
        double duration = route.duration() == null ? 0 : route.duration();
        double timeRemaining = total > 0 ? duration * remaining / total : 0;
        double stepLength = (next != null ? next.distanceFromStart : total) - (step == null ? 0 : step.distanceFromStart);
        double stepDuration = step == null || ((LegStep) step.stepData).duration() == null ? 0
                : ((LegStep) step.stepData).duration();
        double timeToTurn = stepLength > 0 ? stepDuration * toTurn / stepLength : 0;
        progress = new RouteProgress(location, current, step == null ? null : step.stepData,
                next == null ? null : next.stepData, (int) Math.max(0, Math.round(toTurn)),
                (int) Math.round(timeToTurn), (int) Math.max(0, Math.round(remaining)),
                (int) Math.round(timeRemaining), (int) Math.max(0, Math.round(legEnd - progressAlong)),
                next == null ? "" : next.instruction, rerouting);
        for (NavigationListener listener : listeners) {
            listener.onRouteReceived(progress);
        }
    }

    /** Distance from the point to segment i of the line, and metres along the segment to the foot. */
    private double[] project(double latitude, double longitude, int i) {
        double k = Math.cos(Math.toRadians(latitude));
        double ax = lng[i] * k, ay = lat[i], bx = lng[i + 1] * k, by = lat[i + 1];
        double px = longitude * k, py = latitude;
        double dx = bx - ax, dy = by - ay;
        double len2 = dx * dx + dy * dy;
        double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((px - ax) * dx + (py - ay) * dy) / len2));
        double fx = ax + t * dx, fy = ay + t * dy;
        return new double[]{distance(latitude, longitude, fy, fx / k), t * (along[i + 1] - along[i])};
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        float[] result = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, result);
        return result[0];
    }

    // ---- location feeds ----

    /** The points of the route line, which RouteSimulator replays. */
    public List<RoutePoint> getRouteLocations() {
        List<RoutePoint> points = new ArrayList<>();
        for (int i = 0; i < lat.length; i++) {
            points.add(new RoutePoint(lat[i], lng[i]));
        }
        return points;
    }

    public boolean isRouteAvailable() {
        return route != null;
    }

    public boolean isRouteCalculating() {
        return false;
    }

    /** Follows RouteSimulator's points instead of GPS from the next start (or now, if navigating). */
    public void setSimulating(boolean simulating) {
        this.simulating = simulating;
        if (navigating) {
            stopFeeds();
            if (simulating) {
                startSimulation();
            } else {
                startLocationUpdates();
            }
        }
    }

    private void startSimulation() {
        if (application == null) {
            return;
        }
        if (simulator == null) {
            simulator = new RouteSimulator(application, this);
        }
        simulator.restart();
    }

    private void startLocationUpdates() {
        if (application == null) {
            return;
        }
        locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            NavigationTrace.writeLine("NavigationEngine no location updates: " + e.getMessage());
        }
    }

    private void stopFeeds() {
        if (simulator != null) {
            simulator.stop();
        }
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager = null;
        }
    }

    // ---- state the screens read ----

    /** Whether a route is being navigated. */
    public boolean isActive() {
        return navigating;
    }

    public boolean isNavigating() {
        return navigating;
    }

    /** Stops navigating; the listeners hear onCancelled. */
    public void stopNavigation() {
        boolean was = navigating;
        navigating = false;
        stopFeeds();
        NavigationTrace.writeLine("NavigationEngine stop");
        if (was) {
            for (NavigationListener listener : listeners) {
                listener.onCancelled();
            }
        }
    }

    /** Stops navigating without telling the listeners (the screen is going away). */
    public void stopSilently() {
        navigating = false;
        stopFeeds();
    }

    /** Drops the location feeds and the route once the home screen is gone. */
    public void onDestroy() {
        if (!navigating) {
            stopFeeds();
        }
    }

    public DirectionsRoute getRoute() {
        return route;
    }

    public DirectionsResponse getDirectionsResponse() {
        return response;
    }

    public int getSelectedTrip() {
        return selectedTrip;
    }

    /** The stops still ahead in order: via points not yet reached, then the destination. */
    public List<RouteLocation> getStopsAhead() {
        List<RouteLocation> stops = new ArrayList<>(wayPoints.subList(Math.min(nextLeg, wayPoints.size()), wayPoints.size()));
        if (destination != null) {
            stops.add(destination);
        }
        return stops;
    }

    public List<RouteLocation> getWayPoints() {
        return wayPoints;
    }

    public List<NavigationStep> getNavigationSteps() {
        return navigationSteps;
    }

    public String getUuid() {
        return response == null ? null : response.uuid();
    }

    /** Index of the route line's point reached, which the congestion list is indexed by. */
    public int getCurrentPointIndex() {
        return lastIndex;
    }

    /** Index of the next stop (leg) being driven to. */
    public int getNextStopIndex() {
        return nextLeg;
    }

    /** Seconds left to the destination. */
    public int getTimeRemaining() {
        return progress == null ? (route == null || route.duration() == null ? 0 : route.duration().intValue())
                : progress.getTimeRemaining();
    }

    /** Metres left to the destination. */
    public int getDistanceRemaining() {
        return progress == null ? (route == null || route.distance() == null ? 0 : route.distance().intValue())
                : progress.getDistanceRemaining();
    }

    public List<ReportDetails> getReports() {
        return reports;
    }

    public RouteReportSummaryResponse getReportSummary() {
        return reportSummary;
    }

    /** Reports along the route, as fetched by the screens; the report listener hears them. */
    public void setReports(List<ReportDetails> reports, RouteReportSummaryResponse summary) {
        this.reports = reports;
        this.reportSummary = summary;
        if (reportListener != null) {
            reportListener.onReports(reports);
        }
    }

    /**
     * Adds a via point before stop index (0 = the next stop ahead) and, while navigating, takes the route through it.
     */
    public void addViaPoint(LatLng location, int index, String name, String address) {
        RouteLocation stop = new RouteLocation(location.getLatitude(), location.getLongitude(), name);
        stop.setmAddress(address);
        int ahead = Math.min(nextLeg, wayPoints.size());
        wayPoints.add(Math.max(ahead, Math.min(ahead + index, wayPoints.size())), stop);
        if (navigating && lastLocation != null && lat.length > 1) {
            routeOverStopsAhead("the via point", lat[lat.length - 1], lng[lng.length - 1]);
        }
    }

    /**
     * As the SDK does, asks the directions service for a route from the last location over the stops ahead to the
     * route's end (or a new destination), in the route's own profile (driving when it carries none), which then
     * replaces the route (a via point added while navigating, a reroute off the route, or a new destination).
     */
    private void routeOverStopsAhead(String reason, double endLatitude, double endLongitude) {
        int ahead = Math.min(nextLeg, wayPoints.size());
        String profile = route.routeOptions() == null ? "driving" : route.routeOptions().profile();
        EvtetroDirections.Builder request = EvtetroDirections.builder().resource("route_eta").profile(profile)
                .steps(true).overview("full")
                .origin(Point.fromLngLat(lastLocation.getLongitude(), lastLocation.getLatitude()))
                .destination(Point.fromLngLat(endLongitude, endLatitude));
        for (RouteLocation via : wayPoints.subList(ahead, wayPoints.size())) {
            request.addWaypoint(Point.fromLngLat(via.getLongitude(), via.getLatitude()));
        }
        new Thread(() -> {
            try {
                DirectionsResponse answer = EvtetroDirectionManager.newInstance(request.build()).execute();
                if (answer != null && answer.routes() != null && !answer.routes().isEmpty() && application != null) {
                    application.post(() -> takeRouteThroughStops(answer));
                }
            } catch (IOException | RuntimeException e) {
                NavigationTrace.writeLine("NavigationEngine no route for " + reason + ": " + e.getMessage());
            }
        }).start();
    }

    /** The route from the last location over the stops ahead: the via points passed are dropped with the old route. */
    private void takeRouteThroughStops(DirectionsResponse answer) {
        if (!navigating) {
            return;
        }
        wayPoints.subList(0, Math.min(nextLeg, wayPoints.size())).clear();
        response = answer;
        selectedTrip = 0;
        setRoute(answer.routes().get(0));
        rerouting = false; // the new route starts at the last location
        for (NavigationListener listener : listeners) {
            listener.onNewRoute(route.geometry());
        }
        publish(lastLocation);
    }

    /** Replaces the destination and drops the via points; while navigating, takes the route to it. */
    public void changeDestination(LatLng location, String name) {
        destination = new RouteLocation(location.getLatitude(), location.getLongitude(), name);
        wayPoints.clear();
        if (navigating && lastLocation != null && lat.length > 1) {
            routeOverStopsAhead("the new destination", location.getLatitude(), location.getLongitude());
        }
    }

    /** Says the coming instruction again. */
    public void repeatInstruction() {
        if (navigating && progress != null && progress.getInstruction() != null) {
            for (NavigationListener listener : listeners) {
                listener.onMessage(progress.getInstruction());
            }
        }
    }

    // ---- listeners ----

    /** A listener signed up while a route is being navigated is handed that route at once. */
    public void addNavigationListener(NavigationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            if (navigating && route != null) {
                listener.onNewRoute(route.geometry());
            }
        }
    }

    public void removeNavigationListener(NavigationListener listener) {
        listeners.remove(listener);
    }

    public void addEventListener(NavigationEventListener listener) {
        if (!eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    public void removeEventListener(NavigationEventListener listener) {
        eventListeners.remove(listener);
    }

    public void addJunctionListener(RouteNodeListener listener) {
        if (!junctionListeners.contains(listener)) {
            junctionListeners.add(listener);
        }
    }

    public void removeJunctionListener(RouteNodeListener listener) {
        junctionListeners.remove(listener);
    }

    public void setJsonListener(JsonListener listener) {
        jsonListener = listener;
    }

    public void setReportListener(ReportListener listener) {
        reportListener = listener;
    }

    /** The car session that mirrors navigation on the car screen, or null. */
    public void setCarListener(Object carListener) {
        this.carListener = carListener;
    }

    public void setServiceClass(Class<Service> serviceClass) {
        this.serviceClass = serviceClass;
    }

    // ---- settings ----

    public void setVoiceEnabled(boolean voiceEnabled) {
        this.voiceEnabled = voiceEnabled;
    }

    /** Whether voice guidance is muted. */
    public boolean isMuted() {
        return !voiceEnabled;
    }

    public void setKilometers(boolean kilometers) {
        this.kilometers = kilometers;
    }

    /** Whether distances and speeds are in kilometres (else miles). */
    public boolean isKilometers() {
        return kilometers;
    }

    public void setBluetoothAudio(boolean bluetoothAudio) {
        this.bluetoothAudio = bluetoothAudio;
    }

    public void setJunctionView(boolean junctionView) {
        this.junctionView = junctionView;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    /** Re-reads the settings the navigation screen changed. */
    public void reloadSettings(boolean reload) {
        if (reload && application != null) {
            nightMode = (application.getResources().getConfiguration().uiMode
                    & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
        }
    }

    public void setEtaLogging(boolean etaLogging) {
        this.etaLogging = etaLogging;
    }

    public void setTrafficProbe(boolean trafficProbe) {
        this.trafficProbe = trafficProbe;
    }

    public void setRerouteEnabled(boolean rerouteEnabled) {
        this.rerouteEnabled = rerouteEnabled;
    }

    /** Metres from the route line beyond which the user is off the route. */
    public void setOffRouteDistance(int offRouteDistance) {
        this.offRouteDistance = offRouteDistance;
    }

    public void setRerouteInterval(int rerouteInterval) {
        this.rerouteInterval = rerouteInterval;
    }
}
