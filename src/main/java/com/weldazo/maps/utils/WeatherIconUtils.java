/*
 * Looks up the drawable named ic_accuw_ plus the icon number in the app package, returning 0 if
 * none exists.
 */
package com.weldazo.maps.utils;

import android.content.Context;

public class WeatherIconUtils {
  public static int  getWeatherIconId(Context context, int icon) {
    return context.getResources()
        .getIdentifier("ic_accuw_" + icon, "drawable", context.getPackageName());
  }
}
