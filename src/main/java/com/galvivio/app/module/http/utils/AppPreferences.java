package com.galvivio.app.module.http.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.galvivio.app.base.utils.MapRegion;
import com.galvivio.app.module.http.model.EmergencyContactNumber;
import com.galvivio.app.module.http.model.auth.UserActivity;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.model.login.IntouchData;
import com.galvivio.app.module.http.model.login.IntouchResponse;
import com.galvivio.app.module.http.model.reportMapLayer.AuthorizationErrorResponse;
import com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper;
import com.welie.blessed.BluetoothPeripheral;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * App Preferences will used the preferences of the app
 * It should a singleton class
 */
public class AppPreferences {
    /**
     * The instance is built when the class loads, and getInstance hands out this same object. The
     * lazy field initialisation further down is not synchronised.
     */
    private static AppPreferences instance = new AppPreferences();

    private final String reportIssueListPrefName = "com.weldazo.maps.pref_report_issue_list";
    private final String intouchDataKey = "intouch_data";
    private final String contactsTimestampKey = "contacts_timestamp";
    private final String elocTutorialCompletedKey = "eloc_tutorial_completed";
    private final String mapsDataKey = "maps_data";
    private final String userActivityDataKey = "user_activity_data";
    private final String showCovidTooltipKey = "show_covid_tooltip";
    private final String firstTimeKey = "first_time";
    private final String firstTimeContactsKey = "first_time_contacts";
    private final String firstTimeFollowFollowingsKey = "first_time_follow_followings";
    private final String appPrevVersionKey = "app_prev_version";
    private final String firstRunHomeKey = "first_run_home";
    private final String firstRunForArKey = "first_run_for_ar";
    private final String firstRunJourneyKey = "first_run_journey";
    private final String firstRunDirectionsKey = "first_run_directions";
    private final String firstRunFollowersKey = "first_run_followers";
    private final String countWhatsNewShownKey = "count_whats_new_shown";
    private final String showWhatsNewKey = "show_whats_new";
    /**
     * 3 × 24 × 60 × 60 = 259,200 seconds. This is a long, so it compares directly with
     * second-based timestamps without int overflow.
     */
    private final long threeDaysSeconds = 3 * 24 * 60 * 60;
    private final String inviteAllKey = "invite_all";
    private final String inviteAllUserAllowedKey = "invite_all_user_allowed";
    private final String inviteAllFiredKey = "invite_all_fired";
    private final String trafficEnabledKey = "traffic_enabled";
    private final String buildTypeKey = "key_build_type";
    private final String g20ZoneOneEnabledKey = "g20_zone_one_enabled";
    private final String mySavesEnabledKey = "my_saves_enabled";
    private final String myLiveLocationSharingEnabledKey = "my_live_location_sharing_enabled";
    private final String myDevicesEnabledKey = "my_devices_enabled";
    private final String myHomeEnabledKey = "my_home_enabled";
    private final String myWorkEnabledKey = "my_work_enabled";
    private final String myMonumentEnabledKey = "my_monument_enabled";
    private final String nearbyReportsEnabledKey = "nearby_reports_enabled";
    private final String hybridMapEnabledKey = "hybrid_map_enabled";
    private final String indicMapEnabledKey = "indic_map_enabled";
    private final String threeDEnabledKey = "3d_enabled";
    private final String randomStringKey = "random_string";
    private final String randomString1Key = "random_string_1";
    private final String locationPermissionAskedKey = "location_permission_asked";
    private final String realViewTutorialKey = "real_view_tutorial";
    private final String imeiToAndroidIdKey = "imei_to_android_id";
    private final String outPostRefreshTokenKey = "out_post_refresh_token";
    private final String showGpsOnlyFirstTimeKey = "show_gps_only_first_time";
    private final String fcmTokenOfLastTimeKey = "fcm_token_of_last_time";
    private final String modeOfTheMapLayerKey = "mode_of_the_map_layer";
    private final String styleOfTheMapLayerKey = "style_of_the_map_layer";
    private SharedPreferences settingsPrefs;
    private SharedPreferences appSettingsPrefs;
    /**
     * The singleton holds this reference for as long as the process lives. It is used to open both
     * files on first access and as the Toast context when a write fails.
     */
    private Context context;

    // Default value of the first run home flag
    boolean firstRunHomeDefault = true;

    private AppPreferences() {

    }

