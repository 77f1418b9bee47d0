/*
 * Static helpers that turn raw device and alarm values into display text, spans, drawables and
 * pixel sizes for the device screens. Time helpers take epoch seconds and multiply by 1000 before
 * formatting. Date helpers share static SimpleDateFormat and DecimalFormat instances that are
 * built once with the default locale. The alarm helpers compare an alarm type against the
 * MappingConstants.AlarmType ids in a fixed order and pick an icon or text from the first match,
 * and getAlarmText builds its geofence text through concatSizedText. Unmatched values fall back to
 * a generic icon, a generic label or "Alarm".
 */
package com.weldazo.devices.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;

import com.weldazo.devices.DeviceResourceIds;
import com.weldazo.devices.DimenRes;
import com.weldazo.devices.DrawableResources;
import com.weldazo.devices.vo.AlarmLog;
import com.weldazo.devices.vo.MappingConstants;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DeviceFormatUtils {

    /*  -------------------------------------------------
     *  CLASS LEVEL FORMATTERS
     *  -------------------------------------------------
     */
    // Time | Date
    private static final SimpleDateFormat timeFormat =
            new SimpleDateFormat("hh:mm:ss a '|' MMM dd yyyy", Locale.getDefault());
    // Long date
    private static final SimpleDateFormat longDateFormat =
            new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
    // Month, year + day name
    private static final SimpleDateFormat monthYearDayFormat =
            new SimpleDateFormat("MMM yyyy, EEEE", Locale.getDefault());
    // Short date
    private static final SimpleDateFormat shortDateFormat =
            new SimpleDateFormat("MMM dd, yyyy ", Locale.getDefault());
    // Day of month
    private static final SimpleDateFormat dayOfMonthFormat =
            new SimpleDateFormat("dd", Locale.getDefault());
    // Time (12h) | Date
    private static final SimpleDateFormat timeAmPmDateFormat =
            new SimpleDateFormat("hh:mm aa '|' MMM dd yyyy", Locale.getDefault());
    // Time (12h) only
    private static final DateFormat timeAmPmFormat =
            new SimpleDateFormat("hh:mm a", Locale.getDefault());
    // Time (24h) only
    private static final DateFormat hourMinuteFormat =
            new SimpleDateFormat("HH:mm", Locale.getDefault());
    // 1 decimal
    private static final DecimalFormat oneDecimalFormat = new DecimalFormat("#.#");
    // 2 decimals
    private static final DecimalFormat twoDecimalFormat = new DecimalFormat("#.##");
    // 4 decimals
    private static final DecimalFormat fourDecimalFormat =
            new DecimalFormat("#.####");

    /*  -------------------------------------------------
     *  UI HELPERS
     *  -------------------------------------------------
     */
    public static Drawable getDrawable(Context context, int drawableRes) {
        // Zero and negative ids are treated as "no drawable", so a caller can pass 0 for an unset
        // resource and get null back instead of a resource lookup.
        if (drawableRes > 0) {
            return AppCompatResources.getDrawable(context, drawableRes);
        }
        return null;
    }

    public static void setViewWidth(View view, float width) {
        // The view must already have layout params, for example from being added to a parent,
        // because the width is written into the existing params object.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The cast truncates the fractional part, so a width of 120.7 becomes 120 pixels.
        params.width = (int) width;
        // The params are set back on the view so that it schedules a new layout with the changed
        // width.
        view.setLayoutParams(params);
    }

    public static int dpToPx(Context context, float dp) {
        // A null context gives 0 rather than failing, so a caller working with a detached view
        // gets a zero size.
        if (context == null) {
            return 0;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // The product is truncated, not rounded: 3 dp at density 1.5 gives 4.5, which becomes 4
        // px.
        return (int) (dp * density);
    }

    public static SpannableString toSpannable(String text) {
        return new SpannableString(text);
    }

    public static SpannableString concatSizedText(
            Context context,
            String large,
            String small) {

        // The first string is sized with the font_medium dimension and the second with
        // font_regular, both converted to whole pixels for AbsoluteSizeSpan.
        int largeSize =
                context.getResources().getDimensionPixelSize(DimenRes.font_medium);
        int smallSize =
                context.getResources().getDimensionPixelSize(DimenRes.font_regular);

        SpannableString largeStr = new SpannableString(large);
        // Each span covers its whole string, so the two size styles stay separate when the parts
        // are joined.
        largeStr.setSpan(
                new AbsoluteSizeSpan(largeSize),
                0,
                large.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString smallStr = new SpannableString(small);
        smallStr.setSpan(
                new AbsoluteSizeSpan(smallSize),
                0,
                small.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // The parts are joined with an empty separator, so any line break must already be at the
        // end of the first string, as in "Entering Zone\n" in getAlarmText.
        return new SpannableString(
                TextUtils.concat(largeStr, "", smallStr));
    }

    public static String firstChar(String text) {
        // Null, empty and whitespace-only input all give an empty string.
        if (text == null || text.trim().length() == 0) {
            return "";
        }
        // Leading spaces are trimmed first, so "  ab" gives "a".
        return String.valueOf(text.trim().charAt(0));
    }

    /*  -------------------------------------------------
     *  CORE DOMAIN UTILITIES
     *  -------------------------------------------------
     */
    public static String formatTwoDigits(long value) {
        // Values below 10 are zero-padded, for example 5 gives "05", while 123 stays "123".
        return String.format("%02d", value);
    }

    public static long toHours(long seconds) {
        // Integer division drops the remainder, so 7199 seconds gives 1 hour.
        return seconds / 60 / 60;
    }

    public static long minutesOfHour(long seconds) {
        // This gives the minutes left after whole hours, so 3720 seconds gives 2.
        return (seconds / 60) % 60;
    }

    public static String metersToKmText(double meters) {
        // The value is divided into kilometres and formatted to one decimal, so 1500 metres gives
        // "1.5" in a locale that uses a dot.
        return formatOneDecimal(meters / 1000f);
    }

    public static String intToString(int value) {
        return String.valueOf(value);
    }

    public static boolean isBlank(String value) {
        // Null, empty and whitespace-only strings all count as blank.
        return value == null || value.length() == 0 || value.trim().length() == 0;
    }

    public static boolean isToday(Date date) {
        // DateUtils.isToday checks the time against the current day in the device's default time
        // zone.
        return DateUtils.isToday(date.getTime());
    }

    // Alarm type ids that are flagged
    public static Boolean isFlaggedAlarm(long alarmType) {
        // The long id is cast to int and checked against fourteen listed ids, split over two case
        // groups that both return true; any other id gives false.
        switch ((int) alarmType) {
            case 24:
            case 45:
            case 43:
            case 402:
            case 409:
            case 127:
            case 380:
            case 391:
            case 392:
                return true;

            case 393:
            case 394:
            case 185:
            case 186:
            case 187:
                return true;
        }
        return false;
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    // TIME / DATE FORMATTERS (timestamps are in seconds)
    public static String formatShortDate(long timestamp) {
        // The timestamp is in seconds, so it is multiplied by 1000 to get the milliseconds that
        // Date expects.
        return shortDateFormat.format(new Date(timestamp * 1000));
    }

    public static String formatLongDate(Date date) {
        // The date is formatted with the full month name, for example "March 05, 2021".
        return longDateFormat.format(
                new Date(date.getTime()));
    }

    public static String formatFullTimestamp(long timestamp) {
        // This gives the 12-hour time with seconds and an AM/PM marker, then a bar, then the short
        // date.
        return timeFormat.format(new Date(timestamp * 1000));
    }

    public static String longToString(long value) {
        return String.valueOf(value);
    }

    public static String formatMonthYearDay(Date date) {
        return monthYearDayFormat.format(
                new Date(date.getTime()));
    }

    public static String formatDayOfMonth(Date date) {
        // Only the two-digit day of the month is returned, for example "07".
        return dayOfMonthFormat.format(
                new Date(date.getTime()));
    }

    public static String formatTimeAmPmDate(long timestamp) {
        return timeAmPmDateFormat.format(new Date(timestamp * 1000));
    }

    public static String formatTime12h(long timestamp) {
        // This gives 12-hour time with an AM/PM marker and no date.
        return timeAmPmFormat.format(new Date(timestamp * 1000));
    }

    public static String formatTime24h(long timestamp) {
        // This gives 24-hour time, so 1:05 PM is shown as "13:05".
        return hourMinuteFormat.format(new Date(timestamp * 1000));
    }

    public static String formatHoursMinutes(long seconds) {
        // Hours are not wrapped at a day, so 90000 seconds gives "25:00".
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;

        return String.format("%02d:%02d", hours, minutes);
    }

    public static String formatWithPattern(
            long timestamp,
            String pattern) {

        // A zero timestamp is treated as unset and gives an empty string.
        if (timestamp == 0) {
            return "";
        }

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp * 1000);

        // The pattern uses android.text.format.DateFormat syntax and is applied to a Calendar in
        // the default time zone.
        return android.text.format.DateFormat.format(pattern, cal).toString();
    }


    // SPEED / DISTANCE / DURATION FORMATTERS
    public static String parseDecimal(String value) {
        try {
            // DecimalFormat "#.#" drops a zero fraction, so "12" gives "12" and "12.34" gives
            // "12.3".
            return oneDecimalFormat.format(Double.parseDouble(value));
        } catch (Exception e) {
            // A null or non-numeric string makes parsing throw, and this fallback keeps a decimal
            // point that a parsed whole number would not show.
            return "0.0";
        }
    }

    public static String formatOneDecimal(double value) {
        // Unlike the DecimalFormat helpers, this always shows one decimal, so 2 gives "2.0", and
        // the separator follows the default locale.
        return String.format(Locale.getDefault(), "%.1f", value);
    }

    public static String formatFourDecimals(double value) {
        // Up to four decimals are kept and trailing zeros are dropped, so 1.5 gives "1.5" and
        // 1.23456 gives "1.2346".
        return fourDecimalFormat.format(value);
    }

    public static String formatKm(double km) {
        // Whole kilometres lose their fraction, so 3.0 gives "3 km" and 3.45 gives "3.5 km" or
        // "3.4 km" depending on DecimalFormat's half-even rounding of the double.
        String formatted = oneDecimalFormat.format(km);
        return String.format(Locale.getDefault(), "%s km", formatted);
    }

    public static String formatSpeed(double speed) {
        // The same one-decimal format is used here, with a " Km/h" suffix, so 60.0 gives "60
        // Km/h".
        return oneDecimalFormat.format(speed) + " Km/h";
    }

    // Whole part and two digits of the thousandths part
    public static String formatSplitDecimal(double value) {
        // For example 12.3456 gives about 12345.6 here, so the thousandths are 345 and the whole
        // part is 12, and the result is "12.34".
        double valueKm = value * 1000.0;
        long decimal = (long) (valueKm % 1000.0);
        long integral = (long) (valueKm / 1000.0);
        // The thousandths are cut to their first two digits, so 456 becomes 45 and 50 becomes 05.
        decimal = decimal / 10;
        return String.format(Locale.getDefault(), "%02d.%02d", integral, decimal);
    }

    public static String formatDurationLong(long seconds) {
        // The days, hours and minutes are split out, so 90061 seconds gives 1 day, 1 hour and 1
        // minute.
        long minutes = (seconds % 3600) / 60;
        long hours = (seconds % 86400) / 3600;
        long days = seconds / 86400;

        // When days are present the minutes are left out, so 90061 seconds gives "1 day 1 hour",
        // and the unit word "hour" is never made plural.
        if (days > 0) {
            return days + " " + (days > 1 ? "days" : "day") + " " + hours + " hour";
        } else if (hours > 0) {
            // A zero minutes part is left out, so 7200 gives "2 hour" and 3720 gives "1 hour 2
            // minute".
            return hours + " hour" + (minutes > 0 ? " " + minutes + " minute" : "");
        } else {
            return minutes + " minute";
        }
    }

    public static String formatTimeAgo(long secondsAgo) {
        // The argument is an epoch time in seconds, and the absolute difference from now is used,
        // so a time in the future is measured the same way as a time in the past.
        long diff = Math.abs(System.currentTimeMillis() / 1000 - secondsAgo);

        long minutes = (diff % 3600) / 60;
        long hours = (diff % 86400) / 3600;
        long days = diff / 86400;

        // Anything under one minute gives "Moments" before the day, hour and minute branches are
        // reached.
        if (diff < 60) {
            return "Moments";
        }

        if (days > 0) {
            // For example a difference of 3700 seconds skips this branch and gives "1 hour 1
            // minute".
            return days + " " + (days > 1 ? "days" : "day") + " " + hours + " hour";
        } else if (hours > 0) {
            return hours + " hour" + (minutes > 0 ? " " + minutes + " minute" : "");
        } else {
            return minutes + " minute";
        }
    }

    public static String formatTimeAgoShort(long secondsAgo) {
        // The same arithmetic as formatTimeAgo is used, but with "hr" and "min" units and "moments
        // ago" for a difference under a minute.
        long diff = Math.abs(System.currentTimeMillis() / 1000 - secondsAgo);

        long minutes = (diff % 3600) / 60;
        long hours = (diff % 86400) / 3600;
        long days = diff / 86400;

        if (diff < 60) {
            return "moments ago";
        }

        if (days > 0) {
            return days + " " + (days > 1 ? "days" : "day") + " " + hours + " hr";
        } else if (hours > 0) {
            return hours + " hr" + (minutes > 0 ? " " + minutes + " min" : "");
        } else {
            return minutes + " min";
        }
    }


    /*  -------------------------------------------------
     *  ICONS etc for the alarm and gps
     *  -------------------------------------------------
     */
    public static Drawable getGpsSignalDrawable(long signal, Context context) {

        // The long level is cast to int; -1 and 0 both show the no-signal icon, and 5 or any value
        // outside -1 to 5 shows the strong icon.
        switch ((int) signal) {
            case -1:
                return context.getDrawable(DrawableResources.ic_gps_no_signal);

            case 0:
                return context.getDrawable(DrawableResources.ic_gps_no_signal);

            case 1:
                return context.getDrawable(DrawableResources.ic_gps_very_weak_signal);

            case 2:
                return context.getDrawable(DrawableResources.ic_gps_weak_signal);

            case 3:
                return context.getDrawable(DrawableResources.ic_gps_average_signal);

            case 4:
                return context.getDrawable(DrawableResources.ic_gps_good_signal);

            case 5:
                return context.getDrawable(DrawableResources.ic_gps_strong_signal);

            default:
                return context.getDrawable(DrawableResources.ic_gps_strong_signal);

        }
    }

    public static String getSignalLabel(long signal) {
        // Here -1 gives "--" even though the drawable for -1 is the no-signal icon, and 5 or any
        // value outside -1 to 4 gives "Strong".
        switch ((int) signal) {
            case -1:
                return "--";
            case 0:
                return "No Signal";
            case 1:
                return "Very Weak";
            case 2:
                return "Weak";
            case 3:
                return "Average";
            case 4:
                return "Good";
            default:
                return "Strong";
        }
    }

    public static int getAlarmIcon(int alarmType, int alarmData) {
        // Each branch compares the type against one AlarmType id, and the first branch that
        // matches wins; ignition uses data 1 for the "on" icon.
        if (alarmType == MappingConstants.AlarmType.IGNITION.getAlarmID()) {
            if (alarmData == 1) {
                return DrawableResources.ic_alarm_ignition_on;
            } else {
                return DrawableResources.ic_alarm_ignition_off;
            }
        } else if (alarmType == MappingConstants.AlarmType.OVER_SPEED.getAlarmID()) {
            return DrawableResources.ic_alarm_over_speeding;
        } else if (alarmType == MappingConstants.AlarmType.UNPLUGGED.getAlarmID()) {
            return DrawableResources.ic_alarm_device_disconnect;
        } else if (alarmType == MappingConstants.AlarmType.PANIC.getAlarmID()) {
            return DrawableResources.ic_alarm_panic;
        } else if (alarmType == MappingConstants.AlarmType.GEOFENCE.getAlarmID()) {
            // Geofence data 2 means enter and 3 means exit; any other data value leaves the chain
            // and gets the generic config icon at the end.
            if (alarmData == 2) {
                return DrawableResources.ic_alarm_geofence_enter;
            } else if (alarmData == 3) {
                return DrawableResources.ic_alarm_goefence_exit;
            }
        } else if (alarmType == MappingConstants.AlarmType.STOPPAGE.getAlarmID()) {
            return DrawableResources.ic_alarm_stopage;
        } else if (alarmType == MappingConstants.AlarmType.IDLE.getAlarmID()) {
            return DrawableResources.ic_alarm_idling;
        } else if (alarmType == MappingConstants.AlarmType.TOWING.getAlarmID()) {
            return DrawableResources.ic_alarm_towing;
        } else if (alarmType == MappingConstants.AlarmType.DRIVING.getAlarmID()) {
            // Driving alarms use the geofence-enter icon.
            return DrawableResources.ic_alarm_geofence_enter;
        } else if (alarmType == MappingConstants.AlarmType.OVER_STOPPAGE.getAlarmID()) {
            return DrawableResources.ic_alarm_stopage;
        } else if (alarmType == MappingConstants.AlarmType.DASHCAM_VIOLATION.getAlarmID()) {
            return DrawableResources.ic_alarm_dash_cam;
        } else if (alarmType == MappingConstants.AlarmType.CRASH.getAlarmID()) {
            return DrawableResources.ic_alarm_crash;
        } else if (alarmType == MappingConstants.AlarmType.IMMOBILIZATION.getAlarmID()) {
            return DrawableResources.ic_alarm_immobilization;
        } else if (alarmType == MappingConstants.AlarmType.GREEN_DRIVING.getAlarmID()) {
            return DrawableResources.ic_alarm_green_driving;
        } else if (alarmType == MappingConstants.AlarmType.EXTERNAL_POWER_RESTORED.getAlarmID()) {
            return DrawableResources.ic_alarm_power_restore;
        } else if (alarmType == MappingConstants.AlarmType.VIBRATION.getAlarmID()) {
            return DrawableResources.ic_alarm_vibration;
        } else if (alarmType == MappingConstants.AlarmType.SD_CARD_MOUNT.getAlarmID()) {
            return DrawableResources.ic_alarm_sd_card_mount;
        } else if (alarmType == MappingConstants.AlarmType.SD_CARD_REMOVAL.getAlarmID()) {
            return DrawableResources.ic_alarm_sd_card_removal;
        }
        // Types that match none of the branches, and geofence alarms with other data values, get
        // this generic icon.
        return DrawableResources.ic_alarm_config_alarm;

    }

    public static int getReplayAlarmIcon(int alarmType, int alarmData) {
        // This is the replay-screen version of getAlarmIcon; some types use the same alarm icons,
        // and it covers fewer types.
        if (alarmType == MappingConstants.AlarmType.IGNITION.getAlarmID()) {
            if (alarmData == 1) {
                return DrawableResources.ic_devices_replay_ignition_on;
            } else {
                return DrawableResources.ic_alarm_ignition_off;
            }
        } else if (alarmType == MappingConstants.AlarmType.OVER_SPEED.getAlarmID()) {
            return DrawableResources.ic_devices_replay_over_speed;
        } else if (alarmType == MappingConstants.AlarmType.UNPLUGGED.getAlarmID()) {
            return DrawableResources.ic_devices_replay_device_disconnect;
        } else if (alarmType == MappingConstants.AlarmType.PANIC.getAlarmID()) {
            return DrawableResources.ic_alarm_panic;
        } else if (alarmType == MappingConstants.AlarmType.GEOFENCE.getAlarmID()) {
            if (alarmData == 2) {
                return DrawableResources.ic_devices_replay_geofence_enter;
            } else if (alarmData == 3) {
                return DrawableResources.ic_devices_replay_geofence_exit;
            }
        } else if (alarmType == MappingConstants.AlarmType.STOPPAGE.getAlarmID()) {
            return DrawableResources.ic_devices_replay_stopage;
        } else if (alarmType == MappingConstants.AlarmType.IDLE.getAlarmID()) {
            return DrawableResources.ic_devices_replay_idling;
        } else if (alarmType == MappingConstants.AlarmType.TOWING.getAlarmID()) {
            return DrawableResources.ic_alarm_towing;
        } else if (alarmType == MappingConstants.AlarmType.DRIVING.getAlarmID()) {
            return DrawableResources.ic_devices_replay_geofence_enter;
        } else if (alarmType == MappingConstants.AlarmType.OVER_STOPPAGE.getAlarmID()) {
            return DrawableResources.ic_devices_replay_stopage;
        } else if (alarmType == MappingConstants.AlarmType.CRASH.getAlarmID()) {
            // Crash alarms use the replay stoppage icon here.
            return DrawableResources.ic_devices_replay_stopage;
        }
        // Unmatched types, and geofence alarms whose data is not 2 or 3, get the towing icon.
        return DrawableResources.ic_alarm_towing;
    }

    public static SpannableString getAlarmText(Context context, AlarmLog alarmLog) {
        // A null log gives an empty span rather than the "Alarm" fallback.
        if (alarmLog == null) {
            return DeviceFormatUtils.toSpannable("");
        }
        if (alarmLog.type == MappingConstants.AlarmType.IGNITION.getAlarmID()) {
            if (alarmLog.data == 1) {
                return DeviceFormatUtils.toSpannable("Ignition ON");
            } else {
                return DeviceFormatUtils.toSpannable("Ignition OFF");
            }
        } else if (alarmLog.type == MappingConstants.AlarmType.OVER_SPEED.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.OVER_SPEED.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.UNPLUGGED.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.UNPLUGGED.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.PANIC.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.PANIC.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.GEOFENCE.getAlarmID()) {
            if (alarmLog.data == 2) {
                // The zone label is followed by the geofence name on its own line, with the label
                // drawn in the larger font size.
                return DeviceFormatUtils.concatSizedText(context, "Entering Zone\n", alarmLog.geofenceName);
            } else if (alarmLog.data == 3) {
                return DeviceFormatUtils.concatSizedText(context, "Exit Zone\n", alarmLog.geofenceName);
            }
        } else if (alarmLog.type == MappingConstants.AlarmType.STOPPAGE.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.STOPPAGE.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.IDLE.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.IDLE.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.TOWING.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.TOWING.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.DRIVING.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.DRIVING.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.OVER_STOPPAGE.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.OVER_STOPPAGE.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.EXTERNAL_POWER_RESTORED.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.EXTERNAL_POWER_RESTORED.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.POWER_LOW.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.POWER_LOW.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.CRASH.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.CRASH.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.IMMOBILIZATION.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.IMMOBILIZATION.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.GREEN_DRIVING.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.GREEN_DRIVING.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.VIBRATION.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.VIBRATION.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.SD_CARD_MOUNT.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.SD_CARD_MOUNT.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.SD_CARD_REMOVAL.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.SD_CARD_REMOVAL.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.NO_DRIVER_DNS.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.NO_DRIVER_DNS.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.PHONE_DETECTION_DNS.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.PHONE_DETECTION_DNS.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.SMOKING_DETECTION_DNS.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.SMOKING_DETECTION_DNS.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.DRIVER_DISTRACTION_DNS.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.DRIVER_DISTRACTION_DNS.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.YAWNING_DISTRACTION_DNS.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.YAWNING_DISTRACTION_DNS.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.DRIVER_FATIGUE_DNS.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.DRIVER_FATIGUE_DNS.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.VOICE_BOX_TEMPER.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.VOICE_BOX_TEMPER.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.DNS_TEMPER.getAlarmID()) {
            return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.DNS_TEMPER.getAlarmName());
        } else if (alarmLog.type == MappingConstants.AlarmType.DASHCAM_VIOLATION.getAlarmID()) {
            // Dashcam violations use data to pick a localized string resource; codes 24 to 29 and
            // 31 have their own text, and any other code, including 30, gives the generic dashcam
            // name.
            if (alarmLog.data == 24) {
                return DeviceFormatUtils.toSpannable(context.getResources().getString(DeviceResourceIds.eyes_close));
            } else if (alarmLog.data == 25) {
                return DeviceFormatUtils.toSpannable(context.getResources().getString(DeviceResourceIds.driver_distraction));
            } else if (alarmLog.data == 26) {
                return DeviceFormatUtils.toSpannable(context.getResources().getString(DeviceResourceIds.yawning));
            } else if (alarmLog.data == 27) {
                return DeviceFormatUtils.toSpannable(context.getResources().getString(DeviceResourceIds.smoking));
            } else if (alarmLog.data == 28) {
                return DeviceFormatUtils.toSpannable(context.getResources().getString(DeviceResourceIds.phone_use));
            } else if (alarmLog.data == 29) {
                return DeviceFormatUtils.toSpannable(context.getResources().getString(DeviceResourceIds.face_not_found));
            } else if (alarmLog.data == 31) {
                return DeviceFormatUtils.toSpannable(context.getResources().getString(DeviceResourceIds.calibration_fail));
            } else {
                return DeviceFormatUtils.toSpannable(MappingConstants.AlarmType.DASHCAM_VIOLATION.getAlarmName());
            }
        }
        // Unmatched types, and geofence alarms whose data is not 2 or 3, give the plain "Alarm"
        // label.
        return DeviceFormatUtils.toSpannable("Alarm");
    }

}
