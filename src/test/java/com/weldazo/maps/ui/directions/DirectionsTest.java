package com.weldazo.maps.ui.directions;

import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.widget.TextView;
import com.galvivio.app.module.http.model.Stop;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import java.util.ArrayList;
import java.util.Arrays;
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

/** Directions between two points show the backend's route (distance and time). */
@RunWith(RobolectricTestRunner.class)
public class DirectionsTest {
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
    public void routeBetweenTwoPoints() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ArrayList<Stop> stops = new ArrayList<>(Arrays.asList(new Stop("India Gate", 28.6129, 77.2295), new Stop("Lotus Leaf Cafe", 28.6315, 77.2167)));
        MapNavigator.getInstance().showDirectionsStopsList(activity, stops, false);
        TextView summary = null;
        for (int i = 0; i < 100 && (summary == null || summary.getText().length() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            summary = activity.findViewById(R.id.direction_decoration_image_view);
        }
        System.out.println("== summary: " + (summary == null ? null : summary.getText()));
        assertTrue(String.valueOf(summary == null ? null : summary.getText()), summary != null && summary.getText().toString().matches(".*\\d.*km.*"));
    }
}
