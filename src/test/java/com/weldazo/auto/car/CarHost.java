package com.weldazo.auto.car;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import androidx.car.app.AppManager;
import androidx.car.app.CarAppService;
import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.ScreenManager;
import androidx.car.app.Session;
import androidx.car.app.SessionInfo;
import androidx.car.app.SurfaceContainer;
import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Item;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.SearchTemplate;
import androidx.car.app.model.SectionedItemList;
import androidx.car.app.model.Template;
import androidx.car.app.navigation.model.MessageInfo;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.car.app.navigation.model.PlaceListNavigationTemplate;
import androidx.car.app.navigation.model.RoutePreviewNavigationTemplate;
import androidx.car.app.navigation.model.RoutingInfo;
import androidx.car.app.navigation.model.Step;
import backend.BackendServer;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.weldazo.auto.car.utils.LocationTracker;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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

/**
 * The car host's part, and no more, under Robolectric (not a test: surefire runs it only when named). Binds the
 * manifest's car app service (action androidx.car.app.CarAppService), creates its session and first screen, gives
 * it an 800x480 surface and prints the top screen's template (title, rows, actions). car.press lists what to do
 * next, separated by ';': a row's or an action's text presses it (a toggle row flips), "type:TEXT" submits TEXT to a
 * search template, "text:TEXT" types it there (its suggestions listed), "action:N" presses the N-th action listed (icons have no text), "gps:LAT,LNG" gives the device a location fix, "back" pops the screen. car.permission=granted grants
 * location first. The stand-in backend
 * (stubs/backend) runs first and galvivio.api.baseUrl points at it, unless that is given.
 *   mvn -o test -Dtest=CarHost -Dsurefire.failIfNoSpecifiedTests=false -Dcar.permission=granted -Dcar.press="Search;type:cafe"
 */
@RunWith(RobolectricTestRunner.class)
public class CarHost {
    private static BackendServer backend;

    @BeforeClass
    public static void backendUp() throws Exception {
        backend = startBackend();
    }

    @AfterClass
    public static void backendDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void host() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if ("granted".equals(System.getProperty("car.permission", ""))) {
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        drive(startSession(app));
    }

    /**
     * Starts the stand-in backend and points the app at it, unless galvivio.api.baseUrl is given (then null). Runs
     * before the application is created (a class rule), so that MapsApplication builds its clients for it.
     */
    static BackendServer startBackend() throws Exception {
        BackendServer backend = System.getProperty("galvivio.api.baseUrl") == null ? BackendServer.start() : null;
        if (backend != null) {
            System.setProperty("galvivio.api.baseUrl", backend.baseUrl());
            if (System.getProperty("native.atlasClientId") == null) {
                System.setProperty("native.atlasClientId", "maps-android-client");
                System.setProperty("native.atlasClientSecret", "maps-android-secret");
            }
        }
        return backend;
    }

    /** Binds the manifest's car app service, starts its session and gives it a surface; returns the car context. */
    public static CarContext startSession(Application app) throws Exception {
        // The backend's handshake takes the device's id, which a device has and Robolectric lacks.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Intent bind = new Intent(CarAppService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(bind, 0);
        if (found.isEmpty()) throw new IllegalStateException("the manifest names no car app service");
        Class<? extends Service> type = Class.forName(found.get(0).serviceInfo.name).asSubclass(Service.class);
        Service service = Robolectric.buildService(type, bind).create().get();
        CarAppService carService = ((CarAppService.LocalBinder) service.onBind(bind)).getService();

        Session session = carService.onCreateSession(SessionInfo.DEFAULT_SESSION_INFO);
        session.attach(app);
        session.start(new Intent(CarContext.ACTION_NAVIGATE));
        CarContext carContext = session.getCarContext();
        settle();
        AppManager appManager = carContext.getCarService(AppManager.class);
        if (appManager.getSurfaceCallback() != null) {
            appManager.getSurfaceCallback().onSurfaceAvailable(new SurfaceContainer(null, 800, 480, 160));
            settle();
        }
        return carContext;
    }

    private static void drive(CarContext carContext) throws Exception {
        AppManager appManager = carContext.getCarService(AppManager.class);
        ScreenManager screens = carContext.getCarService(ScreenManager.class);
        Template template = show(screens, appManager);
        for (String step : System.getProperty("car.press", "").split(";")) {
            if (step.trim().isEmpty()) continue;
            System.out.println("-- " + step.trim());
            press(step.trim(), template, screens);
            settle();
            template = show(screens, appManager);
        }
    }

