/*
 * Static checks for user input and coordinates. Each method that takes an object returns false for
 * null rather than throwing.
 */
package com.weldazo.maps.utils;

import android.location.Location;
import android.text.TextUtils;
import android.util.Patterns;

import com.evtetro.sdk.maps.geometry.LatLng;

public class ValidationUtils {

    public static boolean isAlphanumeric(String string) {
        // Needs one or more ASCII letters or digits, so an empty string fails.
        return string != null && string.matches("[A-Za-z0-9]+");
    }
    public static boolean isValidEmail(String string) {
        return string != null && Patterns.EMAIL_ADDRESS.matcher(string).matches();
    }

    public static boolean isValidPinCode (String pin){
        if (TextUtils.isEmpty(pin)){
            return false;
        }
        // Needs exactly six letters or digits: AB12CD passes, while 12345 fails on length.
        if (pin.length()!=6) {
            return false;
        }
        return isAlphanumeric(pin);
    }
    public static boolean isValidLocation(Location l) {
        if (l == null) {
            return false;
        }
        LatLng loc = new LatLng(l);
        return isValidCoordinates(loc.getLatitude(), loc.getLongitude());
    }
    public static boolean isValidLatLng(LatLng l) {
        if (l == null) {
            return false;
        }
        return isValidCoordinates(l.getLatitude(), l.getLongitude());
    }
    public static boolean isValidPassword(String password) {
        // Needs at least eight characters, with one lowercase letter, one uppercase letter and one
        // symbol from the listed set. Digits are allowed but not required, and any other character
        // fails.
        return password != null && password.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*[@$#_.~!%?*^|&])[A-Za-z\\d@$#_.~!%*?^|&]{8,}$");
    }

    public static boolean isAlphaSpaced(String string) {
        // Must start with a letter, followed by any letters, digits or whitespace.
        return string != null && string.matches("^([a-zA-Z][a-zA-Z0-9\\s]*)$");
    }
    public static boolean isValidPhone(String phone) {
        if(phone==null) return false;
        if(!Patterns.PHONE.matcher(phone).matches()) return false;
        // The length is fixed at 10, so none of the optional prefixes fit, and only a digit from 6
        // to 9 followed by nine digits passes. 9876543210 passes, while +919876543210 fails the
        // length check.
        if(phone.length() !=10) return false;
        return  phone.matches("^((0091)|(\\+91)|0?)[6789]{1}\\d{9}$");
    }

    public static boolean isValidUrl(String url) {
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }

    public static boolean isValidCoordinates(double lat, double lon) {
        // (0, 0) stays invalid: it stands for no location, e.g. a Stop's unset entry point.
        return lat >= -90 && lat <= 90 && lon >= -180 && lon <= 180 && (lat != 0 || lon != 0);
    }
}
