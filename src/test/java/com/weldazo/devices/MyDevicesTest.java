package com.weldazo.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LiveData;

import com.galvivio.app.module.http.AuthTokenManager;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.sdk.beacon.core.model.createdevice.DeviceResponse;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.warkiz.widget.IndicatorSeekBar;
import com.weldazo.devices.databinding.DriveDetailBinding;
import com.weldazo.devices.di.DeviceRepositoryHolder;
import com.weldazo.devices.ui.alarms.DeviceAlarmsListFragment;
import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigParentFragment;
import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel;
import com.weldazo.devices.ui.alarms.alarmconfig.OverSpeedingAlarmFragment;
import com.weldazo.devices.ui.alarms.alarmconfig.idlingstoppagealarm.IdlingStoppageAlarmFragment;
import com.weldazo.devices.ui.alarms.violation.DashcamViolationsFragment;
import com.weldazo.devices.ui.alarms.settings.devicealarms.DeviceAlarmEditDialogFragment;
import com.weldazo.devices.ui.alarms.settings.devicealarms.DeviceAlarmsFragment;
import com.weldazo.devices.ui.care.cardetails.CarCareDetailFragment;
import com.weldazo.devices.ui.care.cardocuments.CarCareDocumentFragment;
import com.weldazo.devices.ui.devicedetails.DeviceDetailsParentFragment;
import com.weldazo.devices.ui.devicelist.DeviceListFilterFragment;
import com.weldazo.devices.ui.devicelist.DeviceListParentFragment;
import com.weldazo.devices.ui.devicelist.DeviceSearchListFragment;
import com.weldazo.devices.ui.devicelist.DevicesListFragment;
import com.weldazo.devices.ui.fault.list.FaultListFragment;
import com.weldazo.devices.ui.live.CallDriverDialogFragment;
import com.weldazo.devices.ui.live.DeviceCameraFragment;
import com.weldazo.devices.ui.live.LiveDataFragment;
import com.weldazo.devices.ui.vehicleimmobilizer.immobilizesecond.ImmobilizeSecondFragment;
import com.weldazo.devices.vo.AlarmConfig;
import com.weldazo.devices.vo.MappingConstants;
import com.weldazo.maps.ui.login.PasswordVerificationFragment;
import com.weldazo.devices.ui.trails.DeviceTrailsFragment;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.helper.BeaconHelper;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.activities.home.HamburgerNavigationRunnable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import com.galvivio.app.module.http.StandInBackendTest;

import static org.robolectric.Shadows.shadowOf;

