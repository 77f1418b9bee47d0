// Stand-in for Huawei HMS location (not served on Maven Central): ActivityIdentificationService. Without Huawei
// Mobile Services every request fails.
package com.huawei.hms.location;

import android.app.PendingIntent;
import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class ActivityIdentificationService {
    public ActivityIdentificationService(Context context) {
    }

    public Task<Void> createActivityIdentificationUpdates(long detectionIntervalMillis, PendingIntent callbackIntent) {
        return Task.forException(new IllegalStateException("Huawei Mobile Services are not available"));
    }

    public Task<Void> deleteActivityIdentificationUpdates(PendingIntent callbackIntent) {
        return Task.forException(new IllegalStateException("Huawei Mobile Services are not available"));
    }
}
