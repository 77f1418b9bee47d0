/*
 * Runs the hamburger-menu action for the country, world-view and profile entries. On run it
 * fetches the home activity from a weak reference, logs a click under the "Hamburger Items"
 * category, and then opens the country selector, the world view, or the profile-or-login flow. If
 * the activity has been garbage-collected, or the menu item id matches none of the three cases,
 * run does nothing.
 */
package com.weldazo.maps.ui.activities.home;

import com.galvivio.module.telemetry.AnalyticsTracker;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;

import java.lang.ref.WeakReference;

public class HamburgerCountryProfileRunnable implements Runnable {

    /**
     * Held weakly so that keeping this runnable around does not stop the activity from being
     * garbage-collected.
     */
    private final WeakReference<HomeScreenActivity> activityRef;
    private final int menuItemId;

    public HamburgerCountryProfileRunnable(HomeScreenActivity activity, int menuItemId){
        this.activityRef = new WeakReference<>(activity);
        this.menuItemId = menuItemId;

    }

    @Override
    public void run() {

        HomeScreenActivity activity = activityRef.get();
        if (activity != null) {
            switch (menuItemId) {
                case R.id.layout_country_view:
                    AnalyticsTracker.getInstance().trackClick("Hamburger Items", "settings_select_country",
                            "settings_select_country");
                    MapNavigator.getInstance().showCountrySelector(activity);
                    break;

                case R.id.layout_world_view:
                    AnalyticsTracker.getInstance().trackClick("Hamburger Items", "Worldview", "Worldview Item Clicked");
                    MapNavigator.getInstance().showWorldView(activity);
                    break;

                case R.id.layout_profile:
                    AnalyticsTracker.getInstance().trackClick("Hamburger Items", "Profile", "Profile Item Clicked");
                    activity.openProfileOrLogin();
                    break;

            }
        }
    }
}
