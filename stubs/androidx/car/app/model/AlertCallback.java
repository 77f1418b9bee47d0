// Stand-in for androidx.car.app (not served on Maven Central): AlertCallback.
package androidx.car.app.model;

public interface AlertCallback {
    int REASON_TIMEOUT = 1;
    int REASON_USER_ACTION = 2;
    int REASON_NOT_SUPPORTED = 3;

    void onCancel(int reason);

    void onDismiss();
}
