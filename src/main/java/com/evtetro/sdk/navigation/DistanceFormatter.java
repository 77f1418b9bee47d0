/*
 * Formats distances, durations and speeds for display, taking the unit system from the
 * application's navigation options. formatDistance picks the unit and the rounding, buildSpannable
 * joins the number and unit and styles them, and the text and span wrappers call it with fixed
 * style arguments. The static unit-name map and the NumberFormat are shared by all calls. The map
 * is filled by the first call that has options. The formatter is rebuilt in every formatDistance
 * call before formatNumber uses it, so formatNumber works only after formatDistance has set it.
 */
package com.evtetro.sdk.navigation;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.evtetro.sdk.turf.TurfConversion;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Turns a distance in metres into bold-number text with a unit, in the configured unit system;
 * d/h/i, k and l are the short forms the screens call for distances, durations and speeds.
 */
public class DistanceFormatter {

  /**
   * Keys are the unit words also passed to TurfConversion, and values are their localized labels;
   * the map is filled only while empty, so later calls keep the strings from the first fill.
   */
  private static Map<String, String> unitNames = new HashMap<>();
  /**
   * Rebuilt for the default locale in each formatDistance call and then changed by formatNumber,
   * so it holds whichever fraction-digit count was set last.
   */
  private static NumberFormat numberFormat;

  /**
   * Returns an empty span when the application or its options are null. Distances over ten big
   * units show as big units with no decimals. Distances under 999 small units are rounded down to
   * a step that grows with the distance. Anything else shows as big units with at most one
   * decimal.
   */
  public static SpannableString formatDistance(NavigationApplication application,
                                               double distanceInMeters, boolean plainUnit, float unitRelativeSize,
                                               ForegroundColorSpan foregroundColorSpan) {
    if (application == null || application.getNavigationOptions() == null) {
      return new SpannableString("");
    }

    if (unitNames.isEmpty()) {
      unitNames.put("kilometers", application.getString(StringResources.evtetro_kilometers));
      unitNames.put("meters", application.getString(StringResources.evtetro_meters));
      unitNames.put("miles", application.getString(StringResources.evtetro_miles));
      unitNames.put("feet", application.getString(StringResources.evtetro_feet));
    }
    numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
    NavigationOptions.DistanceUnitMode mode = application.getNavigationOptions().distanceUnitMode.get();
    boolean isMetric = mode == NavigationOptions.DistanceUnitMode.KILOMETERS_AND_METERS;
    String bigUnit = isMetric ? "kilometers" : "miles";
    String smallUnit = isMetric ? "meters" : "feet";
    double smallLength = TurfConversion.convertLength(distanceInMeters, "meters", smallUnit);
    double bigLength = TurfConversion.convertLength(distanceInMeters, "meters", bigUnit);
    // Metric example: 12345 m converts to 12.345 km, which is over 10, and since 12345 > 10000 no
    // decimal is kept, giving "12".
    if (bigLength > 10) {
      boolean hideDecimal = distanceInMeters > 10000;
      return buildSpannable(formatNumber(bigLength, hideDecimal ? 0 : 1), bigUnit, plainUnit, unitRelativeSize, foregroundColorSpan);
    } else {
      // For feet this limit is about 304 m, so imperial distances from there up to ten miles reach
      // the last branch: 600 m is 1968.5 ft and shows as "0.4" miles.
      if (smallLength < 999) {
        // Shorter distances are rounded to finer steps
        if (distanceInMeters > 500) {
          // The branch thresholds test metres, not the converted length. Metric example: 137.6 m
          // takes the 100 to 500 branch, and roundToNearest25 turns it into 125.
          return buildSpannable(roundToNearest50(smallLength), smallUnit, plainUnit, unitRelativeSize, foregroundColorSpan);
        } else if (distanceInMeters > 100) {
          return buildSpannable(roundToNearest25(smallLength), smallUnit, plainUnit, unitRelativeSize, foregroundColorSpan);
        } else if (distanceInMeters > 20) {
          return buildSpannable(roundToNearest10(smallLength), smallUnit, plainUnit, unitRelativeSize, foregroundColorSpan);
        } else {
          return buildSpannable(roundToNearest5(smallLength), smallUnit, plainUnit, unitRelativeSize, foregroundColorSpan);
        }
      } else {
        return buildSpannable(formatNumber(bigLength, 1), bigUnit, plainUnit, unitRelativeSize, foregroundColorSpan);
      }
    }
  }

