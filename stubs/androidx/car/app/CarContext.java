// Stand-in for androidx.car.app (the car app library, not served on Maven Central): CarContext.
// The car host is not rebuilt; this is the context a car session runs in, over the app's own context.
package androidx.car.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.car.app.navigation.NavigationManager;

public class CarContext extends ContextWrapper {
    public static final String ACTION_NAVIGATE = "androidx.car.app.action.NAVIGATE";
    public static final String APP_SERVICE = "app";
    public static final String NAVIGATION_SERVICE = "navigation";
    public static final String SCREEN_SERVICE = "screen";

    private final ScreenManager screenManager = new ScreenManager(this);
    private final AppManager appManager = new AppManager();
    private final NavigationManager navigationManager = new NavigationManager();
    /** The intents the app asked the host to start (startCarApp), newest last. */
    private final java.util.List<Intent> startedIntents = new java.util.ArrayList<>();
    private boolean finished;

    public CarContext(Context base) {
        super(base);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCarService(Class<T> serviceClass) {
        if (serviceClass == ScreenManager.class) return (T) screenManager;
        if (serviceClass == AppManager.class) return (T) appManager;
        if (serviceClass == NavigationManager.class) return (T) navigationManager;
        throw new IllegalArgumentException("Not a car service: " + serviceClass);
    }

    public Object getCarService(String name) {
        switch (name) {
            case SCREEN_SERVICE: return screenManager;
            case APP_SERVICE: return appManager;
            case NAVIGATION_SERVICE: return navigationManager;
            default: throw new IllegalArgumentException("Not a car service: " + name);
        }
    }

    public void startCarApp(Intent intent) {
        startedIntents.add(intent);
    }

    public java.util.List<Intent> getStartedIntents() {
        return startedIntents;
    }

    /**
     * The host asks the user on the phone; here no one is asked: each permission is reported as it
     * stands (granted or not) for this app.
     */
    public void requestPermissions(java.util.List<String> permissions, OnRequestPermissionsListener listener) {
        java.util.List<String> granted = new java.util.ArrayList<>();
        java.util.List<String> rejected = new java.util.ArrayList<>();
        for (String permission : permissions) {
            if (checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                rejected.add(permission);
            }
        }
        listener.onRequestPermissionsResult(granted, rejected);
    }

    public void finishCarApp() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isDarkMode() {
        return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public int getCarAppApiLevel() {
        return 7;
    }
}
