package com.weldazo.maps.ui.sharelocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
        AppPreferences.getInstance().setUserProfile(StandInBackendTest.await(login.login2(new LoginRequestModel("asha", "secret1", null))).data);
        SharedLocationRepository shares = new SharedLocationRepository(AppPreferences.getInstance());
        ReceiverList ravi = new ReceiverList("9812345678", "phoneNumber", System.currentTimeMillis() + 3_600_000L, "Ravi Kumar", null);
        assertEquals(Resource2.Status2.API_SUCCESS, StandInBackendTest.await(shares.requestShareLocation2(Collections.singletonList(ravi))).status);
        Location here = new Location("gps"); // a fix of the phone's GPS: the switch acts only with a location
        here.setLatitude(28.6139);
        here.setLongitude(77.2090);
        MapsApplication.getInstance().O(here);

        home.onShareLocationClicked();
        View row = null;
        for (long end = System.currentTimeMillis() + 20_000; row == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            row = find(home.getWindow().getDecorView(), "Ravi Kumar");
        }
        assertNotNull("the share is listed", row);
        SwitchCompat shareSwitch = ((View) row.getParent()).findViewById(R.id.switch_share_location);
        shareSwitch.performClick();
        long deadline = System.currentTimeMillis() + 20_000;
        while (StandInBackendTest.await(shares.fetchSharedLocationUsers()).data.size() > 0 && System.currentTimeMillis() < deadline) Thread.sleep(50);
        assertEquals(0, StandInBackendTest.await(shares.fetchSharedLocationUsers()).data.size());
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
