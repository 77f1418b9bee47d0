/*
 * Contract for reading an activity type from an intent and for starting or stopping updates.
 */
package com.galvivio.sdk.beacon.core.activityrecognization;

import android.content.Intent;

public interface ActivityRecognizer {
    int extractActivityType(Intent intent);

    void startUpdates(long detectionIntervalMillis);

    void stopUpdates();
}
