/*
 * Static checks for user input: a six-character alphanumeric pin code and map coordinates. The
 * Location and LatLng checks both reduce to isValidCoordinate, which applies the latitude and
 * longitude ranges and rejects the (0, 0) pair.
 */
package com.galvivio.app.base.extensions;

import android.location.Location;
import android.text.TextUtils;

import com.evtetro.sdk.maps.geometry.LatLng;

/**
 * Validates various input types.
 *
 */

public class InputValidator {

    public static boolean isAlphanumeric(String str) {
        // Null returns false, and the + quantifier makes the empty string fail; only ASCII letters
        // and digits match, so "ab12é" fails.
        return str != null && str.matches("[A-Za-z0-9]+");
    }

    // Check if the pincode contains exactly six alphanumeric characters
    public static boolean isValidPinCode(String pincode) {
        return (!TextUtils.isEmpty(pincode) && pincode.length() == 6 && isAlphanumeric(pincode));
    }

    public static boolean isValidLocation(Location location) {
        if (location == null) {
            return false;
        }
        // Converting to LatLng lets both location entry points share one coordinate check.
        LatLng latLng = new LatLng(location);

        double latitude = latLng.getLatitude();
        double longitude = latLng.getLongitude();

        return isValidCoordinate(latitude, longitude);
    }

    public static boolean isValidLatLng(LatLng latLng) {
        if (latLng == null) {
            return false;
        }

        return isValidCoordinate(latLng.getLatitude(), latLng.getLongitude());
    }

    /**
     * Bounds are inclusive and only (0, 0), the unset value, fails: (28.6, 77.2), (0, 77.2) and
     * (-33.9, 18.4) pass.
     */
    public static boolean isValidCoordinate(double latitude, double longitude) {
        return ((latitude >= -90 && latitude <= 90) && (longitude >= -180 && longitude <= 180) && (latitude != 0 || longitude != 0));
    }
}
