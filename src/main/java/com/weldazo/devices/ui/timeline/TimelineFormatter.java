/*
 * Static helpers that turn Timeline values into display text: durations in seconds as hh:mm:ss,
 * second-based timestamps as HH:mm clock times, and list-wide totals of distance and duration that
 * skip null or zero entries. The adapter's header and rows call them while binding.
 */
package com.weldazo.devices.ui.timeline;

import com.weldazo.devices.vo.Timeline;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class TimelineFormatter {

    /**
     * One formatter is shared by every call and uses the device's default locale and time zone.
     */
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public static String removeDecimals(String number){
        String[] dec = number.split("\\.");
        // A trailing dot leaves one piece after split, so "12." is returned unchanged.
        if (number.contains(".") && dec.length>1) {
            number = dec[0];
        }
        return number;
    }

    /**
     * Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, "01:02:05"; hours are not
     * capped at 24.
     */
    public static String formatDuration(long duration) {
        long hours = duration / 3600;
        long minutes = (duration % 3600) / 60;
        long seconds = duration % 60;

        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }

    // Timestamps are in seconds
    public static String formatClockTime(long timestamp) {
        Date date = new Date(timestamp * 1000L);

        return timeFormat.format(date);
    }

    public static double totalDistance(List<Timeline> list) {
        double distance = 0;
        try {
            if (list != null) {
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getDistance() != null && list.get(i).getDistance() != 0) {
                            distance = distance + list.get(i).getDistance();
                        }
                    }
                }
            }
        } catch (Exception e) {
            Timber.e("getTotalDuration-exception: %s", e.toString());
        }
        // Any exception while summing is logged and the partial sum kept; the result is rounded to
        // two decimals, e.g. 12.347 becomes 1235 / 100 = 12.35.
        return (double) Math.round(distance * 100) / 100;
    }

    public static String formattedTotalDuration(List<Timeline> list) {
        long seconds = 0;
        try {
            if (list != null) {
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getDuration() != null && list.get(i).getDuration().intValue() != 0) {
                            seconds += list.get(i).getDuration();
                        }
                    }
                }
            }
        } catch (Exception e) {
            Timber.e("getTotalDuration-exception: %s", e.toString());
        }
        // A null or empty list gives "00:00:00".
        return formatDuration(seconds);
    }
}
