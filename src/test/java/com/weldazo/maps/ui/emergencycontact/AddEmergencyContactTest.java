package com.weldazo.maps.ui.emergencycontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.location.Location;
import android.widget.TextView;

import com.galvivio.app.module.http.StandInBackendTest;
import com.weldazo.devices.MyDevicesTest;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/** Asha's profile → Emergency contacts: with none, the add form opens; the contact saved there is the one an accident's SOS messages. */
@RunWith(RobolectricTestRunner.class)
public class AddEmergencyContactTest {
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
    public void addedContactGetsTheSos() throws Exception {
        StandInBackendTest.signInAsha();
        ActivityController<HomeScreenActivity> controller = Robolectric.buildActivity(HomeScreenActivity.class).setup();
        HomeScreenActivity activity = controller.get();
        activity.findViewById(R.id.nav_view).findViewById(R.id.layout_profile).performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        MyDevicesTest.<android.view.View>until(() -> activity.findViewById(R.id.image_button_accident)).performClick();
        TextView name = MyDevicesTest.until(() -> activity.findViewById(R.id.edit_text_name));
        name.setText("Ravi Kumar");
        ((TextView) activity.findViewById(R.id.edit_text_mobile)).setText("9811122233");
        activity.findViewById(R.id.text_view_save_edit).performClick();
        assertNotNull("the list shows the new contact", MyDevicesTest.until(() -> activity.findViewById(R.id.recycler_view) == null ? null
                : MyDevicesTest.find(activity.findViewById(R.id.recycler_view), "9811122233")));

        Location here = new Location("gps");
        here.setLatitude(28.6129);
        here.setLongitude(77.2295);
        MapsApplication.getInstance().setCurrentLocation(here);
        controller.newIntent(new Intent(activity, HomeScreenActivity.class).putExtra("key_accident_detected", "key_accident_detected_value"));
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        for (int i = 0; i < 200 && backend.sentSms().isEmpty(); i++, Thread.sleep(50)) ShadowLooper.idleMainLooper();
        assertEquals("[{\"to\":\"9811122233\",\"text\":\"Asha Verma is not safe and needs help now: https://maps.example/pom/28.6129,77.2295\"}]", backend.sentSms().toString());
    }
}
