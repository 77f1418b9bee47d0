// Stand-in for androidx.car.app (not served on Maven Central): Screen, one page of the car app. Its
// lifecycle follows the screen stack; invalidate() marks the template stale so the host asks again.
package androidx.car.app;

import androidx.annotation.NonNull;
import androidx.car.app.model.Template;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class Screen implements LifecycleOwner {
    private final CarContext carContext;
    private final LifecycleRegistry lifecycle;
    private Object result;
    private String marker;
    private boolean invalidated = true;
    OnScreenResultListener resultListener;

    protected Screen(@NonNull CarContext carContext) {
        this.carContext = carContext;
        this.lifecycle = LifecycleRegistry.createUnsafe(this);
    }

    @NonNull
    public abstract Template onGetTemplate();

    @NonNull
    public final CarContext getCarContext() {
        return carContext;
    }

    @NonNull
    public final ScreenManager getScreenManager() {
        return carContext.getCarService(ScreenManager.class);
    }

    @NonNull
    @Override
    public final Lifecycle getLifecycle() {
        return lifecycle;
    }

    void moveTo(Lifecycle.State state) {
        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            if (state == Lifecycle.State.DESTROYED && lifecycle.getCurrentState() == Lifecycle.State.INITIALIZED) {
                lifecycle.setCurrentState(Lifecycle.State.CREATED);
            }
            lifecycle.setCurrentState(state);
        }
    }

    public final void invalidate() {
        invalidated = true;
    }

    /** True when the template changed since the host last took it (invalidate() or a new screen). */
    public boolean isInvalidated() {
        return invalidated;
    }

    /** What the host does: takes the screen's current template. */
    @NonNull
    public Template takeTemplate() {
        invalidated = false;
        return onGetTemplate();
    }

    public final void finish() {
        getScreenManager().remove(this);
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public String getMarker() {
        return marker;
    }
}
