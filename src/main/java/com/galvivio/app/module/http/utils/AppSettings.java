package com.galvivio.app.module.http.utils;

/**
 * App settings the map SDK reads without a context; they live in the settings preferences that
 * AppPreferences opens once the app has given it its context.
 */
public class AppSettings {
    private static final AppSettings instance = new AppSettings();

    public static AppSettings getInstance() {
        return instance;
    }

    /** The marker picked in settings (assets/marker.json ids): 1 shows the car icon, anything else the user puck. */
    public int getNavigationIconType() {
        return AppPreferences.getInstance().getNavigationMarkerSelected();
    }
}
