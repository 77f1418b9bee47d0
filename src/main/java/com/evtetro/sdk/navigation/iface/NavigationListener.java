package com.evtetro.sdk.navigation.iface;

import com.evtetro.sdk.navigation.data.RouteLocation;
import com.evtetro.sdk.navigation.model.RouteProgress;

/**
 * Callbacks for navigation outcomes: start, finish, failure, cancellation, messages, routes and
 * reroutes.
 */
public interface  NavigationListener {

    void	onFailed(String message);

    void	onCancelled();

    void	onMessage(String message);

    void	onStarted();

    void	onFinished();

    void	onRouteReceived(RouteProgress routeProgress);

    void	onRouteFound(RouteLocation routeLocation);

    void  onRerouted();
}
