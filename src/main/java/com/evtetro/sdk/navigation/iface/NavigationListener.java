package com.evtetro.sdk.navigation.iface;

import com.evtetro.sdk.navigation.data.RouteLocation;
import com.evtetro.sdk.navigation.model.RouteProgress;

/**
 * Callbacks for navigation outcomes: start, finish, failure, cancellation, messages, routes and
 * reroutes. onRouteFound is called with the via point reached.
 */
public interface  NavigationListener {

    default void onFailed(String message) {
    }

    void	onCancelled();

    default void onMessage(String message) {
    }

    void	onStarted();

    void	onFinished();

    void	onRouteReceived(RouteProgress routeProgress);

    default void onRouteFound(RouteLocation routeLocation) {
    }

    void  onRerouted();

    /** A new route line (encoded polyline, precision 6) is being navigated. */
    default void onNewRoute(String encodedPolyline) {
    }

    default void onDataUpdate(RouteLocation location) {
    }
}
