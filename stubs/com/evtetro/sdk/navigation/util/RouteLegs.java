// Stand-in for the navigation SDK's route-leg helper (com.evtetro.sdk.navigation.util.RouteLegs), not served
// anywhere. getLegs(route) gives the legs the route is navigated by; the engine stand-in follows a route leg by leg
// (one leg per stop), so they are the route's own legs, in order.
package com.evtetro.sdk.navigation.util;

import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.services.api.directions.models.RouteLeg;

import java.util.ArrayList;
import java.util.List;

public final class RouteLegs {

    private RouteLegs() {
    }

    public static List<RouteLeg> getLegs(DirectionsRoute route) {
        return route.legs() == null ? new ArrayList<>() : new ArrayList<>(route.legs());
    }
}
