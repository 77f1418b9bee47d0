/*
 * Handles the remaining hamburger-menu entries, one per run, chosen by the menu item id given at
 * construction. Each case logs a click under "Hamburger Items" and then opens a screen through
 * MapNavigator, starts an intent, or calls back into the home activity. Entries that need an
 * account check the activity's session first. When the user is signed out, they call
 * requireLoginFor with the matching skip-login type instead of opening the screen. The activity is
 * read from a weak reference, so nothing happens once it has been collected, and ids without a
 * case are ignored.
 */
package com.weldazo.maps.ui.activities.home;

import android.content.Intent;

import com.galvivio.app.base.utils.MapRegion;
import com.galvivio.app.module.http.MapUris;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.activities.StaticContentActivity;
import com.weldazo.maps.ui.appinapp.AppInAppMode;
import com.weldazo.maps.ui.eloc.ElocViewModel;
import com.weldazo.maps.utils.MapUtils2;

import java.lang.ref.WeakReference;

public class HamburgerNavigationRunnable implements Runnable {

    private final int menuItemId;
    /**
     * Weak so that holding this runnable does not keep the activity from being garbage-collected.
     */
    private final WeakReference<HomeScreenActivity> activityRef;

    public HamburgerNavigationRunnable(HomeScreenActivity activity,int menuItemId) {
        this.activityRef = new WeakReference<>(activity);
        this.menuItemId = menuItemId;
    }

    @Override
    public void run() {

        HomeScreenActivity activity = activityRef.get();
        if (activity != null) {
            // Each case matches one menu resource id and ends with break or return, so a single
            // run performs at most one action.
            switch (menuItemId) {

                case R.id.nav_add_a_place:
                    AnalyticsTracker.getInstance().trackClick("Hamburger Items","Add a Place","");
                    // Signed-out users get the login prompt and the method returns before the
                    // add-place editor opens. The click has already been logged by then.
                    if (!activity.homeSession.isLoggedIn()) {
                        activity.requireLoginFor(MapUtils2.SkipLoginType.ADD_A_PLACE);
                        return;
                    }
                    MapNavigator.getInstance().showAddEditPlaceNew(activity);
                    break;

                case R.id.nav_app_in_app:
                    AnalyticsTracker.getInstance().trackClick("Hamburger Items", "App in App", "");
                    if (activity.homeSession.isLoggedIn()) {
                        MapNavigator.getInstance().showAppInApp(activity);
                    } else {
                        activity.requireLoginFor(MapUtils2.SkipLoginType.APP_IN_APP);
                    }
                    break;
                case R.id.nav_get_eloc:
                    AnalyticsTracker.getInstance().trackClick("Hamburger Items", "Eloc", "");
                    // The tutorial is shown until its completion flag is set in preferences. After
                    // that, the main eloc screen opens in the normal flow.
                    if (AppPreferences.getInstance().isElocTutorialCompleted()) {
                        MapNavigator.getInstance().showElocMain(activityRef.get(), ElocViewModel.ElocFlowType.NORMAL_FLOW);
                    } else {
                        MapNavigator.getInstance().showElocTutorial(activityRef.get());
                    }
                    break;
                case R.id.nav_help:
                    AnalyticsTracker.getInstance().trackClick("Hamburger Items", "Help", "");
                    // Help opens the static content screen, passing the help URL and the help/FAQ
                    // content type as extras.
                    Intent intent = new Intent(activity, StaticContentActivity.class);
                    intent.putExtra(StaticContentActivity.URL_EXTRA, MapUtils2.helpUrl);
                    intent.putExtra(StaticContentActivity.TYPE_EXTRA, MapRegion.AppLink.HELP_FAQ.getContent());
                    activity.startActivity(intent);
                    break;

                case R.id.nav_my_devices:
                    // Unlike the other account-gated entries, this click is logged only when the
                    // user is signed in.
                    if (activity.homeSession.isLoggedIn()) {
                        AnalyticsTracker.getInstance().trackClick("Hamburger Items", "My Devices", "");
                        activityRef.get().fragmentNavigator.showDeviceList();
                    } else {
                        activity.requireLoginFor(MapUtils2.SkipLoginType.MY_DEVICES);
                    }
                    break;
                case R.id.nav_my_saves:
                    AnalyticsTracker.getInstance().trackClick("Hamburger Items", "My Saves", "");
                    // Both a sign-in and a loaded profile are needed, because the saves list is
                    // opened by the profile's username. A signed-in user whose profile is still
                    // null is sent to the login prompt.
                    if (activity.homeSession.isLoggedIn() && activity.homeSession.getUserProfile() != null) {
                        MapNavigator.getInstance().showMyList(activity,activity.homeSession .getUserProfile().getUsername());
                    } else {
                        activity.requireLoginFor(MapUtils2.SkipLoginType.MY_SAVES);
                    }
                    break;
                case R.id.nav_rate_app:
                    AnalyticsTracker.getInstance().trackClick("Hamburger Items", "Rate on Play store", "");
                    activityRef.get().openPlayStoreListing();
                    break;
                case R.id.nav_send_feedback:
                    AnalyticsTracker.getInstance().trackClick("Hamburger Items", "Send Feedback", "");
                    MapNavigator.getInstance().showSendFeedback(activity, AppInAppMode.MOVE.getValue());
                    break;
                case R.id.nav_setting:
                    AnalyticsTracker.getInstance().trackClick("Hamburger Items", "Setting", "");
                    MapNavigator.getInstance().showSettingsDialog(activity, false, null);
                    break;

                case R.id.nav_share:
                    AnalyticsTracker.getInstance().trackClick("Hamburger Items", "Share App", "");
                    // Builds a plain-text send intent carrying the app sharing text and wraps it
                    // in a chooser titled with the share_app_using string.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            activityRef.get().getString(R.string.app_sharing_text));
                    activityRef.get().startActivity(Intent.createChooser(shareIntent,
                            activityRef.get().getString(R.string.share_app_using)));
                    break;

                case R.id.nav_share_location:
                    AnalyticsTracker.getInstance().trackClick("Hamburger Items", "Share My Location", "");
                    activity.onShareLocationClicked();
                    break;

                case R.id.nav_whats_new:
                    AnalyticsTracker.getInstance().trackClick("Hamburger Items", "Whats New", "");
                    // The what's-new page opens first, and then the activity's update check is
                    // started with its flag set to true.
                    MapNavigator.getInstance().showAppInAppUri(activity, MapUris.getWhatsNewUri());
                    activityRef.get().checkForAppUpdate(true);
                    break;

            }
        }
    }
}
