package com.weldazo.devices.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for bindings. Timestamps are epoch seconds; 0 gives an empty text.
 */
public class DateUtil {

    public static String formatDate(long timestamp) {
        if (timestamp <= 0) {
            return "";
        }
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(timestamp * 1000L));
    }
}
