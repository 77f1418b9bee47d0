package com.evtetro.sdk.navigation;

import com.weldazo.maps.R;

/**
 * The unit names DistanceFormatter shows, as string resources.
 */
final class StringResources {
  static final int evtetro_kilometers = R.string.evtetro_kilometers;
  static final int evtetro_meters = R.string.evtetro_meters;
  static final int evtetro_miles = R.string.evtetro_miles;
  static final int evtetro_feet = R.string.evtetro_feet;
}