    /** Runs the main looper until background work (the app's coroutines on other threads) has posted back. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    private static Template show(ScreenManager screens, AppManager appManager) {
        Screen top = screens.getTop();
        Template template = top.takeTemplate();
        System.out.println("== " + top.getClass().getSimpleName() + " (stack " + screens.getStackSize() + "): "
                + template.getClass().getSimpleName());
        for (CharSequence toast : appManager.getToasts()) System.out.println("   toast: " + toast);
        appManager.getToasts().clear();
        if (appManager.getAlert() != null) System.out.println("   alert: " + appManager.getAlert().getTitle() + " | " + appManager.getAlert().getSubtitle());
        if (template instanceof ListTemplate) {
            ListTemplate t = (ListTemplate) template;
            title(t.getTitle(), t.isLoading());
            rows(t.getSingleList());
            for (SectionedItemList section : t.getSectionedLists()) {
                System.out.println("   [" + section.getHeader() + "]");
                rows(section.getItemList());
            }
            actions(t.getActionStrip());
        } else if (template instanceof MessageTemplate) {
            MessageTemplate t = (MessageTemplate) template;
            title(t.getTitle(), t.isLoading());
            System.out.println("   message: " + t.getMessage());
            for (Action a : t.getActions()) System.out.println("   action: " + a.getTitle());
            actions(t.getActionStrip());
        } else if (template instanceof PaneTemplate) {
            PaneTemplate t = (PaneTemplate) template;
            title(t.getTitle(), t.getPane().isLoading());
            for (Row row : t.getPane().getRows()) row(row);
            for (Action a : t.getPane().getActions()) System.out.println("   action: " + a.getTitle());
            actions(t.getActionStrip());
        } else if (template instanceof SearchTemplate) {
            SearchTemplate t = (SearchTemplate) template;
            System.out.println("   search: " + t.getInitialSearchText() + " (hint " + t.getSearchHint() + ")"
                    + (t.isLoading() ? " loading" : ""));
            rows(t.getItemList());
            actions(t.getActionStrip());
        } else if (template instanceof PlaceListNavigationTemplate) {
            PlaceListNavigationTemplate t = (PlaceListNavigationTemplate) template;
            title(t.getTitle() != null || t.getHeader() == null ? t.getTitle() : t.getHeader().getTitle(), t.isLoading());
            rows(t.getItemList());
            actions(t.getActionStrip());
        } else if (template instanceof RoutePreviewNavigationTemplate) {
            RoutePreviewNavigationTemplate t = (RoutePreviewNavigationTemplate) template;
            title(t.getTitle(), t.isLoading());
            rows(t.getItemList());
            if (t.getNavigateAction() != null) System.out.println("   action: " + t.getNavigateAction().getTitle());
            actions(t.getActionStrip());
        } else if (template instanceof NavigationTemplate) {
            NavigationTemplate t = (NavigationTemplate) template;
            if (t.getNavigationInfo() instanceof RoutingInfo) {
                RoutingInfo info = (RoutingInfo) t.getNavigationInfo();
                System.out.println("   next: " + step(info.getCurrentStep()) + " in " + info.getCurrentDistance()
                        + (info.isLoading() ? " (loading)" : ""));
                if (info.getNextStep() != null) System.out.println("   then: " + step(info.getNextStep()));
            } else if (t.getNavigationInfo() instanceof MessageInfo) {
                MessageInfo info = (MessageInfo) t.getNavigationInfo();
                System.out.println("   message: " + info.getTitle() + (info.getText() != null ? " - " + info.getText() : ""));
            }
            if (t.getDestinationTravelEstimate() != null) {
                System.out.println("   remaining: " + t.getDestinationTravelEstimate().getRemainingDistance() + ", "
                        + t.getDestinationTravelEstimate().getRemainingTimeSeconds() + " s");
            }
            actions(t.getActionStrip());
        }
        return template;
    }

    private static String step(Step step) {
        if (step == null) return "-";
        String maneuver = step.getManeuver() != null ? "maneuver " + step.getManeuver().getType() + ": " : "";
        return maneuver + (step.getCue() != null ? step.getCue() : "") + (step.getRoad() != null ? " (" + step.getRoad() + ")" : "");
    }

    private static void title(CarText title, boolean loading) {
        System.out.println("   title: " + title + (loading ? " (loading)" : ""));
    }

    private static void rows(ItemList list) {
        if (list == null) return;
        if (list.getItems().isEmpty() && list.getNoItemsMessage() != null) {
            System.out.println("   (" + list.getNoItemsMessage() + ")");
        }
        for (Item item : list.getItems()) if (item instanceof Row) row((Row) item);
    }

    private static void row(Row row) {
        StringBuilder line = new StringBuilder("   row: ").append(row.getTitle());
        for (CarText text : row.getTexts()) line.append(" | ").append(text);
        if (row.getToggle() != null) line.append(row.getToggle().isChecked() ? " [on]" : " [off]");
        if (row.isBrowsable()) line.append(" >");
        System.out.println(line);
    }

    private static void actions(ActionStrip strip) {
        if (strip == null) return;
        for (Action a : strip.getActions()) System.out.println("   action: " + (a.getTitle() != null ? a.getTitle() : "(icon)"));
    }

    /**
     * A fix as a device gives one: the GPS hands it to the location manager's listeners (the navigation engine), and
     * Play Services' fused provider, which Robolectric lacks, hands it to the callback the car app's tracker
     * registered once it started its updates.
     */
    static void fix(Context context, double latitude, double longitude) throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a GPS gives a fix a second
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Shadows.shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        if (LocationTracker.Companion.getInstance().isStarted()) {
            Field callback = LocationTracker.class.getDeclaredField("locationCallback");
            callback.setAccessible(true);
            ((LocationCallback) callback.get(LocationTracker.Companion.getInstance()))
                    .onLocationResult(LocationResult.create(Collections.singletonList(location)));
        }
    }

    static void press(String step, Template template, ScreenManager screens) throws Exception {
        if (step.equals("back")) {
            screens.pop();
            return;
        }
        if (step.startsWith("gps:")) {
            String[] at = step.substring(4).split(",");
            fix(RuntimeEnvironment.getApplication(), Double.parseDouble(at[0].trim()), Double.parseDouble(at[1].trim()));
            return;
        }
        if (step.startsWith("type:")) {
            if (!(template instanceof SearchTemplate)) throw new IllegalStateException("no search on this screen");
            ((SearchTemplate) template).getSearchCallback().onSearchSubmitted(step.substring(5));
            return;
        }
        if (step.startsWith("text:")) {
            if (!(template instanceof SearchTemplate)) throw new IllegalStateException("no search on this screen");
            ((SearchTemplate) template).getSearchCallback().onSearchTextChanged(step.substring(5));
            return;
        }
        List<Row> rows = new ArrayList<>();
        List<Action> actions = new ArrayList<>();
        collect(template, rows, actions);
        for (Row row : rows) {
            if (row.getTitle() != null && row.getTitle().toString().equals(step)) {
                if (row.getToggle() != null) {
                    row.getToggle().getOnCheckedChangeListener().onCheckedChange(!row.getToggle().isChecked());
                } else if (row.getOnClickListener() != null) {
                    row.getOnClickListener().onClick();
                } else {
                    throw new IllegalStateException("row '" + step + "' does nothing when pressed");
                }
                return;
            }
        }
        if (step.startsWith("action:")) {
            actions.get(Integer.parseInt(step.substring(7).trim()) - 1).getOnClickListener().onClick();
            return;
        }
        for (Action action : actions) {
            if (action.getTitle() != null && action.getTitle().toString().equals(step) && action.getOnClickListener() != null) {
                action.getOnClickListener().onClick();
                return;
            }
        }
        throw new IllegalStateException("nothing called '" + step + "' on this screen");
    }

    private static void collect(Template template, List<Row> rows, List<Action> actions) {
        List<ItemList> lists = new ArrayList<>();
        List<ActionStrip> strips = new ArrayList<>();
        if (template instanceof ListTemplate) {
            lists.add(((ListTemplate) template).getSingleList());
            for (SectionedItemList s : ((ListTemplate) template).getSectionedLists()) lists.add(s.getItemList());
            strips.add(((ListTemplate) template).getActionStrip());
        } else if (template instanceof MessageTemplate) {
            actions.addAll(((MessageTemplate) template).getActions());
            strips.add(((MessageTemplate) template).getActionStrip());
        } else if (template instanceof PaneTemplate) {
            rows.addAll(((PaneTemplate) template).getPane().getRows());
            actions.addAll(((PaneTemplate) template).getPane().getActions());
            strips.add(((PaneTemplate) template).getActionStrip());
        } else if (template instanceof SearchTemplate) {
            lists.add(((SearchTemplate) template).getItemList());
            strips.add(((SearchTemplate) template).getActionStrip());
        } else if (template instanceof PlaceListNavigationTemplate) {
            lists.add(((PlaceListNavigationTemplate) template).getItemList());
            strips.add(((PlaceListNavigationTemplate) template).getActionStrip());
        } else if (template instanceof RoutePreviewNavigationTemplate) {
            lists.add(((RoutePreviewNavigationTemplate) template).getItemList());
            if (((RoutePreviewNavigationTemplate) template).getNavigateAction() != null) {
                actions.add(((RoutePreviewNavigationTemplate) template).getNavigateAction());
            }
            strips.add(((RoutePreviewNavigationTemplate) template).getActionStrip());
        } else if (template instanceof NavigationTemplate) {
            strips.add(((NavigationTemplate) template).getActionStrip());
        }
        for (ItemList list : lists) {
            if (list == null) continue;
            for (Item item : list.getItems()) if (item instanceof Row) rows.add((Row) item);
        }
        for (ActionStrip strip : strips) if (strip != null) actions.addAll(strip.getActions());
    }
}
