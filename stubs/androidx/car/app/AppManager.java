// Stand-in for androidx.car.app (not served on Maven Central): AppManager. Holds the surface callback
// the app registers (the host gives it a surface), the toasts shown and the alert on screen.
package androidx.car.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.car.app.model.Alert;

import java.util.ArrayList;
import java.util.List;

public class AppManager {
    private SurfaceCallback surfaceCallback;
    private final List<CharSequence> toasts = new ArrayList<>();
    private Alert alert;

    AppManager() {
    }

    public void setSurfaceCallback(@Nullable SurfaceCallback surfaceCallback) {
        this.surfaceCallback = surfaceCallback;
    }

    @Nullable
    public SurfaceCallback getSurfaceCallback() {
        return surfaceCallback;
    }

    public void showToast(@NonNull CharSequence text, int duration) {
        toasts.add(text);
    }

    public List<CharSequence> getToasts() {
        return toasts;
    }

    public void showAlert(@NonNull Alert alert) {
        this.alert = alert;
    }

    public void dismissAlert(int alertId) {
        if (alert != null && alert.getId() == alertId) {
            alert = null;
        }
    }

    @Nullable
    public Alert getAlert() {
        return alert;
    }
}
