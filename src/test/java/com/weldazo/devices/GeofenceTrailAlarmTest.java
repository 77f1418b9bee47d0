package com.weldazo.devices;

import static com.weldazo.devices.MyDevicesTest.fragment;
import static com.weldazo.devices.MyDevicesTest.until;
import static com.weldazo.devices.MyDevicesTest.view;
import static com.weldazo.devices.MyDevicesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.google.gson.JsonObject;
import com.warkiz.widget.IndicatorSeekBar;
import com.weldazo.devices.databinding.DeviceTrailsBinding3;
import com.weldazo.devices.ui.alarms.geofence.createv2.CreateEditGeoFenceFragmentV2;
import com.weldazo.devices.ui.alarms.settings.AlarmSettingsParentFragment;
import com.weldazo.devices.ui.alarms.settings.zones.GeoFencesFragment;
import com.weldazo.devices.ui.devicedetails.DeviceDetailsParentFragment;
import com.weldazo.devices.ui.trails.DeviceTrailsFragment;
import com.weldazo.devices.ui.trails.replay.DeviceTrailsReplayFragment;
import com.weldazo.devices.util.DeviceFormatUtils;
import com.weldazo.devices.vo.AlarmLog;
import com.weldazo.devices.vo.Event;
import com.weldazo.devices.vo.MappingConstants;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import com.galvivio.app.module.http.StandInBackendTest;

/** From the vehicle's screens: a circle geofence drawn on the map is saved and listed; a drive's trail
 * replays along its points; an alarm's link opens the alarm's details.
 */
@RunWith(RobolectricTestRunner.class)
public class GeofenceTrailAlarmTest {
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
    public void aCircleDrawnOnTheMapIsSavedAndListed() throws Exception {
        HomeScreenActivity activity = MyDevicesTest.openVehicle();
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragment(fragments, DeviceDetailsParentFragment.class).getToolbarMenu().performIdentifierAction(0, 0);
        ((ViewPager) until(() -> view(fragments, AlarmSettingsParentFragment.class, R.id.view_pager_alarm_settings))).setCurrentItem(1);
        until(() -> view(fragments, GeoFencesFragment.class, R.id.add_button)).performClick();

        // the editor draws its circle at the map's centre: dragged by touch, it moves where the finger lifts
        View editor = until(() -> view(fragments, CreateEditGeoFenceFragmentV2.class, R.id.save_button) == null ? null
                : fragment(fragments, CreateEditGeoFenceFragmentV2.class).getView());
        EvtetroMap map = activity.getMap();
        PointF from = map.getProjection().toScreenLocation(map.getCameraPosition().target);
        PointF to = new PointF(from.x + 40, from.y - 30);
        touch(activity.getMapView(), MotionEvent.ACTION_DOWN, from);
        touch(activity.getMapView(), MotionEvent.ACTION_MOVE, to);
        touch(activity.getMapView(), MotionEvent.ACTION_UP, to);
        LatLng centre = map.getProjection().fromScreenLocation(to);
        ((IndicatorSeekBar) editor.findViewById(R.id.seek_bar)).setProgress(750f);
        ((EditText) editor.findViewById(R.id.geo_fence_name_edit_text)).setText("School");
        editor.findViewById(R.id.save_button).performClick();

        View zones = until(() -> fragment(fragments, CreateEditGeoFenceFragmentV2.class) == null
                ? fragment(fragments, GeoFencesFragment.class).getView() : null);
        assertNotNull("the zones tab lists the new zone", waitFor(zones, "School"));
        List<JsonObject> stored = backend.geofences();
        assertEquals(1, stored.size());
        assertEquals("School", stored.get(0).get("name").getAsString());
        assertEquals("circle", stored.get(0).get("type").getAsString());
        assertEquals(750, stored.get(0).get("buffer").getAsDouble(), 0);
        assertEquals(centre.getLatitude(), stored.get(0).get("latitude").getAsDouble(), 1e-6);
        assertEquals(centre.getLongitude(), stored.get(0).get("longitude").getAsDouble(), 1e-6);

        // its row's Edit zone renames it (School gate kept), its Delete zone, confirmed, deletes it
        zones.findViewById(R.id.edit_geo_fence_button).performClick();
        View rename = until(() -> view(fragments, CreateEditGeoFenceFragmentV2.class, R.id.save_button) == null ? null
                : fragment(fragments, CreateEditGeoFenceFragmentV2.class).getView());
        ((EditText) rename.findViewById(R.id.geo_fence_name_edit_text)).setText("School gate");
        rename.findViewById(R.id.save_button).performClick();
        View renamed = until(() -> fragment(fragments, CreateEditGeoFenceFragmentV2.class) == null
                ? fragment(fragments, GeoFencesFragment.class).getView() : null);
        assertNotNull(waitFor(renamed, "School gate"));
        assertEquals("School gate", backend.geofences().get(0).get("name").getAsString());
        renamed.findViewById(R.id.delete_geo_fence_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(waitFor(activity.getWindow().getDecorView(), "Zone Deleted!"));
        assertEquals(0, backend.geofences().size());
    }

    @Test
    public void aDrivesTrailReplaysAlongItsPoints() throws Exception {
        HomeScreenActivity activity = MyDevicesTest.openVehicle();
        View screen = activity.getWindow().getDecorView();
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragment(fragments, DeviceDetailsParentFragment.class).getBinding().getValue().tabs.getTabAt(2).select();
        fragment(fragments, DeviceTrailsFragment.class).onDateSet(null, 2025, Calendar.DECEMBER, 9);
        View drive = waitFor(screen, "India Gate, New Delhi");
        while (!drive.hasOnClickListeners()) drive = (View) drive.getParent();
        drive.performClick();

        // the trail's five points: the replay starts on the first; played (one point a second at 1X) the vehicle goes on
        IndicatorSeekBar seekBar = until(() -> (IndicatorSeekBar) view(fragments, DeviceTrailsReplayFragment.class, R.id.replay_seek_bar));
        until(() -> seekBar.getMax() == 4 ? true : null);
        EvtetroMap map = activity.getMap();
        assertEquals(28.6129, map.getCameraPosition().target.getLatitude(), 1e-6);
        View replay = fragment(fragments, DeviceTrailsReplayFragment.class).getView();
        replay.findViewById(R.id.play_pause_check_box).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, seekBar.getProgress());
        assertEquals(28.6215, map.getCameraPosition().target.getLatitude(), 1e-6);
        assertEquals(77.2205, map.getCameraPosition().target.getLongitude(), 1e-6);
        assertNotNull("the time shown is the point's", waitFor(replay, DeviceFormatUtils.formatTime24h(1765260600L)));
        // paused, Previous twice reaches the first point and once more the last
        replay.findViewById(R.id.play_pause_check_box).performClick();
        for (int i = 0; i < 3; i++) replay.findViewById(R.id.previous_button).performClick();
        assertEquals(4, seekBar.getProgress());
    }

