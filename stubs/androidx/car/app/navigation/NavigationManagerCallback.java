// Stand-in for androidx.car.app (not served on Maven Central): NavigationManagerCallback, what the host asks of a navigating app.
package androidx.car.app.navigation;

public interface NavigationManagerCallback {
    default void onStopNavigation() {
    }

    default void onAutoDriveEnabled() {
    }
}
