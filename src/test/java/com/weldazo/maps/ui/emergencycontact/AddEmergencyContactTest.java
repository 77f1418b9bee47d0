package com.weldazo.maps.ui.emergencycontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.location.Location;
import android.view.View;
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
import org.robolectric.shadows.ShadowPopupMenu;

import backend.BackendServer;

/** Asha's profile → Emergency contacts: with none, the add form opens; the contact saved there is the one an accident's SOS messages;
 * a contact deleted from its row's menu and one edited are kept so by the backend. */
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
        MyDevicesTest.<View>until(() -> activity.findViewById(R.id.image_button_accident)).performClick();
        contact(activity, "Ravi Kumar", "9811122233");
        assertNotNull("the list shows the new contact", MyDevicesTest.until(() -> listed(activity, "9811122233")));
        // a second contact added from the list's menu, then deleted from its row's menu; the first one's mobile edited
        ((androidx.appcompat.widget.Toolbar) MyDevicesTest.view(activity.getSupportFragmentManager(), ShowContactFragment.class, R.id.toolbar)).getMenu()
                .performIdentifierAction(R.id.add_contact, 0);
        contact(activity, "Meera Shah", "9000000001");
        assertNotNull("the list shows the second contact", MyDevicesTest.until(() -> listed(activity, "9000000001")));
        more(activity, "9000000001", R.id.delete);
        MyDevicesTest.until(() -> listed(activity, "9811122233") != null && listed(activity, "9000000001") == null ? true : null);
        more(activity, "9811122233", R.id.edit);
        contact(activity, "Ravi Kumar", "9811100000");
        assertNotNull("the list shows the edited mobile", MyDevicesTest.until(() -> listed(activity, "9811100000")));

        Location here = new Location("gps");
        here.setLatitude(28.6129);
        here.setLongitude(77.2295);
        MapsApplication.getInstance().setCurrentLocation(here);
        controller.newIntent(new Intent(activity, HomeScreenActivity.class).putExtra("key_accident_detected", "key_accident_detected_value"));
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        for (int i = 0; i < 200 && backend.sentSms().isEmpty(); i++, Thread.sleep(50)) ShadowLooper.idleMainLooper();
        assertEquals("[{\"to\":\"9811100000\",\"text\":\"Asha Verma is not safe and needs help now: https://maps.example/pom/28.6129,77.2295\"}]", backend.sentSms().toString());
    }

    /** Fills the contact form that opens and saves it. */
    private static void contact(HomeScreenActivity activity, String name, String mobile) throws InterruptedException {
        MyDevicesTest.<TextView>until(() -> activity.findViewById(R.id.edit_text_name)).setText(name);
        ((TextView) activity.findViewById(R.id.edit_text_mobile)).setText(mobile);
        activity.findViewById(R.id.text_view_save_edit).performClick();
    }

    /** The shown list's view that reads the text. */
    private static View listed(HomeScreenActivity activity, String text) {
        View list = activity.findViewById(R.id.recycler_view);
        return list == null ? null : MyDevicesTest.find(list, text);
    }

    /** The More options of the list's row that reads the text, and the pop-up menu's item. */
    private static void more(HomeScreenActivity activity, String text, int item) {
        View row = listed(activity, text);
        while (row.getParent() != activity.findViewById(R.id.recycler_view)) row = (View) row.getParent();
        row.findViewById(R.id.image_view_more).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }
}