    @Test
    public void aReplayedPointsIgnitionOffAlarmShowsTheIgnitionOffIcon() {
        // the point the replay reaches (its binding's secondary event) titles its alarm: ignition data 0 is ignition off
        DeviceTrailsBinding3 replay = DataBindingUtil.inflate(
                LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), LayoutIds.fragment_device_trails_replay, null, false);
        Event point = new Event();
        point.alarmLog = new AlarmLog();
        point.alarmLog.type = (int) MappingConstants.AlarmType.IGNITION.getAlarmID();
        point.alarmLog.data = 0;
        replay.setSecondaryEvent(point);
        replay.executePendingBindings();
        assertEquals("Ignition OFF", replay.titleText.getText().toString());
        Bitmap icon = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        replay.titleText.getCompoundDrawables()[0].setBounds(0, 0, 24, 24);
        replay.titleText.getCompoundDrawables()[0].draw(new Canvas(icon));
        int off = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), DrawableResources.ic_alarm_ignition_off).getPixel(0, 0);
        assertEquals("the ignition-off icon", Integer.toHexString(off), Integer.toHexString(icon.getPixel(12, 12)));
    }

    @Test
    public void anAlarmLinkOpensItsDetails() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        String alarm = "https://web.geoapp.example/alarm/26/2?geofence=Office&address=" + Uri.encode("Connaught Place, New Delhi")
                + "&timestamp=1765290000&loc=28.63,77.217";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.geoapp.example/?link=" + Uri.encode(alarm)));
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, link).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertNotNull("the alarm's type", waitFor(screen, "Entering Zone"));
        assertNotNull("the zone's name", waitFor(screen, "Office"));
        assertNotNull("the address", waitFor(screen, "Connaught Place, New Delhi"));
        assertNotNull("the time", waitFor(screen, DeviceFormatUtils.formatFullTimestamp(1765290000L)));
    }

    private static void touch(View mapView, int action, PointF at) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at.x, at.y, 0);
        mapView.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
