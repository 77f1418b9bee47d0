package com.weldazo.devices;

import static org.junit.Assert.assertNotNull;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galvivio.app.module.http.AuthTokenManager;
import com.weldazo.devices.ui.alarms.DeviceAlarmsListFragment;
import com.weldazo.devices.ui.devicedetails.DeviceDetailsParentFragment;
import com.weldazo.devices.ui.trails.DeviceTrailsFragment;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.activities.home.HamburgerNavigationRunnable;

import java.util.Calendar;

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

/** Signed in as asha, the drawer's "My devices" lists her vehicle from the backend.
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
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // a returning user: signed in as the login screen does (the password grant stores the session's tokens)
        Thread signIn = new Thread(() -> AuthTokenManager.getInstance().requestToken("asha", "secret1", null, null, AuthTokenManager.GrantType.PASSWORD, null));
        signIn.start();
        signIn.join();

        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        new HamburgerNavigationRunnable(activity, R.id.nav_my_devices).run();
        View name = waitFor(activity, "Asha's Hatchback");
        assertNotNull("the devices list shows the vehicle", name);

        // issue #14: tapping the vehicle opens its details on the live tab with its address from the backend
        while (!name.hasOnClickListeners()) name = (View) name.getParent();
        name.performClick();
        assertNotNull("the live tab shows the vehicle's address", waitFor(activity, "Radial Road 3, Connaught Place"));

        // its alarms tab lists the alarms of the day picked in its date picker (9 December 2025)
        fragment(activity.getSupportFragmentManager(), DeviceDetailsParentFragment.class).getBinding().getValue().tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        fragment(activity.getSupportFragmentManager(), DeviceAlarmsListFragment.class).onDateSet(null, 2025, Calendar.DECEMBER, 9);
        assertNotNull("the alarms tab lists the day's overspeed alarm", waitFor(activity, "Janpath, New Delhi"));

        // its trails tab lists that day's drive
        fragment(activity.getSupportFragmentManager(), DeviceDetailsParentFragment.class).getBinding().getValue().tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        fragment(activity.getSupportFragmentManager(), DeviceTrailsFragment.class).onDateSet(null, 2025, Calendar.DECEMBER, 9);
        assertNotNull("the trails tab lists the day's drive", waitFor(activity, "India Gate, New Delhi"));
    }

    private static View waitFor(HomeScreenActivity activity, String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            View found = find(activity.getWindow().getDecorView(), text);
            if (found != null) return found;
            Thread.sleep(20);
        }
        return null;
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T found = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String text) {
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
