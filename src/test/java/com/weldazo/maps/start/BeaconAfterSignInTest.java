package com.weldazo.maps.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.EditText;
import com.galvivio.app.module.http.StandInBackendTest;
import com.galvivio.sdk.beacon.core.service.BeaconTrackerService;
import com.galvivio.sdk.beacon.core.utils.PreferenceStore;
import com.google.gson.JsonObject;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.login.v2.LoginActivity;
import java.util.ConcurrentModificationException;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/** asha signs in; the home screen registers the phone, the beacon starts, and a GPS fix reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class BeaconAfterSignInTest {
    private static BackendServer backend;

    @BeforeClass
    public static void backendUp() throws Exception {
        backend = StandInBackendTest.startForApp();
        System.setProperty("galvivio.tracking.host", "127.0.0.1");
        System.setProperty("galvivio.tracking.port", String.valueOf(backend.trackingPort()));
    }

    @AfterClass
    public static void backendDown() {
        backend.stop();
    }

    @Test
    public void fixAfterSignInIsStoredByTheBackend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACTIVITY_RECOGNITION);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_text_email)).setText("asha");
        login.findViewById(R.id.login_button).performClick();
        await(() -> login.findViewById(R.id.editTextPassword) != null);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText("secret1");
        login.findViewById(R.id.place_login_button).performClick();
        await(login::isFinishing);

        Robolectric.buildActivity(HomeScreenActivity.class).setup();
        await(() -> PreferenceStore.getInstance().isBeaconEnabled(app));
        // LocationServiceStartWorker starts the tracker service; Robolectric records the start, Android would run it
        Intent[] tracker = new Intent[1];
        await(() -> (tracker[0] = started(app)) != null);
        Robolectric.buildService(BeaconTrackerService.class, tracker[0]).create().startCommand(0, 1);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.6129); fix.setLongitude(77.2295); fix.setAccuracy(5f); fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        String code = PreferenceStore.getInstance().getDeviceResponse(app).getTrackingCode();
        await(() -> !backend.trackedLocations(code).isEmpty());
        JsonObject stored = backend.trackedLocations(code).get(0);
        assertEquals(28.6129, stored.get("latitude").getAsDouble(), 1e-6);
        assertEquals(77.2295, stored.get("longitude").getAsDouble(), 1e-6);
    }

    private static Intent started(Application app) {
        try {
            for (Intent intent : shadowOf(app).getAllStartedServices()) {
                if (BeaconTrackerService.class.getName().equals(intent.getComponent().getClassName())) return intent;
            }
        } catch (ConcurrentModificationException starting) {
            // a worker thread is starting a service while the list is read: read it again on the next poll
        }
        return null;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
