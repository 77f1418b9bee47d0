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

    /** The navigation puck: 1 shows the car icon, anything else the user puck. */
    public int getNavigationIconType() {
        return AppPreferences.getInstance().getSettingsPreferences(null).getInt("key_navigation_icon_type", 0);
    }
}
