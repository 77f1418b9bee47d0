// Stand-in for androidx.car.app (not served on Maven Central): Session, one connection of a car host.
// The host (here: whoever drives the stand-in, e.g. a Robolectric test) calls attach() and then moves
// the lifecycle; the screen stack follows it. onCreateScreen's screen goes on top of the stack.
package androidx.car.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class Session implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
    private CarContext carContext;

    public Session() {
    }

    @NonNull
    public abstract Screen onCreateScreen(@NonNull Intent intent);

    public void onNewIntent(@NonNull Intent intent) {
    }

    public void onCarConfigurationChanged(@NonNull Configuration newConfiguration) {
    }

    @NonNull
    public final CarContext getCarContext() {
        return carContext;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Host side: gives the session its car context over the app's context. */
    public void attach(@NonNull Context base) {
        carContext = new CarContext(base);
        final ScreenManager screenManager = carContext.getCarService(ScreenManager.class);
        screenManager.setSessionLifecycle(lifecycle);
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> screenManager.dispatchSessionState());
    }

    /** Host side: creates the session and its first screen, then starts and resumes it. */
    public Screen start(@NonNull Intent intent) {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        Screen screen = onCreateScreen(intent);
        carContext.getCarService(ScreenManager.class).push(screen);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return screen;
    }

    /** Host side: moves the session (and the top screen) by one lifecycle event. */
    public void handleLifecycleEvent(@NonNull Lifecycle.Event event) {
        lifecycle.handleLifecycleEvent(event);
    }
}
