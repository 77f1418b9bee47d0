// Stand-in for the navigation SDK's logger (com.evtetro.sdk.navigation.apis), not served anywhere.
package com.evtetro.sdk.navigation.apis;

import timber.log.Timber;

/**
 * Logs the navigation SDK's errors (e) and debug notes (d).
 */
public final class NavigationLogger {

    private NavigationLogger() {
    }

    public static void e(Throwable throwable) {
        Timber.tag("Navigation").e(throwable);
    }

    public static void e(String message) {
        Timber.tag("Navigation").e(message);
    }

    public static void d(Throwable throwable) {
        Timber.tag("Navigation").d(throwable);
    }

    public static void d(String message) {
        Timber.tag("Navigation").d(message);
    }
}
