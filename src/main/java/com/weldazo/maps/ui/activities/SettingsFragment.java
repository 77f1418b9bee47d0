/*
 * Shows the app's settings as a preference list under a toolbar, keeps each summary in step with
 * the stored value, and routes clicks and toggles to dialogs, other screens and the navigation
 * engine. onCreatePreferences inflates the XML and binds each preference by key in
 * initPreferences, then reads the from_navigation argument that onCreateView uses to pick the
 * title and reveal the general, account and about categories. While resumed, the fragment listens
 * to the screen's SharedPreferences, so a list change refreshes its summary, converts the stored
 * over-speeding limit when units change, and sets preferencesChanged for handleBack to report. The
 * over-speeding and avoid dialogs write to default SharedPreferences under the keys the summaries
 * read.
 */
package com.weldazo.maps.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.app.base.utils.MapRegion.AppLink;
import com.galvivio.app.base.utils.PermissionUtils;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.galvivio.module.telemetry.BuildVariant;
import com.weldazo.maps.MapBuildConfig;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.helper.BeaconHelper;
import com.weldazo.maps.helper.NotificationHelper;
import com.weldazo.maps.ui.activities.changepassword.ChangePasswordActivity;
import com.weldazo.maps.ui.base.BackHandler;
import com.weldazo.maps.utils.MapUtils2;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Settings screen built from preferences, shown either in full or for navigation settings only.
 */
