package com.galvivio.app.module.http.utils;

import android.content.Context;
import android.util.Base64;
import android.util.TypedValue;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

/**
 * String resources for repositories (injected) and small static text helpers.
 */
public class AppUtils {

    /**
     * Static map image: center lat,lng, zoom, size width x height, ssf, marker lat,lng.
     */
    public static final String STILL_IMAGE_URL =
            "https://apis.galvivio.com/advancedmaps/v1/still_image?center=%f,%f&zoom=%d&size=%dx%d&ssf=%d&markers=%f,%f";

    private final Context context;

    @Inject
    public AppUtils(Context context) {
        this.context = context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isEmptyOrNull(String value) {
        return isNullOrEmpty(value);
    }

    /**
     * The string of a resource id, or "" without a context.
     */
    public static String getStringOrEmpty(Context context, int resId) {
        return context == null ? "" : context.getString(resId);
    }

    public static String capitalize(String value) {
        if (isNullOrEmpty(value)) {
            return value;
        }
        return value.substring(0, 1).toUpperCase() + value.substring(1);
    }

    /**
     * Trims and turns every run of whitespace into one space; null stays null.
     */
    public static String collapseWhitespace(String value) {
        return value == null ? null : value.trim().replaceAll("\\s+", " ");
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static String md5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String base64Encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String base64Decode(String value) {
        return new String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
