package com.weldazo.maps.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import backend.BackendServer;

/**
 * The app's start under Robolectric, its Android host here (not a test: surefire runs it only when named).
 * Creates the Application of the manifest, launches the launcher activity with the intent given by the
 * properties start.action, start.uri and start.extras (k=v,k=v), lets the main looper run, prints the visible
 * screen's views with their texts and writes a PNG screenshot to start.png (default target/start.png) of a phone's
 * 360x640 dp screen at xxhdpi (3 px per dp: 1080x1920 px).
 * Before the app starts, the stand-in backend (stubs/backend) runs on 127.0.0.1 at a free port and
 * galvivio.api.baseUrl points every client at it; unset native.atlasClientId/Secret take the client
 * of its data set. -Dgalvivio.api.baseUrl=URL given on the command line keeps that address instead.
 * start.shots=true also writes target/start-N.png after each step.
 * start.bounds=true prints each view's place and size on the screen.
 * start.land=true starts the phone held sideways (640x360 dp: 1920x1080 px).
 * start.press lists a user's steps, separated by ';': a word presses the shown view whose text or content
 * description it is (the top window first: a dialog, then the screen with its drawer; only views inside the window's
 * visible rect, not those of an off-screen pager page; a list's row with no click listener is tapped, or its one view with one pressed), or "#name" the view of that id,
 * "type:TEXT" types TEXT into the focused input, "allow"/"deny" answers the system's permission dialog (every request
 * of the activity or a fragment prints "asks for"; a step on the app leaves an unanswered one cancelled), "pick" picks a
 * photo in the system's picker shown, "back" goes
 * back, "rotate" turns the phone with the screen open (the activity is recreated, as Android does), "link:URI" opens a link in the running app, "extras:k=v,k=v" taps a notification that opens the running activity with those extras, "wait:N" lets the app's clock run N seconds, "gps:LAT,LNG" gives a location fix, "longpress:LAT,LNG"
 * long-presses the shown map at that point, "drag:LAT,LNG" drags the shown map until that point is at its centre, "date:YYYY-MM-DD" sets the shown date picker, "hold:WORD:N" touches WORD down for N seconds, "move:FROM:TO" drags a finger from FROM's centre onto TO's ("WORD@N": the Nth from the top that reads it). An activity that the app starts
 * is started in its turn, and one that finishes hands its result back. The screen is printed after each step and
 * the last one is the screenshot.
 *   mvn -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.uri=... -Dstart.press="Search;type:cafe"
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {
    private static BackendServer backend;

    // the Application (and its HTTP clients) is created before the test method runs: start the backend first
    @BeforeClass
    public static void backendUp() throws Exception {
        backend = System.getProperty("galvivio.api.baseUrl") == null ? BackendServer.start() : null;
        if (backend != null) {
            System.setProperty("galvivio.api.baseUrl", backend.baseUrl());
            if (System.getProperty("native.atlasClientId") == null) {
                System.setProperty("native.atlasClientId", "maps-android-client");
                System.setProperty("native.atlasClientSecret", "maps-android-secret");
            }
            if (System.getProperty("galvivio.tracking.host") == null) { // the beacon's tracking listener: the stand-in's (as MyDevicesTest)
                System.setProperty("galvivio.tracking.host", "127.0.0.1");
                System.setProperty("galvivio.tracking.port", String.valueOf(backend.trackingPort()));
            }
            System.out.println("== backend: " + backend.baseUrl());
        }
    }

    @AfterClass
    public static void backendDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void start() throws Exception {
        launch();
    }

    private void launch() throws Exception {
        // a device has an id (the app's handshake sends it); Robolectric's settings start without one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // -Dstart.permission=granted: the user has granted the location and activity-recognition permissions (as CarHost's car.permission)
        // -Dstart.contacts="Ravi Kumar:9812345678,...": the phone book's contacts (names and numbers)
        if (!System.getProperty("start.contacts", "").isEmpty()) Robolectric.setupContentProvider(PhoneBook.class, android.provider.ContactsContract.AUTHORITY);
        if ("granted".equals(System.getProperty("start.permission"))) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACTIVITY_RECOGNITION); // and activity recognition, which tracking (the timeline) asks for
        // a phone's Bluetooth is on (Robolectric's adapter starts off), so the Navisor devices screen scans
        shadowOf(((android.bluetooth.BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        if (Boolean.getBoolean("start.land")) RuntimeEnvironment.setQualifiers("+land");
        Intent intent = new Intent(System.getProperty("start.action", Intent.ACTION_MAIN));
        if (Intent.ACTION_MAIN.equals(intent.getAction())) intent.addCategory(Intent.CATEGORY_LAUNCHER);
        String uri = System.getProperty("start.uri", "");
        if (!uri.isEmpty()) intent.setData(Uri.parse(uri));
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            if (pair.contains("=")) intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
        intent.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        Class<? extends Activity> type = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        activities.add(Robolectric.buildActivity(type, intent).setup());
        settle(2);
        show();
        for (String step : System.getProperty("start.press", "").split(";")) {
            if (step.trim().isEmpty()) continue;
            System.out.println("-- " + step.trim());
            if (step.trim().startsWith("hold:")) hold(step.trim()); else if (step.trim().startsWith("move:")) move(step.trim()); else press(step.trim());
            settle(step.trim().startsWith("wait:") ? Integer.parseInt(step.trim().substring(5)) : 2);
            show();
            // the screen is drawn after each step, as a phone draws its frames (a drawn view may ask for the next layout pass)
            shoot(Boolean.getBoolean("start.shots") ? new File("target/start-" + ++shots + ".png") : null);
        }
        shoot(new File(System.getProperty("start.png", "target/start.png")));
    }

    /** "hold:WORD:N": touches the shown view WORD down, lets the app's clock run N seconds and lifts the finger. */
    private void hold(String step) throws InterruptedException {
        String word = step.substring(5, step.lastIndexOf(':'));
        View view = null;
        for (View window : windows()) view = find(window, word, false) != null ? find(window, word, false) : view;
        if (view == null) throw new IllegalStateException("no shown view reads \"" + word + "\"");
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        settle(Integer.parseInt(step.substring(step.lastIndexOf(':') + 1)));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
    }

    /** "move:FROM:TO": a finger touches FROM's centre down, moves to TO's centre in 20 steps of 16 ms of the app's clock and lifts, through FROM's window. */
    private void move(String step) throws InterruptedException {
        String[] words = step.substring(5).split(":");
        View window = null;
        for (View shown : windows()) window = at(shown, words[0]) != null ? shown : window;
        float[] from = window == null ? null : at(window, words[0]), to = window == null ? null : at(window, words[1]);
        if (from == null || to == null) throw new IllegalStateException("no shown view reads \"" + (from == null ? words[0] : words[1]) + "\"");
        // frames come each 16 ms of the clock, as a phone's (unpaused, each frame a drag's animation asks for would move the clock on itself, without end)
        java.time.Duration frame = org.robolectric.shadows.ShadowChoreographer.getFrameDelay();
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        for (int i = 1; i <= 20; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE,
                    from[0] + (to[0] - from[0]) * i / 20, from[1] + (to[1] - from[1]) * i / 20, 0));
        }
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, to[0], to[1], 0));
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(frame);
    }

    /** The centre in the window of its shown view that reads WORD, or ("WORD@N") of the Nth from the top of those that read it; null if none. */
    private static float[] at(View window, String word) {
        View view = find(window, word, false);
        if (word.matches(".*@\\d+")) {
            List<View> reading = new ArrayList<>();
            reading(window, word.substring(0, word.lastIndexOf('@')), reading);
            reading.sort(java.util.Comparator.comparingInt(v -> { int[] at = new int[2]; v.getLocationInWindow(at); return at[1]; }));
            int n = Integer.parseInt(word.substring(word.lastIndexOf('@') + 1));
            view = n <= reading.size() ? reading.get(n - 1) : null;
        }
        if (view == null) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    private static void reading(View view, String word, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (find(view, word, false) == view) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) reading(((ViewGroup) view).getChildAt(i), word, found);
    }

    private int shots;

    /** Draws the top activity and its dialogs and pop-ups over it into a PNG. */
    private void shoot(File png) throws Exception {
        Activity activity = top();
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080, height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        for (View window : windows()) {
            if (window == root || window.getWidth() == 0) continue;
            // where the window manager puts it: by its gravity and offsets (a dialog centred, a pop-up at its x, y), kept on screen
            android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
            android.graphics.Rect screen = new android.graphics.Rect(0, 0, width, height), at = new android.graphics.Rect();
            android.view.Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), screen, params.x, params.y, at, View.LAYOUT_DIRECTION_LTR);
            if ((params.flags & android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == 0) android.view.Gravity.applyDisplay(0, screen, at);
            Canvas canvas = new Canvas(bitmap);
            if ((params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(0x66000000);
            canvas.translate(at.left, at.top);
            window.draw(canvas);
        }
        if (png == null) return;
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

    private Activity top() {
        return activities.get(activities.size() - 1).get();
    }

    /** The app's windows, the top one last: the top activity's decor view, then its dialogs and pop-ups. */
    private List<View> windows() {
        List<View> views = new ArrayList<>();
        View decor = top().getWindow().peekDecorView();
        if (decor != null && decor.isShown()) views.add(decor);
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            boolean activity = false;
            for (ActivityController<? extends Activity> controller : activities) {
                activity |= controller.get().getWindow().peekDecorView() == view;
            }
            if (!activity && view.isShown()) views.add(view);
        }
        return views;
    }

    private void press(String step) {
        Activity activity = top();
        if (!step.equals("allow") && !step.equals("deny") && !step.startsWith("wait:") && !step.startsWith("gps:")) {
            // a step on the app while the system's permission dialog is unanswered: the dialog goes away unanswered
            // (the app gets empty results, a cancellation), so that the app's next request is shown in its turn
            for (ShadowActivity.IntentForResult request : permissions) {
                System.out.println("== leaves unanswered " + String.join(", ", request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
                shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
            }
            permissions.clear();
        }
        if (step.equals("rotate")) {
            // the phone turned: the other orientation's qualifiers, then the top activity's configuration change (the
            // recreated activity's window is shown, as the old one's was)
            boolean land = activity.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
            RuntimeEnvironment.setQualifiers(land ? "+port" : "+land");
            activities.get(activities.size() - 1).configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration()).visible();
        } else if (step.equals("back")) {
            // the back key goes to the top window: an open dialog or pop-up closes, else the activity goes back
            View window = windows().get(windows().size() - 1);
            if (window == activity.getWindow().getDecorView()) {
                activity.onBackPressed();
            } else {
                window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            }
        } else if (step.equals("allow") || step.equals("deny")) {
            // the system's permission dialog: the answer to every request shown
            for (ShadowActivity.IntentForResult request : permissions) {
                String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                System.out.println("== " + (step.equals("allow") ? "allows " : "denies ") + String.join(", ", names));
                int[] results = new int[names.length];
                java.util.Arrays.fill(results, step.equals("allow") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                if (step.equals("allow")) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
                // as a phone answers shouldShowRequestPermissionRationale: true after a first denial, false after the next (denied for good)
                else for (String name : names) shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(name, denied.add(name));
                shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
            }
            permissions.clear();
        } else if (step.equals("pick")) {
            // the system's picker: the user picks one photo (a small JPEG of the device's gallery)
            File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo-" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(0xff3366aa);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            for (ShadowActivity.IntentForResult request : picks) {
                shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            }
            picks.clear();
        } else if (step.startsWith("type:") || step.equals("otp")) {
            // otp: the code the stand-in backend last sent, as the user reads it in her mail or SMS
            if (step.equals("otp")) step = "type:" + backend.lastOtp();
            View focused = null;
            for (View window : windows()) {
                if (window.findFocus() instanceof EditText) focused = window.findFocus();
            }
            if (focused == null) throw new IllegalStateException("no input has the focus");
            ((EditText) focused).setText(step.substring(5));
        } else if (step.startsWith("longpress:")) {
            // a long-press on the map of the screen at lat,lng, as the map's gesture hands it to its listeners
            String[] at = step.substring(10).split(",");
            com.evtetro.sdk.maps.MapView map = shown(activity.getWindow().getDecorView(), com.evtetro.sdk.maps.MapView.class);
            if (map == null) throw new IllegalStateException("no map is shown");
            map.getMapAsync(m -> m.onLongTap(m.getProjection().toScreenLocation(
                    new com.evtetro.sdk.maps.geometry.LatLng(Double.parseDouble(at[0]), Double.parseDouble(at[1])))));
        } else if (step.startsWith("drag:")) {
            // a finger's drag of the shown map from the point LAT,LNG to its centre, as the map's move gesture hands it
            // to its listeners (move begin, the camera moved by the gesture, camera idle and move end)
            String[] at = step.substring(5).split(",");
            com.evtetro.sdk.maps.MapView map = shown(activity.getWindow().getDecorView(), com.evtetro.sdk.maps.MapView.class);
            if (map == null) throw new IllegalStateException("no map is shown");
            map.getMapAsync(m -> m.onDrag(m.getProjection().toScreenLocation(new com.evtetro.sdk.maps.geometry.LatLng(Double.parseDouble(at[0]),
                    Double.parseDouble(at[1]))), new android.graphics.PointF(map.getWidth() / 2f, map.getHeight() / 2f)));
        } else if (step.startsWith("link:")) {
            // a link opened while the app runs: the system hands it to the running (singleTask) activity
            activities.get(activities.size() - 1).newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(step.substring(5))));
        } else if (step.startsWith("extras:")) {
            // a tapped notification: an intent to the running activity with the extras k=v,k=v
            Intent tapped = new Intent(activity, activity.getClass());
            for (String pair : step.substring(7).split(",")) {
                if (pair.contains("=")) tapped.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
            activities.get(activities.size() - 1).newIntent(tapped);
        } else if (step.startsWith("gps:")) {
            // a location fix of the device's GPS, as CarHost's gps:LAT,LNG
            String[] at = step.substring(4).split(",");
            android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(at[0].trim()));
            fix.setLongitude(Double.parseDouble(at[1].trim()));
            fix.setAccuracy(5f);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            shadowOf((android.location.LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
        } else if (step.equals("scroll")) {
            // a swipe up on the top window's innermost shown list or scroll view that can scroll further down
            View list = null;
            // (a list that takes no nested scrolls inside a scroll view is dragged with the scroll view, which intercepts the swipe)
            for (View window : windows()) list = innermost(window, list, view -> view.canScrollVertically(1)
                    && !(view.getParent() instanceof androidx.core.widget.NestedScrollView && !view.isNestedScrollingEnabled()));
            if (list == null) throw new IllegalStateException("nothing shown scrolls down");
            list.scrollBy(0, list.getHeight() * 3 / 4);
        } else if (step.equals("expand")) {
            // a swipe up on the top window's innermost shown bottom sheet (an empty one of no height can't be swiped): it settles expanded, as a user's drag ends
            View sheet = null;
            for (View window : windows()) sheet = innermost(window, sheet, view -> view.getHeight() > 0 && view.getLayoutParams() instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
                    && ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior() instanceof com.google.android.material.bottomsheet.BottomSheetBehavior);
            if (sheet == null) throw new IllegalStateException("no bottom sheet is shown");
            com.google.android.material.bottomsheet.BottomSheetBehavior<View> behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(sheet);
            if (behavior.getState() == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN) {
                behavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED); // a drag up from hidden passes the peek
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            behavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        } else if (step.equals("car")) {
            // a car connects (Android Auto): its host binds the car app service and starts its session, as CarHost does
            try {
                com.weldazo.auto.car.CarHost.startSession(RuntimeEnvironment.getApplication());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        } else if (step.startsWith("date:")) {
            // sets the shown date picker (of a date picker dialog) to YYYY-MM-DD, as a user's scrolling and tapping does
            String[] ymd = step.substring(5).split("-");
            DatePicker picker = null;
            for (View window : windows()) picker = picker != null ? picker : shown(window, DatePicker.class);
            if (picker == null) throw new IllegalStateException("no date picker is shown");
            picker.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        } else if (!step.startsWith("wait:")) {
            List<View> windows = windows();
            for (int i = windows.size() - 1; i >= 0; i--) {
                View view = find(windows.get(i), step, true); // a pressable view that reads the word first
                if (view == null) view = find(windows.get(i), step, false);
                if (view == null) continue;
                View control = view.isClickable() || !(view.getParent() instanceof ViewGroup) ? null : control((ViewGroup) view.getParent());
                if (control != null) view = control; // a row's label presses the row's switch or check box
                View pressed = view;
                while (!view.isClickable() && !(view.getParent() instanceof AdapterView) && view.getParent() instanceof View) view = (View) view.getParent();
                if (!view.isClickable() && view.getParent() instanceof AdapterView) {
                    // a list's row (a pop-up menu's item) is pressed as its list's item
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int at = list.getPositionForView(view);
                    list.performItemClick(view, at, list.getItemIdAtPosition(at));
                    return;
                }
                if (view instanceof EditText) view.requestFocus();
                boolean stars = pressed instanceof android.widget.RatingBar; // a rating bar takes a finger's tap on its stars, not a click
                if (stars || !view.hasOnClickListeners() && shownIn(pressed, androidx.recyclerview.widget.RecyclerView.class)) {
                    List<View> targets = new ArrayList<>();
                    if (!stars) clickables(row(pressed), targets);
                    if (targets.size() == 1) { // a list's row whose one tap target is another of its views (an icon): its label presses that
                        targets.get(0).performClick();
                        return;
                    }
                    // a list's row that takes touches (its list's OnItemTouchListener) or a rating bar, not a click: a finger's tap at its centre
                    int[] at = new int[2];
                    pressed.getLocationInWindow(at);
                    float x = at[0] + pressed.getWidth() / 2f, y = at[1] + pressed.getHeight() / 2f;
                    long now = SystemClock.uptimeMillis();
                    windows.get(i).dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                    windows.get(i).dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
                    return;
                }
                view.performClick();
                return;
            }
            throw new IllegalStateException("no shown view reads \"" + step + "\"");
        }
    }

    private static View innermost(View view, View found, java.util.function.Predicate<View> test) {
        if (!view.isShown()) return found;
        if (test.test(view)) found = view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = innermost(((ViewGroup) view).getChildAt(i), found, test);
        }
        return found;
    }

    /** The list's row (the child of its RecyclerView) that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The shown views under view (itself too) that have a click listener. */
    private static void clickables(View view, List<View> found) {
        if (!view.isShown()) return;
        if (view.hasOnClickListeners()) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) clickables(((ViewGroup) view).getChildAt(i), found);
    }

    private static boolean shownIn(View view, Class<? extends View> type) {
        for (View up = view; up.getParent() instanceof View; up = (View) up.getParent()) if (type.isInstance(up.getParent())) return true;
        return false;
    }

    private static <T extends View> T shown(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = shown(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String word, boolean clickable) {
        // a closed drawer is invisible, and its items are pressed as they are
        boolean drawer = view.getParent() instanceof DrawerLayout && ((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity != 0;
        if (view.getVisibility() != View.VISIBLE && !drawer) return null;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), word, clickable);
                if (found != null) return found;
            }
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (view instanceof TextView && ((TextView) view).getText().length() == 0) text = ((TextView) view).getHint(); // an empty field shows its hint
        boolean reads = text != null && word.equalsIgnoreCase(text.toString().trim());
        // "#name" presses the view of that id (image buttons without a description)
        if (clickable && !view.isClickable()) return null;
        return (reads || word.equalsIgnoreCase(String.valueOf(view.getContentDescription())) || (" " + word).equals(idName(view))) && onScreen(view) ? view : null;
    }

    /** Whether the view is really on screen (inside its window's visible rect, not on an off-screen page), or an item of a closed drawer. */
    private static boolean onScreen(View view) {
        for (View up = view; up.getParent() instanceof View; up = (View) up.getParent()) {
            if (up.getParent() instanceof DrawerLayout && ((DrawerLayout.LayoutParams) up.getLayoutParams()).gravity != 0) return true;
        }
        return view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** Lets the app's clock and its background threads run for the given seconds; follows started and finished activities. */
    private void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            Activity activity = top();
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the same start, listed twice
            for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) runService(service);
            if (next == null) {
                if (started != null) next = new ShadowActivity.IntentForResult(started, -1, null);
            }
            if (next != null && next.intent.getComponent() != null) {
                try {
                    Class<? extends Activity> type = Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class);
                    System.out.println("== starts " + type.getName());
                    activities.get(activities.size() - 1).pause().stop();
                    activities.add(Robolectric.buildActivity(type, next.intent).setup());
                    requests.put(top(), next);
                } catch (ClassNotFoundException e) {
                    System.out.println("== starts " + next.intent + " (not in the app)");
                }
            } else if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                String[] names = next.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                boolean held = true;
                for (String name : names) held &= activity.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
                System.out.println("== asks for " + String.join(", ", names) + (held ? " (already granted)" : " (allow or deny)"));
                if (held) { // the system answers a request for permissions already granted at once, with no dialog
                    shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
                } else {
                    permissions.add(next);
                }
            } else if (next != null && Intent.ACTION_GET_CONTENT.equals(next.intent.getAction())) {
                System.out.println("== asks to pick " + next.intent.getType() + " (pick)");
                picks.add(next);
            } else if (next != null) {
                Intent chosen = next.intent.getParcelableExtra(Intent.EXTRA_INTENT); // a chooser's intent, which the picked app is started with
                System.out.println("== starts " + next.intent + (chosen == null ? "" : " for " + chosen.toUri(0)));
            } else if (syncRequested() != null) {
                sync(syncRequested());
            } else if (activity.isFinishing() && activities.size() > 1) {
                activities.remove(activities.size() - 1).pause().stop().destroy();
                ShadowActivity.IntentForResult request = requests.remove(activity);
                activities.get(activities.size() - 1).restart().start();
                if (request != null && request.requestCode >= 0) {
                    shadowOf(top()).receiveResult(request.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                activities.get(activities.size() - 1).resume();
            }
        }
    }

    /** An account whose sync of the phone book the app requested (ContentResolver.requestSync), or null. */
    private static android.accounts.Account syncRequested() {
        for (android.accounts.Account account : android.accounts.AccountManager.get(RuntimeEnvironment.getApplication()).getAccounts()) {
            org.robolectric.shadows.ShadowContentResolver.Status status = org.robolectric.shadows.ShadowContentResolver.getStatus(account, android.provider.ContactsContract.AUTHORITY);
            if (status != null && status.syncRequests > 0) return account;
        }
        return null;
    }

    /** The system's sync service: binds the manifest's sync adapter service and starts the requested sync with its extras. */
    private static void sync(android.accounts.Account account) {
        org.robolectric.shadows.ShadowContentResolver.Status status = org.robolectric.shadows.ShadowContentResolver.getStatus(account, android.provider.ContactsContract.AUTHORITY);
        status.syncRequests = 0;
        Intent bind = new Intent("android.content.SyncAdapter").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            String name = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(bind, 0).get(0).serviceInfo.name;
            android.os.IBinder binder = Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), bind).create().get().onBind(bind);
            System.out.println("== syncs " + account.name + " with " + name);
            org.robolectric.shadows.ShadowBinder.setCallingUid(android.os.Process.SYSTEM_UID); // the adapter starts syncs only for the system's SyncManager
            android.content.ISyncAdapter.Stub.asInterface(binder).startSync(null, android.provider.ContactsContract.AUTHORITY, account, status.syncExtras);
            org.robolectric.shadows.ShadowBinder.setCallingUid(android.os.Process.myUid());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private int serviceStarts;

    /** Starts a service the app asked for as the system does; an IntentService's work on its own thread is let finish. */
    private void runService(Intent intent) {
        try {
            Class<? extends android.app.Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Service.class);
            System.out.println("== runs service " + type.getName());
            android.app.Service service = Robolectric.buildService(type, intent).create().startCommand(0, ++serviceStarts).get();
            if (service instanceof android.app.IntentService) {
                java.lang.reflect.Field looper = android.app.IntentService.class.getDeclaredField("mServiceLooper");
                looper.setAccessible(true);
                shadowOf((android.os.Looper) looper.get(service)).idle();
            }
        } catch (ReflectiveOperationException | NullPointerException e) {
            System.out.println("== starts service " + intent + " (not in the app)");
        }
    }

    private final Map<Activity, ShadowActivity.IntentForResult> requests = new HashMap<>();
    private final List<ShadowActivity.IntentForResult> permissions = new ArrayList<>();
    private final List<ShadowActivity.IntentForResult> picks = new ArrayList<>();
    private final java.util.Set<String> denied = new java.util.HashSet<>();

    private void show() {
        Activity activity = top();
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        for (View window : windows()) {
            if (window != activity.getWindow().getDecorView()) System.out.println("== window " + window.getClass().getSimpleName());
            print(window, 0);
        }
        if (ShadowToast.getLatestToast() != null) System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() != View.NO_ID && view.getId() > 0 ? idName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (view instanceof android.webkit.WebView) text = " <" + ((android.webkit.WebView) view).getUrl() + ">"; // the page it loads
        if (view instanceof com.evtetro.sdk.maps.MapView) text += drawn((com.evtetro.sdk.maps.MapView) view);
        if (view.getContentDescription() != null) text += " [" + view.getContentDescription() + "]";
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (Boolean.getBoolean("start.bounds")) text += " (" + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + ")";
        System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), depth + 1);
        }
    }

    /** The row's one switch or check box, or null. */
    private static View control(ViewGroup row) {
        View found = null;
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof android.widget.CompoundButton) {
                if (found != null) return null;
                found = row.getChildAt(i);
            }
        }
        return found;
    }

    /** The map's shown layers that draw features, with their count, or the map's tiles (the map stand-in draws no pixels). */
    private static String drawn(com.evtetro.sdk.maps.MapView mapView) {
        StringBuilder out = new StringBuilder();
        mapView.getMapAsync(map -> {
            com.evtetro.sdk.maps.Style style = map.getStyle();
            for (com.evtetro.sdk.maps.style.layers.Layer layer : style == null ? new ArrayList<com.evtetro.sdk.maps.style.layers.Layer>() : style.getLayers()) {
                Object source = layer.getSourceId() == null ? null : style.getSource(layer.getSourceId());
                int count = source instanceof com.evtetro.sdk.maps.style.sources.GeoJsonSource ? ((com.evtetro.sdk.maps.style.sources.GeoJsonSource) source).getFeatures().size() : 0;
                boolean tiles = source instanceof com.evtetro.sdk.maps.style.sources.VectorSource; // drawn from the map's tiles
                if ((count > 0 || tiles) && !"none".equals(layer.getVisibility().value)) out.append(out.length() == 0 ? "" : ", ").append(layer.getId()).append(": ").append(tiles ? "tiles" : count);
            }
        });
        return out.length() == 0 ? "" : " {" + out + "}";
    }

    /** The phone's contacts provider (as SyncContactsTest's), holding the contacts of start.contacts and the rows written to it. */
    public static class PhoneBook extends com.weldazo.maps.contacts.sync.SyncContactsTest.PhoneBook {
        @Override
        public boolean onCreate() {
            int id = 0;
            for (String contact : System.getProperty("start.contacts", "").split(",")) contact(++id, contact.split(":")[0], contact.split(":")[1]);
            return true;
        }
    }

    private static String idName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
