package com.weldazo.maps.ui.place;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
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
import com.galvivio.app.module.http.StandInBackendTest;

/** A place's deep link opens its details, which show the backend's name and address of the place. */
@RunWith(RobolectricTestRunner.class)
public class PlaceDetailsTest {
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
    public void deepLinkShowsNameAndAddress() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shortlink.example/MMI000"));
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, link).setup().get();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains("Lotus Leaf Cafe"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            texts.clear();
            View details = activity.getSupportFragmentManager().findFragmentByTag("PlaceDetailsFragment").getView();
            collect(details, texts);
        }
        System.out.println("== place details: " + texts);
        assertTrue(texts.toString(), texts.contains("Lotus Leaf Cafe"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Radial Road 3")));
    }

    // the texts the user reads on the screen (the search box's own text left out)
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && !(view instanceof EditText) && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
