package com.weldazo.maps.ui.activities.changepassword;

import static com.weldazo.devices.MyDevicesTest.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import backend.BackendServer;
import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.StandInBackendTest;
import com.galvivio.app.module.http.model.LoginRequestModel;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.app.module.http.utils.AppUtils;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.login.LoginRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Signed in as asha, Settings' Change password: a wrong current password shows the backend's error and keeps the
 * screen; the right one shows Password changed, closes it, and the new password signs her in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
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
    public void changesThePasswordOnlyWithTheRightCurrentOne() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        AppPreferences.getInstance().setUserProfile(login("asha", "secret1").data);
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)
                        .putExtra("from", ChangePasswordActivity.changePasswordSource)).setup().get();
        submit(screen, "secret9");
        until(() -> "The current password is wrong".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        submit(screen, "secret1");
        until(() -> screen.isFinishing() ? true : null);
        assertEquals(screen.getString(R.string.password_changed_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(Resource2.Status2.API_SUCCESS, login("asha", "Secret2!").status);
    }

    private static void submit(ChangePasswordActivity screen, String current) {
        ((EditText) screen.findViewById(R.id.editTextOldPassword)).setText(current);
        ((EditText) screen.findViewById(R.id.editTextPassword)).setText("Secret2!");
        ((EditText) screen.findViewById(R.id.editTextReEnterPassword)).setText("Secret2!");
        screen.findViewById(R.id.buttonContinue).performClick();
    }

    private static Resource2<UserProfileData> login(String user, String password) {
        return StandInBackendTest.await(new LoginRepository(ApiClientManager.getInstance().getCachedApiServices(),
                new AppUtils(RuntimeEnvironment.getApplication())).login(new LoginRequestModel(user, password, null)));
    }
}
