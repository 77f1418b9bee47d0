package com.weldazo.maps.ui.directions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.provider.Settings;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import android.view.View;
import com.weldazo.maps.ui.fragments.ViaPointArrivalFragment;
import com.galvivio.app.module.http.model.Stop;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.databinding.DirectionsActivityBinding;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.fragments.NavigationFinishedFragment;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import com.galvivio.app.module.http.StandInBackendTest;

/** Navigation over a route with a via point announces the via point on arrival there and goes on to the destination. */
@RunWith(RobolectricTestRunner.class)
public class ViaPointTest {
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
    public void viaPointThenDestination() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ArrayList<Stop> stops = new ArrayList<>(Arrays.asList(new Stop("India Gate", 28.6129, 77.2295),
                new Stop("Connaught Place", 28.6222, 77.2231), new Stop("Lotus Leaf Cafe", 28.6315, 77.2167)));
        MapNavigator.getInstance().showDirectionsStopsList(activity, stops, false);
        for (int i = 0; i < 100 && (activity.findViewById(R.id.direction_decoration_image_view) == null
                || DirectionsTest.text(activity, R.id.direction_decoration_image_view).isEmpty()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Fragment directions = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        ((DirectionsActivityBinding) DataBindingUtil.getBinding(directions.requireView())).startButton.performClick();
        for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentByTag("NavigationFragment") == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        Fragment navigation = activity.getSupportFragmentManager().findFragmentByTag("NavigationFragment");
        for (int i = 0; i <= 5; i++) DirectionsTest.fix(28.6129 + 0.00186 * i, 77.2295 - 0.00128 * i);
        ViaPointArrivalFragment via = (ViaPointArrivalFragment) navigation.getChildFragmentManager().findFragmentByTag("ViaPointArrivalFragment");
        View sheet = via.requireView();
        assertEquals("Connaught Place -> Lotus Leaf Cafe", ((TextView) sheet.findViewById(R.id.text_view_via_address)).getText()
                + " -> " + ((TextView) sheet.findViewById(R.id.text_view_destination_address)).getText());
        sheet.findViewById(R.id.button_continue).performClick();
        for (int i = 6; i <= 10; i++) DirectionsTest.fix(28.6129 + 0.00186 * i, 77.2295 - 0.00128 * i);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof NavigationFinishedFragment);
        assertEquals("Lotus Leaf Cafe", DirectionsTest.text(activity, R.id.destination_text_view));
    }
}
