package com.weldazo.maps.ui.addplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;

import com.galvivio.app.module.http.StandInBackendTest;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.google.gson.Gson;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.weldazo.devices.MyDevicesTest;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.activities.home.HamburgerNavigationRunnable;
import com.weldazo.maps.ui.place.PlaceDetailsTest;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Signed in as asha, the drawer's Add a place: a category and a name, Submit asks for the location; the pin
 * screen's map dragged to a point, its address and Done, Submit shows the thank-you step with the new place's eLoc,
 * whose details the backend now answers.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPlaceTest {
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
    public void addedPlaceShowsItsELocOnTheThankYouStep() throws Exception {
        StandInBackendTest.signInAsha(); // a returning user, as the login screen signs her in

        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        FragmentManager fragments = activity.getSupportFragmentManager();
        new HamburgerNavigationRunnable(activity, R.id.nav_add_a_place).run();
        View form = MyDevicesTest.until(() -> MyDevicesTest.view(fragments, AddEditPlaceFragment.class, R.id.add_edit_place_scroll_view));
        form.findViewById(R.id.add_edit_place_category_input).performClick();
        PlaceDetailsTest.pick("Food & Drink");
        ((EditText) form.findViewById(R.id.add_edit_place_name_input)).setText("Janpath Chai Stall");
        ((Toolbar) MyDevicesTest.view(fragments, AddEditPlaceFragment.class, R.id.toolbar)).getMenu().performIdentifierAction(0, 0);
        assertEquals("no location yet", activity.getString(R.string.add_edit_place_location_validation_text), ShadowToast.getTextOfLatestToast());

        // the pin screen: the map dragged to Janpath, the address at its centre (fetched once the camera rests), then Done
        form.findViewById(R.id.add_edit_place_map_image_view).performClick();
        settle();
        activity.getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(28.6139, 77.2090)));
        settle();
        TextView address = (TextView) MyDevicesTest.view(fragments, DroppedPinFragment.class, R.id.point_on_map_address_txt);
        assertTrue("the pin screen shows the address at the map's centre", address.length() > 0);
        MyDevicesTest.view(fragments, DroppedPinFragment.class, R.id.choose_location_button).performClick();
        assertNotNull("the picked point's address fills the form", MyDevicesTest.until(() -> {
            TextInputLayout filled = (TextInputLayout) MyDevicesTest.view(fragments, AddEditPlaceFragment.class, R.id.add_edit_place_address_wrapper);
            return filled != null && filled.getEditText().length() > 0 ? filled : null;
        }));
        ((Toolbar) MyDevicesTest.view(fragments, AddEditPlaceFragment.class, R.id.toolbar)).getMenu().performIdentifierAction(0, 0);

        TextView eLoc = MyDevicesTest.until(() -> (TextView) MyDevicesTest.view(fragments, AddMissingPlaceThankYouFragment.class, R.id.thank_you_eloc));
        assertEquals(6, eLoc.getText().length());
        MapNavigator.getInstance().showPlaceDetailsById(activity, eLoc.getText().toString());
        assertNotNull("the backend answers the new place", MyDevicesTest.waitFor(activity.getWindow().getDecorView(), "Janpath Chai Stall"));
    }

    @Test
    public void streetPointsAddressNamesItsStreet() {
        PlaceRevGeocode street = new Gson().fromJson("{\"type\": \"STREET\", \"street\": \"Janpath\", \"locality\": \"Connaught Place\","
                + " \"city\": \"New Delhi\", \"state\": \"Delhi\", \"poi\": \"Lotus Leaf Cafe\", \"poi_dist\": \"250\", \"area\": \"India\"}", PlaceRevGeocode.class);
        assertEquals("Connaught Place, New Delhi, Delhi. 250 m from Janpath, Connaught Place, New Delhi, Delhi", street.getAddressSecured());
    }

    /** Lets the app's clock and its background threads run three seconds. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }
}
