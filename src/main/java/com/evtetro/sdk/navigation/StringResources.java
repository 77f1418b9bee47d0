package com.evtetro.sdk.navigation;

import com.weldazo.maps.R;

/**
 * String resource ids of the unit names that DistanceFormatter shows after a distance.
 */
public final class StringResources {
    public static final int evtetro_kilometers = R.string.evtetro_kilometers;
    public static final int evtetro_meters = R.string.evtetro_meters;
    public static final int evtetro_miles = R.string.evtetro_miles;
    public static final int evtetro_feet = R.string.evtetro_feet;
}
