package com.weldazo.maps.ui.fragments;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galvivio.app.module.http.StandInBackendTest;
import com.weldazo.devices.MyDevicesTest;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.activities.home.HamburgerNavigationRunnable;
import com.weldazo.maps.ui.place.PlaceDetailsFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Signed in as asha, the drawer's My saves creates a list "Weekend", which shows among her lists; two places saved
 * into it from their details' Save button are listed when the list is opened from My saves. Her saved route, opened
 * from My saves' saved routes, shows in directions.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedListTest {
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
    public void createdListHoldsTheTwoPlacesSaved() throws Exception {
        StandInBackendTest.signInAsha(); // a returning user, as the login screen signs her in

        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        new HamburgerNavigationRunnable(activity, R.id.nav_my_saves).run();
        View screen = activity.getWindow().getDecorView();
        assertNotNull("My saves lists asha's list", shownRow(screen, "Coffee stops"));
        MyDevicesTest.waitFor(screen, "Create list").performClick();
        CreateListFragment create = MyDevicesTest.until(() -> MyDevicesTest.fragment(activity.getSupportFragmentManager(), CreateListFragment.class));
        ((EditText) create.getView().findViewById(R.id.name_edit_text)).setText("Weekend");
        create.getView().findViewById(R.id.btn_create).performClick();
        assertNotNull("the new list shows in My saves", shownRow(screen, "Weekend"));

        // each place's details: Save, then the new list's add button in the lists sheet
        for (String place : new String[]{"MMI000", "7ZQ4KA"}) {
            MapNavigator.getInstance().showPlaceDetailsById(activity, place);
            MyDevicesTest.waitFor(screen, "Save").performClick();
            PoiAddToListFragment sheet = MyDevicesTest.until(() -> MyDevicesTest.fragment(activity.getSupportFragmentManager(), PoiAddToListFragment.class));
            View row = MyDevicesTest.until(() -> sheet.getView() == null ? null : MyDevicesTest.find(sheet.getView(), "Weekend"));
            while (row.findViewById(R.id.add_image_view) == null) row = (View) row.getParent();
            PlaceDetailsFragment details = MyDevicesTest.fragment(activity.getSupportFragmentManager(), PlaceDetailsFragment.class);
            int saved = details.viewModel.getUserLists().size();
            row.findViewById(R.id.add_image_view).performClick();
            assertNotNull("the place is saved into the list", MyDevicesTest.until(() -> details.viewModel.getUserLists().size() > saved ? true : null));
        }
        new HamburgerNavigationRunnable(activity, R.id.nav_my_saves).run();
        View list = shownRow(screen, "Weekend");
        while (!list.hasOnClickListeners()) list = (View) list.getParent();
        list.performClick();
        assertNotNull("the list holds the first place", MyDevicesTest.waitFor(screen, "Lotus Leaf Cafe"));
        assertNotNull("and the second", MyDevicesTest.waitFor(screen, "Inner Circle Coffee House"));
    }

    @Test
    public void aSavedRouteReopensInDirections() throws Exception {
        StandInBackendTest.signInAsha();
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        new HamburgerNavigationRunnable(activity, R.id.nav_my_saves).run();
        View screen = activity.getWindow().getDecorView();
        click(shownRow(screen, "My saved routes"));
        click(MyDevicesTest.waitFor(screen, "Office run"));
        assertNotNull("directions to its last stop", MyDevicesTest.waitFor(screen, "City Care Hospital"));
        assertNotNull("from its first", MyDevicesTest.find(screen, "Lotus Leaf Cafe"));
        assertNotNull("over the route found", MyDevicesTest.waitFor(screen, "Arrive by"));
    }

    private static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** The row showing the text, swiping the shown lists up by half their height while it is below them. */
    private static View shownRow(View screen, String text) throws InterruptedException {
        return MyDevicesTest.until(() -> {
            View found = MyDevicesTest.find(screen, text);
            if (found == null) swipeUp(screen);
            return found;
        });
    }

    private static void swipeUp(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof RecyclerView) view.scrollBy(0, view.getHeight() / 2);
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) swipeUp(((ViewGroup) view).getChildAt(i));
    }
}
