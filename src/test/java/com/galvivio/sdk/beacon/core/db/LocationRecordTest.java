package com.galvivio.sdk.beacon.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;

import org.robolectric.RuntimeEnvironment;

import com.galvivio.sdk.beacon.core.db.vo.SendLocationModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Background tracking: a sensor record the tracker hands to its callbacks is stored in the beacon database
 * and comes back as the location the uploader sends.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationRecordTest {

    @Test
    public void recordedLocationIsQueuedForSending() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CallbacksProvider.getCallbacks().init(context);
        Location location = new Location("gps");
        location.setLatitude(28.6139);
        location.setLongitude(77.209);
        location.setAltitude(216);
        CallbacksProvider.getCallbacks().saveSensorRecord(1700000000123L, location, new double[]{0.5, -0.25, 9.75}, 3,
                null, null, null, null, null, null, 0, null, 1, null);

        List<SendLocationModel> pending = null;
        for (int i = 0; i < 100 && (pending == null || pending.isEmpty()); i++) {
            Thread.sleep(50);
            pending = Executors.newSingleThreadExecutor().submit(() -> BeaconDatabase.getInstance(context).locationDao().getLocations()).get();
        }
        assertEquals(1, pending.size());
        JsonObject sent = new Gson().toJsonTree(pending.get(0)).getAsJsonObject();
        assertEquals(1700000000L, sent.get("timestamp").getAsLong());
        assertEquals(28.6139, sent.get("latitude").getAsDouble(), 1e-9);
        assertEquals(77.209, sent.get("longitude").getAsDouble(), 1e-9);
        assertEquals(9.75, sent.get("accelerometerZ").getAsDouble(), 1e-9);
        assertTrue(sent.get("tripStatus").getAsInt() == 1);
    }
}
