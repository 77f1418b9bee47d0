// Stand-in for the navigation SDK's error reasons (com.evtetro.sdk.navigation.util), not served anywhere.
package com.evtetro.sdk.navigation.util;

/**
 * Why the engine could not start navigating a route.
 */
public enum NavigationError {
    NO_ROUTE,
    INVALID_ROUTE_INDEX,
    NO_LOCATION
}
