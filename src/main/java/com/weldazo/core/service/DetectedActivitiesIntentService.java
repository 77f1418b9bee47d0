/*
 * Runs on the IntentService worker thread for each activity-recognition intent. It takes the
 * activity type that the provider extracts and rebroadcasts it locally under the action and extra
 * key that BeaconTrackerService's receiver listens for.
 */
package com.weldazo.core.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.weldazo.core.recognition.ActivityRecognitionProvider;

/**
 * {@link IntentService} that handles detected activity results.
 */
public class DetectedActivitiesIntentService extends IntentService {

    public DetectedActivitiesIntentService() {
        // Names the worker thread.
        super("DetectedActivitiesIS");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Called when a new activity detection update is available.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // The int type travels unchanged to the receiver, where 3 and 4 mean stand-by.
        int activityType = ActivityRecognitionProvider.getInstance(getApplicationContext()).getDetectedActivityType(intent);
        Log.d("onHandleIntent", "" + activityType);
        Intent localIntent = new Intent("com.weldazo.beacon.BROADCAST_ACTION");
        localIntent.putExtra("com.weldazo.beacon.ACTIVITY_EXTRA", activityType);
        // The local broadcast stays inside the app process; it reaches a receiver only while a
        // recognition round has one registered.
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
    }
}
