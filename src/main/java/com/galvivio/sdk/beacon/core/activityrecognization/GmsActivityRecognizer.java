/*
 * Activity recognition backend built on the Google Play services client. The constructor builds
 * one PendingIntent aimed at DetectedActivitiesIntentService, and startUpdates and stopUpdates
 * both pass that same instance, so removal targets the registration made by the request.
 * extractActivityType turns a delivered intent into the single most confident activity type.
 */
package com.galvivio.sdk.beacon.core.activityrecognization;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.tasks.Task;
import com.galvivio.sdk.beacon.core.service.DetectedActivitiesIntentService;
import com.galvivio.sdk.beacon.core.utils.DebugLog;

import java.util.List;

public class GmsActivityRecognizer implements ActivityRecognitionBackend{

    private final ActivityRecognitionClient activityRecognitionClient;
    private final PendingIntent pendingIntent;

    // package-private: the factory controls instantiation
    GmsActivityRecognizer(Context context) {
        this.activityRecognitionClient = ActivityRecognition.getClient(context);

        // Apps targeting Android 12 (API S) must state PendingIntent mutability, so FLAG_MUTABLE
        // is used there. Older versions use FLAG_UPDATE_CURRENT.
        int mutability = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                ? PendingIntent.FLAG_MUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;

        Intent intent = new Intent(context, DetectedActivitiesIntentService.class);
        pendingIntent = PendingIntent.getService(context, 0, intent, mutability);
    }

    /**
     * The task callbacks below only write a debug log. They ignore the result or exception and
     * start no retry.
     */
    private static void onRemoveSuccess(@SuppressWarnings("unused") Void ignored) {
        DebugLog.logMessage("Removed activity updates successfully!");
    }

    private static void onRemoveFailure(@SuppressWarnings("unused") Exception e) {
        DebugLog.logMessage("Failed to remove activity updates!");
    }

    private static void onRequestSuccess(@SuppressWarnings("unused") Void ignored) {
        DebugLog.logMessage("Successfully requested activity updates");
    }

    private static void onRequestFailure(@SuppressWarnings("unused") Exception e) {
        DebugLog.logMessage("Requesting activity updates failed to start");
    }

    @Override
    public int extractActivityType(Intent intent) {
        ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
        List<DetectedActivity> allActivities = result.getProbableActivities();

        int confidence = 0;
        int activityType = 4; // UNKNOWN

        // Keeps the activity with the highest confidence. The strict > means a tie keeps the
        // earlier entry, and if every confidence is 0 the default 4 is returned. Example with
        // (type, confidence) pairs (7, 40), (3, 40), (0, 60): 7 is taken first, kept at the tie,
        // then 0 is returned.
        if (allActivities.size() > 0) {
            for (DetectedActivity activity : allActivities) {
                if (activity.getConfidence() > confidence) {
                    activityType = activity.getType();
                    confidence = activity.getConfidence();
                    // Logs only when a new best is found, not for every activity.
                    DebugLog.logMessage("ActivityDetectionType:- " + activity.getType() + "Confidence:- " + activity.getConfidence());
                }
            }
        }
        return activityType;
    }

    @Override
    public void startUpdates(long detectionIntervalMillis) {
        Task<Void> task = activityRecognitionClient.requestActivityUpdates(detectionIntervalMillis, pendingIntent);
        task.addOnSuccessListener(GmsActivityRecognizer::onRequestSuccess);
        task.addOnFailureListener(GmsActivityRecognizer::onRequestFailure);
    }

    @Override
    public void stopUpdates() {
        Task<Void> task = activityRecognitionClient.removeActivityUpdates(pendingIntent);
        task.addOnSuccessListener(GmsActivityRecognizer::onRemoveSuccess);
        task.addOnFailureListener(GmsActivityRecognizer::onRemoveFailure);
    }
}
