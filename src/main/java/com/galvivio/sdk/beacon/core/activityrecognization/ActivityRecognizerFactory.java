/*
 * Picks the activity recognition backend for the device and wraps it in
 * DelegatingActivityRecognizer, so callers see one interface either way.
 */
package com.galvivio.sdk.beacon.core.activityrecognization;

import android.content.Context;

import com.huawei.hms.api.HuaweiApiAvailability;
import com.galvivio.sdk.beacon.core.utils.Utils;

public class ActivityRecognizerFactory {

    public static ActivityRecognizer create(Context context) {
        Utils.checkNotNull(context, "context == null");
        return selectRecognizer(context);
    }

    /**
     * The && short-circuits, so HuaweiApiAvailability is queried only when the class is on the
     * classpath. Any other case, including a nonzero availability result, falls back to GMS.
     */
    private static ActivityRecognizer selectRecognizer(Context context) {
        // HMS is used only when its location library is present and the services are available
        final boolean hasHms =
                Utils.isOnClasspath("com.huawei.hms.location.LocationServices")
                        && HuaweiApiAvailability.getInstance()
                        .isHuaweiMobileServicesAvailable(context)
                        == 0;

        return hasHms
                ? new DelegatingActivityRecognizer(new HmsActivityRecognizer(context.getApplicationContext()))
                : new DelegatingActivityRecognizer(new GmsActivityRecognizer(context.getApplicationContext()));
    }
}
