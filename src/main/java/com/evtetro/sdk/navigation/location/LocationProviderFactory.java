/*
 * Chooses GnssLocationProvider on API levels above M and LegacyGpsLocationProvider otherwise, both
 * bound to the given context.
 */
package com.evtetro.sdk.navigation.location;

import android.content.Context;
import android.os.Build;

public class LocationProviderFactory {
    public static LocationProvider create(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            return new GnssLocationProvider(context);
        } else {
            return new LegacyGpsLocationProvider(context);
        }
    }
}