  private static SpannableString buildSpannable(String distance, String unit, boolean plainUnit,
                                                float unitRelativeSize, ForegroundColorSpan foregroundColorSpan) {
    // Plain text and uncolored spans put a space between number and unit, while colored spans join
    // them directly; plain mode prints the unit key itself and styled mode its localized label.
    SpannableString spannableString = new SpannableString(String.format(plainUnit || foregroundColorSpan == null ? "%s %s" : "%s%s", distance, plainUnit ? unit : unitNames.get(unit)));
    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, distance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // Bold covers only the number, while the relative size and any color cover everything after
    // it, including the space.
    spannableString.setSpan(new RelativeSizeSpan(unitRelativeSize), distance.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    if (foregroundColorSpan != null) {
      spannableString.setSpan(foregroundColorSpan, distance.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return spannableString;
  }

  private static String roundToNearest50(double length) {
    // The length is first rounded to a whole unit, and integer division then drops it to a
    // multiple of 50, with 50 as the floor: 774.6 gives 775 and then 750, and 30 gives 50.
    int rounded = (((int) Math.round(length)) / 50) * 50;
    return String.valueOf(rounded >= 50 ? rounded : 50);
  }

  private static String roundToNearest5(double length) {
    // Same pattern with a step of 5: 3.2 becomes 3, divides down to 0, and is raised to 5.
    int rounded = (((int) Math.round(length)) / 5) * 5;
    return String.valueOf(rounded >= 5 ? rounded : 5);
  }

  private static String roundToNearest10(double length) {
    int rounded = (((int) Math.round(length)) / 10) * 10;
    return String.valueOf(rounded >= 10 ? rounded : 10);
  }

  private static String roundToNearest25(double length) {
    int rounded = (((int) Math.round(length)) / 25) * 25;
    return String.valueOf(rounded >= 25 ? rounded : 25);
  }

  private static String formatNumber(double length, int fractionDigits) {
    // Output follows the default locale's grouping and decimal separator, because the shared
    // formatter is built for that locale.
    numberFormat.setMaximumFractionDigits(fractionDigits);
    return numberFormat.format(length);
  }

  /** The distance as plain text, e.g. "1.5 km". */
  public static String formatDistanceText(double distanceInMeters, NavigationApplication application) {
    return formatDistance(application, distanceInMeters, true, 1f, null).toString();
  }

  public static String formatDistanceText(float distanceInMeters, NavigationApplication application) {
    // Widens the float and reuses the double version.
    return formatDistanceText((double) distanceInMeters, application);
  }

  /** The distance with its unit at the given relative size. */
  public static SpannableString formatDistanceSpan(double distanceInMeters, NavigationApplication application, float unitRelativeSize) {
    return formatDistance(application, distanceInMeters, false, unitRelativeSize, null);
  }

  /** A duration in seconds as "2 hr 5 min", or "5 min" under an hour (at least 1 min). */
  public static String formatDuration(int seconds, NavigationApplication application) {
    // Minutes are rounded half up with a minimum of 1: 29 s rounds to 0 and becomes 1 min, and
    // 3599 s rounds to 60 and gives "1 hr 0 min".
    int minutes = Math.max(1, Math.round(seconds / 60f));
    return minutes >= 60 ? (minutes / 60) + " hr " + (minutes % 60) + " min" : minutes + " min";
  }

  /** A speed in metres per second as "value unit", in km/h or mph after the unit setting. */
  public static String formatSpeed(float metersPerSecond, NavigationApplication application) {
    // Needs a non-null application and navigation options. 3.6 converts m/s to km/h and 2.23694
    // converts to mph, so 10 m/s shows "36 km/h" or "22 mph".
    boolean isMetric = application.getNavigationOptions().distanceUnitMode.get()
        == NavigationOptions.DistanceUnitMode.KILOMETERS_AND_METERS;
    return isMetric ? Math.round(metersPerSecond * 3.6f) + " km/h" : Math.round(metersPerSecond * 2.23694f) + " mph";
  }
}
