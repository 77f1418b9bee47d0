package com.weldazo.maps.ui.fragments.layer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.galvivio.app.module.http.StandInBackendTest;
import com.weldazo.devices.MyDevicesTest;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/** Signing in draws the user's two saved places on the map; they stay on a new map style, and My layers' My Saves hides and shows them. */
@RunWith(RobolectricTestRunner.class)
public class MySavesLayerTest {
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
    public void signingInDrawsTheSavedPlacesAndMySavesHidesThem() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        MyDevicesTest.until(() -> home.getEvtetroMap() != null && home.getEvtetroMap().getStyle() != null ? true : null);
        // the login screen signs asha in and hands its result back
        home.launchLogin();
        StandInBackendTest.signInAsha();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("from", "login"));
        assertEquals(Integer.valueOf(2), MyDevicesTest.until(() -> saves(home) == 2 ? 2 : null));

        home.findViewById(R.id.maptype_layer_button).performClick();
        View panel = MyDevicesTest.until(() -> home.getSupportFragmentManager().findFragmentByTag("LayerBorderSheetDialogFragment") != null
                ? home.getSupportFragmentManager().findFragmentByTag("LayerBorderSheetDialogFragment").getView() : null);
        panel.findViewById(R.id.text_view_night_mode).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://maps.host.example/styles/standard-night.json", home.getEvtetroMap().getStyle().getUri());
        assertEquals(2, saves(home));

        panel.findViewById(R.id.my_layer_layout).performClick();
        RecyclerView rows = MyDevicesTest.until(() -> home.getSupportFragmentManager().findFragmentByTag("MyLayerSelectionFragment") != null
                ? home.getSupportFragmentManager().findFragmentByTag("MyLayerSelectionFragment").getView().findViewById(R.id.recycler_map_selection) : null);
        ShadowLooper.idleMainLooper();
        rows.getChildAt(2).findViewById(R.id.switch_events_multiple).performClick(); // My Saves off
        ShadowLooper.idleMainLooper();
        assertEquals(0, saves(home));
        rows.getChildAt(2).findViewById(R.id.switch_events_multiple).performClick(); // and on
        assertEquals(Integer.valueOf(2), MyDevicesTest.until(() -> saves(home) == 2 ? 2 : null));
    }

    /** The saved places the map draws: the saves source's features while its layer is shown. */
    private static int saves(HomeScreenActivity home) {
        Style style = home.getEvtetroMap().getStyle();
        if (style == null || style.getLayer("my-saves-layer-base") == null || "none".equals(style.getLayer("my-saves-layer-base").getVisibility().value)) return 0;
        return ((GeoJsonSource) style.getSource("my-saves-layer")).getFeatures().size();
    }
}
