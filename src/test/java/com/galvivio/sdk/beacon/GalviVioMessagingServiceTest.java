package com.galvivio.sdk.beacon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.galvivio.sdk.beacon.core.model.createdevice.DeviceResponse;
import com.galvivio.sdk.beacon.core.utils.PreferenceStore;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A tracking push (type 0) delivered as Firebase delivers it restarts the tracker of a device whose
 * beacon is enabled but whose tracker service is not running: the tracker's start work is queued.
 */
@RunWith(RobolectricTestRunner.class)
public class GalviVioMessagingServiceTest {

    @Test
    public void trackingPushStartsTheStoppedTracker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        WorkManager.initialize(app, new Configuration.Builder().build());
        DeviceResponse device = new DeviceResponse();
        device.setTrackingCode("TRK42");
        PreferenceStore.getInstance().saveDeviceResponse(app, device);
        PreferenceStore.getInstance().setBeaconEnabled(app, true);

        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("data", "{\"type\":0,\"title\":\"Tracking\",\"message\":\"Resume tracking\"}");
        Robolectric.buildService(GalviVioMessagingService.class, push).create().startCommand(0, 1);

        shadowOf(Looper.getMainLooper()).idle();

        List<WorkInfo> start = WorkManager.getInstance(app).getWorkInfosForUniqueWork(BeaconManager.class.getSimpleName()).get();
        assertEquals(1, start.size());
        assertEquals(WorkInfo.State.ENQUEUED, start.get(0).getState());
        assertTrue(start.get(0).getTags().contains(LocationServiceStartWorker.class.getName()));
    }
}