public class SettingsFragment extends PreferenceFragmentCompat implements BackHandler, Preference.OnPreferenceClickListener, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Read from the from_navigation argument; true titles the toolbar Navigation Settings and
     * leaves the general, account and about categories at their XML visibility.
     */
    private boolean fromNavigation = false;
    /**
     * Set when a list preference changes. The back listener is then notified when the user goes back.
     */
    private boolean preferencesChanged = false;
    /**
     * Bound by key in initPreferences; most are dereferenced without null checks, so each key must
     * exist in preferences_setting or setup throws a NullPointerException.
     */
    private Preference privacyPolicyPreference, termsPreference, aboutAppPreference, learnMorePreference, changePasswordPreference, logOutPreference;
    private ListPreference unitListPreference, routerServicePreference;
    private ListPreference routeTypeListPreference;
    private Preference avoidOsrmPreference;
    private SwitchPreferenceCompat overspeedingSwitch, bluetoothPhoneCallSwitch, mapsTrackingPreference;
    /**
     * Maximum speed allowed in the over-speeding dialog: 200 for km/h, 124 for mi/h.
     */
    int maxSpeed = 0;
    PreferenceCategory aboutCategory, generalCategory, accountCategory;
    /**
     * Receives onSettingsChanged from handleBack; while null, going back only pops the screen.
     */
    private BackListener backListener;

    /**
     * Converts a km/h limit to mi/h by dividing by 1.6 and truncating toward zero, stores it under
     * over_speeding_limit and returns it; for example 100 becomes 62, and 0 stays 0.
     */
    private int saveSpeedLimitAsMph(int currentSpeed) {
        double rate = 1.6;
        currentSpeed = (int) ((currentSpeed) / (rate));
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt("over_speeding_limit", currentSpeed).apply();
        return currentSpeed;
    }

    /**
     * Multiplies a mi/h limit by 1.6 and truncates, storing the km/h result; 75 becomes 120, while
     * 62 becomes 99 rather than 100 because each cast drops the fraction.
     */
    private int saveSpeedLimitAsKmh(int currentSpeed) {
        double rate = 1.6;
        currentSpeed = (int) ((currentSpeed) * (rate));
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt("over_speeding_limit", currentSpeed).apply();
        return currentSpeed;
    }

    /**
     * Formats versionName and versionCode with build_settings_format for the about summary; if the
     * package lookup throws, the stack trace is printed and the empty buffer is returned as an
     * empty string.
     */
    private String buildVersionInfo() {
        StringBuffer versionStringBuffer = new StringBuffer();
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);

            versionStringBuffer.append(getString(R.string.build_settings_format, pInfo.versionName, pInfo.versionCode));

            // Builds on any channel other than release also show the channel name and a fixed
            // label after the version.
            if (MapBuildConfig.buildChannel != BuildVariant.RELEASE) {
                versionStringBuffer.append(" (" + MapBuildConfig.buildChannel + ")");
                versionStringBuffer.append(" (31_Jan_2024 11:52 am)");
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionStringBuffer.toString();
    }

    /**
     * Initialise all the toolbars , titles , listeners
     */
    private void initPreferences() {

        // Keys here must match preferences_setting; only the three list preferences checked in the
        // try block below tolerate a missing entry in this method.
        routeTypeListPreference = (ListPreference) getPreferenceManager().findPreference("route_type_list_preference");
        avoidOsrmPreference = (Preference) getPreferenceManager().findPreference("avoid_osrm_list_preference");
        unitListPreference = (ListPreference) getPreferenceManager().findPreference("unit_list_preference");
        routerServicePreference = (ListPreference) getPreferenceManager().findPreference("router_service_key");
        bluetoothPhoneCallSwitch = (SwitchPreferenceCompat) getPreferenceManager().findPreference("bluetooth_phone_call_switch_preference");
        mapsTrackingPreference = (SwitchPreferenceCompat) getPreferenceManager().findPreference("maps_tracking_preference");
        overspeedingSwitch = (SwitchPreferenceCompat) getPreferenceManager().findPreference("overspeeding_switch_preference_1");
        PreferenceCategory navigationCategory = findPreference("pref_navigation_settings");
        changePasswordPreference = getPreferenceManager().findPreference("prefChangePassword");
        logOutPreference = getPreferenceManager().findPreference("prefLogOut");
        privacyPolicyPreference = getPreferenceManager().findPreference("prefPrivacyPolicy");
        termsPreference = getPreferenceManager().findPreference("prefTerms");
        aboutAppPreference = getPreferenceManager().findPreference("prefAboutApp");
        learnMorePreference = getPreferenceManager().findPreference("prefLearnMore");
        // Privacy, terms, change password and log out share onPreferenceClick, which switches on
        // the key; learn more, about and avoid get their own handlers below.
        privacyPolicyPreference.setOnPreferenceClickListener(this);
        termsPreference.setOnPreferenceClickListener(this);
        changePasswordPreference.setOnPreferenceClickListener(this);
        logOutPreference.setOnPreferenceClickListener(this);
        aboutAppPreference.setSummary(buildVersionInfo());
        mapsTrackingPreference.setTitle("Enable Personal Timeline");
        mapsTrackingPreference.setSummary(getString(R.string.enable_location));
        // Runs before the new value is saved; returning true on every path, including after the
        // catch, lets the library store and show the toggle even when starting or stopping the
        // beacon failed.
        mapsTrackingPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                try {
                    if (getActivity() != null) {
                        UserProfileData data = AppPreferences.getInstance().getUserProfile();
                        // Stays false unless a user profile exists and the new value is true, so
                        // without a profile every toggle takes the stop branch.
                        boolean toggleValue = false;
                        if(data != null) {
                            if (newValue.toString().equalsIgnoreCase("true")) {
                                AnalyticsTracker.getInstance().trackClick("Settings Screen", "settings_location_toggle", "location_on");
                                toggleValue = true;
                            } else {
                                AnalyticsTracker.getInstance().trackClick("Settings Screen", "settings_location_toggle", "location_off");
                            }
                        }

                        if (toggleValue) {

                            // With location permission the beacon is either reconfigured, when the
                            // host reports tracking already on, or started with its notification;
                            // without permission only a permission notification is shown, while
                            // the switch still turns on.
                            if (PermissionUtils.isLocationGranted(getContext())) {
                                // The cast assumes the host is HomeScreenActivity; any other host
                                // throws ClassCastException, which the catch below prints.
                                if (((HomeScreenActivity) getActivity()).isTrackingEnabled()) {
                                    BeaconHelper.getInstance().configureBeacon(getContext(),true);
                                }
                                else {
                                    BeaconHelper.getInstance().showNotificationAndStart(getActivity());
                                }

                            } else {
                                NotificationHelper.showLocationPermissionNotification(getActivity());

                            }

                        } else {
                            // Turning off, or toggling without a profile, stops the beacon and
                            // clears notifications through NotificationHelper.
                            BeaconHelper.getInstance().stopBeacon(getActivity());
                            NotificationHelper.cancelNotifications(getActivity());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        // Each remaining handler is a method reference defined below; the static ones touch no
        // fragment state.
        bluetoothPhoneCallSwitch.setOnPreferenceChangeListener(SettingsFragment::onBluetoothPreferenceChange);
        overspeedingSwitch.setOnPreferenceChangeListener(this::onOverspeedingChange);
        learnMorePreference.setOnPreferenceClickListener(this::onLearnMoreClick);
        aboutAppPreference.setOnPreferenceClickListener(SettingsFragment::onAboutAppClick);

        // Restores the summary from the stored limit when the switch starts on; the analytics
        // event fires each time preferences are initialised with the switch on, not only on a
        // click.
        if (overspeedingSwitch.isChecked()) {
            AnalyticsTracker.getInstance().trackClick("Navigation Settings Screen", "navigation_settings_overspeeding_limit", String.valueOf(overspeedingSwitch.isChecked()));
            showSpeedLimitSummary(PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("over_speeding_limit", 0));
        } else {
            overspeedingSwitch.setSummary("Set Limit");
        }
        // Summaries show the chosen entry text; an exception anywhere in this block is logged with
        // Timber and setup continues after it.
        try {
            if (routeTypeListPreference != null && routeTypeListPreference.getEntry() != null) {
                routeTypeListPreference.setSummary(routeTypeListPreference.getEntry());
                AnalyticsTracker.getInstance().trackClick("Navigation Settings Screen", "navigation_settings_route_type", routeTypeListPreference.getEntry().toString());
            }

            if (unitListPreference != null && unitListPreference.getEntry() != null) {
                unitListPreference.setSummary(unitListPreference.getEntry());
                AnalyticsTracker.getInstance().trackClick("Navigation Settings Screen", "navigation_settings_units_miles_hr", unitListPreference.getEntry().toString());
            }
            if (routerServicePreference != null && routerServicePreference.getEntry() != null)
                routerServicePreference.setSummary(routerServicePreference.getEntry());
            if (avoidOsrmPreference != null) {
                // The stored value is the comma-separated text written by saveAvoidOsrmChoices;
                // empty means nothing is excluded and shows as None.
                String savedPref = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("avoid_osrm_list_preference", "");
                avoidOsrmPreference.setSummary(savedPref.isEmpty() ? "None" : savedPref);
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        // Without a user profile the tracking toggle is removed from the screen and the log out
        // and change password items are disabled.
        if (AppPreferences.getInstance().getUserProfile() == null) {
            Preference pref = findPreference("maps_tracking_preference");
            getPreferenceScreen().removePreference(pref);
            mapsTrackingPreference.setEnabled(false);
            logOutPreference.setEnabled(false);
            changePasswordPreference.setEnabled(false);
        }
        // When isAccountB2b or isEmulator is true, the tracking toggle is disabled even if a
        // profile exists.
        if (AppPreferences.getInstance().isAccountB2b() || MapUtils2.isEmulator()) {
            mapsTrackingPreference.setEnabled(false);
        }
        navigationCategory.setTitle(getResources().getString(R.string.txt_navigation_settings));
        // Opens showAvoidDialog in place of the library's default click handling.
        avoidOsrmPreference.setOnPreferenceClickListener(this::onAvoidOsrmClick);
    }

    /**
     * Unboxes the new value, which a SwitchPreferenceCompat supplies as a Boolean, and hands it to
     * the navigation engine; returning true lets the switch persist it.
     */
    private static boolean onBluetoothPreferenceChange(Preference preference, Object newValue) {
        final boolean checked = (boolean) newValue;
        com.evtetro.sdk.navigation.NavigationEngine.getInstance().setBluetoothAudio(checked);
        return true;
    }

    /**
     * Ignores newValue and derives the target state by inverting the current check. Turning on
     * opens the limit dialog and returns true, so the library then checks the switch, which
     * onOverspeedingOkClicked relies on; turning off unchecks it and resets the summary to Set
     * Limit.
     */
    private boolean onOverspeedingChange(Preference preference, Object newValue) {
        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) preference;
        boolean check = !switchPreferenceCompat.isChecked();
        if (check) {
            showOverspeedingDialog(preference, check);
        } else {
            switchPreferenceCompat.setChecked(check);
            overspeedingSwitch.setSummary("Set Limit");
        }
        return true;
    }

    /**
     * Logs the click and opens the learn-more static page through MapNavigator; true marks the
     * click handled.
     */
    private boolean onLearnMoreClick(Preference preference) {
        AnalyticsTracker.getInstance().trackClick("Settings Screen", "navigation_settings_learn_more", "navigation_settings_learn_more");
        MapNavigator.getInstance().openStaticContent(getActivity(), AppLink.INFO_LEARN_MORE);
        return true;
    }

    private boolean onAvoidOsrmClick(Preference preference) {
        showAvoidDialog();
        return true;
    }

    /**
     * Joins the checked entries in array order, adding a comma only once text exists; for entries
     * A, B, C, D flagged true, false, true, false the stored text is A,C, and with none checked it
     * is empty and the summary shows None.
     */
    private void saveAvoidOsrmChoices(boolean[] selectedItems, String[] avoidsOsrmArr, DialogInterface d, int choice) {
        StringBuilder navSettingsValue = new StringBuilder();
        for (int i = 0; i < selectedItems.length; i++) {
            if (selectedItems[i])
                if (navSettingsValue.toString().isEmpty())
                    navSettingsValue.append(avoidsOsrmArr[i]);
                else {
                    navSettingsValue.append(",").append(avoidsOsrmArr[i]);
                }
        }
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().
                putString("avoid_osrm_list_preference", navSettingsValue.toString()).apply();
        avoidOsrmPreference.setSummary(navSettingsValue.toString().isEmpty() ? "None" : navSettingsValue.toString());
    }

    /**
     * Mirrors each checkbox change into the array shared with the OK handler, so OK saves exactly
     * what the user left ticked.
     */
    private static void setChoiceChecked(boolean[] selectedItems, DialogInterface dialog, int indexSelected, boolean isChecked) {
        selectedItems[indexSelected] = isChecked;
    }

    /**
     * Returning false leaves the click unconsumed, so any default handling of the about item, such
     * as an intent set on it in XML, still runs.
     */
    private static boolean onAboutAppClick(Preference preference) {
        return false;
    }


    /**
     * Pops this screen and notifies the back listener if a list preference changed.
     */
    @Override
    public void handleBack() {
        // popBackStack is asynchronous, so the listener below is called before the pop has
        // actually taken effect.
        if (getActivity() != null)
            getActivity().getSupportFragmentManager().popBackStack();
        // Only list preference changes set the flag; switch toggles alone never trigger the
        // callback.
        if (preferencesChanged && backListener != null) {
            backListener.onSettingsChanged();
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        // Inflation must precede initPreferences because every lookup there reads this hierarchy.
        setPreferencesFromResource(R.xml.preferences_setting, rootKey);
        initPreferences();

        // The argument is optional; without it fromNavigation stays false and the screen shows
        // full settings.
        if (getArguments() != null && getArguments().containsKey("from_navigation")) {
            fromNavigation = getArguments().getBoolean("from_navigation");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Wraps the library's list view in a vertical layout with the common app bar on top; if
        // the super call returns null, null is returned and no toolbar is built.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        LinearLayout rootView = null;

        if (view != null) {
            rootView = new LinearLayout(getContext(), null, 0);
            rootView.setPadding(0, (int) getContext().getResources().getDimension(R.dimen.toolbar_padding_top), 0, 0);
            rootView.setOrientation(LinearLayout.VERTICAL);
            rootView.setFitsSystemWindows(false);
            rootView.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            AppBarLayout appBarLayout = (AppBarLayout) LayoutInflater.from(getContext()).inflate(R.layout.header_common_app_bar, null, false);
            Toolbar toolbar = appBarLayout.findViewById(R.id.toolbar);
            toolbar.setTitle(fromNavigation ? "Navigation Settings" : "Settings");
            // Toolbar navigation goes through handleBack, the same path as the BackHandler
            // callback, so the listener is notified either way.
            toolbar.setNavigationOnClickListener(SettingsFragment.this::onToolbarBack);
            rootView.addView(appBarLayout);
            rootView.addView(view);
        }
        // Categories are looked up here and forced visible only in full mode; in navigation mode
        // they keep whatever visibility the XML gives them.
        aboutCategory = findPreference("pref_about");
        generalCategory = findPreference("pref_general_settings");
        accountCategory = findPreference("pref_account");
        if (!fromNavigation) {
            generalCategory.setVisible(true);
            accountCategory.setVisible(true);
            aboutCategory.setVisible(true);
        }
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stop listening for preference changes
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set up a listener whenever a key changes
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // findPreference returns null for keys with no preference on this screen, and null fails
        // the instanceof check, so writes such as over_speeding_limit are ignored here.
        Preference pref = findPreference(key);
        // Show the chosen entry of a list preference as its summary
        if (pref instanceof ListPreference) {
            ListPreference listPref = (ListPreference) pref;
            pref.setSummary(listPref.getEntry());
            preferencesChanged = true;
            // A unit value of 0 means kilometres, and the value must parse as an integer; the
            // stored limit is converted to the new unit before the summary is redrawn, so 100
            // stored while switching to miles becomes 62.
            if (listPref.getKey().equalsIgnoreCase(unitListPreference.getKey())) {
                int currentSpeed = sharedPreferences.getInt("over_speeding_limit", 0);
                if (Integer.parseInt(listPref.getValue()) == 0) {
                    com.evtetro.sdk.navigation.NavigationEngine.getInstance().setKilometers(true);
                    saveSpeedLimitAsKmh(currentSpeed);
                } else {
                    com.evtetro.sdk.navigation.NavigationEngine.getInstance().setKilometers(false);
                    saveSpeedLimitAsMph(currentSpeed);
                }
                // Re-reads the key instead of using the converter's return value; apply updates
                // the in-memory map at once, so the converted number is read.
                showSpeedLimitSummary(sharedPreferences.getInt("over_speeding_limit", 0));
            }

        }
    }

    /**
     * Notified on back when settings were changed on this screen.
     */
    public interface BackListener {
        void onSettingsChanged();
    }

    private void onToolbarBack(View view) {
        handleBack();
    }


    private void onLogOutConfirmed(HomeScreenActivity activity, MaterialDialog dialog, DialogAction which) {
        handleBack();
        if (activity != null) {
            activity.reloadProfile();
        }
    }

    /**
     * The typed value is stored, and passed to T0, only after it passes the check against maxSpeed. A value
     * above maxSpeed leaves the dialog open with a toast. A value equal to maxSpeed is accepted,
     * for example 200 but not 201.
     */
    private void onOverspeedingOkClicked(EditText speedEditText, TextView okText, AlertDialog dialog, View view) {
        // Acts only while the switch is checked, which holds after onOverspeedingChange returned
        // true for turning on.
        if (overspeedingSwitch.isChecked()) {
            String speedingLimit = speedEditText.getText().toString();
            if (!speedingLimit.isEmpty()) {
                overspeedingSwitch.setSummaryOn(speedingLimit);
                if (Integer.parseInt(speedingLimit) > maxSpeed) {
                    Toast.makeText(getContext(), "Speed should not be greater than Maximum speed", Toast.LENGTH_SHORT).show();
                } else {
                    // The number is stored as typed, in whichever unit the dialog showed; a later
                    // unit switch converts it in onSharedPreferenceChanged.
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt("over_speeding_limit", Integer.parseInt(speedingLimit)).apply();
                    showSpeedLimitSummary(Integer.parseInt(speedingLimit));
                    hideKeyboard(okText);
                    dialog.dismiss();
                }
            } else
                speedEditText.setError("Please enter a valid value");
        }
    }

    /**
     * check is true when the dialog opened, so setChecked(false) reverts the switch the library
     * just turned on, and that false is persisted.
     */
    private void onOverspeedingCancelClicked(Preference preference, boolean check, TextView cancelText, AlertDialog dialog, View view) {
        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) preference;
        switchPreferenceCompat.setChecked(!check);
        hideKeyboard(cancelText);
        dialog.dismiss();
    }

    /**
     * Does nothing itself; AlertDialog dismisses on any button, and the unsaved ticks in
     * selectedItems are dropped with the dialog.
     */
    private static void onCancelClicked(DialogInterface dialog, int which) {

    }

    /**
     * Rebuilds the checked state from the stored text each time it opens, so ticks cancelled
     * earlier do not carry over.
     */
    private void showAvoidDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());

        String[] avoidsOsrmArr = getResources().getStringArray(R.array.avoids_osrm_array);
        List<String> avoidsOsrmList = Arrays.asList(avoidsOsrmArr);
        String savedPref = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("avoid_osrm_list_preference", "");

        // Four flags matched by index to avoids_osrm_array; with entries A, B, C, D and saved text
        // C,A this gives true, false, true, false, and saved names not in the array are skipped.
        boolean[] selectedItems = {false, false, false, false};
        if (!savedPref.isEmpty()) {
            String[] savedItems = savedPref.split(",");
            for (int i = 0; i < savedItems.length; i++) {
                if (avoidsOsrmList.contains(savedItems[i]))
                    selectedItems[avoidsOsrmList.indexOf(savedItems[i])] = true;
            }
        }
        alertDialog.setMultiChoiceItems(avoidsOsrmArr, selectedItems, (d, choice, indexSelected) -> {
            setChoiceChecked(selectedItems, d, choice, indexSelected);
        });
        // Not cancelable, so the dialog closes only through OK or Cancel.
        alertDialog.setCancelable(false);
        alertDialog.setTitle("EXCLUDE");
        alertDialog.setPositiveButton("OK", (d, choice) -> saveAvoidOsrmChoices(selectedItems, avoidsOsrmArr, d, choice));
        alertDialog.setNegativeButton("Cancel", SettingsFragment::onCancelClicked);
        alertDialog.create().show();
    }

    /**
     * Picks the km or mi wording from the navigation engine's unit flag, which
     * onSharedPreferenceChanged sets before calling this.
     */
    private void showSpeedLimitSummary(int speedLimit) {
        if (com.evtetro.sdk.navigation.NavigationEngine.getInstance().isKilometers())
            overspeedingSwitch.setSummary(getString(R.string.over_speeding_limit_is, speedLimit));
        else
            overspeedingSwitch.setSummary(getString(R.string.over_speeding_limit_is_mi, speedLimit));
    }

    /**
     * maxSpeed is set here on each opening from the engine's current unit and read later by the OK
     * handler; touches outside do not close the dialog.
     */
    private void showOverspeedingDialog(Preference preference, boolean checked) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_overspeeding_layout, null);
        AlertDialog overspeedingDialog = new AlertDialog.Builder(getContext()).create();
        overspeedingDialog.setView(v);
        overspeedingDialog.setCanceledOnTouchOutside(false);
        final TextView overspeedingLimitText = v.getRootView().findViewById(R.id.text_view_over_speeding_setting);
        final TextView maximumOverspeedingText = v.getRootView().findViewById(R.id.text_view_maximum_overspeed);
        final EditText speedEditText = v.getRootView().findViewById(R.id.enter_over_speeding_value_edit_text);
        final TextView cancelText = v.getRootView().findViewById(R.id.text_view_cancel);
        final TextView okText = v.getRootView().findViewById(R.id.text_view_ok);
        if (com.evtetro.sdk.navigation.NavigationEngine.getInstance().isKilometers()) {
            overspeedingLimitText.setText(R.string.over_speeding_limit_km);
            maximumOverspeedingText.setText(R.string.maximum_speed_limit_in_km);
            maxSpeed = 200;
        } else {
            overspeedingLimitText.setText(R.string.over_speeding_limit_mi);
            maximumOverspeedingText.setText(R.string.maximum_speed_limit_in_mi);
            maxSpeed = 124;
        }
        // The listeners capture this dialog's views and the preference, so each opening gets its
        // own handlers.
        okText.setOnClickListener(v1 -> onOverspeedingOkClicked(speedEditText, okText, overspeedingDialog, v1));
        cancelText.setOnClickListener(v1 -> onOverspeedingCancelClicked(preference, checked, cancelText, overspeedingDialog, v1));
        overspeedingDialog.show();
    }

    /**
     * Hides the soft keyboard for the window holding the given view; a null view is ignored.
     */
    public void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // One intent serves the three static pages; the cases differ only in the TYPE_EXTRA
        // content taken from AppLink.
        Intent staticContentIntent = new Intent(getActivity(), StaticContentActivity.class);
        switch (preference.getKey()) {
            case "prefPrivacyPolicy":
                AnalyticsTracker.getInstance().trackClick("Settings Screen", "navigation_settings_privacy_policy", "navigation_settings_privacy_policy");
                staticContentIntent.putExtra(StaticContentActivity.TYPE_EXTRA, AppLink.PRIVACY_POLICY.getContent());
                getActivity().startActivity(staticContentIntent);

                break;
            case "prefTerms":
                AnalyticsTracker.getInstance().trackClick("Settings Screen", "navigation_settings_terms_and_condition", "navigation_settings_terms_and_condition");
                staticContentIntent.putExtra(StaticContentActivity.TYPE_EXTRA, AppLink.TERMS_AND_CONDITIONS.getContent());
                getActivity().startActivity(staticContentIntent);
                break;
            case "prefOpenSourceApp":
                AnalyticsTracker.getInstance().trackClick("Settings Screen", "navigation_settings_open_source_licences ", "navigation_settings_open_source_licences ");
                staticContentIntent.putExtra(StaticContentActivity.TYPE_EXTRA, AppLink.OPEN_SOURCE_LICENSES.getContent());
                getActivity().startActivity(staticContentIntent);
                break;

            case "prefChangePassword":
                Intent changePasswordIntent = new Intent(getActivity(), ChangePasswordActivity.class);
                changePasswordIntent.putExtra("from", ChangePasswordActivity.changePasswordSource);
                startActivity(changePasswordIntent);

                break;

            case "prefLogOut":
                // The host is captured before the dialog shows; Yes runs onLogOutConfirmed, which
                // pops this screen and asks the activity to reload the profile, and No just closes
                // the dialog.
                HomeScreenActivity homeScreenActivity = (HomeScreenActivity) getActivity();
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.log_out)
                        .content(R.string.log_out_confirmation_text)
                        .positiveText(R.string.yes_text)
                        .negativeText(R.string.no_text)
                        .onPositive((dialog, which) -> onLogOutConfirmed(homeScreenActivity, dialog, which))
                        .show();
                break;
        }

        // Returning false for every key leaves the click unconsumed, so any default action on the
        // preference still runs after the handling above.
        return false;
    }
}
