package com.weldazo.maps.utils;

import android.text.TextUtils;

/**
 * Small text helpers of the maps screens.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Joins the parts that are not empty with ", " (e.g. locality and city), skipping null and empty ones. */
    public static String joinNonEmpty(String[] parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (joined.length() > 0) {
                    joined.append(", ");
                }
                joined.append(part);
            }
        }
        return joined.toString();
    }
}
