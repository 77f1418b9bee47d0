/*
 * Handles activity-recognition result intents one at a time on an IntentService worker thread,
 * extracts the activity type through an ActivityRecognizer, and rebroadcasts it locally under the
 * action and extra key that BeaconTrackerService's receiver listens for.
 */
package com.galvivio.sdk.beacon.core.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galvivio.sdk.beacon.core.activityrecognization.ActivityRecognizer;
import com.galvivio.sdk.beacon.core.activityrecognization.ActivityRecognizerFactory;
import com.galvivio.sdk.beacon.utils.FileLogger;

public class DetectedActivitiesIntentService extends IntentService {

    public DetectedActivitiesIntentService() {
        super("DetectedActivitiesIS");
    }
    @Override
    public void onCreate() {
        super.onCreate();
        FileLogger.log("DetectedActivitiesIntentService->onCreate");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A new recognizer is created for every intent, and only its extraction method is used.
        ActivityRecognizer activityRecognizer = ActivityRecognizerFactory.create(getApplicationContext());
        int type = activityRecognizer.extractActivityType(intent);
        FileLogger.log("DetectedActivitiesIntentService->onHandleIntent");
        Intent newIntent = new Intent("com.weldazo.beacon.BROADCAST_ACTION");
        newIntent.putExtra("com.weldazo.beacon.ACTIVITY_EXTRA", type);
        // LocalBroadcastManager delivers only to receivers registered in this process, so the type
        // is dropped when the tracker's receiver is not registered.
        LocalBroadcastManager.getInstance(this).sendBroadcast(newIntent);
    }

}
