package com.weldazo.maps.ui.setting;

import static com.weldazo.devices.MyDevicesTest.awaitStoredVehicles;
import static com.weldazo.devices.MyDevicesTest.find;
import static com.weldazo.devices.MyDevicesTest.fragment;
import static com.weldazo.devices.MyDevicesTest.until;
import static com.weldazo.devices.MyDevicesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import backend.BackendServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper;
import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.model.LoginRequestModel;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.app.module.http.utils.AppUtils;
import com.galvivio.app.module.http.StandInBackendTest;
import com.weldazo.devices.vo.DeviceDataDisplay;
import com.weldazo.devices.vo.Resource;
import com.weldazo.devices.vo.Status;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.login.LoginRepository;
import com.weldazo.maps.ui.login.v2.LoginActivity;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.activities.home.HamburgerNavigationRunnable;
import com.weldazo.maps.ui.home.HomeScreenFragment;
import com.weldazo.maps.ui.home.HomeViewModel;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Signed in as asha, Settings → Log out → Yes: the backend forgets her phone, the session's tokens are gone, the
 * drawer header reads signed out and My devices asks to sign in; ravi then signs in and My devices lists his vehicle.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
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
    public void logOutThenAnotherUserSignsIn() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        signIn("asha", "secret1");
        ActivityController<HomeScreenActivity> controller = Robolectric.buildActivity(HomeScreenActivity.class).setup();
        HomeScreenActivity home = controller.get();
        until(() -> backend.registeredPhones().isEmpty() ? null : true);
        // as a user waits for the home card to show her vehicles: a logout while their details are still on the way
        // clears the Device rows they refer to, and their deferred foreign key then fails at commit
        LiveData<Resource<List<DeviceDataDisplay>>> devices = new ViewModelProvider(until(() -> fragment(home.getSupportFragmentManager(), HomeScreenFragment.class))).get(HomeViewModel.class).getDevices();
        until(() -> devices.getValue() != null && devices.getValue().status == Status.SUCCESS && devices.getValue().data != null && !devices.getValue().data.isEmpty() ? true : null);

        new HamburgerNavigationRunnable(home, R.id.nav_setting).run();
        SettingFragmentV2 settings = until(() -> fragment(home.getSupportFragmentManager(), SettingFragmentV2.class));
        find(settings.requireView(), home.getString(R.string.log_out)).performClick(); // the settings' Sign out row
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // the tokens are cleared first and the profile after them, on the logout's own thread
        until(() -> SDKPreferenceHelper.getInstance().getPrefRefreshToken() == null && AppPreferences.getInstance().getUserProfile() == null ? true : null);
        assertTrue("the backend forgot the phone", backend.registeredPhones().isEmpty());
        TextView name = home.findViewById(R.id.nav_view).findViewById(R.id.text_view_name);
        assertEquals(home.getString(R.string.guest_user), until(() -> name.getText().toString().equals(home.getString(R.string.guest_user)) ? name.getText().toString() : null));

        new HamburgerNavigationRunnable(home, R.id.nav_my_devices).run();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("My devices asks to sign in", waitFor(ask.getWindow().getDecorView(), "Please login to continue"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the login screen covers the home screen; ravi signs in there and it hands its result back
        Intent started = until(() -> {
            ShadowActivity.IntentForResult next = shadowOf(home).getNextStartedActivityForResult();
            return next != null && next.intent.getComponent() != null ? next.intent : null;
        });
        controller.pause().stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        ((EditText) login.findViewById(R.id.edit_text_email)).setText("ravi");
        login.findViewById(R.id.login_button).performClick();
        ((EditText) until(() -> login.findViewById(R.id.editTextPassword))).setText("ravi@2024");
        login.findViewById(R.id.place_login_button).performClick();
        until(() -> login.isFinishing() ? true : null);
        controller.restart().start();
        shadowOf(home).receiveResult(started, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        controller.resume();
        awaitStoredVehicles();
        new HamburgerNavigationRunnable(home, R.id.nav_my_devices).run();
        assertNotNull("his vehicle is listed", waitFor(home.getWindow().getDecorView(), "Ravi's Scooter"));
    }

    /** As the login screen does: the session's tokens, then the stored profile. */
    private static void signIn(String user, String password) {
        Resource2<UserProfileData> login = StandInBackendTest.await(new LoginRepository(ApiClientManager.getInstance().getCachedApiServices(),
                new AppUtils(RuntimeEnvironment.getApplication())).login(new LoginRequestModel(user, password, null)));
        AppPreferences.getInstance().setUserProfile(login.data);
    }
}
