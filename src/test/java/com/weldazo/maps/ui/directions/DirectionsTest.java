package com.weldazo.maps.ui.directions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.galvivio.app.module.http.model.Stop;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.databinding.DirectionsActivityBinding;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.directions.ui.drive.DirectionsFragment;
import com.weldazo.maps.ui.directions.ui.drive.FuelCostFragment;
import com.weldazo.maps.ui.fragments.NavigationFinishedFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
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

/**
 * Directions between two points show the backend's route (distance and time); its start navigates it to the finished summary.
 * A stop added by the user gives the route's toll cost (tapped: the trip's cost, with the fuel at the city's price) and reports (tapped: the route summary, a report's texts beside its picture); by bike, navigation shows the NaVisor button.
 * Avoid Tolls set from Settings and back: the same stops, the route by the toll plaza goes around it (Toll cost ₹ 0) and its fuel page reads the route's duration.
 */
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
        assertTrue(text(activity, R.id.direction_time_text_view) + " / " + text(activity, R.id.direction_eta_text_view),
                (text(activity, R.id.direction_time_text_view) + " / " + text(activity, R.id.direction_eta_text_view)).matches("\\d+ min / Arrive by .+"));
        // no destination name given: the summary's destination line reads the last stop's
        Fragment directions = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals("Lotus Leaf Cafe", ((DirectionsActivityBinding) DataBindingUtil.getBinding(directions.requireView())).headerBinding.etaText.getText().toString());

        // start: navigation follows GPS fixes (one each 10 s) along the route; arrival shows the finished summary
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ((DirectionsActivityBinding) DataBindingUtil.getBinding(directions.requireView())).startButton.performClick();
        for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentByTag("NavigationFragment") == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        fix(28.6129, 77.2295);
        assertEquals("2.4 km / 2.4 kilometers", text(activity, R.id.navigation_strip_dist) + " / " + text(activity, R.id.distance_to_go_text_View));
        assertEquals("Destination: Lotus Leaf Cafe", text(activity, R.id.destination_text_view));
        for (int i = 1; i <= 5; i++) fix(28.6129 + 0.00186 * i, 77.2295 - 0.00128 * i);
        String halfway = text(activity, R.id.navigation_strip_dist) + " / " + text(activity, R.id.distance_to_go_text_View);
        assertTrue(halfway, halfway.matches("1\\.\\d km / 1\\.\\d kilometers"));
        for (int i = 6; i <= 10; i++) fix(28.6129 + 0.00186 * i, 77.2295 - 0.00128 * i);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof NavigationFinishedFragment);
        assertEquals("Lotus Leaf Cafe", text(activity, R.id.destination_text_view));
        // its close button leaves the finished summary
        activity.findViewById(R.id.okay_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof NavigationFinishedFragment));
    }

    @Test
    public void aMovingCarOnARouteWithNoKnownSpeedLimitGetsNoOverSpeedWarning() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        navigateToLotusLeafCafe(activity);
        // 54 km/h where the route has no speed limit (the stand-in's is 0): no warning, no pulse
        fix(28.6129, 77.2295, 15f);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        View warning = activity.findViewById(R.id.speed_warning_button);
        assertEquals(View.GONE, warning.getVisibility());
        assertEquals(1f, warning.getScaleX(), 0f);
        activity.getSupportFragmentManager().popBackStackImmediate(); // leaving navigation takes its listeners off the engine (for the other test)
    }

    /** Navigation's Directions list open while the phone turns: the screen comes back with the list's dialog. */
    @Test
    public void theDirectionsListOpenInNavigationComesBackAfterARotation() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        org.robolectric.android.controller.ActivityController<HomeScreenActivity> controller = Robolectric.buildActivity(HomeScreenActivity.class).setup();
        HomeScreenActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        navigateToLotusLeafCafe(activity);
        fix(28.6129, 77.2295);
        await(() -> withText(activity.findViewById(R.id.content), "Directions list")).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("direction_list"));
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("direction_list") != null);
        controller.get().getSupportFragmentManager().popBackStackImmediate(); // leaving navigation takes its listeners off the engine (for the other tests)
    }

    @Test
    public void aStopRowsRemoveStopRemovesItsStop() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        MapNavigator.getInstance().showDirectionsStopsList(activity, new ArrayList<>(Arrays.asList(new Stop("Lotus Leaf Cafe", 28.6315, 77.2167), new Stop("Janpath Spice Kitchen", 28.625, 77.2188))), false);
        DirectionsActivityBinding b = await(() -> text(activity, R.id.direction_decoration_image_view).isEmpty() ? null
                : DataBindingUtil.<DirectionsActivityBinding>getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.content).requireView()));
        // Add stop, then back from its search: the stops' edit list, each picked stop's row with its Remove stop
        b.originBinding.toStopView.removeIcon.performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("SearchFragment"));
        activity.onBackPressed();
        androidx.recyclerview.widget.RecyclerView list = b.bottomBinding.recyclerView;
        View janpath = await(() -> { // the sheet lays the list out as a screen would
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 3 ? list.getChildAt(2) : null;
        });
        com.weldazo.maps.databinding.StopItemBinding row = DataBindingUtil.getBinding(janpath);
        assertEquals("Remove stop", row.removeIcon.getContentDescription());
        row.removeIcon.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getAdapter().getItemCount());
        // the stops' sheet is shown now (the route's state reaches the binding), so the list is laid out again:
        // the view model's blank origin (no fix here) first, the stop left last
        assertEquals("Lotus Leaf Cafe", ((com.weldazo.maps.databinding.StopItemBinding) DataBindingUtil.getBinding(list.getChildAt(1))).stopName.getText().toString());
        assertEquals("Lotus Leaf Cafe", String.valueOf(b.headerBinding.etaText.getText())); // the summary names the stop now last
    }

    @Test
    public void theWaypointsViewsActionOpensTheEditListWhoseRemoveStopRemovesTheViaPoint() throws Exception {
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        MapNavigator.getInstance().showDirectionsStopsList(activity, new ArrayList<>(Arrays.asList(new Stop("Lotus Leaf Cafe", 28.6315, 77.2167),
                new Stop("Central Square Mall", 28.628, 77.208), new Stop("Janpath Spice Kitchen", 28.625, 77.2188))), false);
        DirectionsActivityBinding b = await(() -> text(activity, R.id.direction_decoration_image_view).isEmpty() ? null
                : DataBindingUtil.<DirectionsActivityBinding>getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.content).requireView()));
        b.destinationBinding.startItem.removeIcon.performClick(); // the waypoints view's action: the stops' edit list
        androidx.recyclerview.widget.RecyclerView list = b.bottomBinding.recyclerView;
        View via = await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return b.bottomBinding.getRoot().getVisibility() == View.VISIBLE && list.getChildCount() == 3 ? list.getChildAt(1) : null;
        });
        // a finger drags the first row's handle below the last row (laid out after each move): Lotus goes last, the summary names it
        TextView handle = ((com.weldazo.maps.databinding.StopItemBinding) DataBindingUtil.getBinding(list.getChildAt(0))).dragIcon;
        assertEquals("Drag to reorder", handle.getVisibility() == View.VISIBLE ? handle.getText().toString() : null); // the handle reads its word
        float x = handle.getLeft() + handle.getWidth() / 2f, y = handle.getTop() + handle.getHeight() / 2f, to = list.getChildAt(2).getBottom();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y + (to - y) * i / 20, 0));
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 336, MotionEvent.ACTION_UP, x, to, 0));
        ShadowLooper.idleMainLooper();
        assertEquals("Lotus Leaf Cafe", String.valueOf(b.headerBinding.etaText.getText()));
        via = list.getChildAt(1);
        ((com.weldazo.maps.databinding.StopItemBinding) DataBindingUtil.getBinding(via)).removeIcon.performClick();
        ShadowLooper.idleMainLooper();
        activity.onBackPressed(); // Back leaves the edit list, the route kept
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("Central Square Mall", "Lotus Leaf Cafe"), ((DirectionsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.content)).getViewModel().getStopsObservable().stream().map(Stop::getName).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void stopAddedByTheUserGivesTollAndReportsAndABikeRouteNavigatesWithNavisor() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        MapNavigator.getInstance().showDirectionsStopsList(activity, new ArrayList<>(Arrays.asList(new Stop("Lotus Leaf Cafe", 28.6315, 77.2167), new Stop("Janpath Spice Kitchen", 28.625, 77.2188))), false);
        DirectionsActivityBinding b = await(() -> text(activity, R.id.direction_decoration_image_view).isEmpty() ? null
                : DataBindingUtil.<DirectionsActivityBinding>getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.content).requireView()));
        assertEquals("Reports on this route: 0", textAfter(activity, R.id.direction_list_textview, "Reports on this route: 0"));

        // the destination's action adds a stop before it, picked in search
        b.originBinding.toStopView.removeIcon.performClick();
        ShadowLooper.idleMainLooper();
        Fragment search = activity.getSupportFragmentManager().findFragmentByTag("SearchFragment");
        ((EditText) search.requireView().findViewById(R.id.search_input)).setText("Central Square");
        await(() -> withText(search.requireView(), "Central Square Mall")).performClick();
        assertEquals("Toll cost ₹ 65", textAfter(activity, R.id.direction_distance_text_view, "Toll cost ₹ 65"));
        assertEquals("Reports on this route: 1", textAfter(activity, R.id.direction_list_textview, "Reports on this route: 1"));
        // they open the route summary: the report's row holds its texts beside its picture
        activity.findViewById(R.id.direction_list_textview).performClick();
        View sheet = await(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.content).getChildFragmentManager().findFragmentByTag("RouteSummaryDialogFragment");
            View row = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.subTitle);
            return row != null && row.getWidth() > 0 ? f.getView() : null;
        });
        assertTrue(sheet.findViewById(R.id.subTitle).getLeft() >= sheet.findViewById(R.id.image_route_summary_event_type).getRight());
        sheet.findViewById(R.id.imageViewClose).performClick();
        activity.findViewById(R.id.direction_distance_text_view).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("TollCostFragment"));
        assertEquals("₹ 65", textAfter(activity, R.id.text_view_total_toll_fee, "₹ 65"));
        // Add fuel cost: the price of the start's city is filled in; with a mileage the trip's total adds the fuel (2 km / 15 * 94.77)
        activity.findViewById(R.id.text_view_add_update_fuel_cost).performClick();
        View fuel = await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof FuelCostFragment
                ? activity.getSupportFragmentManager().findFragmentById(R.id.content).getView() : null);
        assertEquals("94.77", String.valueOf(((EditText) fuel.findViewById(R.id.edit_text_cost)).getText()));
        ((EditText) fuel.findViewById(R.id.edit_text_average)).setText("15");
        fuel.findViewById(R.id.text_view_calculate).performClick();
        assertEquals("₹ 77", textAfter(activity, R.id.text_view_grand_total_fee, "₹ 77"));
        activity.getSupportFragmentManager().popBackStackImmediate();

        // by bike (NaVisor on in the settings): navigation's route carries the travel mode and shows the NaVisor button
        AppPreferences.getInstance().setNavisorStatus(true);
        String byCar = text(activity, R.id.direction_decoration_image_view);
        b.tabLayout.getTabAt(1).select();
        await(() -> text(activity, R.id.direction_decoration_image_view).equals(byCar) ? null : b);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        b.startButton.performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("NavigationFragment"));
        fix(28.6315, 77.2167);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.naVisorButton).getVisibility());
        activity.getSupportFragmentManager().popBackStackImmediate(); // leaving navigation takes its listeners off the engine (for the other test)
    }

    @Test
    public void avoidTollsRoutesAroundTheTollPlazaAndTheFuelPageReadsItsDuration() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        try {
            MapNavigator.getInstance().showDirectionsStopsList(activity, new ArrayList<>(Arrays.asList(new Stop("Lotus Leaf Cafe", 28.6315, 77.2167),
                    new Stop("Janpath Spice Kitchen", 28.625, 77.2188))), false);
            DirectionsActivityBinding b = await(() -> text(activity, R.id.direction_decoration_image_view).isEmpty() ? null
                    : DataBindingUtil.<DirectionsActivityBinding>getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.content).requireView()));
            b.originBinding.toStopView.removeIcon.performClick(); // a stop added by the user
            Fragment search = await(() -> activity.getSupportFragmentManager().findFragmentByTag("SearchFragment"));
            ((EditText) search.requireView().findViewById(R.id.search_input)).setText("Central Square");
            await(() -> withText(search.requireView(), "Central Square Mall")).performClick();
            assertEquals("Toll cost ₹ 65", textAfter(activity, R.id.direction_distance_text_view, "Toll cost ₹ 65"));
            // the drawer's Settings on top: Avoid Tolls, then back to the same stops
            MapNavigator.getInstance().showSettingsDialog(activity, false, null);
            await(() -> withText(activity.findViewById(R.id.content), "Tolls")).performClick();
            activity.onBackPressed();
            assertEquals("Toll cost ₹ 0", textAfter(activity, R.id.direction_distance_text_view, "Toll cost ₹ 0"));
            assertEquals(Arrays.asList("Lotus Leaf Cafe", "Central Square Mall", "Janpath Spice Kitchen"), ((DirectionsFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.content)).getViewModel().getStopsObservable().stream().map(Stop::getName).collect(java.util.stream.Collectors.toList()));
            activity.findViewById(R.id.direction_distance_text_view).performClick();
            await(() -> activity.getSupportFragmentManager().findFragmentByTag("TollCostFragment"));
            activity.findViewById(R.id.text_view_add_update_fuel_cost).performClick();
            assertEquals("4 min", textAfter(activity, R.id.text_view_duration, "4 min"));
        } finally {
            AppPreferences.getInstance().setAvoidSetting("");
        }
    }

    /** Directions from India Gate to Lotus Leaf Cafe, then their Start: navigation shown. */
    private static void navigateToLotusLeafCafe(HomeScreenActivity activity) throws InterruptedException {
        MapNavigator.getInstance().showDirectionsStopsList(activity, new ArrayList<>(Arrays.asList(new Stop("India Gate", 28.6129, 77.2295), new Stop("Lotus Leaf Cafe", 28.6315, 77.2167))), false);
        DirectionsActivityBinding b = await(() -> text(activity, R.id.direction_decoration_image_view).isEmpty() ? null
                : DataBindingUtil.<DirectionsActivityBinding>getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.content).requireView()));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        b.startButton.performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("NavigationFragment"));
    }

    static <T> T await(java.util.function.Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // the clock runs too (search's typing delay)
            T value = found.get();
            if (value != null) return value;
        }
        throw new AssertionError("not shown in 15 s");
    }

    /** The view's text once it reads the expected one, or after 15 s. */
    static String textAfter(HomeScreenActivity activity, int id, String expected) throws InterruptedException {
        for (int i = 0; i < 300 && (activity.findViewById(id) == null || !expected.equals(text(activity, id))); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return activity.findViewById(id) == null ? null : text(activity, id);
    }

    /** The shown view reading the text, or the clickable row that holds it. */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String text(HomeScreenActivity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /** Advances the clock 10 s and hands the location manager a GPS fix there. */
    public static void fix(double lat, double lng) {
        fix(lat, lng, -1);
    }

    /** As {@link #fix(double, double)}, the fix moving at the given speed in m/s when it is not negative. */
    static void fix(double lat, double lng, float speed) {
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        if (speed >= 0) location.setSpeed(speed);
        Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        ShadowLooper.idleMainLooper();
    }
}
