package com.galvivio.sdk.beacon.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.sdk.beacon.BeaconManager;
import com.galvivio.sdk.beacon.core.model.createdevice.DeviceResponse;
import com.galvivio.sdk.beacon.core.service.BeaconTrackerService;
import com.galvivio.sdk.beacon.core.utils.CoreUtils;
import com.galvivio.sdk.beacon.core.utils.PreferenceStore;
import com.weldazo.maps.helper.BeaconHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Tracking started the way the app starts it after login (BeaconHelper): a GPS fix taken while the
 * tracking server is unreachable is kept in the Records table, and the scheduled upload sends it
 * to the server once it answers, then removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BeaconTrackingTest {

    private static final String KEY = "0123456789abcdeffedcba98765432100123456789abcdef";

    @After
    public void forgetTrackingServer() {
        System.clearProperty("galvivio.tracking.host");
        System.clearProperty("galvivio.tracking.port");
    }

    @Test
    public void fixStoredWhileOfflineIsUploadedToTheTrackingServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        AppPreferences.getInstance().setContext(app);
        AppPreferences.getInstance().setPersonalTimeLine(true);
        BeaconManager.setAppContext(app);

        // a port on this machine where nothing listens yet: the tracking server is down
        ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int port = probe.getLocalPort();
        probe.close();
        System.setProperty("galvivio.tracking.host", "127.0.0.1");
        System.setProperty("galvivio.tracking.port", String.valueOf(port));

        DeviceResponse device = new DeviceResponse();
        device.setTrackingCode("TRK42");
        device.setKey(KEY);
        BeaconHelper.getInstance().registerDevice(device);
        BeaconHelper.getInstance().startBeacon(app);
        assertTrue(PreferenceStore.getInstance().isBeaconEnabled(app));

        Robolectric.buildService(BeaconTrackerService.class).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.6129);
        fix.setLongitude(77.2295);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        String[] stored = waitForRecord(app, true);
        assertEquals("TRK42", stored[0]);

        try (ServerSocket server = new ServerSocket(port, 1, InetAddress.getLoopbackAddress())) {
            Future<String> frame = Executors.newSingleThreadExecutor().submit(() -> {
                try (Socket client = server.accept()) {
                    InputStream in = client.getInputStream();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    int b;
                    while ((b = in.read()) != -1 && b != '*') {
                        bytes.write(b);
                    }
                    client.getOutputStream().write(1);
                    client.getOutputStream().flush();
                    Thread.sleep(200);
                    return bytes.toString("US-ASCII");
                }
            });
            LocationScheduler.getInstance().triggerUpload();
            String sent = frame.get(20, java.util.concurrent.TimeUnit.SECONDS);

            String[] parts = sent.split("\\|");
            assertEquals("$0", parts[0]);
            assertEquals("TRK42", parts[1]);
            byte[] plain = CoreUtils.decompress(CoreUtils.decrypt(
                    CoreUtils.hexStringToByteArray(parts[2]), CoreUtils.getSecretKey(KEY)));
            JSONObject json = new JSONObject(new String(plain, StandardCharsets.UTF_8));
            assertEquals(28.6129, json.getDouble("latitude"), 1e-6);
            assertEquals(77.2295, json.getDouble("longitude"), 1e-6);
            assertEquals("TRK42", json.getString("uniqueId"));
        }
        long deadline = System.currentTimeMillis() + 10000;
        while (waitForRecord(app, false) != null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(null, waitForRecord(app, false));
    }

    /** The first row of the Records table; with wait, polls up to 10 s for one to appear. */
    private static String[] waitForRecord(Application app, boolean wait) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        do {
            if (app.getDatabasePath("BeaconDb").exists()) {
                try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("BeaconDb").getPath(), null, SQLiteDatabase.OPEN_READONLY);
                     Cursor cursor = db.rawQuery("SELECT uniqueId, content FROM Records", null)) {
                    if (cursor.moveToFirst()) {
                        return new String[]{cursor.getString(0), cursor.getString(1)};
                    }
                } catch (RuntimeException tableNotYetThere) {
                    // the database is created with the first write
                }
            }
            Thread.sleep(50);
        } while (wait && System.currentTimeMillis() < deadline);
        return null;
    }
}
