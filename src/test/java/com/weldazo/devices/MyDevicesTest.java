package com.weldazo.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.galvivio.app.module.http.AuthTokenManager;
import com.warkiz.widget.IndicatorSeekBar;
import com.weldazo.devices.di.DeviceRepositoryHolder;
import com.weldazo.devices.ui.alarms.DeviceAlarmsListFragment;
import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigParentFragment;
import com.weldazo.devices.ui.alarms.alarmconfig.OverSpeedingAlarmFragment;
import com.weldazo.devices.ui.alarms.settings.devicealarms.DeviceAlarmEditDialogFragment;
import com.weldazo.devices.ui.alarms.settings.devicealarms.DeviceAlarmsFragment;
import com.weldazo.devices.ui.devicedetails.DeviceDetailsParentFragment;
import com.weldazo.devices.ui.trails.DeviceTrailsFragment;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.activities.home.HamburgerNavigationRunnable;

import java.util.Calendar;
import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import com.galvivio.app.module.http.StandInBackendTest;

import static org.robolectric.Shadows.shadowOf;

/** Signed in as asha, the drawer's "My devices" lists her vehicle from the backend; it opens on its details.
 * Its alarm settings open the overspeed config; a speed limit saved there is read back.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDevicesTest {
    private static BackendServer backend;

    @BeforeClass
    public static void backendUp() throws Exception {
        backend = StandInBackendTest.startForApp();
    }

    @AfterClass
    public static void backendDown() {
        backend.stop();
    }

    @Test
    public void myDevicesListsTheSignedInUsersVehicle() throws Exception {
        // issue #14: the vehicle opens on its live tab; its alarms and trails tabs list what the backend has for the
        // day picked in their date pickers; its toolbar's Alarm Settings lists its settings
        HomeScreenActivity activity = openVehicle();
        View screen = activity.getWindow().getDecorView();
        FragmentManager fragments = activity.getSupportFragmentManager();
        DeviceDetailsParentFragment details = fragment(fragments, DeviceDetailsParentFragment.class);
        details.getBinding().getValue().tabs.getTabAt(1).select();
        fragment(fragments, DeviceAlarmsListFragment.class).onDateSet(null, 2025, Calendar.DECEMBER, 9);
        assertNotNull("the alarms tab lists the day's overspeed alarm", waitFor(screen, "Janpath, New Delhi"));
        details.getBinding().getValue().tabs.getTabAt(2).select();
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
        View config = openOverspeedConfig(fragments);
        assertEquals(80, ((IndicatorSeekBar) config.findViewById(R.id.seek_bar)).getProgress());
        assertEquals("the duration stays", 30, ((IndicatorSeekBar) config.findViewById(R.id.seek_bar_duration)).getProgress());
    }

    /** Signed in as asha, the drawer's "My devices" lists her vehicle, which opens on its live tab (address from the backend). */
    static HomeScreenActivity openVehicle() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // a returning user: signed in as the login screen does (the password grant stores the session's tokens)
        Thread signIn = new Thread(() -> AuthTokenManager.getInstance().requestToken("asha", "secret1", null, null, AuthTokenManager.GrantType.PASSWORD, null));
        signIn.start();
        signIn.join();

        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        awaitStoredVehicles();
        new HamburgerNavigationRunnable(activity, R.id.nav_my_devices).run();
        View screen = activity.getWindow().getDecorView();
        View name = waitFor(screen, "Asha's Hatchback");
        assertNotNull("the devices list shows the vehicle", name);

        while (!name.hasOnClickListeners()) name = (View) name.getParent();
        name.performClick();
        assertNotNull("the live tab shows the vehicle's address", waitFor(screen, "Radial Road 3, Connaught Place"));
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
        until(() -> stored.getValue() != null && stored.getValue() > 0 ? true : null);
    }

    private static View openOverspeedConfig(FragmentManager fragments) throws InterruptedException {
        until(() -> view(fragments, DeviceAlarmsFragment.class, R.id.alarm_container)).performClick();
        until(() -> view(fragments, DeviceAlarmEditDialogFragment.class, R.id.text_view_edit)).performClick();
        return until(() -> fragment(fragments, OverSpeedingAlarmFragment.class) == null ? null : fragment(fragments, OverSpeedingAlarmFragment.class).getView());
    }

    static View view(FragmentManager fragments, Class<? extends Fragment> type, int id) {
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
