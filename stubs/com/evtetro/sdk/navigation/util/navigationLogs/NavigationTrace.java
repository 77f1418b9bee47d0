// Stand-in for the navigation SDK's trace log (com.evtetro.sdk.navigation.util.navigationLogs), not served anywhere.
package com.evtetro.sdk.navigation.util.navigationLogs;

import timber.log.Timber;

/**
 * Writes one line of the navigation trace (lifecycle and stop requests) to the log.
 */
public final class NavigationTrace {

    private NavigationTrace() {
    }

    public static void writeLine(String line) {
        Timber.tag("NavigationTrace").d(line);
    }
}
