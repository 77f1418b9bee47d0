// Stand-in for the navigation SDK's settings holder (com.evtetro.sdk.navigation), not served anywhere.
package com.evtetro.sdk.navigation;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Navigation settings shared through NavigationApplication.getSettings(): the junction view switch,
 * the options of the route being navigated (JSON) and the flag K the application clears at start.
 */
public class NavigationSettings {
    public final AtomicBoolean K = new AtomicBoolean(false);
    public final AtomicBoolean junctionViewEnabled = new AtomicBoolean(false);
    public final AtomicReference<String> routeOptionsJson = new AtomicReference<>();
}
