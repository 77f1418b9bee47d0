/*
 * Picks an Android drawable density bucket for the screen and uses it to build the URL of a remote
 * drawable.
 */
package com.weldazo.maps.ui.directions;

import android.content.Context;
import android.net.Uri;

public class DensityUtils {

    /**
     * Thresholds are checked from highest to lowest, so a density of 2.75 returns xhdpi; a null
     * context, or a density below 1.0, also falls back to xhdpi.
     */
    public static String getDpiQualifier(Context context) {
        if (context != null) {
            float density = context.getResources().getDisplayMetrics().density;
            if (density >= 4.0) {
                return "xxxhdpi";
            }
            if (density >= 3.0) {
                return "xxhdpi";
            }
            if (density >= 2.0) {
                return "xhdpi";
            }
            if (density >= 1.5) {
                return "hdpi";
            }
            if (density >= 1.0) {
                return "mdpi";
            }
        }
        return "xhdpi";
    }

    /**
     * Appends the segments 0, android, modeName, drawable-<bucket> and fileName to the path of
     * baseUrl, and appendPath percent-encodes each one; a null baseUrl is treated as empty.
     */
    public static String buildDrawableUrl(Context context, String baseUrl, String modeName, String fileName) {
        String safeBaseUrl = baseUrl != null ? baseUrl : "";
        return Uri.parse(safeBaseUrl).buildUpon()
                .appendPath("0")
                .appendPath("android")
                .appendPath(modeName)
                .appendPath("drawable-" + getDpiQualifier(context))
                .appendPath(fileName)
                .build()
                .toString();
    }
}
