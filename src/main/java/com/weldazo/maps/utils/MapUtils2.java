package com.weldazo.maps.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.view.animation.OvershootInterpolator;

import androidx.fragment.app.Fragment;

import com.galvivio.app.module.http.model.ELocation;
import com.galvivio.app.module.http.model.Stop;
import com.galvivio.app.module.http.model.SearchHistoryModel;
import com.galvivio.app.module.http.model.reportMapLayer.ChildCategory;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldazo.devices.util.DeviceFormatUtils;
import com.weldazo.maps.model.addplace.PlaceTimingsData;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

/**
 * The app's shared static helpers: sizes, text formatting, intents, hashing and the login prompt.
 * Timestamps are epoch seconds unless a name says otherwise.
 */
public class MapUtils2 {

    public static final String playStoreUrl = "https://play.google.com/store/apps/details?id=com.weldazo.maps";
    public static final String helpUrl = "https://maps.example/help";
    /** Label of a share that never expires ("Always" is sent as 365 days). */
    public static final String alwaysLabel = "Always";

    private static final long ALWAYS_SECONDS = 365L * 24 * 60 * 60;

    /** Features that need a signed-in user; passed to the login prompt. */
    public enum SkipLoginType {
        DEFAULT, LIKE, FLAG, REPORT, POSTS, CLAIM, COVID_19, APP_IN_APP, CREATE_ELOC, ADD_A_PLACE,
        EDIT_POI, SAVE_POI, SAVE_TO_LIST, SAVE_POINT_ON_MAP, REVIEW_POI, ADD_IMAGE_POI, CHECK_IN_POI,
        ASK_QUESTION, MY_SAVES, MY_DEVICES, SET_HOME, SET_WORK, SHARE_MY_LOC, GROUP_NAVIGATION,
        JOURNEY_DETAIL, USER_FOLLOWERS, FOLLOW_UNFOLLOW_USER, SYNC_CONTACTS, BLE_ON
    }

