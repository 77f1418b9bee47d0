package com.weldazo.maps.ui.navigation.navisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import com.galvivio.app.module.http.StandInBackendTest;

/** The Navisor devices screen with no device nearby shows an empty list under "Devices Nearby" and keeps searching. */
@RunWith(RobolectricTestRunner.class)
public class NavisorDevicesTest {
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
    public void noDeviceNearby() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        MapNavigator.getInstance().showNavisorDevices(activity);
        ShadowLooper.idleMainLooper();
        assertEquals("Devices Nearby", String.valueOf(((Toolbar) activity.findViewById(R.id.navisor_devices_toolbar)).getTitle()));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_navisor_devices)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_layout).getVisibility());
    }

    @Test
    public void deviceDisconnectedWhileAnotherScreenIsOnTopLeavesThatScreen() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        MapNavigator.getInstance().showNavisorDevices(activity);
        ShadowLooper.idleMainLooper();
        MapNavigator.getInstance().showContact(activity);
        ShadowLooper.idleMainLooper();
        activity.sendBroadcast(new Intent("com.navisor.disconnected"));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ShowContactFragment").isResumed());
    }
}
