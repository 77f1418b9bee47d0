package com.weldazo.maps.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.LiveData;

import backend.BackendServer;

import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.security.SecuritySingleton;
import com.evtetro.sdk.services.security.DependencyProviderImpl;
import com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper;
import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.StandInBackendTest;
import com.galvivio.app.module.http.model.LoginRequestModel;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Password sign-in through LoginRepository (token over the secured handshake, then the profile)
 * against the stand-in backend of stubs/backend and its data set.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRepositoryTest {

    private BackendServer server;
    private LoginRepository repository;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        SDKPreferenceHelper.getInstance().init(app);
        SecuritySingleton.getInstance().initWithDependencyProvider(new DependencyProviderImpl());
        EvtetroAccountManager.getInstance().setAtlasClientId("maps-android-client");
        EvtetroAccountManager.getInstance().setAtlasClientSecret("maps-android-secret");
        System.setProperty(ApiClientManager.BASE_URL_PROPERTY, server.baseUrl());
        ApiClientManager.getInstance().setApplication(app);
        repository = new LoginRepository(ApiClientManager.getInstance().getCachedApiServices(), new AppUtils(app));
    }

    @After
    public void stop() {
        System.clearProperty(ApiClientManager.BASE_URL_PROPERTY);
        ApiClientManager.getInstance().reset();
        server.stop();
    }

    @Test
    public void registeredUserSignsInWithPasswordAndGetsTheirProfile() {
        Resource2<UserProfileData> result = StandInBackendTest.await(repository.login(new LoginRequestModel("asha", "secret1", null)));

        assertEquals(result.message, Resource2.Status2.API_SUCCESS, result.status);
        assertEquals("U1001", result.data.getUserId());
        assertEquals("Asha Verma", result.data.getName());
        assertEquals("asha@example.com", result.data.getEmail());
        assertNotNull(SecuritySingleton.getInstance().getOutpostInteractionService().getAccessToken());
    }

    @Test
    public void wrongPasswordIsUnauthorisedWithTheScreensMessage() {
        Resource2<UserProfileData> result = StandInBackendTest.await(repository.login(new LoginRequestModel("ravi", "secret1", null)));

        assertEquals(Resource2.Status2.UNAUTHORISED, result.status);
        assertEquals("Invalid password, please re-enter and try again", result.message);
        assertNull(result.data);
    }

    /**
     * The first value that is not LOADING, waiting up to 20 s on the main looper.
     */
}
