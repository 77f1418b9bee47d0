/*
 * Returns the theme's actionBarSize in pixels, converted with the current display metrics, or 0
 * when the theme does not resolve it.
 */
package com.weldazo.maps.utils;

import android.content.Context;
import android.util.TypedValue;

public class ActionBarUtils {
  public static int getActionBarHeight(Context context) {
    int actionBarHeight = 0;
    TypedValue tv = new TypedValue();

    if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
      actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
    }

    return actionBarHeight;
  }
}
