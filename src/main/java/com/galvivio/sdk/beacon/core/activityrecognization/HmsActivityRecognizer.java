/*
 * Activity identification backend built on the HMS location library. Unlike the GMS backend, the
 * PendingIntent to DetectedActivitiesIntentService is built inside startUpdates, so stopUpdates
 * relies on an earlier startUpdates call to have set it.
 */
package com.galvivio.sdk.beacon.core.activityrecognization;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.huawei.hms.location.ActivityIdentificationData;
import com.huawei.hms.location.ActivityIdentificationResponse;
import com.huawei.hms.location.ActivityIdentificationService;
import com.galvivio.sdk.beacon.core.service.DetectedActivitiesIntentService;
import com.galvivio.sdk.beacon.core.utils.DebugLog;

import java.util.List;

public class HmsActivityRecognizer implements ActivityRecognitionBackend {

    private final Context context;
    private final ActivityIdentificationService activityIdentificationService;
    /**
     * Not final, because it is assigned on each startUpdates call and read by stopUpdates.
     */
    private PendingIntent pendingIntent;

    HmsActivityRecognizer(Context context) {
        this.context = context;
        this.activityIdentificationService = new ActivityIdentificationService(context);
    }

    @Override
    public int extractActivityType(Intent intent) {
        ActivityIdentificationResponse identificationResponse =
                ActivityIdentificationResponse.getDataFromIntent(intent);

        int confidence = 0;
        int activityType = 4; // UNKNOWN

        // Both the response and its data list are checked for null before reading, and an empty or
        // missing list leaves the default 4.
        if (identificationResponse != null) {
            List<ActivityIdentificationData> identificationDataList =
                    identificationResponse.getActivityIdentificationDatas();

            if (identificationDataList != null && identificationDataList.size() > 0) {
                for (ActivityIdentificationData identificationData : identificationDataList) {
                    // Picks the highest possibility. The strict > keeps the first of equal values,
                    // so possibilities 30, 30, 50 select the third entry.
                    if (identificationData.getPossibility() > confidence) {
                        activityType = identificationData.getIdentificationActivity();
                        confidence = identificationData.getPossibility();
                        DebugLog.logMessage("ActivityDetectionType:- " + identificationData.getIdentificationActivity() + "Confidence:- " + identificationData.getPossibility());
                    }
                }
            }
        }
        return activityType;
    }

    @Override
    public void startUpdates(long detectionIntervalMillis) {
        Intent intent = new Intent(context, DetectedActivitiesIntentService.class);
        // Same version rule as the GMS backend: FLAG_MUTABLE from API S, FLAG_UPDATE_CURRENT
        // before it.
        int mutability = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                ? PendingIntent.FLAG_MUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;

        pendingIntent = PendingIntent.getService(context, 0, intent, mutability);

        // Success and failure go to empty listeners, so the outcome of the request is not
        // observed.
        activityIdentificationService
                .createActivityIdentificationUpdates(detectionIntervalMillis, pendingIntent)
                .addOnSuccessListener(new HmsActivityUpdateSuccessListener())
                .addOnFailureListener(new HmsActivityUpdateFailureListener());
    }

    @Override
    public void stopUpdates() {
        // The deletion result is not observed, since no listeners are attached.
        activityIdentificationService.deleteActivityIdentificationUpdates(pendingIntent);
    }
}
