// Stand-in for androidx.car.app (not served on Maven Central): NavigationManager. Keeps the navigating state and the last trip the app sent to the host.
package androidx.car.app.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.car.app.navigation.model.Trip;

public class NavigationManager {
    private NavigationManagerCallback callback;
    private boolean navigating;
    private Trip trip;

    public NavigationManager() {
    }

    public void setNavigationManagerCallback(@NonNull NavigationManagerCallback callback) {
        this.callback = callback;
    }

    public void clearNavigationManagerCallback() {
        if (navigating) throw new IllegalStateException("Removing callback while navigating");
        callback = null;
    }

    public void navigationStarted() {
        if (callback == null) throw new IllegalStateException("No callback has been set");
        navigating = true;
    }

    public void navigationEnded() {
        navigating = false;
        trip = null;
    }

    public void updateTrip(@NonNull Trip trip) {
        if (!navigating) throw new IllegalStateException("Navigation is not started");
        this.trip = trip;
    }

    public boolean isNavigating() {
        return navigating;
    }

    @Nullable
    public Trip getTrip() {
        return trip;
    }

    /** Host side: the driver stopped navigation from the car. */
    public void onStopNavigation() {
        if (callback != null) callback.onStopNavigation();
    }
}