/** Signed in as asha, the drawer's "My devices" lists her vehicle from the backend; it opens on its details.
 * Its alarm settings open the overspeed config; a speed limit saved there is read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp") // the start's screen, where the list lays out both of asha's vehicles
public class MyDevicesTest {
    private static BackendServer backend;

    @BeforeClass
    public static void backendUp() throws Exception {
        backend = StandInBackendTest.startForApp();
    }

    @Before
    public void clockOn() {
        // the list fetches at most once in 15 s (DevicesRepository's rate limit, on the clock an earlier test ran)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
    }

    @AfterClass
    public static void backendDown() {
        backend.stop();
    }

    @Test
    public void myDevicesListsTheSignedInUsersVehicle() throws Exception {
        // the vehicle opens on its live tab; its alarms and trails tabs list what the backend has for the
        // day picked in their date pickers; its toolbar's Alarm Settings lists its settings
        HomeScreenActivity activity = openVehicle();
        View screen = activity.getWindow().getDecorView();
        // the live tab's alarm card, with no alarm, reads No recent alarms alone; the offline header shows no trails footer
        FragmentManager fragments = activity.getSupportFragmentManager();
        View live = fragment(fragments, LiveDataFragment.class).getView();
        assertNotNull(waitFor(live, "No recent alarms"));
        assertNull(find(live, "No new alarms"));
        assertNull(find(live, "That's all for now..."));
        DeviceDetailsParentFragment details = fragment(fragments, DeviceDetailsParentFragment.class);
        details.getBinding().getValue().tabs.getTabAt(1).select();
        fragment(fragments, DeviceAlarmsListFragment.class).onDateSet(null, 2025, Calendar.DECEMBER, 9);
        assertNotNull("the alarms tab lists the day's overspeed alarm", waitFor(screen, "Janpath, New Delhi"));
        details.getBinding().getValue().tabs.getTabAt(2).select();
        fragment(fragments, DeviceTrailsFragment.class).onDateSet(null, 2025, Calendar.DECEMBER, 8);
        assertNotNull("a day with no trail says so", waitFor(screen, "No trail for this day"));
        fragment(fragments, DeviceTrailsFragment.class).onDateSet(null, 2025, Calendar.DECEMBER, 9);
        assertNotNull("the trails tab lists the day's drive", waitFor(screen, "India Gate, New Delhi"));
        details.getToolbarMenu().performIdentifierAction(0, 0);
        waitFor(screen, "Alarm settings");
        View settings = fragment(fragments, DeviceAlarmsFragment.class).getView();
        assertNotNull("the alarm settings list the overspeed setting", waitFor(settings, "Overspeeding"));

        // its setting opens on the overspeed config; a speed limit set there is saved and the settings read back show it
        ((IndicatorSeekBar) openOverspeedConfig(fragments).findViewById(R.id.seek_bar)).setProgress(80f);
        ((Toolbar) view(fragments, AlarmConfigParentFragment.class, R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_save, 0);
        until(() -> fragment(fragments, AlarmConfigParentFragment.class) == null ? true : null);
        assertNotNull("the setting's row reads its saved limit", waitFor(fragment(fragments, DeviceAlarmsFragment.class).getView(), "80 Km/H"));
        View config = openOverspeedConfig(fragments);
        assertEquals(80, ((IndicatorSeekBar) config.findViewById(R.id.seek_bar)).getProgress());
        assertEquals("the duration stays", 30, ((IndicatorSeekBar) config.findViewById(R.id.seek_bar_duration)).getProgress());
    }

    @Test
    public void theAlarmSettingsOfferEachKindAndKeepANewIdlingLimit() throws Exception {
        // the settings list every kind the app sets up; Idling's add opens its screen, a typed limit is saved
        FragmentManager fragments = openVehicle().getSupportFragmentManager();
        fragment(fragments, DeviceDetailsParentFragment.class).getToolbarMenu().performIdentifierAction(0, 0);
        View settings = until(() -> fragment(fragments, DeviceAlarmsFragment.class) == null ? null : fragment(fragments, DeviceAlarmsFragment.class).getView());
        ((ViewGroup) waitFor(settings, "Idling").getParent()).findViewById(R.id.text_view_add_new_alert).performClick();
        View idling = until(() -> fragment(fragments, IdlingStoppageAlarmFragment.class) == null ? null : fragment(fragments, IdlingStoppageAlarmFragment.class).getView());
        ViewGroup minutesSeconds = (ViewGroup) idling.findViewById(R.id.textView3).getParent(); // mm : ss
        // 2 : 15, above the 100 s a seek bar of no range kept
        ((EditText) minutesSeconds.getChildAt(0)).setText("2");
        ((EditText) minutesSeconds.getChildAt(2)).setText("15");
        ((Toolbar) view(fragments, AlarmConfigParentFragment.class, R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_save, 0);
        until(() -> fragment(fragments, AlarmConfigParentFragment.class) == null ? true : null);
        assertNotNull("the new setting's row", waitFor(fragment(fragments, DeviceAlarmsFragment.class).getView(), "2 Mins 15 sec of:\nIdle Time"));
    }

    @Test
    public void aSettingsConfigScreenKeepsItsSettingThroughAProcessRestore() {
        // the config screen's arguments hold the setting; a restored process reads them back from a Parcel
        AlarmConfig saved = new AlarmConfig(MappingConstants.AlarmType.OVER_SPEED.getAlarmID());
        saved.setId(7L);
        saved.setDuration(90L);
        saved.setLimit(80L);
        Bundle arguments = AlarmConfigParentFragment.create(1L, saved.getAlarmType(), saved,
                AlarmConfigViewModel.AlarmConfigMode.EDIT, null).getArguments();
        Parcel parcel = Parcel.obtain();
        arguments.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        restored.setClassLoader(AlarmConfig.class.getClassLoader());
        AlarmConfig config = restored.getParcelable("alarm_config");
        assertEquals(Long.valueOf(7), config.getId());
        assertEquals("1 Mins 30 sec\n80 Km/H", config.getAlarmConfigSubTitle());
    }

    @Test
    public void aCameraAlarmsVideoButtonOpensItsViolations() throws Exception {
        // the day's alarm row's video button opens the dash cam's violations with the alarm's two files
        HomeScreenActivity activity = openVehicle();
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragment(fragments, DeviceDetailsParentFragment.class).getBinding().getValue().tabs.getTabAt(1).select();
        fragment(fragments, DeviceAlarmsListFragment.class).onDateSet(null, 2025, Calendar.DECEMBER, 9);
        View row = waitFor(activity.getWindow().getDecorView(), "Janpath, New Delhi");
        while (row.findViewById(R.id.image_video_player) == null) row = (View) row.getParent();
        row.findViewById(R.id.image_video_player).performClick();
        View violations = until(() -> view(fragments, DashcamViolationsFragment.class, R.id.recycler_view_video));
        assertEquals(2, until(() -> ((RecyclerView) violations).getAdapter().getItemCount() == 2 ? 2 : null).intValue());
    }

    @Test
    public void theTimelinesDateBarShowsThePickedDaysDrive() throws Exception {
        // while tracking runs, the timeline (the profile's Device activity) opens its date picker from its
        // date bar (top_layout, FragmentPersonalTimeline.onClick); the picked day lists her drive from user/getTimeline
        HomeScreenActivity activity = openDevices();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACTIVITY_RECOGNITION);
        AppPreferences.getInstance().setPersonalTimeLine(true);
        System.setProperty("galvivio.tracking.host", "127.0.0.1"); // the stand-in's tracking listener
        System.setProperty("galvivio.tracking.port", String.valueOf(backend.trackingPort()));
        DeviceResponse device = new DeviceResponse();
        device.setTrackingCode("TRK42");
        device.setKey("0123456789abcdeffedcba98765432100123456789abcdef");
        BeaconHelper.getInstance().registerDevice(device);
        BeaconHelper.getInstance().startBeacon(activity);
        MapNavigator.getInstance().showPersonalTimeline(activity, 1);
        View screen = activity.getWindow().getDecorView();
        View dateBar = until(() -> screen.findViewById(R.id.top_layout));
        until(() -> dateBar.isShown() ? true : null);
        dateBar.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2025, Calendar.DECEMBER, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull("the picked day lists its drive", waitFor(screen, "India Gate, New Delhi"));
    }

    @Test
    public void theLiveTabsCameraPlaysTheVehiclesStreams() throws Exception {
        // the live tab's Camera asks the backend for the vehicle's streams (DeviceLiveViewModel.loadVideo):
        // a button for each of its two channels, the first one's stream played on the camera view, or its state told
        HomeScreenActivity activity = openVehicle();
        activity.findViewById(R.id.survilance_button).performClick();
        View camera = until(() -> fragment(activity.getSupportFragmentManager(), DeviceCameraFragment.class) == null ? null
                : fragment(activity.getSupportFragmentManager(), DeviceCameraFragment.class).getView());
        assertNotNull(waitFor(camera, "Camera 0"));
        assertNotNull(waitFor(camera, "Camera 1"));
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // the stand-in backend serves the stream's address, not its video: the player fetched it and tells its state
        assertEquals("Camera stream not available: ERROR_CODE_IO_BAD_HTTP_STATUS", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCameraKeepsOneButtonAChannelWhenTheVehicleIsBackInView() throws Exception {
        // the live tab's camera, left for Alarm settings and come back to, still shows one button for each of the two channels
        HomeScreenActivity activity = openVehicle();
        FragmentManager fragments = activity.getSupportFragmentManager();
        activity.findViewById(R.id.survilance_button).performClick();
        assertNotNull(waitFor(until(() -> view(fragments, DeviceCameraFragment.class, R.id.camera_buttons_recycler)), "Camera 1"));
        fragment(fragments, DeviceDetailsParentFragment.class).getToolbarMenu().performIdentifierAction(0, 0);
        until(() -> view(fragments, DeviceAlarmsFragment.class, R.id.alarm_container));
        activity.getOnBackPressedDispatcher().onBackPressed();
        RecyclerView buttons = until(() -> fragment(fragments, DeviceAlarmsFragment.class) != null ? null
                : (RecyclerView) view(fragments, DeviceCameraFragment.class, R.id.camera_buttons_recycler));
        assertNotNull(waitFor(buttons, "Camera 1"));
        assertEquals(2, buttons.getAdapter().getItemCount());
    }

    @Test
    public void theDeviceListIsSearchedAndFiltered() throws Exception {
        // the list's Search item opens the device search: a number's start finds that vehicle, another user's none
        HomeScreenActivity activity = openDevices();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // the search reads the vehicles joined with their details: the list's rows show a status once those are stored
        // (the list names them before; the search, replacing the list, finds none while the details are not in)
        assertNotNull(waitFor(fragment(fragments, DevicesListFragment.class).getView(), "Moving"));
        Menu menu = fragment(fragments, DeviceListParentFragment.class).getBindingToolbar().getMenu();
        menu.performIdentifierAction(R.id.action_search_device_list, 0);
        EditText search = until(() -> (EditText) view(fragments, DeviceSearchListFragment.class, R.id.search_device));
        RecyclerView found = fragment(fragments, DeviceSearchListFragment.class).getView().findViewById(R.id.devices_list_recycler_view);
        search.setText("DL3");
        assertNotNull(waitFor(found, "Asha's Hatchback"));
        until(() -> found.getAdapter().getItemCount() == 1 ? true : null);
        assertNull(find(found, "Asha's EV"));
        search.setText("HR26");
        assertEquals("ravi's vehicle is not hers", Boolean.TRUE, until(() -> found.getAdapter().getItemCount() == 0 ? true : null));

        // its Filter item opens the filter screen: Stopped applied lists the parked hatchback alone
        activity.getOnBackPressedDispatcher().onBackPressed();
        until(() -> fragment(fragments, DeviceSearchListFragment.class) == null ? true : null);
        menu.performIdentifierAction(R.id.action_filter_device_list, 0);
        View filter = until(() -> fragment(fragments, DeviceListFilterFragment.class) == null ? null : fragment(fragments, DeviceListFilterFragment.class).getView());
        waitFor(filter, "Stopped").performClick();
        filter.findViewById(R.id.filter_apply_btn).performClick();
        View list = until(() -> fragment(fragments, DeviceListFilterFragment.class) == null ? fragment(fragments, DevicesListFragment.class).getView() : null);
        assertNotNull(waitFor(list, "Asha's Hatchback"));
        assertEquals("the moving vehicle is filtered out", Boolean.TRUE, until(() -> find(list, "Asha's EV") == null ? true : null));

        // the filter screen's Clear lists both again
        menu.performIdentifierAction(R.id.action_filter_device_list, 0);
        until(() -> view(fragments, DeviceListFilterFragment.class, R.id.filter_clear_btn)).performClick();
        View cleared = until(() -> fragment(fragments, DeviceListFilterFragment.class) == null ? fragment(fragments, DevicesListFragment.class).getView() : null);
        assertNotNull(waitFor(cleared, "Asha's EV"));
    }

    @Test
    public void theEvsLiveTabListsItsReadingsCellsAndDriver() throws Exception {
        // the EV's live tab lists its CAN and battery readings; the cell count opens the cells' voltages
        HomeScreenActivity activity = openVehicle("Asha's EV", "Barakhamba Road");
        View screen = activity.getWindow().getDecorView();
        FragmentManager fragments = activity.getSupportFragmentManager();
        assertNotNull("a CAN reading", waitFor(screen, "Head Lamps"));
        ((ViewGroup) waitFor(screen, "Cell Voltage").getParent()).getChildAt(0).performClick();
        assertNotNull(waitFor(screen, "3.71 Volts"));

        // back on the live tab, its actions' Call driver lists the driver of its care details; Call dials the number
        activity.getOnBackPressedDispatcher().onBackPressed();
        until(() -> view(fragments, LiveDataFragment.class, R.id.current_location_car_button)).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(6, 0);
        View dialog = until(() -> fragment(fragments, CallDriverDialogFragment.class) == null ? null : fragment(fragments, CallDriverDialogFragment.class).getView());
        assertNotNull(waitFor(dialog, "Mohan Lal"));
        dialog.findViewById(R.id.call_single_driver_button).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+919810012345", dial.getDataString());
    }

    @Test
    public void theLiveTabsFaultsListTheVehiclesReportedCodeWithDetailsEachTitleAboveItsText() throws Exception {
        // the live tab's actions: Faults lists the fault its live data reported, once that data has come in; its
        // details (FaultDetailAdapter: the row's hint is its title, its label its text) read title, then text
        HomeScreenActivity activity = openVehicle();
        FragmentManager fragments = activity.getSupportFragmentManager();
        until(() -> view(fragments, LiveDataFragment.class, R.id.current_location_car_button)).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(2, 0);
        FaultListFragment faults = until(() -> fragment(fragments, FaultListFragment.class));
        assertNotNull(waitFor(faults.getView(), "P0301"));
        faults.onFaultClick(faults.getSharedViewModel().getFaults().get(0));
        View title = waitFor(activity.getWindow().getDecorView(), "Probable Cause");
        ViewGroup row = (ViewGroup) title.getParent();
        View text = find(row, "Worn spark plug or ignition coil");
        assertTrue("the title above its text", row.indexOfChild(title) < row.indexOfChild(text));
    }

    @Test
    public void aTrailRowOfTheDeviceTypeWithoutThemHidesBothItsViews() {
        // DriveTrailsAdapter binds the device type as driveId; for type 5 the binding hides two views
        DriveDetailBinding row = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), LayoutIds.item_device_trails, null, false);
        row.setDriveId(5L);
        row.executePendingBindings();
        assertEquals(View.GONE, row.avgSpeedText.getVisibility());
        assertEquals(View.GONE, row.idleText.getVisibility());
    }

    @Test
    public void theCareTabsVehicleDetailsShowItsCareDetails() throws Exception {
        HomeScreenActivity activity = openVehicle();
        View vehicle = fragment(activity.getSupportFragmentManager(), DeviceDetailsParentFragment.class).getView();
        press(waitFor(vehicle, "Care"));
        // its Vehicle details, pressed before the tab's care details come in, show them once they do
        press(waitFor(vehicle, "Vehicle details"));
        assertNotNull("its make and model", waitFor(activity.getWindow().getDecorView(), "Swift"));
    }

    @Test
    public void theEvsVehicleDetailsShowNoMakeOrModelItHasNot() throws Exception {
        // the EV's care details hold no make or model: its Vehicle details leave them blank, not "null"
        HomeScreenActivity activity = openVehicle("Asha's EV", "Barakhamba Road");
        View vehicle = fragment(activity.getSupportFragmentManager(), DeviceDetailsParentFragment.class).getView();
        press(waitFor(vehicle, "Care"));
        press(waitFor(vehicle, "Vehicle details"));
        FragmentManager fragments = activity.getSupportFragmentManager();
        View details = until(() -> fragment(fragments, CarCareDetailFragment.class) == null ? null : fragment(fragments, CarCareDetailFragment.class).getView());
        assertNotNull("its colour", waitFor(details, "White"));
        assertNull("no make or model", find(details, "null"));
    }

    @Test
    public void theCareTabsDocumentsShowItsNumberAndEdit() throws Exception {
        HomeScreenActivity activity = openVehicle();
        View screen = activity.getWindow().getDecorView();
        press(waitFor(screen, "Care"));
        // its Vehicle documents, pressed before the tab's care details come in, show them once they do and edit them
        press(waitFor(screen, "Vehicle documents"));
        assertNotNull(waitFor(screen, "DL3CAB1234"));
        ((Toolbar) until(() -> view(activity.getSupportFragmentManager(), CarCareDocumentFragment.class, R.id.toolbar))).getMenu().performIdentifierAction(R.id.menu_edit, 0);
        assertNotNull(waitFor(screen, "Edit car documents"));
    }

    static void press(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void subscriptionAndSupportListHerPlans() throws Exception {
        // the list's menu: Subscription support lists each of her vehicles with its plan's expiry, Support its contacts
        // (her profile not loaded yet: no picture, the avatar's placeholder)
        HomeScreenActivity activity = openDevices();
        fragment(activity.getSupportFragmentManager(), DeviceListParentFragment.class).getBindingToolbar().getMenu()
                .performIdentifierAction(R.id.action_subscription_support, 0);
        assertNotNull(waitFor(activity.getWindow().getDecorView(), "Expiring on"));
        assertNotNull(waitFor(activity.getWindow().getDecorView(), "Call support"));
    }

    @Test
    public void theLiveTabsBackLeavesTheVehicleForTheList() throws Exception {
        // the live tab's Back (its binding's back button) goes back from the vehicle to the list
        HomeScreenActivity activity = openVehicle();
        FragmentManager fragments = activity.getSupportFragmentManager();
        ArrayList<View> back = new ArrayList<>();
        fragment(fragments, LiveDataFragment.class).getView().findViewsWithText(back, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        assertNotNull("the vehicle is left", until(() -> fragment(fragments, DeviceDetailsParentFragment.class) == null ? true : null));
        assertNotNull(waitFor(activity.getWindow().getDecorView(), "Asha's EV"));
    }

    @Test
    public void theImmobilizerTakesTheAccountsPassword() throws Exception {
        // the live tab's Immobilizer asks for the account's password: a wrong one is refused, the right one goes on
        UserProfileData asha = new UserProfileData();
        asha.setUsername("asha");
        AppPreferences.getInstance().setUserProfile(asha);
        HomeScreenActivity activity = openVehicle();
        FragmentManager fragments = activity.getSupportFragmentManager();
        EditText password = openImmobilizer(fragments);
        password.setText("wrong-one");
        view(fragments, PasswordVerificationFragment.class, R.id.btn_verify).performClick();
        assertNotNull(waitFor(activity.getWindow().getDecorView(), "Invalid password"));
        password.setText("secret1");
        view(fragments, PasswordVerificationFragment.class, R.id.btn_verify).performClick();
        assertNotNull("the immobilizer screen", until(() -> fragment(fragments, ImmobilizeSecondFragment.class)));
        View hold = waitFor(until(() -> view(fragments, ImmobilizeSecondFragment.class, R.id.button_immobilize)), "Activate");
        // a hold the system cancels sends nothing, nor does a short tap after its 10 s have run out
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        for (long end = System.currentTimeMillis() + 12_000; System.currentTimeMillis() < end; Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        for (long end = System.currentTimeMillis() + 2_000; System.currentTimeMillis() < end; Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the screen stays", fragment(fragments, ImmobilizeSecondFragment.class));
        assertEquals("Activate", ((TextView) hold).getText().toString());
        // Activate held 10 s sends the command; the backend's success leaves the screen, which reads Deactivate when opened again
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        for (long end = System.currentTimeMillis() + 11_000; System.currentTimeMillis() < end; Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertNotNull("the screen is left", until(() -> fragment(fragments, ImmobilizeSecondFragment.class) == null ? true : null));
        openImmobilizer(fragments).setText("secret1");
        view(fragments, PasswordVerificationFragment.class, R.id.btn_verify).performClick();
        assertNotNull(waitFor(until(() -> view(fragments, ImmobilizeSecondFragment.class, R.id.button_immobilize)), "Deactivate"));
    }

    private static EditText openImmobilizer(FragmentManager fragments) throws InterruptedException {
        until(() -> view(fragments, LiveDataFragment.class, R.id.current_location_car_button)).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(1, 0);
        return until(() -> (EditText) view(fragments, PasswordVerificationFragment.class, R.id.editTextPassword));
    }

    /** Signed in as asha, the drawer's "My devices" lists her vehicle, which opens on its live tab (address from the backend). */
    static HomeScreenActivity openVehicle() throws Exception {
        return openVehicle("Asha's Hatchback", "Radial Road 3, Connaught Place");
    }

    static HomeScreenActivity openVehicle(String vehicle, String address) throws Exception {
        HomeScreenActivity activity = openDevices();
        View name = waitFor(activity.getWindow().getDecorView(), vehicle);
        while (!name.hasOnClickListeners()) name = (View) name.getParent();
        name.performClick();
        assertNotNull("the live tab shows the vehicle's address", waitFor(activity.getWindow().getDecorView(), address));
        return activity;
    }

    /** Signed in as asha, the drawer's "My devices" lists her vehicles. */
    static HomeScreenActivity openDevices() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // a returning user: signed in as the login screen does (the password grant stores the session's tokens)
        Thread signIn = new Thread(() -> AuthTokenManager.getInstance().requestToken("asha", "secret1", null, null, AuthTokenManager.GrantType.PASSWORD, null));
        signIn.start();
        signIn.join();

        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        awaitStoredVehicles();
        new HamburgerNavigationRunnable(activity, R.id.nav_my_devices).run();
        View screen = activity.getWindow().getDecorView();
        assertNotNull("the devices list shows the vehicle", waitFor(screen, "Asha's Hatchback"));
        return activity;
    }

    /**
     * Waits, as a user waits for the home screen, until its fetch of the signed-in user's vehicles (started on resume)
     * has stored them: My devices lays out its tabs by the stored count when it opens, and with none stored yet it
     * shows only Add Gadgets (a slow fetch, e.g. two test JVMs at once, lost that race).
     */
    public static void awaitStoredVehicles() throws InterruptedException {
        LiveData<Long> stored = DeviceRepositoryHolder.getInstance().getDeviceDao().getDeviceCount();
        stored.observeForever(count -> { });
        assertNotNull("the home screen stores her vehicles", until(() -> stored.getValue() != null && stored.getValue() > 0 ? true : null));
    }

    private static View openOverspeedConfig(FragmentManager fragments) throws InterruptedException {
        until(() -> view(fragments, DeviceAlarmsFragment.class, R.id.alarm_container)).performClick();
        until(() -> view(fragments, DeviceAlarmEditDialogFragment.class, R.id.text_view_edit)).performClick();
        return until(() -> fragment(fragments, OverSpeedingAlarmFragment.class) == null ? null : fragment(fragments, OverSpeedingAlarmFragment.class).getView());
    }

    public static View view(FragmentManager fragments, Class<? extends Fragment> type, int id) {
        Fragment f = fragment(fragments, type);
        return f == null || f.getView() == null ? null : f.getView().findViewById(id);
    }

    public static <T> T until(Supplier<T> found) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        T value;
        while ((value = found.get()) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return value;
    }

    public static View waitFor(View screen, String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            View found = find(screen, text);
            if (found != null) return found;
            Thread.sleep(20);
        }
        return null;
    }

    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T found = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (found != null) return found;
        }
        return null;
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
