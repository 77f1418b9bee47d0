package com.weldazo.auto.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import androidx.car.app.AppManager;
import androidx.car.app.CarContext;
import androidx.car.app.ScreenManager;
import androidx.car.app.model.Item;
import androidx.car.app.model.CarText;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.navigation.model.Maneuver;
import androidx.car.app.navigation.model.MessageInfo;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.car.app.navigation.model.PlaceListNavigationTemplate;
import androidx.car.app.navigation.model.RoutePreviewNavigationTemplate;
import androidx.car.app.navigation.model.RoutingInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import backend.BackendServer;
import com.weldazo.auto.database.CarDatabase;
import com.weldazo.auto.di.DatabaseModule;
import com.weldazo.auto.car.ui.base.BaseScreen;
import com.weldazo.auto.car.ui.routeoverview.RouteOverviewScreen;
import com.weldazo.maps.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The car app through its own service and session: without location permission it asks for it first, then shows the
 * home screen; a search from the home screen lists the backend's matches, and a route to one is navigated with the
 * device's location fixes (the engine's maneuvers) until arrival, and a via point added on the way is reached; a
 * place picked from the search's suggestions shows its arrival time; a place in a database of the declared version is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class CarAppTest {
    private static BackendServer backend;

    @BeforeClass
    public static void backendUp() throws Exception {
        backend = CarHost.startBackend();
    }

    @AfterClass
    public static void backendDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void permissionScreenLeadsToHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CarContext carContext = CarHost.startSession(app);
        ScreenManager screens = carContext.getCarService(ScreenManager.class);
        MessageTemplate ask = (MessageTemplate) screens.getTop().takeTemplate();
        assertEquals(app.getString(R.string.car_permission_location_body), ask.getMessage().toString());
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CarHost.press("Grant Access", ask, screens);
        CarHost.settle();
        List<String> titles = titles((PlaceListNavigationTemplate) screens.getTop().takeTemplate());
        assertTrue(titles.toString(), titles.containsAll(Arrays.asList(app.getString(R.string.car_home_screen_search),
                app.getString(R.string.car_home_screen_nearby), app.getString(R.string.car_home_screen_saved))));
    }

    @Test
    public void searchListsMatchingPlaces() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CarContext carContext = CarHost.startSession(app);
        ScreenManager screens = carContext.getCarService(ScreenManager.class);
        CarHost.press(carContext.getString(R.string.car_home_screen_search), screens.getTop().takeTemplate(), screens);
        CarHost.settle();
        CarHost.press("type:cafe", screens.getTop().takeTemplate(), screens);
        CarHost.settle();
        List<String> titles = titles((PlaceListNavigationTemplate) screens.getTop().takeTemplate());
        assertTrue(titles.toString(), titles.contains("Lotus Leaf Cafe"));
    }

    @Test
    public void routeIsNavigatedToArrival() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CarContext carContext = CarHost.startSession(app);
        ScreenManager screens = carContext.getCarService(ScreenManager.class);
        go(screens, "gps:28.6139,77.2090", carContext.getString(R.string.car_home_screen_search), "type:cafe",
                "Lotus Leaf Cafe", "Let's Go", "gps:28.6260,77.2150");
        RoutingInfo first = (RoutingInfo) go(screens).getNavigationInfo();
        assertEquals(Maneuver.TYPE_STRAIGHT, first.getCurrentStep().getManeuver().getType());
        assertEquals("Head north", first.getCurrentStep().getCue().toString());
        double before = first.getCurrentDistance().getDisplayDistance();
        double after = ((RoutingInfo) go(screens, "gps:28.6290,77.2160").getNavigationInfo()).getCurrentDistance().getDisplayDistance();
        assertTrue(before + " m, then " + after + " m", after < before - 200);
        MessageInfo arrived = (MessageInfo) go(screens, "gps:28.6315,77.2167").getNavigationInfo();
        assertEquals("You have arrived at your destination!", arrived.getTitle().toString());
    }

    @Test
    public void viaPointAddedOnTheWayIsReached() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CarContext carContext = CarHost.startSession(app);
        ScreenManager screens = carContext.getCarService(ScreenManager.class);
        go(screens, "gps:28.6139,77.2090", carContext.getString(R.string.car_home_screen_search), "type:cafe",
                "Lotus Leaf Cafe", "Let's Go", "gps:28.6145,77.2095", "action:2", "Parking", "Palika Multilevel Parking",
                "gps:28.6260,77.2150", "gps:28.6289,77.2151");
        assertEquals("Reached at Palika Multilevel Parking",
                String.valueOf(carContext.getCarService(AppManager.class).getAlert().getSubtitle()));
        go(screens, "gps:28.6315,77.2167"); // on to the destination, which ends the navigation
    }

    @Test
    public void aSuggestedPlaceShowsItsArrivalTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CarContext carContext = CarHost.startSession(app);
        ScreenManager screens = carContext.getCarService(ScreenManager.class);
        for (String step : new String[]{"gps:28.6139,77.2090", carContext.getString(R.string.car_home_screen_search), "text:Lotus", "Lotus Leaf Cafe"}) {
            CarHost.press(step, screens.getTop().takeTemplate(), screens);
            CarHost.settle();
        }
        // the place screen: its address, then its eLoc, then the ETA's arrival time with its distance and duration
        List<CarText> texts = ((PaneTemplate) screens.getTop().takeTemplate()).getPane().getRows().get(0).getTexts();
        assertTrue(texts.toString(), texts.get(texts.size() - 1).toString().matches("\\d\\d:\\d\\d [AP]M .*"));
    }

    @Test
    public void aNavigateIntentWithAZoomAndADeepLinkNamingOnlyTheDestinationOpenTheRouteOverview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CarContext carContext = CarHost.startSession(app);
        ScreenManager screens = carContext.getCarService(ScreenManager.class);
        CarHost.press("gps:28.6139,77.2090", screens.getTop().takeTemplate(), screens);
        CarHost.settle();
        GalviVioCarSession session = ((BaseScreen) screens.getTop()).getSurfaceRenderer().getGalviVioCarSession();
        // a geo URI with a zoom after its coordinates
        session.onNewIntent(new Intent(CarContext.ACTION_NAVIGATE, Uri.parse("geo:28.6315,77.2167?z=15")));
        CarHost.settle();
        assertTrue(screens.getTop().getClass().getSimpleName(), screens.getTop() instanceof RouteOverviewScreen);
        assertEquals("Destination", ((RoutePreviewNavigationTemplate) screens.getTop().takeTemplate()).getTitle().toString());
        // a via point while the place names name only the destination
        session.onNewIntent(new Intent("com.weldazo.auto.DEEP_LINK").putExtra("com.weldazo.auto.KEY_DATA_DEEP_LINK",
                "com.evtetro.app.maps://car_navigation?d_lat=28.6315&d_lng=77.2167&viaPoints=28.6260,77.2150&placeName=Lotus%20Leaf%20Cafe"));
        CarHost.settle();
        assertTrue(screens.getTop().getClass().getSimpleName(), screens.getTop() instanceof RouteOverviewScreen);
        assertEquals("Lotus Leaf Cafe", ((RoutePreviewNavigationTemplate) screens.getTop().takeTemplate()).getTitle().toString());
    }

    @Test
    public void aPlaceInTheDatabaseOfTheDeclaredVersionIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the car app's database as CarDatabase's declared version 1 wrote it, with a saved place
        CarDatabase database = new DatabaseModule().provideCarDatabase(app);
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO UserPlace (name, latitude, longitude, updatedOn, createdOn, placeTag) VALUES ('Home', 28.6315, 77.2167, 0, 0, 'HOME')");
        db.setVersion(1);
        database.close();
        try (Cursor places = new DatabaseModule().provideCarDatabase(app).query("SELECT name FROM UserPlace", null)) {
            assertEquals(1, places.getCount());
        }
    }

    private static List<String> titles(PlaceListNavigationTemplate template) {
        List<String> titles = new ArrayList<>();
        for (Item item : template.getItemList().getItems()) titles.add(String.valueOf(((Row) item).getTitle()));
        return titles;
    }

    /** Presses each step on the top screen in turn; returns the top screen's navigation template. */
    private static NavigationTemplate go(ScreenManager screens, String... steps) throws Exception {
        for (String step : steps) {
            CarHost.press(step, screens.getTop().takeTemplate(), screens);
            CarHost.settle();
        }
        return (NavigationTemplate) screens.getTop().takeTemplate();
    }
}
