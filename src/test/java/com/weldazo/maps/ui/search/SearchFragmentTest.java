package com.weldazo.maps.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.home.HomeScreenFragment;
import java.time.Duration;
import java.util.function.Supplier;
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

/** Home screen's search: "cafe" lists the backend's cafes, and picking one opens its place details with its name. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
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
    public void cafeSearchListsThePlaceAndPickingItOpensItsDetails() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        HomeScreenFragment home = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof HomeScreenFragment) home = (HomeScreenFragment) f;
        assertNotNull("the home screen shows its map fragment", home);
        home.onSearchClicked(home.requireView());
        ShadowLooper.idleMainLooper();
        Fragment search = activity.getSupportFragmentManager().findFragmentByTag("SearchFragment");
        assertTrue("the search bar opens search", search instanceof SearchFragment);

        ((EditText) search.requireView().findViewById(R.id.search_input)).setText("cafe");
        View row = await(() -> rowWithText(search.requireView(), "Lotus Leaf Cafe"));
        assertNotNull("the backend's cafe is listed", row);
        assertNotNull("other cafes too", rowWithText(search.requireView(), "Inner Circle Coffee House"));

        row.performClick();
        Fragment details = await(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag("PlaceDetailsFragment");
            return f != null && f.getView() != null && rowWithText(f.getView(), "Lotus Leaf Cafe") != null ? f : null;
        });
        assertNotNull("picking the cafe opens its place details with its name", details);
    }

    @Test
    public void aNearbyLinkWhoseFirstResultIsAChargingStationOffersTheFilter() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // the charging station at the link's point comes first, the fuel station 130 m on after it
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.geoapp.example/barakhamba/near/28.6302,77.2248"))).setup().get();
        Fragment results = await(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag("PoiResultsFragment");
            return f != null && f.getView() != null && rowWithText(f.getView(), "Barakhamba Fuel Station") != null ? f : null;
        });
        assertNotNull("the link lists the places near its point", results);
        assertEquals("a charging station among the results offers the filter", View.VISIBLE,
                results.requireView().findViewById(R.id.search_filter).getVisibility());
    }

    private static <T> T await(Supplier<T> found) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
            T value = found.get();
            if (value != null) return value;
        }
        return null;
    }

    // the shown TextView with the text, or the row of a list that holds it
    private static View rowWithText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = rowWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return view instanceof RecyclerView ? ((ViewGroup) view).getChildAt(i) : found;
        }
        return null;
    }
}
