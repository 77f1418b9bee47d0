package com.weldazo.maps.ui.sharelocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import backend.BackendServer;
import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.StandInBackendTest;
import com.galvivio.app.module.http.model.LoginRequestModel;
import com.galvivio.app.module.http.model.sharepin.SharedLocationUserList;
import com.galvivio.app.module.http.model.sharepin.request.ReceiverList;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.app.module.http.utils.AppUtils;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.login.LoginRepository;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signed in as asha with her location shared with ravi: share-location lists ravi, and its switch stops the share on the backend. */
@RunWith(RobolectricTestRunner.class)
public class ShareLocationTest {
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
    public void sharedContactIsListedAndStopped() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        LoginRepository login = new LoginRepository(ApiClientManager.getInstance().getCachedApiServices(), new AppUtils(home));
        AppPreferences.getInstance().setUserProfile(StandInBackendTest.await(login.login(new LoginRequestModel("asha", "secret1", null))).data);
        SharedLocationRepository shares = new SharedLocationRepository(AppPreferences.getInstance());
        ReceiverList ravi = new ReceiverList("9812345678", "phoneNumber", System.currentTimeMillis() + 3_600_000L, "Ravi Kumar", null);
        assertEquals(Resource2.Status2.API_SUCCESS, StandInBackendTest.await(shares.requestShareLocation(Collections.singletonList(ravi))).status);
        Location here = new Location("gps"); // a fix of the phone's GPS: the switch acts only with a location
        here.setLatitude(28.6139);
        here.setLongitude(77.2090);
        MapsApplication.getInstance().O(here);

        home.onShareLocationClicked();
        shareSwitch(home, "Ravi Kumar").performClick();
        long deadline = System.currentTimeMillis() + 20_000;
        while (StandInBackendTest.await(shares.fetchSharedLocationUsers()).data.size() > 0 && System.currentTimeMillis() < deadline) Thread.sleep(50);
        assertEquals(0, StandInBackendTest.await(shares.fetchSharedLocationUsers()).data.size());
    }

    /** asha shares with ravi; ravi's list shows her with the switch off, and turning it on shares back for the time her share has left. */
    @Test
    public void contactSharingWithMeIsSharedBackFromTheList() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        LoginRepository login = new LoginRepository(ApiClientManager.getInstance().getCachedApiServices(), new AppUtils(home));
        SharedLocationRepository shares = new SharedLocationRepository(AppPreferences.getInstance());
        AppPreferences.getInstance().setUserProfile(StandInBackendTest.await(login.login(new LoginRequestModel("asha", "secret1", null))).data);
        ReceiverList ravi = new ReceiverList("9812345678", "phoneNumber", System.currentTimeMillis() / 1000 + 3600, "Ravi Kumar", null);
        StandInBackendTest.await(shares.requestShareLocation(Collections.singletonList(ravi)));
        AppPreferences.getInstance().setUserProfile(StandInBackendTest.await(login.login(new LoginRequestModel("ravi", "ravi@2024", null))).data);
        MapsApplication.getInstance().O(new Location("gps"));

        home.onShareLocationClicked();
        SwitchCompat asha = shareSwitch(home, "Asha Verma");
        assertEquals(false, asha.isChecked());
        asha.performClick(); // the list sends her share's seconds left
        SharedLocationUserList row = null;
        for (long end = System.currentTimeMillis() + 20_000; (row == null || !"mutual".equals(row.getInteractionType())) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            row = StandInBackendTest.await(shares.fetchSharedLocationUsers()).data.get(0);
        }
        assertEquals("mutual", row.getInteractionType());
        assertEquals("ACTIVE", row.getStatus());
        assertTrue("shared for the hour her share has left: " + row.getExpiresAfter(), row.getExpiresAfter() > 3500);
        shareSwitch(home, "Asha Verma").performClick(); // and stops again: her share is listed as before
        for (long end = System.currentTimeMillis() + 20_000; "mutual".equals(row.getInteractionType()) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            row = StandInBackendTest.await(shares.fetchSharedLocationUsers()).data.get(0);
        }
        assertEquals("incoming", row.getInteractionType());
    }

    private static SwitchCompat shareSwitch(HomeScreenActivity home, String name) throws InterruptedException {
        View row = null;
        for (long end = System.currentTimeMillis() + 20_000; row == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            row = find(home.getWindow().getDecorView(), name);
        }
        assertNotNull("the share is listed", row);
        return ((View) row.getParent()).findViewById(R.id.switch_share_location);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
