package com.weldazo.devices.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Bounds of a calendar day in the device's time zone, in epoch seconds as the devices API takes
 * them.
 */
public class DateRangeUtils {

    public static long getStartOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000L;
    }

    public static long getEndOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis() / 1000L;
    }

    public static long startOfDay(Date date) {
        return getStartOfDay(date);
    }

    public static long endOfDay(Date date) {
        return getEndOfDay(date);
    }
}
