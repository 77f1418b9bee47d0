// Stand-in for the navigation SDK's route point callback (com.evtetro.sdk.navigation), not served anywhere.
package com.evtetro.sdk.navigation;

/**
 * Receives each point RouteSimulator emits along the route.
 */
public interface RouteListener {
    void onRoutePoint(RoutePoint point);
}
