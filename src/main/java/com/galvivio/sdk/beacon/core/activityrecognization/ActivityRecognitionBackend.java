package com.galvivio.sdk.beacon.core.activityrecognization;

import android.content.Intent;

/**
 * Backend contract for activity recognition providers (HMS / GMS).
 *
 * Implemented by:
 *  - HmsActivityRecognizer
 *  - GmsActivityRecognizer
 */
public interface ActivityRecognitionBackend {

    /**
     * Both implementations return 4 when no activity can be picked.
     */
    int extractActivityType(Intent intent);

    void startUpdates(long detectionIntervalMillis);

    void stopUpdates();
}
