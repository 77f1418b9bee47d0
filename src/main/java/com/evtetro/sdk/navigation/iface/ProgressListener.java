/*
 * Callback reporting a distance value plus a flag for on-route progress.
 */
package com.evtetro.sdk.navigation.iface;

public interface ProgressListener {
    void onProgress(double distance, boolean isOnRouteProgress);
}
