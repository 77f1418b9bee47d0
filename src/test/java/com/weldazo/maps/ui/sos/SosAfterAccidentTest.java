package com.weldazo.maps.ui.sos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.provider.Settings;
import android.telephony.SmsManager;
import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.StandInBackendTest;
import com.galvivio.app.module.http.model.LoginRequestModel;
import com.galvivio.app.module.http.repository.EmrContactsRepository;
import com.galvivio.app.module.http.utils.AppUtils;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.login.LoginRepository;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;

import backend.BackendServer;

/** An accident push opens the SOS countdown; when it ends the SOS goes out with the location to the stored emergency contact, by SMS and through the server. */
@RunWith(RobolectricTestRunner.class)
public class SosAfterAccidentTest {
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
    public void accidentSendsSosToContacts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        ActivityController<HomeScreenActivity> controller = Robolectric.buildActivity(HomeScreenActivity.class).setup();
        HomeScreenActivity activity = controller.get();
        assertEquals(Resource2.Status2.API_SUCCESS, StandInBackendTest.await(new LoginRepository(ApiClientManager.getInstance().getCachedApiServices(), new AppUtils(app))
                .login(new LoginRequestModel("asha", "secret1", null))).status);
        EmrContactsRepository contacts = new EmrContactsRepository(ApiClientManager.getInstance().getCachedApiServices());
        assertEquals(Resource2.Status2.API_SUCCESS, StandInBackendTest.await(contacts.saveEmrContacts("Ravi", "9811122233")).status);
        Location here = new Location("gps");
        here.setLatitude(28.6129);
        here.setLongitude(77.2295);
        MapsApplication.getInstance().setCurrentLocation(here);

        controller.newIntent(new Intent(app, HomeScreenActivity.class).putExtra("key_accident_detected", "key_accident_detected_value"));
        ShadowLooper.idleMainLooper();
        assertNotNull("the SOS countdown shows", activity.getSupportFragmentManager().findFragmentByTag("SosDialogFragment"));
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        for (int i = 0; i < 200 && backend.sentSms().isEmpty(); i++, Thread.sleep(50)) ShadowLooper.idleMainLooper();
        assertNotNull("SOS sent shows", activity.getSupportFragmentManager().findFragmentByTag("SendSmsFragment"));
        assertEquals("[{\"to\":\"9811122233\",\"text\":\"Asha Verma is not safe and needs help now: https://maps.example/pom/28.6129,77.2295\"}]", backend.sentSms().toString());
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("9811122233", sms.getDestinationAddress());
        assertEquals("I am not safe , need HELP right now. https://maps.example/pom/28.6129,77.2295", sms.getText());

        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        controller.recreate(); // a rotation brings SOS sent back without sending it again
        for (int i = 0; i < 40; i++, Thread.sleep(50)) ShadowLooper.idleMainLooper();
        assertNotNull("SOS sent shows again", controller.get().getSupportFragmentManager().findFragmentByTag("SendSmsFragment"));
        assertNull("no second SMS", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        assertEquals(1, backend.sentSms().size());
    }
}
