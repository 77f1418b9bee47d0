// Stand-in for androidx.car.app (not served on Maven Central): PanModeListener.
package androidx.car.app.navigation.model;

public interface PanModeListener {
    void onPanModeChanged(boolean isInPanMode);
}
