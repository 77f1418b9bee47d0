package com.weldazo.maps.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.app.module.http.utils.AppUtils;
import com.galvivio.app.module.http.model.LoginRequestModel;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.weldazo.maps.ui.login.LoginRepository;

import com.evtetro.sdk.maps.geometry.LatLng;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import com.weldazo.devices.MyDevicesTest;
import com.galvivio.app.module.http.StandInBackendTest;

/** The start chain: the manifest's launcher, through the Application's graph, shows the home screen with drawer and search bar; a tap on the bar opens search; the home card's Log out and vehicles; the drawer's World view; the update dialog. */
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

    /** A returning user's Log out on the home card, confirmed: signed out on the backend and in the app, the drawer header back to a guest. */
    @Test
    public void homeCardLogOutSignsTheUserOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Resource2<UserProfileData> login = StandInBackendTest.await(new LoginRepository(ApiClientManager.getInstance().getCachedApiServices(), new AppUtils(app))
                .login(new LoginRequestModel("asha", "secret1", null)));
        AppPreferences.getInstance().setUserProfile(login.data);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TextView name = home.findViewById(R.id.nav_view).findViewById(R.id.text_view_name);
        assertEquals("Asha Verma", name.getText().toString());

        View logOut = null;
        for (View button : home.findViewById(R.id.content).getTouchables()) {
            if (button instanceof TextView && home.getString(R.string.log_out).contentEquals(((TextView) button).getText())) logOut = button;
        }
        logOut.performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 200 && (home.homeSession.isLoggedIn() || "Asha Verma".contentEquals(name.getText())); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(home.homeSession.isLoggedIn());
        assertNull(AppPreferences.getInstance().getUserProfile());
        assertEquals(home.getString(R.string.guest_user), name.getText().toString());
    }

    /** A signed-in user's vehicles are listed on the home card; a tap on one opens it on its live tab. */
    @Test
    public void homeCardListsAndOpensTheVehicle() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MINUTES); // past the device fetch's rate limit
        AppPreferences.getInstance().setUserProfile(StandInBackendTest.await(new LoginRepository(ApiClientManager.getInstance().getCachedApiServices(),
                new AppUtils(RuntimeEnvironment.getApplication())).login(new LoginRequestModel("asha", "secret1", null))).data);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        View vehicle = null;
        for (int i = 0; i < 200 && vehicle == null; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            vehicle = MyDevicesTest.find(home.findViewById(R.id.bottom_sheet_my_iot_list), "Asha's Hatchback");
        }
        while (!vehicle.hasOnClickListeners()) vehicle = (View) vehicle.getParent();
        vehicle.performClick();
        assertNotNull(MyDevicesTest.waitFor(home.getWindow().getDecorView(), "Radial Road 3, Connaught Place"));
    }

    /** The drawer's World view: the reviews and reports in the map's box, a report's pin drawn with its category's icon, which the backend serves (icons/). */
    @Test
    public void drawerWorldViewDrawsAReportWithItsIcon() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        for (int i = 0; i < 200 && home.getEvtetroMap() == null; i++) ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        home.getEvtetroMap().moveCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLngZoom(new com.evtetro.sdk.maps.geometry.LatLng(28.6295, 77.2250), 16));
        home.findViewById(R.id.nav_view).findViewById(R.id.layout_world_view).performClick();
        android.graphics.Bitmap icon = null;
        for (int i = 0; i < 500 && icon == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            icon = home.getEvtetroMap().getStyle() == null ? null : home.getEvtetroMap().getStyle().getImage("property-base-image-id-1-101");
        }
        assertNotNull(icon);
    }

    /** A status above the app's version (a data file of its own): the update dialog on the home screen; Later closes it. */
    @Test
    public void statusAboveTheAppsVersionShowsTheUpdateDialog() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("status").addProperty("version_code", 2);
        File file = File.createTempFile("update", ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        BackendServer update = BackendServer.start("127.0.0.1", 0, file);
        System.setProperty(ApiClientManager.BASE_URL_PROPERTY, update.baseUrl());
        try {
            Robolectric.buildActivity(HomeScreenActivity.class).setup();
            AlertDialog dialog = null;
            for (int i = 0; i < 200 && dialog == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                dialog = ShadowDialog.getLatestDialog() instanceof MaterialDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
            }
            assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
        } finally {
            System.setProperty(ApiClientManager.BASE_URL_PROPERTY, backend.baseUrl());
            update.stop();
            file.delete();
        }
    }

    /** A first run with the device's GPS fix, the location dialog's Continue and the system's allow: the map centred on the fix. */
    @Test
    public void firstRunContinueAllowCentresTheMapOnTheFix() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.6139);
        fix.setLongitude(77.2090);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        AppPreferences.getInstance().setFirstRunHome(true);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        for (int i = 0; i < 200 && home.getEvtetroMap() == null; i++) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // the launch's own request (notifications) left unanswered, then Continue asks for the location, which the user allows
        for (ShadowActivity.IntentForResult ask; (ask = shadowOf(home).getNextStartedActivityForResult()) != null; ) shadowOf(home).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue).performClick();
        ShadowLooper.idleMainLooper();
        Intent ask = shadowOf(home).getNextStartedActivityForResult().intent;
        String[] names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
        LatLng centre = new LatLng(fix);
        for (int i = 0; i < 200 && !centre.equals(home.getEvtetroMap().getCameraPosition().target); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(centre, home.getEvtetroMap().getCameraPosition().target);
    }

    /** Location allowed, the map shown, then the device's first fix: the map centred on it. */
    @Test
    public void firstFixAfterTheScreenOpensCentresTheMap() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        for (int i = 0; i < 200 && (home.getEvtetroMap() == null || !home.getEvtetroMap().getLocationComponent().isLocationComponentActivated()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.6139);
        fix.setLongitude(77.2090);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        LatLng centre = new LatLng(fix);
        for (int i = 0; i < 100 && !centre.equals(home.getEvtetroMap().getCameraPosition().target); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(centre, home.getEvtetroMap().getCameraPosition().target);
    }

    /** The drawer's country row lists the countries; one found by its name and picked is the country the row reads. */
    @Test
    public void drawerCountryRowPicksACountry() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TextView selected = home.findViewById(R.id.nav_view).findViewById(R.id.selected_country_text_view);
        assertEquals("Selected Country: India", selected.getText().toString());
        home.findViewById(R.id.nav_view).findViewById(R.id.layout_country_view).performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        ((TextView) home.findViewById(R.id.search_country_edit_text)).setText("nep");
        View list = home.findViewById(R.id.list);
        for (int i = 0; i < 200 && MyDevicesTest.find(list, "India") != null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNull(MyDevicesTest.find(list, "India"));
        View nepal = MyDevicesTest.find(list, "Nepal");
        while (!nepal.hasOnClickListeners()) nepal = (View) nepal.getParent();
        nepal.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Selected Country: Nepal", selected.getText().toString());
        assertEquals("NPL", com.evtetro.sdk.services.account.EvtetroAccountManager.getInstance().getRegion());
        com.evtetro.sdk.services.account.EvtetroAccountManager.getInstance().setRegion(null);
    }

    /** The real view over the map: the map dragged after it is turned, the panorama turns to the map's bearing. */
    @Test
    public void realViewPanoramaTurnsWithTheDraggedMap() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        for (int i = 0; i < 200 && home.getEvtetroMap() == null; i++) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        com.weldazo.maps.MapNavigator.getInstance().showRealViewN(home, new LatLng(28.6295, 77.2250), "MMI000", "Janpath");
        ShadowLooper.idleMainLooper();
        home.getEvtetroMap().moveCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.bearingTo(90));
        home.getEvtetroMap().onDrag(new android.graphics.PointF(100, 100), new android.graphics.PointF(150, 100));
        ShadowLooper.idleMainLooper();
        com.weldazo.realview.ui.RealViewNFragment realView = (com.weldazo.realview.ui.RealViewNFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals("setPanoHeading(90.0);", shadowOf(realView.mBinding.realViewWebView.mWebView).getLastEvaluatedJavascript());
    }
}
