package com.weldazo.maps.utils;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a point out of a location link: a geo URI ("geo:28.61,77.20", "geo:0,0?q=28.61,77.20(Office)")
 * or any link that carries "lat,lng" after "q=", "ll=" or "@". The query's point wins over the geo path.
 */
public final class LocationParser {

    private static final Pattern LAT_LNG = Pattern.compile("\\s*(-?\\d{1,2}(?:\\.\\d+)?)\\s*,\\s*(-?\\d{1,3}(?:\\.\\d+)?)");

    private static final String[] KEYS = {"q=", "ll=", "@"};

    private LocationParser() {
    }

    /** The point in the link, or null when it holds none. */
    public static LocationParseResult parse(String link) {
        if (link == null) {
            return null;
        }
        String text = Uri.decode(link);
        for (String key : KEYS) {
            int start = text.indexOf(key);
            if (start >= 0) {
                Matcher matcher = LAT_LNG.matcher(text.substring(start + key.length()));
                if (matcher.lookingAt()) {
                    return new LocationParseResult(matcher);
                }
            }
        }
        if (text.regionMatches(true, 0, "geo:", 0, 4)) {
            Matcher matcher = LAT_LNG.matcher(text.substring(4));
            if (matcher.lookingAt()) {
                return new LocationParseResult(matcher);
            }
        }
        return null;
    }

    public static final class LocationParseResult {
        private final double latitude;
        private final double longitude;

        LocationParseResult(Matcher matcher) {
            latitude = Double.parseDouble(matcher.group(1));
            longitude = Double.parseDouble(matcher.group(2));
        }

        /** A point on the globe other than the "geo:0,0" placeholder. */
        public boolean isValid() {
            return (latitude != 0 || longitude != 0) && ValidationUtils.isValidCoordinates(latitude, longitude);
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
