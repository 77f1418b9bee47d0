package com.weldazo.maps.ui.directions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.galvivio.app.module.http.StandInBackendTest;
import com.galvivio.app.module.http.model.Stop;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.weldazo.maps.R;
import com.weldazo.maps.databinding.DirectionsActivityBinding;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.directions.ui.drive.DirectionsFragment;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** A team's invite link joins the signed-in user to the team; its trip link shows the trip's stops in directions, and navigating it shows the other members on the map. */
@RunWith(RobolectricTestRunner.class)
public class GroupTripTest {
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
    public void joinTheTeamThenNavigateItsTrip() throws Exception {
        UserProfileData asha = StandInBackendTest.signInAsha(); // a returning user, as the login screen signs her in
        asha.setName("Asha Verma");
        AppPreferences.getInstance().setUserProfile(asha);

        // the invite link asks to join; OK joins, an unknown code says to try again
        joinByLink("RIDE42");
        for (int i = 0; i < 100 && !backend.teamMembers("T501").contains("U1001"); i++) idle();
        assertEquals("[U1002, U1001]", backend.teamMembers("T501").toString());
        joinByLink("NOSUCH");
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) idle();
        assertEquals("Try again", ShadowToast.getTextOfLatestToast());

        // the trip link opens directions over the trip's points to its destination
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, link("gn_tripdetail/T501")).setup().get();
        for (int i = 0; i < 100 && (activity.findViewById(R.id.direction_decoration_image_view) == null
                || DirectionsTest.text(activity, R.id.direction_decoration_image_view).isEmpty()); i++) idle();
        DirectionsFragment directions = (DirectionsFragment) activity.getSupportFragmentManager().findFragmentByTag("DirectionsFragment");
        List<String> stops = directions.viewModel.getStopsObservable().stream().map(Stop::getName).collect(Collectors.toList());
        assertEquals(3, stops.size());
        assertTrue(stops.toString(), stops.get(0).startsWith("Palika Multilevel Parking") && stops.get(1).startsWith("Rajiv Chowk Metro Station")
                && stops.get(2).startsWith("Lotus Leaf Cafe"));

        // start: navigation of the team's trip shows the other member at their vehicle on the home map
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ((DirectionsActivityBinding) DataBindingUtil.getBinding(directions.requireView())).startButton.performClick();
        GeoJsonSource team = null;
        for (int i = 0; i < 100 && (team == null || team.getFeatures().isEmpty()); i++) {
            idle();
            team = activity.getEvtetroMap().getStyle() == null ? null : activity.getEvtetroMap().getStyle().getSourceAs("group-navigation-team-source-id");
        }
        Feature ravi = team.getFeatures().get(0);
        assertEquals("Ravi Kumar", ravi.getStringProperty("name"));
        assertEquals(28.495, ((Point) ravi.geometry()).latitude(), 1e-6);
    }

    private static void joinByLink(String code) throws InterruptedException {
        Robolectric.buildActivity(HomeScreenActivity.class, link("gn_jointeam/" + code)).setup();
        for (int i = 0; i < 100 && !(ShadowAlertDialog.getLatestDialog() instanceof AlertDialog && ShadowAlertDialog.getLatestDialog().isShowing()); i++) idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static Intent link(String path) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.navigo.example/?link=https://share.navigo.example/" + path));
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }
}
