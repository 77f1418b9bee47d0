// Stand-in for androidx.car.app (not served on Maven Central): OnScreenResultListener.
package androidx.car.app;

public interface OnScreenResultListener {
    void onScreenResult(Object result);
}
