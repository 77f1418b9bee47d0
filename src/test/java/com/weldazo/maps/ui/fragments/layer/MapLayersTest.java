package com.weldazo.maps.ui.fragments.layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.module.http.StandInBackendTest;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;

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

/**
 * The home screen's layers button opens the layers panel with the backend's base layers: night mode and another
 * layer restyle the map, the traffic switch flips the stored setting and shows or hides the map's traffic layer,
 * and Earth observation lists the catalogue's layer groups of the sources the app asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class MapLayersTest {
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
    public void layersPanelRestylesTheMapAndOpensEarthObservation() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        home.findViewById(R.id.maptype_layer_button).performClick();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("LayerBorderSheetDialogFragment") != null);
        View panel = ((MapLayerFragmentv2) home.getSupportFragmentManager().findFragmentByTag("LayerBorderSheetDialogFragment")).requireView();
        RecyclerView grid = panel.findViewById(R.id.map_layers_recycler);
        idleUntil(() -> grid.getChildCount() == 2);
        assertEquals("Standard", ((TextView) grid.getChildAt(0).findViewById(R.id.layer_name_text_view)).getText().toString());
        assertEquals("https://maps.host.example/styles/standard-day.json", home.getEvtetroMap().getStyle().getUri());

        panel.findViewById(R.id.text_view_night_mode).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://maps.host.example/styles/standard-night.json", home.getEvtetroMap().getStyle().getUri());
        grid.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://maps.host.example/styles/hybrid.json", home.getEvtetroMap().getStyle().getUri());
        assertEquals("hybrid", ((MapsApplication) home.getApplication()).getPrimaryLayer().getId());

        boolean traffic = AppPreferences.getInstance().isTrafficEnabled();
        panel.findViewById(R.id.switch_visual).performClick();
        assertEquals(!traffic, AppPreferences.getInstance().isTrafficEnabled());
        assertEquals(traffic ? "none" : "visible", home.getEvtetroMap().getStyle().getLayer("traffic-local").getVisibility().value);

        panel.findViewById(R.id.earth_observation_map_layer).performClick();
        idleUntil(() -> home.findViewById(R.id.recycler_view_layer) != null
                && ((RecyclerView) home.findViewById(R.id.recycler_view_layer)).getChildCount() == 2);
        RecyclerView groups = home.findViewById(R.id.recycler_view_layer);
        assertEquals("Land", ((TextView) groups.getChildAt(0).findViewById(R.id.wms_name_text_view)).getText().toString());
        assertEquals("Atmosphere", ((TextView) groups.getChildAt(1).findViewById(R.id.wms_name_text_view)).getText().toString());
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
