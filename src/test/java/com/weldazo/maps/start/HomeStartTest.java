package com.weldazo.maps.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;


import com.google.android.material.navigation.NavigationView;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.home.HomeScreenFragment;
import com.weldazo.maps.ui.search.SearchFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import backend.BackendServer;
import com.galvivio.app.module.http.StandInBackendTest;

/** The start chain: the manifest's launcher, through the Application's graph, shows the home screen with drawer and search bar; a tap on the bar opens search. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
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
    public void launcherShowsHomeScreen() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(HomeScreenActivity.class.getName(), found.get(0).activityInfo.name);

        Activity activity = Robolectric.buildActivity(HomeScreenActivity.class, launcher).setup().get();
        ShadowLooper.idleMainLooper();

        HomeScreenActivity home = (HomeScreenActivity) activity;
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeScreenFragment));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_home_search_layout).getVisibility());
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // app_config.json: my saves and devices on
        assertTrue(drawer.getMenu().findItem(R.id.nav_my_devices).isVisible());
        assertTrue(drawer.getMenu().findItem(R.id.nav_my_saves).isVisible());

        // the search bar reads its words and opens search when tapped
        assertEquals("Search here", ((TextView) activity.findViewById(R.id.fragment_home_search_txt)).getText().toString());
        activity.findViewById(R.id.fragment_home_search_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("SearchFragment") instanceof SearchFragment);
    }
}
