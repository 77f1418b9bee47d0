package com.weldazo.maps.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.galvivio.app.module.http.StandInBackendTest;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/** A push with a place's deep link posts its notification; opening it shows that place's details from the backend. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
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
    public void pushOpensThePlaceItLinksTo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("gcm.n.title", "A cafe near you")
                .putExtra("gcm.n.body", "Try the Lotus Leaf Cafe")
                .putExtra("deepLink", "galvivio://maps/eloc/display/MMI000");
        Robolectric.buildService(MapsFirebaseMessagingService.class, push).create().startCommand(0, 1);

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("A cafe near you", shadowOf(posted.get(0)).getContentTitle().toString());
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, open).setup().get();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains("Lotus Leaf Cafe"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            texts.clear();
            Fragment details = activity.getSupportFragmentManager().findFragmentByTag("PlaceDetailsFragment");
            if (details != null) collect(details.getView(), texts);
        }
        assertTrue(texts.toString(), texts.contains("Lotus Leaf Cafe") && !texts.contains("null"));
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && !(view instanceof EditText) && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
