// Stand-in for the navigation SDK's options holder (com.evtetro.sdk.navigation), not served anywhere.
package com.evtetro.sdk.navigation;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Options of the navigation display; the distance unit defaults to kilometres and metres.
 */
public class NavigationOptions {

    public enum DistanceUnitMode {
        KILOMETERS_AND_METERS,
        MILES_AND_FEET
    }

    public final AtomicReference<DistanceUnitMode> distanceUnitMode =
            new AtomicReference<>(DistanceUnitMode.KILOMETERS_AND_METERS);
}
