package com.evtetro.sdk.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.navigation.data.RouteLocation;
import com.evtetro.sdk.navigation.iface.NavigationListener;
import com.evtetro.sdk.navigation.model.RouteProgress;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.LegStep;
import com.evtetro.sdk.services.http.HttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A route from a directions response, driven with locations along it, gives the listeners its progress and stops. */
@RunWith(RobolectricTestRunner.class)
public class NavigationEngineTest {

    private static final double LNG = 77.0;

    private final List<String> calls = new ArrayList<>();
    private final List<RouteProgress> progress = new ArrayList<>();
    private final List<RouteLocation> reached = new ArrayList<>();

    private final NavigationListener listener = new NavigationListener() {
        @Override public void onFailed(String message) { calls.add("failed"); }
        @Override public void onCancelled() { calls.add("cancelled"); }
        @Override public void onStarted() { calls.add("started"); }
        @Override public void onFinished() { calls.add("finished"); }
        @Override public void onRouteReceived(RouteProgress routeProgress) { progress.add(routeProgress); }
        @Override public void onRouteFound(RouteLocation routeLocation) { calls.add("via"); reached.add(routeLocation); }
        @Override public void onRerouted() { calls.add("rerouted"); }
    };

    @Test
    public void followsTheRouteToItsViaPointAndDestination() throws InterruptedException {
        RouteLocation via = new RouteLocation(28.005, LNG, "Via");
        RouteLocation destination = new RouteLocation(28.010, LNG, "End");
        NavigationEngine engine = NavigationEngine.getInstance();
        engine.setOffRouteDistance(50);
        engine.addNavigationListener(listener);

        assertNotNull(engine.startNavigation(response(), 0, new LatLng(28.0, LNG), destination, Collections.singletonList(via)));
        assertTrue(engine.isActive());
        assertEquals(5, engine.getNavigationSteps().size());
        assertEquals(Collections.singletonList("started"), calls);

        drive(engine, 28.001, 28.004);
        assertEquals(Collections.singletonList("started"), calls);
        RouteProgress at4 = progress.get(progress.size() - 1);
        assertEquals(0, at4.getCurrentStepIndex());
        assertEquals(111, at4.getDistanceToNextTurn(), 2);
        assertEquals(667, at4.getDistanceRemaining(), 3);
        assertEquals(60, at4.getTimeRemaining(), 1);

        drive(engine, 28.005, 28.005);
        assertEquals(1, reached.size());
        assertSame(via, reached.get(0));

        drive(engine, 28.006, 28.006);
        RouteProgress at6 = progress.get(progress.size() - 1);
        assertEquals(2, at6.getCurrentStepIndex());
        assertEquals("Turn right", at6.getInstruction());
        assertEquals("right", ((LegStep) at6.getNextStep()).maneuver().modifier());
        assertEquals(167, at6.getDistanceToNextTurn(), 2);

        // the reroute asks for a new route in the route's own profile (the answer, none here, is not taken)
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        OkHttpClient client = HttpUtils.getHttpClient();
        HttpUtils.setHttpClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            asked.add(chain.request().url().encodedPath());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(503).message("none")
                    .body(ResponseBody.create("", null)).build();
        }).build());
        engine.setRerouteEnabled(true);
        engine.onLocation(location(28.0065, LNG + 0.01));
        assertEquals("rerouted", calls.get(calls.size() - 1));
        assertTrue(progress.get(progress.size() - 1).isRerouting());
        for (long end = System.currentTimeMillis() + 5000; asked.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        HttpUtils.setHttpClient(client);
        assertEquals(1, asked.size());
        assertTrue(asked.get(0), asked.get(0).contains("/route_eta/biking/"));

        drive(engine, 28.007, 28.010);
        assertFalse(progress.get(progress.size() - 1).isRerouting());
        assertEquals(4, progress.get(progress.size() - 1).getCurrentStepIndex());
        assertEquals(java.util.Arrays.asList("finished", "cancelled"), calls.subList(calls.size() - 2, calls.size()));
        assertEquals(1, Collections.frequency(calls, "via"));
        assertFalse(engine.isActive());
        for (int i = 1; i < progress.size(); i++) {
            assertTrue(progress.get(i).getDistanceRemaining() <= progress.get(i - 1).getDistanceRemaining());
        }
        engine.removeNavigationListener(listener);
    }

    private void drive(NavigationEngine engine, double fromLat, double toLat) {
        for (double lat = fromLat; lat <= toLat + 1e-9; lat += 0.001) {
            engine.onLocation(location(lat, LNG));
        }
    }

    private static Location location(double lat, double lng) {
        Location location = new Location("test");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    /** Two legs due north along one meridian: 28.000 to the via point at 28.005, then a right turn at 28.0075 and 28.010. */
    private static DirectionsResponse response() {
        List<double[]> line = new ArrayList<>();
        for (int i = 0; i <= 20; i++) {
            line.add(new double[]{28.0 + i * 0.0005, LNG});
        }
        String leg1 = "{\"distance\":556,\"duration\":50,\"steps\":["
                + step("depart", "straight", "Head north", 28.0, 556, 50) + ","
                + step("arrive", "straight", "Arrive at Via", 28.005, 0, 0) + "]}";
        String leg2 = "{\"distance\":556,\"duration\":50,\"steps\":["
                + step("depart", "straight", "Head north", 28.005, 278, 25) + ","
                + step("turn", "right", "Turn right", 28.0075, 278, 25) + ","
                + step("arrive", "straight", "Arrive at End", 28.010, 0, 0) + "]}";
        return DirectionsResponse.fromJson("{\"code\":\"Ok\",\"uuid\":\"u1\",\"routes\":[{\"distance\":1112,\"duration\":100,"
                + "\"routeOptions\":{\"profile\":\"biking\"},"
                + "\"geometry\":\"" + encode(line) + "\",\"legs\":[" + leg1 + "," + leg2 + "]}]}");
    }

    private static String step(String type, String modifier, String instruction, double lat, double distance, double duration) {
        return "{\"distance\":" + distance + ",\"duration\":" + duration + ",\"name\":\"Main Road\",\"maneuver\":{\"type\":\""
                + type + "\",\"modifier\":\"" + modifier + "\",\"instruction\":\"" + instruction + "\",\"location\":["
                + LNG + "," + lat + "]}}";
    }

    /** Encoded polyline, precision 6, of [lat, lng] points. */
    private static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e6);
            long lng = Math.round(p[1] * 1e6);
            encode(lat - lastLat, out);
            encode(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encode(long value, StringBuilder out) {
        value = value < 0 ? ~(value << 1) : value << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }
}