    public enum ShowLoginType {
        SAVE_ROUTE
    }

    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }

    /** Drops every character that is not a letter, digit or whitespace. */
    public static class SpecialCharInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetterOrDigit(c) || Character.isWhitespace(c)) {
                    kept.append(c);
                } else {
                    changed = true;
                }
            }
            return changed ? kept.toString() : null;
        }
    }

    // ---- sizes and screen ----

    public static int dpToPx(Context context, float dp) {
        return DeviceFormatUtils.dpToPx(context, dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static float pxToDp(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getActionBarHeight(Context context) {
        return ActionBarUtils.getActionBarHeight(context);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
    }

    /** Density bucket name used for density-specific assets, e.g. "xxhdpi". */
    public static String getDensityBucket(Context context) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= DisplayMetrics.DENSITY_LOW) return "ldpi";
        if (dpi <= DisplayMetrics.DENSITY_MEDIUM) return "mdpi";
        if (dpi <= DisplayMetrics.DENSITY_HIGH) return "hdpi";
        if (dpi <= DisplayMetrics.DENSITY_XHIGH) return "xhdpi";
        if (dpi <= DisplayMetrics.DENSITY_XXHIGH) return "xxhdpi";
        return "xxxhdpi";
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk") || Build.MANUFACTURER.contains("Genymotion");
    }

    public static int getBatteryLevel(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) return -1;
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    // ---- views ----

    /** Pops the view in from zero size with a springy overshoot after delay ms. */
    public static void springScaleIn(View view, long delay) {
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.animate().scaleX(1f).scaleY(1f).setStartDelay(delay).setDuration(300)
                .setInterpolator(new OvershootInterpolator()).start();
    }

    public static void animateView(View view, long delay) {
        springScaleIn(view, delay);
    }

    /** Renders the view at its wrap-content size into a bitmap (e.g. a map marker callout). */
    public static Bitmap viewToBitmap(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) focus = new View(activity);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static boolean isNavigationFragment(Fragment fragment) {
        return fragment != null && fragment.getClass().getName().equals("com.weldazo.maps.ui.navigation.NavigationFragment");
    }

    /** Screens of the vehicle-telematics module. */
    public static boolean isDeviceFragment(Fragment fragment) {
        return fragment != null && fragment.getClass().getName().startsWith("com.weldazo.devices.");
    }

    // ---- intents ----

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openUrl(Context context, String url) {
        new UrlOpener(context).openUrl(Uri.parse(url));
    }

    public static void dialPhoneNumber(Context context, String phone) {
        try {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } catch (ActivityNotFoundException e) {
            // No dialer is installed on this device; there is nothing to open.
        }
    }

    public static void sendEmail(Context context, String email) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    public static boolean copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) return false;
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /** BLE_ON asks to turn Bluetooth on instead of to log in. */
    public static void showLoginDialog(Activity activity, SkipLoginType type, ConfirmCallback callback) {
        boolean bluetooth = type == SkipLoginType.BLE_ON;
        new AlertDialog.Builder(activity)
                .setTitle(bluetooth ? "Turn on Bluetooth" : activity.getString(com.weldazo.maps.R.string.login))
                .setMessage(bluetooth ? "Bluetooth is needed to connect to Navisor" : "Please login to continue")
                .setPositiveButton(bluetooth ? android.R.string.ok : com.weldazo.maps.R.string.login, (d, w) -> callback.onConfirm())
                .setNegativeButton(android.R.string.cancel, (d, w) -> callback.onCancel())
                .show();
    }

    // ---- text checks ----

    public static boolean isEmptyOrNull(String text) {
        return text == null || text.trim().isEmpty() || text.equalsIgnoreCase("null");
    }

    public static boolean checkIfEmptyOrNull(String text) {
        return isEmptyOrNull(text);
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmptyOrNull(text);
    }

    public static boolean isValidEmail(String email) {
        return ValidationUtils.isValidEmail(email);
    }

    public static boolean isValidEmailFormat(String email) {
        return ValidationUtils.isValidEmail(email);
    }

    public static boolean isValidUrl(String url) {
        return ValidationUtils.isValidUrl(url);
    }

    public static boolean matchesRegex(String text, String regex) {
        return text != null && text.matches(regex);
    }

    /** A parking search: the "Parking" category or its TRNPRK/PARKNG/PRK* codes. */
    public static boolean isParkingType(String query) {
        if (query.equalsIgnoreCase("parking")) return true;
        for (String code : query.split(";")) {
            if (code.equals("TRNPRK") || code.equals("PARKNG") || code.startsWith("PRK")) return true;
        }
        return false;
    }

    // ---- text conversions ----

    public static Uri parseUriOrNull(String text) {
        return isEmptyOrNull(text) ? null : Uri.parse(text);
    }

    /** The id at the end of a resource path, e.g. "review/12/34" gives "34". */
    public static String lastPathSegment(String path) {
        if (path == null) return null;
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static List<String> splitCommaSeparated(String text) {
        return new ArrayList<>(Arrays.asList(text.split(",")));
    }

    /** Phone number as its 10 national digits, or null when it is not a valid mobile number. */
    public static String normalizePhoneNumber(String phone) {
        if (phone == null) return null;
        String number = phone.replaceAll("[\\s\\-()]", "");
        if (number.startsWith("+91")) number = number.substring(3);
        else if (number.startsWith("0091")) number = number.substring(4);
        else if (number.startsWith("0")) number = number.substring(1);
        return ValidationUtils.isValidPhone(number) ? number : null;
    }

    public static String getValidNumber(String phone) {
        String number = normalizePhoneNumber(phone);
        return number != null ? number : phone;
    }

    /** "john.doe@mail.com" gives "j******e@mail.com". */
    public static String maskEmail(String email) {
        if (email == null) return null;
        int at = email.indexOf('@');
        if (at <= 2) return email;
        StringBuilder masked = new StringBuilder().append(email.charAt(0));
        for (int i = 1; i < at - 1; i++) masked.append('*');
        return masked.append(email.substring(at - 1)).toString();
    }

    public static String formatName(String name) {
        if (TextUtils.isEmpty(name)) return name;
        return name.substring(0, 1).toUpperCase(Locale.getDefault()) + name.substring(1);
    }

    public static String getCategoryName(int id, List<ChildCategory> categories) {
        if (categories != null) {
            for (ChildCategory category : categories) {
                if (category.getId() == id) return category.getName();
            }
        }
        return "";
    }

    /** Avoid options selected in the UI ("toll;ferry") kept in the order of the known values. */
    public static String[] getAvoidParams(List<String> values, String selected) {
        List<String> chosen = Arrays.asList(selected.split(";"));
        List<String> params = new ArrayList<>();
        if (values != null) {
            for (String value : values) {
                if (chosen.contains(value)) params.add(value);
            }
        }
        return params.toArray(new String[0]);
    }

    public static String formatWeekDays(Context context, SparseBooleanArray selectedDays) {
        PlaceTimingsData data = new PlaceTimingsData();
        data.setSelectedDays(selectedDays);
        return data.getSelectedDaysAsString(context);
    }

    // ---- encoding and hashing ----

    public static String base64Encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static String base64Decode(String text) {
        return new String(Base64.decode(text, Base64.NO_WRAP | Base64.URL_SAFE), StandardCharsets.UTF_8);
    }

    /** Base64 payload of a shared link back to its query string. */
    public static String decodeQuery(String encoded) {
        return base64Decode(encoded);
    }

    public static String urlDecode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public static String md5Hex(String text) {
        return hex("MD5", text);
    }

    public static String md5(String text) {
        return md5Hex(text);
    }

    public static String sha256Hex(String text) {
        return hex("SHA-256", text);
    }

    private static String hex(String algorithm, String text) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- files ----

    public static String readAssetText(Context context, String fileName) {
        try {
            return readStream(context.getAssets().open(fileName));
        } catch (IOException e) {
            return null;
        }
    }

    public static String readAssetFile(Context context, String fileName) {
        return readAssetText(context, fileName);
    }

    public static String readRawResourceText(Context context, int resId) {
        return readStream(context.getResources().openRawResource(resId));
    }

    private static String readStream(InputStream in) {
        try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    // ---- numbers, distances and times ----

    /** 950 gives "950", 1500 gives "1.5K", 2000000 gives "2M". */
    public static String formatCompactCount(long count) {
        if (count < 1000) return String.valueOf(count);
        String[] units = {"K", "M", "B"};
        double value = count;
        int unit = -1;
        while (value >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        String number = value >= 100 ? String.valueOf((long) value)
                : String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10).replace(".0", "");
        return number + units[unit];
    }

    public static CharSequence formatCompactCountSpan(long count) {
        return formatCompactCount(count);
    }

    public static CharSequence formatCompactCountSpan(int count) {
        return formatCompactCount(count);
    }

    public static String formatCount(long count) {
        return formatCompactCount(count);
    }

    /** Under 1 km in whole metres ("850 m"), else km with one decimal ("1.2 km"). */
    public static String formatMeters(float meters) {
        if (meters < 1000) return Math.round(meters) + " m";
        return DeviceFormatUtils.metersToKmText(meters) + " km";
    }

    public static String formatDistance(Context context, float meters) {
        return formatMeters(meters);
    }

    public static String formatDistance(Context context, long meters) {
        return formatMeters(meters);
    }

    public static String getDistanceFormat(Context context, float meters) {
        return formatMeters(meters);
    }

    public static String formatDuration(long seconds) {
        return DurationFormatter.INSTANCE.formatDuration(seconds);
    }

    public static String formatEpochSeconds(long seconds, String pattern) {
        return DeviceFormatUtils.formatWithPattern(seconds, pattern);
    }

    public static String getFormattedTime(long seconds, String pattern) {
        return formatEpochSeconds(seconds, pattern);
    }

    public static String formatDate(long seconds) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(seconds * 1000));
    }

    public static String formatTime(long seconds) {
        return new SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.getDefault()).format(new Date(seconds * 1000));
    }

    /** "Moments ago" within a minute, else "5 minutes ago", "2 days ago", ... */
    public static String formatRelativeTimeMoments(long seconds) {
        long now = System.currentTimeMillis();
        if (now - seconds * 1000 < DateUtils.MINUTE_IN_MILLIS) return "Moments ago";
        return DateUtils.getRelativeTimeSpanString(seconds * 1000, now, DateUtils.MINUTE_IN_MILLIS).toString();
    }

    public static String formatRelativeTimeMoments(int seconds) {
        return formatRelativeTimeMoments((long) seconds);
    }

    public static String formatRelativeTime(long seconds) {
        return DeviceFormatUtils.formatTimeAgoShort(seconds);
    }

    public static String getTimeAgo(long seconds) {
        return DeviceFormatUtils.formatTimeAgoShort(seconds);
    }

    /** Remaining share time ("1 hr 30 min"), or the Always label for a never-ending share. */
    public static String formatCountdown(long seconds) {
        if (seconds >= ALWAYS_SECONDS) return alwaysLabel;
        return formatDuration(seconds);
    }

    public static String shareLocationGetTimeFromSec(long seconds) {
        return formatCountdown(seconds);
    }

    /**
     * The report categories chosen on the map layers screen, parent id to comma-separated child ids,
     * as MapLayerEventFragment stores them in AppPreferences; empty when nothing was stored.
     */
    public static java.util.HashMap<String, String> getStoredStringMap() {
        String json = com.galvivio.app.module.http.utils.AppPreferences.getInstance().getReportEventSelected();
        java.util.HashMap<String, String> map = "-1".equals(json) ? null : new com.google.gson.Gson().fromJson(json,
                new com.google.gson.reflect.TypeToken<java.util.HashMap<String, String>>() {}.getType());
        return map != null ? map : new java.util.HashMap<>();
    }

    /** Search history rows under a header per day ("Today", "Yesterday", ...), in the given order. */
    public static ArrayList<SearchHistoryModel> groupSearchHistory(List<ELocation> history) {
        ArrayList<SearchHistoryModel> rows = new ArrayList<>();
        if (history == null) return rows;
        long now = System.currentTimeMillis();
        String lastHeader = null;
        for (ELocation location : history) {
            String header = DateUtils.getRelativeTimeSpanString(location.time, now, DateUtils.DAY_IN_MILLIS).toString();
            if (!header.equals(lastHeader)) {
                rows.add(new SearchHistoryModel(true, header, null));
                lastHeader = header;
            }
            rows.add(new SearchHistoryModel(false, null, location));
        }
        return rows;
    }

    /**
     * The application's current location as a "My Location" stop, or null while none is known.
     */
    public static Stop getCurrentLocationStop() {
        android.location.Location location = com.weldazo.maps.MapsApplication.getInstance().getCurrentLocation();
        if (location == null) {
            return null;
        }
        Stop stop = new Stop(new com.evtetro.sdk.maps.geometry.LatLng(location.getLatitude(), location.getLongitude()), Stop.TYPE_MY_LOCATION);
        stop.setmAddress(Stop.TYPE_MY_LOCATION);
        return stop;
    }
}