    public static AppPreferences getInstance() {
        // The field is already set at class load and nothing shown here resets it to null, so this
        // returns the eager instance.
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences();
        }
        return AppPreferences.instance;
    }

    /**
     * This function is used to get the settings preferences
     *
     * @param context the context used to open the preferences
     * @return the settings preferences
     */
    public SharedPreferences getSettingsPreferences(Context context) {
        if (settingsPrefs == null) {
            // The first context passed decides how the file is opened; later calls reuse the
            // cached object and ignore their argument. If nothing is cached yet and the context is
            // null, getSharedPreferences throws NullPointerException. Most accessors call this
            // before their try block, so that exception reaches the caller, which means setContext
            // must run before the first read or write.
            settingsPrefs = context.getSharedPreferences("com.weldazo.maps.settings", Context.MODE_PRIVATE);
        }
        return settingsPrefs;
    }

    /**
     * USED TO SAVE THE CONTEXT
     *
     * @param context
     */
    @SuppressWarnings("javadoc")
    public void setContext(Context context) {
        // The context is not copied or checked. A null here only matters for preference files that
        // are not yet cached, and for the Toasts shown on failure.
        this.context = context;
    }

    /**
     * This function is used to check the My Monument Layer enabled or not
     *
     * @return true id My Monument Layer enabled or false
     */
    public boolean isMyMonumentEnabled() {
        final String key = myMonumentEnabledKey;
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        boolean response = true;
        try {
            // This gives true both when the key is missing and when the read fails, so the layer
            // shows unless it is explicitly turned off.
            response = settingsPreference.getBoolean(key, true);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return response;
    }

    /**
     * This function is used to set  FirstTime  to check AR
     *
     * @param firstTimeForAr Is First Time to check AR
     * @return true, if pref set successfully
     */
    public boolean setFirstRunForAr(final boolean firstTimeForAr) {
        SharedPreferences appSettingsPreference = this.getAppSettingsPreferences(this.context);
        SharedPreferences.Editor editor = appSettingsPreference.edit();
        try {
            editor.putBoolean(firstRunForArKey, firstTimeForAr);
            // apply updates the in-memory value at once and writes to disk in the background. true
            // here means the edit was queued, not that the disk write succeeded.
            editor.apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


    }

    /**
     * This function is used to check the Layer enabled My Devices is enable on map or not
     *
     * @return true if devices devices enabled  or false otherwise
     */
    public boolean isMyDevicesEnabled() {
        final String key = myDevicesEnabledKey;
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        boolean response = true;
        try {
            // This layer is on by default, and a read failure also leaves it on.
            response = settingsPreference.getBoolean(key, true);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return response;
    }

    /**
     * This function is used to set the first run flag of the home screen
     *
     * @param firstTimeForAr is the first run of the home screen
     * @return true, if pref set successfully
     */
    public boolean setFirstRunHome(final boolean firstTimeForAr) {
        SharedPreferences appSettingsPreference = this.getAppSettingsPreferences(this.context);
        SharedPreferences.Editor editor = appSettingsPreference.edit();
        try {
            editor.putBoolean(firstRunHomeKey, firstTimeForAr);
            editor.apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


    }

    /**
     * This function is used to check the Layer enabled My Home is enable on map or not
     *
     * @return true if My Home   enabled  or false otherwise
     */
    public boolean isMyHomeEnabled() {
        final String key = myHomeEnabledKey;
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        boolean response = true;
        try {
            response = settingsPreference.getBoolean(key, true);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return response;
    }

    /**
     * This function is used to set FirstTime to true
     *
     * @param firstTime is the first time of the app launch
     * @return true, if pref set successfully
     */
    public boolean setFirstTime(final boolean firstTime) {
        SharedPreferences appSettingsPreference = this.getAppSettingsPreferences(this.context);
        SharedPreferences.Editor editor = appSettingsPreference.edit();
        try {
            editor.putBoolean(firstTimeKey, firstTime);
            editor.apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Toast.makeText needs a thread with a Looper. If this fails on a background thread
            // without one, the Toast call throws out of the catch block instead of returning
            // false.
            Toast.makeText(this.context, "Problem in setting data", Toast.LENGTH_SHORT).show();
            return false;
        }


    }

    /**
     * This function is used to check the My Live Location sharing Layer enabled or not
     *
     * @return true id My Live location sharing Layer enabled or false
     */
    public boolean isMyLiveLocationSharingEnabled() {
        final String key = myLiveLocationSharingEnabledKey;
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        boolean response = true;
        try {
            response = settingsPreference.getBoolean(key, true);
        } catch (Exception e) {
            e.printStackTrace();
            // A read failure reports false, unlike the My Home, Work, Devices and Monument
            // getters, which keep true on error. A missing key is still true.
            response = false;
        }
        return response;
    }

    /**
     * This function is used to set whether the location permission was asked
     *
     * @param b is the location permission asked
     */
    public void setLocationPermissionAsked(boolean b) {
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            // This is stored in the settings file, so resetPreferences or setUserProfile(null)
            // makes the app treat the permission as never asked.
            editor.putBoolean(locationPermissionAskedKey, b);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * This function is used to check the My saves enabled or not
     *
     * @return true id My Saves enabled or false
     */
    public boolean isMySavesEnabled() {
        final String key = mySavesEnabledKey;
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        boolean response = true;
        try {
            response = settingsPreference.getBoolean(key, true);
        } catch (Exception e) {
            e.printStackTrace();
            // The error path gives false while the missing-key default is true, the same as live
            // location sharing.
            response = false;
        }
        return response;
    }

    /**
     * This function is used to set  whether gps is on  first  time
     *
     * @param showGpsOnlyFirstTime Is First Time to enable GPS
     * @return true, if pref set successfully
     */
    public boolean setShowGpsOnlyFirstTime(final boolean showGpsOnlyFirstTime) {
        SharedPreferences appSettingsPreference = this.getAppSettingsPreferences(this.context);
        SharedPreferences.Editor editor = appSettingsPreference.edit();
        try {
            editor.putBoolean(showGpsOnlyFirstTimeKey, showGpsOnlyFirstTime);
            editor.apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


    }


    /**
     * This function is used to check the My Work Enabled Layer is enabled or not
     *
     * @return true if My Work  Enabled Layer is enabled or false otherwise
     */
    public boolean isMyWorkEnabled() {
        final String key = myWorkEnabledKey;
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        boolean response = true;
        try {
            response = settingsPreference.getBoolean(key, true);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return response;
    }

    /**
     * THIS FUNCTION SETS WHETHER THE ACCOUNT IS B2B
     *
     * @param accountDetails the account details
     */
    public void setAccountB2b(boolean accountDetails) {
        final String key = "account_b2b";

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            // The key is a literal shared with isAccountB2b, and both must match exactly. It sits
            // in the settings file, so a reset sets it back to false.
            editor.putBoolean(key, accountDetails);
            editor.apply();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * This function is used to get the navigation marker selected
     *
     * @return the unique id of the navigation marker
     */
    public int getNavigationMarkerSelected() {
        final String key = "key_navigation_marker_selected";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        int response = -1;
        try {
            // A missing key yields 0, not -1. The -1 comes back only when the read throws, for
            // example when the key holds a value of another type and getInt raises
            // ClassCastException.
            response = settingsPreference.getInt(key, 0);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return response;
    }

    /**
     * This function is used to set whether the app is new
     *
     * @param b is the app new
     */
    public void setIsAppNew(boolean b) {

        final String key = "is_app_new";

        SharedPreferences appSettingsPreference = this.getAppSettingsPreferences(this.context);
        SharedPreferences.Editor editor = appSettingsPreference.edit();

        // This writes to the app settings file, so clearAll keeps it.
        editor.putBoolean(key, b);
        editor.apply();

    }

    /**
     * function that gets the navisor status
     */
    public Boolean getNavisorStatus() {
        final String key = "key_navisor_status";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        Boolean response = false;
        try {
            response = settingsPreference.getBoolean(key, false);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return response;
    }

    /**
     * function that updates the eloc tutorial completed key
     *
     * @param status is the key for updating
     */
    public void setElocTutorialCompleted(boolean status) {

        final String key = elocTutorialCompletedKey;

        SharedPreferences appSettingsPreference = this.getAppSettingsPreferences(this.context);
        SharedPreferences.Editor editor = appSettingsPreference.edit();
        // Eloc tutorial completion survives resets because it sits in the app settings file.
        editor.putBoolean(key, status);
        editor.apply();

    }

    /**
     * This function is used to check the nearby reports is enabled on map or not
     *
     * @return true if Nearby reports  enabled  or false otherwise
     */
    public boolean isNearbyReportsEnabled() {
        final String key = nearbyReportsEnabledKey;
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        boolean response = false;
        try {
            // Nearby reports are off unless stored as true.
            response = settingsPreference.getBoolean(key, false);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return response;
    }

    /**
     * This function is used to set the Timestamp of last the map data fetched from the server
     *
     * @param timestamp is the last time of the map data fetch from the server
     */
    public void setMapLayerFetchedTimestamp(final long timestamp) {
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            // The literal key must match getMapLayerFetchedTimestamp, which uses contains on it to
            // return null when unset.
            editor.putLong("key_map_layer_fetched_timestamp", timestamp);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public String getRefreshToken() {
        // This value is not read from either preference object held here, so clearAll and
        // resetPreferences do not touch it.
        return SDKPreferenceHelper.getInstance().getPrefRefreshToken();
    }

    /**
     * This function is used to set the Timestamp of last the Report Master Cart data fetched from the server
     *
     * @param timestamp is the last time of the map data fetch from the server
     */
    public void setReportMasterCartFetchedTime(final long timestamp) {
        final String key = "last_time_report_master_cart_fetched";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            // This literal key must stay identical to the one read in
            // getReportMasterCartFetchedTime.
            editor.putLong(key, timestamp);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * THIS FUNCTION RETURNS THE REPORT EVENT SELECTED
     *
     * @return the report event selected.
     */
    public String getReportEventSelected() {
        final String key = "report_event_selected";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        String keyValue = "-1";
        try {
            // The default is the string "-1", not null, so an unset selection can be compared
            // against "-1".
            keyValue = settingsPreference.getString(key, "-1");

        } catch (Exception e) {
            e.printStackTrace();

        }
        return keyValue;
    }

    /**
     * This function is used to set My Monument Layer enable or Disable
     *
     * @param myMonumentEnabledFlag is the flag for setting of the My Monument
     * @return true, if Preference set successfully
     */
    public boolean setMyMonumentEnabled(final boolean myMonumentEnabledFlag) {
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            editor.putBoolean(myMonumentEnabledKey, myMonumentEnabledFlag);
            editor.apply();
            // This returns true as soon as apply queues the change. A later disk failure is not
            // reported back.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;

        }
    }

    /**
     * This function is used to get the Map Layer Report Master cart related data
     *
     * @return the report Master cart data of the logged in user
     */
    public AuthorizationErrorResponse getMapLayerReportMasterCartData() {
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        String data;

        try {
            final String key = "map_layer_report_master_cart_data";
            data = settingsPreference.getString(key, null);

            if (data != null) {

                Gson gson = new Gson();
                // The stored value is base64 of Gson JSON and must be decoded before parsing. Any
                // decode or parse failure is caught and becomes null, the same as an absent key.
                return gson.fromJson(AppUtils.base64Decode(data), AuthorizationErrorResponse.class);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * This function is used to set My Devices Layer enable or Disable
     *
     * @param myDevicesEnabledFlag is the flag for setting of the My Devices
     * @return true, if Preference set successfully
     */
    public boolean setMyDevicesEnabled(final boolean myDevicesEnabledFlag) {
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            editor.putBoolean(myDevicesEnabledKey, myDevicesEnabledFlag);
            editor.apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;

        }
    }

    /**
     * This function is used to get the Country Code which is selected by the user.
     *
     * @return the Country Code of the selected country
     */
    public String getSelectedCountry() {
        final String key = "key_selected_country";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        String keyValue = null;
        try {
            // This returns exactly what setSelectedCountry stored, which is Gson JSON and not a
            // bare code; see the example there. Null means nothing has been stored yet or the read
            // failed.
            keyValue = settingsPreference.getString(key, null);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return keyValue;
    }

    /**
     * This function is used to set My Home Layer enable or Disable
     *
     * @param myHomeEnabled is the flag for setting of the My Home
     * @return true, if Preference set successfully
     */
    public boolean setMyHomeEnabled(final boolean myHomeEnabled) {
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            editor.putBoolean(myHomeEnabledKey, myHomeEnabled);
            editor.apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;

        }
    }

    /**
     * This function is used to check the whats new page need to be shown or not
     *
     * @return true if the whats new page should be shown or false otherwise
     */
    public boolean isShowWhatsNew() {
        SharedPreferences settingsPreference = this.getAppSettingsPreferences(this.context);
        boolean response;
        try {
            response = settingsPreference.getBoolean(showWhatsNewKey, false);
        } catch (Exception e) {
            e.printStackTrace();
            response = false;

        }
        return response;
    }

    /**
     * This function is used to set My Live Location Sharing Layer enable or Disable
     *
     * @param myLiveLocationSharingEnabled is the flag for setting of the My Live Location Sharing
     * @return true, if Preference set successfully
     */
    public boolean setMyLiveLocationSharingEnabled(final boolean myLiveLocationSharingEnabled) {
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            editor.putBoolean(myLiveLocationSharingEnabledKey, myLiveLocationSharingEnabled);
            editor.apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;

        }
    }

    /**
     * This function is used to check FULL SCREEN Message @ Direction is enabled
     *
     * @return whether full screen message is allowed or not
     */
    public boolean isShowFullScreenMessageAtDirection() {
        final String key = "key_show_full_screen_message_at_direction";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        // There is no try here, so a non-boolean value under this key throws ClassCastException to
        // the caller. A missing key gives true.
        return settingsPreference.getBoolean(key, true);
    }

    /**
     * This function is used to set My Saves  Layer enable or Disable
     *
     * @param mySavesEnabled is the flag for setting of the My Saves
     * @return true, if Preference set successfully
     */
    public boolean setMySavesEnabled(final boolean mySavesEnabled) {
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            editor.putBoolean(mySavesEnabledKey, mySavesEnabled);
            editor.apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;

        }
    }

    /**
     * This function is used to check the Traffic is enabled or not
     *
     * @return true if traffic enabled    or false otherwise
     */
    public boolean isTrafficEnabled() {
        final String key = trafficEnabledKey;
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        boolean response = false;
        try {
            // Traffic is off by default and on read errors.
            response = settingsPreference.getBoolean(key, false);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return response;
    }

    /**
     * This function is used to set My Work Layer enable or Disable
     *
     * @param myWorkEnabled is the flag for setting of the My Work
     * @return true, if Preference set successfully
     */
    public boolean setMyWorkEnabled(final boolean myWorkEnabled) {
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            editor.putBoolean(myWorkEnabledKey, myWorkEnabled);
            editor.apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;

        }
    }

    /**
     * This function is used to fetch the User Activity of the Logged In User
     *
     * @return the User Activity of the logged in user
     */
    public UserActivity getUserActivity() {
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        String data;

        try {

            data = settingsPreference.getString(userActivityDataKey, null);

            if (data != null) {

                Gson gson = new Gson();
                // This is base64-wrapped JSON as written by setUserActivity. A stored "null" or a
                // corrupt value both return null.
                return gson.fromJson(AppUtils.base64Decode(data), UserActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * This function is used to set the real view tutorial status
     *
     * @param realViewTutorial is the status of the real view tutorial
     */
    public void setRealViewTutorial(boolean realViewTutorial) {
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            // The real view tutorial flag sits in the settings file and is cleared on reset,
            // unlike the eloc tutorial flag.
            editor.putBoolean(realViewTutorialKey, realViewTutorial);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * This function is used to fetch the User details of the Logged In User
     *
     * @return the User Details of the logged in user
     */
    public UserProfileData getUserProfile() {
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        String data;

        try {

            data = settingsPreference.getString(mapsDataKey, null);

            // Unlike the other encoded readers, this also treats an empty string as absent. The
            // profile lives under the key named mapsDataKey, the same key setUserProfile writes.
            if (data != null && data.length() > 0) {

                Gson gson = new Gson();
                return gson.fromJson(AppUtils.base64Decode(data), UserProfileData.class);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * This function is used to save the Map Layer Report Master cart related data
     *
     * @param data is the   Map Layer Report Master cart related data
     * @return true value of the report master cart saved
     */
    public boolean setMapLayerReportMasterCartData(final AuthorizationErrorResponse data) {
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            {
                // A null argument writes nothing and returns false, so any previously stored cart
                // data stays readable.
                if (data != null) {
                    Gson gson = new Gson();
                    final String dataJson = gson.toJson(data, AuthorizationErrorResponse.class);
                    final String key = "map_layer_report_master_cart_data";
                    editor.putString(key, AppUtils.base64Encode(dataJson));
                    editor.apply();

                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The same Looper requirement applies. This Toast is shown only when encoding or
            // editing throws, not when data is null.
            Toast.makeText(context, "Problem in setting data", Toast.LENGTH_SHORT).show();
            return false;

        }
        return false;
    }

    /**
     * Gets the Visual Guidance which is enabled by the user.
     *
     * @return the visual guidance selected by the user
     */
    public String getVisualGuidanceSelected() {
        final String key = "key_visual_guidance_selected";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        String keyValue = "Traffic;Safety;";
        try {
            // Missing key: the default semicolon-terminated list "Traffic;Safety;" is returned.
            // Read error: "" is returned instead, meaning no guidance types rather than the
            // default pair.
            keyValue = settingsPreference.getString(key, "Traffic;Safety;");

        } catch (Exception e) {
            e.printStackTrace();
            keyValue = "";
        }
        return keyValue;
    }

    /**
     * This function is used to set flag to enabled or disabled to show the whats new page while first time opening the application
     *
     * @param whats_new_shown true id whats new page is shown if false the page is set to platform default
     * @return true, if pref set successfully
     */
    public boolean setShowWhatsNew(final boolean whats_new_shown) {
        SharedPreferences appSettingsPreference = this.getAppSettingsPreferences(this.context);
        SharedPreferences.Editor editor = appSettingsPreference.edit();
        // This flag lives in the app settings file, so it is not reset by clearAll.
        try {
            editor.putBoolean(showWhatsNewKey, whats_new_shown);

            editor.apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * This function is used to get the number of times the whats new page is been shown
     *
     * @return the count of the whats new page shown
     */
    public int getWhatsNewShownCount() {
        SharedPreferences appSettingsPreference = this.getAppSettingsPreferences(this.context);
        int response = 0;
        try {
            response = appSettingsPreference.getInt(countWhatsNewShownKey, 0);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return response;
    }

    /**
     * This function is used set the show full screen join the layout
     *
     * @param isAllowed boolean data
     */
    public void setShowFullScreenMessageAtDirection(final boolean isAllowed) {

        final String key = "key_show_full_screen_message_at_direction";

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();

        editor.putBoolean(key, isAllowed);
        editor.apply();

    }

    /**
     * THIS FUNCTION RETURNS THE ACCOUNT-b2b KEY IS ENABLED
     *
     * @return true if the account is b2b.
     */
    public boolean isAccountB2b() {
        final String key = "account_b2b";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        boolean keyValue = false;

        try {
            keyValue = settingsPreference.getBoolean(key, false);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return keyValue;

    }

    /**
     * This function is used to set the Traffic enabled or not
     *
     * @param trafficEnabled is the flag for setting of the Traffic Layer is enabled on map or not
     * @return true, if Preference set successfully
     */
    public boolean setTrafficEnabled(final boolean trafficEnabled) {
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            editor.putBoolean(trafficEnabledKey, trafficEnabled);
            editor.apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;

        }
    }

    /**
     * This function is used to check the app is new or not
     *
     * @return true, if the app is new
     */
    public boolean isAppNew() {

        final String key = "is_app_new";

        SharedPreferences appSettingsPreference = this.getAppSettingsPreferences(this.context);

        // There is no try block; a type mismatch propagates. A missing key reads as false, so the
        // app is not new until setIsAppNew(true).
        return appSettingsPreference.getBoolean(key, false);


    }

    /**
     * This function is used to set the User Activity of the Logged In User
     *
     * @param userActivity user activity of the logged in user
     * @return true, when the key is added or updated successfully
     */
    public boolean setUserActivity(final UserActivity userActivity) {
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            {
                final String result;
                Gson gson = new Gson();
                result = gson.toJson(userActivity, UserActivity.class);
                // Gson turns a null userActivity into the text "null", which is encoded and
                // stored. getUserActivity then parses it back to null, so clearing works through
                // this path. No null check is needed.
                editor.putString(userActivityDataKey, AppUtils.base64Encode(result));
                editor.apply();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Problem in setting data", Toast.LENGTH_SHORT).show();
            return false;

        }

    }

    /**
     * function that checks the eloc tutorial status
     *
     * @return is the key for eloc eutorial completed key
     */
    public boolean isElocTutorialCompleted() {

        final String key = elocTutorialCompletedKey;

        SharedPreferences appSettingsPreference = this.getAppSettingsPreferences(this.context);


        // This reads from the app settings file, so the tutorial state survives resetPreferences.
        // There is no try, so a type mismatch propagates.
        return appSettingsPreference.getBoolean(key, false);

    }

    /**
     * This function is used to set the User details of the Logged In User
     *
     * @param userProfileData user details of the logged in user
     * @return true, when the key is added or updated successfully
     */
    public boolean setUserProfile(final UserProfileData userProfileData) {
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        if (userProfileData != null) {
            try {
                final String key = mapsDataKey;

                final String result;
                Gson gson = new Gson();

                result = gson.toJson(userProfileData, UserProfileData.class);
                editor.putString(key, AppUtils.base64Encode(result));
                // This uses commit rather than apply, so the encoded profile is on disk before
                // true is returned. The boolean result of commit is not checked, so true only
                // means no exception was thrown.
                editor.commit();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "Problem in setting data", Toast.LENGTH_SHORT).show();
                return false;

            }
        }
        // Passing null wipes the whole settings file, not only the profile. Every layer toggle,
        // navigation option, cached timestamp, stored selection and the selected country fall back
        // to their defaults. The app settings file is left untouched, and the method returns
        // false.
        this.clearAll();
        return false;
    }

    /**
     * This function is used to check whether the location permission was asked
     *
     * @return true, if the location permission was asked
     */
    public boolean isLocationPermissionAsked() {
        final String key = locationPermissionAskedKey;
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        boolean response = false;
        try {
            // A missing key or a read error both mean "not asked".
            response = settingsPreference.getBoolean(key, false);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return response;
    }

    /**
     * This function is used to set the number of times the whats new page is been shown
     *
     * @param count Defines the number of time the whats new page is been shown
     * @return true id the pref is set successfully
     */
    public boolean setWhatsNewShownCount(final int count) {
        SharedPreferences appSettingsPreference = this.getAppSettingsPreferences(this.context);
        SharedPreferences.Editor editor = appSettingsPreference.edit();
        try {
            // The count is not bounded or validated, and any int, including negatives, is stored
            // as given.
            editor.putInt(countWhatsNewShownKey, count);
            editor.apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * This function is used to get the real view tutorial status
     *
     * @return the status of the real view tutorial
     */
    public boolean isRealViewTutorial() {

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        boolean response = false;
        try {
            response = settingsPreference.getBoolean(realViewTutorialKey, false);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return response;
    }

    /**
     * THIS FUNCTION RETURNS THE BLUETOOTH CALL STATUS
     *
     * @return the bluetooth call status.
     */
    public Boolean getBlueToothCall() {
        final String key = "key_blue_tooth_call";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        Boolean keyValue = false;
        try {
            // The result is boxed but never null: false when missing or on error.
            keyValue = settingsPreference.getBoolean(key, false);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return keyValue;
    }

    /**
     * This function is used to get junction view status
     *
     * @return keyValue status of the junction view
     */
    public boolean isJunctionView() {
        final String key = "key_junction_view";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        boolean keyValue = true;
        try {
            // The default is true when nothing is stored, but an error forces false. That
            // difference is visible only when the key holds a non-boolean.
            keyValue = settingsPreference.getBoolean(key, true);

        } catch (Exception e) {
            e.printStackTrace();
            keyValue = false;
        }
        return keyValue;
    }

    public void resetPreferences() {

        // This has the same reach as clearAll, so first run and whats new state are not reset by
        // it.
        this.clearAll();

    }

    /**
     * This function is used to get lane guidance status
     *
     * @return keyValue status of the lane guidance
     */
    public boolean isLaneGuidance() {
        final String key = "key_lane_guidance";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        boolean keyValue = true;
        try {
            // Same pattern as junction view: missing gives true, read error gives false.
            keyValue = settingsPreference.getBoolean(key, true);

        } catch (Exception e) {
            e.printStackTrace();
            keyValue = false;
        }
        return keyValue;
    }

    public boolean isOverSpeedingLimitEnabled() {
        final String key = "over_speeding_limit_enabled";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        boolean response = true;
        try {
            // This key is written with commit by setOverSpeedingLimitEnabled. Missing gives true,
            // error gives false.
            response = settingsPreference.getBoolean(key, true);
        } catch (Exception e) {
            e.printStackTrace();
            response = false;
        }
        return response;
    }

    /**
     * function to get the current speed status
     *
     * @return keyValue for getting the current speed status
     */
    public Boolean isCurrentSpeed() {
        final String key = "key_current_speed";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        Boolean keyValue = true;

        try {
            // This returns a boxed Boolean that is never null here: true when missing,
            // Boolean.FALSE on error.
            keyValue = settingsPreference.getBoolean(key, true);
        } catch (Exception e) {
            e.printStackTrace();
            keyValue = Boolean.FALSE;
        }
        return keyValue;
    }

    public Boolean isPersonalTimeLine() {
        final String key = "key_personal_time_line";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        Boolean keyValue = true;

        try {
            // The same missing-true, error-false rule as isCurrentSpeed. The setter is
            // setPersonalTimeLine on the same literal key.
            keyValue = settingsPreference.getBoolean(key, true);
        } catch (Exception e) {
            e.printStackTrace();
            keyValue = Boolean.FALSE;
        }
        return keyValue;
    }

    /**
     * This function is used to check the 3D is enabled or not
     *
     * @return true if 3D enabled    or false otherwise
     */
    public boolean is3dEnabled() {
        final String key = threeDEnabledKey;
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        boolean response = false;
        try {
            // 3D is off unless explicitly enabled; errors also give false.
            response = settingsPreference.getBoolean(key, false);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return response;
    }

    /**
     * Sets the avoid setting.
     *
     * @param avoidSetting the avoid setting
     */
    public void setAvoidSetting(final String avoidSetting) {

        final String key = "key_avoid_setting";

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            // Passing null to putString removes the key, so getAvoidSetting then returns "". The
            // getter must keep the same literal key "key_avoid_setting".
            editor.putString(key, avoidSetting);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Gets the saved navisor accident numbers.
     *
     * @return ArrayList numbers
     */
    public ArrayList<EmergencyContactNumber> getNavisorAccidentNumbers() {
        final String key = "key_navisor_accident_number";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        String keyValue = "";
        try {
            keyValue = settingsPreference.getString(key, "");
            if (keyValue.isEmpty())
                return new ArrayList<>();
            Type type = new TypeToken<ArrayList<EmergencyContactNumber>>() {
            }.getType();
            Gson gson = new Gson();
            // This value is stored as plain Gson JSON, not base64 like the profile, activity and
            // report cart data. An empty or missing value gives an empty list; a parse or read
            // failure falls through to null. Callers must handle both cases.
            return gson.fromJson(keyValue, type);
        } catch (Exception e) {
            e.printStackTrace();

        }

        return null;

    }

    /**
     * function for setting the selected blue tooth
     *
     * @param bluetoothKey for getting the key of blue tooth
     */
    public void setBlueToothSelected(final String bluetoothKey) {
        final String key = "key_blue_tooth_selected";

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            editor.putString(key, bluetoothKey);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * This function is used to get the name of the Map Contacts Account Name
     *
     * @return the name of the Map Contacts Account Name
     */
    public String getMapContactsAccountName() {
        final String key = "map_contacts_account_name";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        String keyValue = null;

        try {
            // Null means no name has been stored, or the read failed.
            keyValue = settingsPreference.getString(key, null);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return keyValue;
    }

    /**
     * This function is used to set the details of the BlueTooth Selected
     *
     * @param bluetoothDevice details of the blue tooth device
     */
    public void setBlueToothSelectedDevice(final BluetoothPeripheral bluetoothDevice) {
        final String key = "key_blue_tooth_selected_device";

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            if (bluetoothDevice != null) {
                // The peripheral is stored as raw JSON, not base64, holding only its address and
                // name.
                final JsonObject deviceJson = new JsonObject();
                deviceJson.addProperty("address", bluetoothDevice.getAddress());
                deviceJson.addProperty("name", bluetoothDevice.getName());
                editor.putString(key, deviceJson.toString());
            } else {
                // Null stores "" rather than removing the key, so readers see an empty string, not
                // an absent value.
                editor.putString(key, "");
            }

            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * This function is used to get the application language wheather hindi or english
     *
     * @return keyValue the application language
     */
    public String getAppLanguage() {
        final String key = "key_is_app_in_hindi";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        String keyValue = "en";
        try {
            // Missing key or a non-string value both give "en". A stored boolean under this key
            // would make getString throw ClassCastException, which is caught here.
            keyValue = settingsPreference.getString(key, "en");
        } catch (Exception e) {
            e.printStackTrace();

        }
        return keyValue;
    }

    /**
     * THIS FUNCTION UPDATES THE CORONA EVENT SELECTED
     *
     * @param ihsnKey the keys
     */
    public void setCoronaEventSelected(final String ihsnKey) {
        final String key = "corona_event_selected";

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            editor.putString(key, ihsnKey);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * This function is used to get the app's previous version per the value set in appPrevVersion
     *
     * @return the previous version of the app
     */
    public int getAppPrevVersion() {
        SharedPreferences appSettingsPreference = this.getAppSettingsPreferences(this.context);
        int response = 0;
        try {

            // 0 means no previous version was recorded, and that is also the result of a read
            // error.
            response = appSettingsPreference.getInt(appPrevVersionKey, 0);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return response;
    }

    /**
     * function to set the current speed status
     *
     * @param status the current speed status
     */
    public void setCurrentSpeed(final Boolean status) {
        final String key = "key_current_speed";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            // putBoolean takes a primitive, so a null Boolean fails on unboxing with
            // NullPointerException. The catch swallows it, nothing is written, and the previous
            // value stays.
            editor.putBoolean(key, status);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * THIS FUNCTION RETURNS THE AR INTERACTION STATUS
     *
     * @return TRUE IF AR INTERACTION STATUS IS ENABLED.
     */
    public boolean isArInteractionStatus() {
        final String key = "ar_interaction_status";
        SharedPreferences settingsPreference = this.getAppSettingsPreferences(this.context);

        // The AR interaction status lives in the app settings file, so a reset keeps it. A missing
        // key gives false.
        return settingsPreference.getBoolean(key, false);

    }

    /**
     * THIS FUNCTION sets the interactive events selected
     *
     * @param value the interactive events selected.
     */
    public void setInteractiveMapEventSelected(String value) {
        final String key = "interactive_map_event_selected";

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            editor.putString(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * function to get the setting avoid settings selected.
     *
     * @return keyValue for getting the value of avoid setting selected
     */
    public String getAvoidSetting() {
        final String key = "key_avoid_setting";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        String keyValue = "";
        try {
            // "" is returned both after a null was stored and when nothing was ever set.
            keyValue = settingsPreference.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();

        }
        return keyValue;
    }

    /**
     * function to set  junction view
     *
     *
     * @param value for getting junction view status.
     */
    public void setJunctionView(final boolean value) {
        final String key = "key_junction_view";

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            editor.putBoolean(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    /**
     * function for getting the selected blue tooth
     *
     * @return keyValue for getting the selected blue tooth
     */
    public String getBlueToothSelected() {
        final String key = "key_blue_tooth_selected";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        String keyValue = "";
        try {
            // This returns the raw string saved by setBlueToothSelected, "" if none. It is
            // separate from the device JSON under key_blue_tooth_selected_device.
            keyValue = settingsPreference.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();

        }
        return keyValue;
    }

    /**
     * function to set the lane guidance
     *
     * @param value for getting the lane guidance
     */
    public void setLaneGuidance(final boolean value) {
        final String key = "key_lane_guidance";

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            editor.putBoolean(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    /**
     * This function is used to get build is for devlope or test or production
     *
     * @return keyValue how the build is
     */
    public String getBuildType() {
        final String key = buildTypeKey;
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        String keyValue = "";
        try {
            // The default is "", so callers must treat an empty value as unknown build type.
            keyValue = settingsPreference.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();

        }
        return keyValue;
    }

    /**
     * function to set the mode of the map layer
     *
     * @param modeOfMap for getting the mode of map
     */
    public void setModeOfTheMapLayer(final String modeOfMap) {
        SharedPreferences appSettingsPreference = this.getAppSettingsPreferences(this.context);
        SharedPreferences.Editor editor = appSettingsPreference.edit();
        try {
            // This must stay in the app settings file, because getMapLayerMode reads it there.
            editor.putString(modeOfTheMapLayerKey, modeOfMap);
            editor.apply();

        } catch (Exception e) {
            e.printStackTrace();
            // Failures here show a Toast but return nothing, so callers cannot tell that the mode
            // was not saved.
            Toast.makeText(this.context, "Problem in setting data", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * THIS FUNCTION RETURNS THE CORONA EVENT SELECTED
     *
     * @return the corona event selected.
     */
    public String getCoronaEventSelected() {
        final String key = "corona_event_selected";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        String keyValue = "";
        try {
            // The default is "", not null, when no corona event is stored.
            keyValue = settingsPreference.getString(key, "");

        } catch (Exception e) {
            e.printStackTrace();

        }
        return keyValue;
    }

    /**
     * function to set the style of the map layer
     *
     * @param styleToBeApplied for getting the style of map
     */
    public void setStyleOfTheMapLayer(final String styleToBeApplied) {
        SharedPreferences appSettingsPreference = this.getAppSettingsPreferences(this.context);
        SharedPreferences.Editor editor = appSettingsPreference.edit();
        try {
            // This is written to the app settings file, where getMapLayerStyle reads it.
            editor.putString(styleOfTheMapLayerKey, styleToBeApplied);
            editor.apply();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this.context, "Problem in setting data", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * This function is used to check whether it is the first run for AR
     *
     * @return true if it is the first run for AR or false otherwise
     */
    public boolean isFirstRunForAr() {
        SharedPreferences settingsPreference = this.getAppSettingsPreferences(this.context);
        boolean response = false;
        try {
            // The local false is only the fallback for a failed read. A missing key reads as true,
            // so a fresh install counts as the first AR run until setFirstRunForAr(false) is
            // stored.
            response = settingsPreference.getBoolean(firstRunForArKey, true);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return response;
    }

    /**
     * function to set the navisor brightness
     *
     * @param value for getting the navisor brightness
     */
    public void setNavisorBrightnessAutoOrManual(final int value) {
        final String key = "key_navisor_brightness_auto_or_manual";

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            // The int is stored as given with no range check.
            editor.putInt(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * This function is used to check whether it is the first run of the home screen
     *
     * @return true if it is the first run of the home screen or false otherwise
     */
    public boolean isFirstRunHome() {
        SharedPreferences settingsPreference = this.getAppSettingsPreferences(this.context);
        boolean response = false;
        try {
            // When the key is absent, the answer comes from the mutable package-visible field
            // firstRunHomeDefault (true unless changed). A failed read gives false.
            response = settingsPreference.getBoolean(firstRunHomeKey, firstRunHomeDefault);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return response;
    }

    /**
     * function to set the navigation marker selected
     *
     * @param value for getting the navigation marker selected
     */
    public void setNavigationMarkerSelected(final int value) {
        final String key = "key_navigation_marker_selected";

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            // Stored with commit. getNavigationMarkerSelected reads the same literal key with a
            // default of 0.
            editor.putInt(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    /**
     * This function is used to check whether it is the first time of the app launch
     *
     * @return true, if it is the first time
     */
    public boolean isFirstTime() {
        SharedPreferences appSettingsPreference = this.getAppSettingsPreferences(this.context);
        boolean response = false;
        try {
            // A missing key means first launch (true). A read failure gives false, so an
            // unreadable value is treated as not the first time.
            response = appSettingsPreference.getBoolean(firstTimeKey, true);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return response;
    }

    /**
     * function to set the navisor status
     *
     * @param value for getting the navisor status
     */
    public void setNavisorStatus(final Boolean value) {
        final String key = "key_navisor_status";

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor three = settingsPreference.edit();
        try {
            // A null value fails on unboxing inside the try, so the stored status is left
            // unchanged.
            three.putBoolean(key, value);
            three.commit();
        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    public void setOverSpeedingLimitEnabled(boolean isEnabled) {
        final String key = "over_speeding_limit_enabled";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor three = settingsPreference.edit();
        try {
            three.putBoolean(key, isEnabled);
            three.commit();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * THIS FUNCTION return the interactive events selected
     *
     * @return the interactive events selected.
     */
    public String getInteractiveMapEventSelected() {
        final String key = "interactive_map_event_selected";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);

        String KeyValue = "";
        try {
            // The default is "" when nothing is stored or the read fails.
            KeyValue = settingsPreference.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();

        }

        return KeyValue;
    }

    /**
     * function to set the personal time line
     *
     * @param setStatus for getting the personal time line
     */
    public void setPersonalTimeLine(final Boolean setStatus) {
        final String key = "key_personal_time_line";

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor three = settingsPreference.edit();
        try {
            // A null setStatus throws when unboxed, and the catch leaves the old value in place.
            three.putBoolean(key, setStatus);
            three.commit();
        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    /**
     * This function is used to get the In-Touch Data of the Logged In User
     *
     * @return the In-Touch Data of the logged in user
     */
    public IntouchData getIntouchData() {
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        String data;

        try {

            data = settingsPreference.getString(intouchDataKey, null);

            if (data != null) {

                Gson gson = new Gson();
                // The stored blob is a whole IntouchResponse, not an IntouchData, encoded the same
                // base64 way. Only its data part is returned, and that may be null even when the
                // key exists.
                final IntouchResponse intouchResponse = gson.fromJson(AppUtils.base64Decode(data), IntouchResponse.class);
                return intouchResponse.getData();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * THIS FUNCTION UPDATES THE REPORT EVENT SELECTED
     *
     * @param ihsnKey the keys
     */
    public void setReportEventSelected(String ihsnKey) {
        final String key = "report_event_selected";

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            editor.putString(key, ihsnKey);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * This function is used to get the Timestamp of last the map data fetched from the server
     *
     * @return the  Timestamp of last the map data fetched from the server
     */
    public Long getMapLayerFetchedTimestamp() {
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        try {
            final String key = "key_map_layer_fetched_timestamp";
            // The contains check separates "never fetched" (null) from a stored value. Without it,
            // getLong would hand back 0 for a missing key.
            if (settingsPreference.contains(key)) {
                return (long) settingsPreference.getLong(key, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * THIS FUNCTION saves the selected country as JSON
     *
     * @param selectedCountryCode the selected country.
     */
    public void setSelectedCountry(final Object selectedCountryCode) {
        if (selectedCountryCode == null)
            return;
        final String key = "key_selected_country";

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            // The argument is serialised with Gson, so what gets stored is JSON text. For example,
            // a String "IN" is saved as "\"IN\"", quotes included, and an object is saved as its
            // JSON form. A null argument returns early and keeps the previous value.
            editor.putString(key, new Gson().toJson(selectedCountryCode));
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * This function is used to get the Timestamp of last the Report Master Cart data fetched from the server
     *
     * @return the  Timestamp of last the map data fetched from the server
     */
    public long getReportMasterCartFetchedTime() {
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        try {
            final String key = "last_time_report_master_cart_fetched";
            // This returns 0 both when the time was never stored and when the read fails, so
            // callers should treat 0 as never fetched.
            return settingsPreference.getLong(key, 0);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return 0;
    }

    /**
     * This function is used to set the social sign removal dialog time
     *
     * @param timeDifference the social sign removal dialog time.
     */
    public void setSocialSignRemovalDialogTime(long timeDifference) {

        final String key = "KEY_SHOW_SOCIAL_SIGN_REMOVAL_DIALOG";

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            // The value is stored as given; getSocialSignRemovalDialogTime returns 0 when nothing
            // was saved.
            editor.putLong(key, timeDifference);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * This function is used to get the social sign removal dialog time
     *
     * @return the sign social sign removal dialog time
     */
    public long getSocialSignRemovalDialogTime() {
        final String key = "KEY_SHOW_SOCIAL_SIGN_REMOVAL_DIALOG";
        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        try {
            // 0 covers both never set and a failed read.
            return settingsPreference.getLong(key, 0);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return 0;
    }

    /**
     * function to set interaction status of ar is true
     *
     * @param status for getting the interaction  status of ar
     */
    public void setArInteractionStatus(boolean status) {
        final String key = "ar_interaction_status";

        SharedPreferences appSettingsPreference = this.getAppSettingsPreferences(this.context);
        SharedPreferences.Editor editor = appSettingsPreference.edit();

        // There is no try block, unlike most setters. This writes to the app settings file with
        // apply.
        editor.putBoolean(key, status);
        editor.apply();

    }

    /**
     * function to get the mode map layer
     *
     * @return mode for getting the mode of map
     */
    public String getMapLayerMode() {

        final String key = modeOfTheMapLayerKey;
        SharedPreferences appSettingsPreference = this.getAppSettingsPreferences(this.context);
        String response = "";
        try {
            // A missing mode falls back to the string form of the Auto theme mode. Failure gives
            // "". setModeOfTheMapLayer writes this same key in the same app settings file.
            response = appSettingsPreference.getString(key, MapRegion.ThemeMode.Auto.toString());
        } catch (Exception e) {
            e.printStackTrace();

        }
        return response;
    }

    /**
     * This function is used to set the name of the Map Contacts Account
     *
     * @param name of the Map Contacts Account
     */
    public void setMapContactsAccountName(String name) {
        final String key = "map_contacts_account_name";

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            editor.putString(key, name);
            // This uses apply, so a read straight after sees the new name in memory even before
            // the disk write ends.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * function to get the map layer style
     *
     * @return styleOfTheMapLayerKey for getting the style of map
     */
    public String getMapLayerStyle() {
        final String key = styleOfTheMapLayerKey;
        SharedPreferences appSettingsPreference = this.getAppSettingsPreferences(this.context);
        String response = "";
        try {
            // There is no default style, so a missing or unreadable key gives "". Callers must
            // treat that as "use the current style".
            response = appSettingsPreference.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();

        }
        return response;
    }

    /**
     * This function is used to set the application language
     *
     * @param appLanguage Defines the language of the app
     */
    public void setAppLanguage(final String appLanguage) {

        final String key = "key_is_app_in_hindi";

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        SharedPreferences.Editor editor = settingsPreference.edit();
        try {
            // A null language removes the key, and getAppLanguage then falls back to "en". Despite
            // its name, this key holds a language string and must stay a string.
            editor.putString(key, appLanguage);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * function that deletes all data from the shared preferences
     */
    private void clearAll() {

        SharedPreferences settingsPreference = this.getSettingsPreferences(this.context);
        // Only the settings file is cleared. Everything kept in the app settings file survives a
        // reset: first time, first run home and AR, show GPS, whats new flag and count, previous
        // version, map mode and style, AR interaction, eloc tutorial and is_app_new. Because
        // commit is synchronous, the wipe is finished before this returns.
        settingsPreference.edit().clear().commit();
    }

    /**
     * This function is used to get the app settings preferences
     *
     * @param context the context used to open the preferences
     * @return the app settings preferences
     */
    public SharedPreferences getAppSettingsPreferences(Context context) {
        if (appSettingsPrefs == null) {
            // This is a second file, separate from the settings file, and it is cached the same
            // way as getSettingsPreferences. The null-context rule described there applies here
            // too.
            appSettingsPrefs = context.getSharedPreferences("com.weldazo.maps.pref_app_settings", Context.MODE_PRIVATE);
        }
        return appSettingsPrefs;
    }

    /**
     * This function is used to set the version of the last time the app is been used
     *
     * @param appPrevVersion Defines the previous version of the app
     * @return true, if pref set successfully
     */
    public boolean setAppPrevVersion(final int appPrevVersion) {
        SharedPreferences appSettingsPreference = this.getAppSettingsPreferences(this.context);
        SharedPreferences.Editor editor = appSettingsPreference.edit();
        try {
            // This is stored in the app settings file, so it survives resetPreferences and can
            // still be compared with the running version after a reset.
            editor.putInt(appPrevVersionKey, appPrevVersion);
            editor.apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Signed in when a user profile is stored, as LoginActivity.isUserLoggedIn reads it.
     */
    public boolean isUserLoggedIn() {
        return getUserProfile() != null;
    }

    public void setSelectedMapLayer(final String layerId) {
        this.getSettingsPreferences(this.context).edit().putString("selected_map_layer", layerId).apply();
    }

    /**
     * The location prompt is due until setShowLocationPrompt(false) is stored.
     */
    public boolean shouldShowLocationPrompt() {
        return this.getSettingsPreferences(this.context).getBoolean("show_location_prompt", true);
    }

    public void setShowLocationPrompt(final boolean show) {
        this.getSettingsPreferences(this.context).edit().putBoolean("show_location_prompt", show).apply();
    }

    public boolean isElocEnabled() {
        return this.getSettingsPreferences(this.context).getBoolean("eloc_enabled", false);
    }

    public boolean isFeatureDisabled() {
        return this.getSettingsPreferences(this.context).getBoolean("feature_disabled", false);
    }

    /**
     * JSON list of corona events, or null when none is stored.
     */
    public String getCoronaEventList() {
        return this.getSettingsPreferences(this.context).getString("corona_event_list", null);
    }

    public void setSavedToken(final String token) {
        this.getSettingsPreferences(this.context).edit().putString("saved_token", token).apply();
    }

    public void setSavedTokenData(final Object tokenData) {
        this.getSettingsPreferences(this.context).edit().putString("saved_token_data", tokenData == null ? null : new Gson().toJson(tokenData)).apply();
    }
}
