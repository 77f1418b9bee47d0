package com.weldazo.devices.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import timber.log.Timber;

/**
 * Turns alarm and geofence icon drawables (bitmaps or vectors) into bitmaps.
 */
public class AlarmIconUtils {

    public static Bitmap getIconBitmap(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Like getIconBitmap, but a missing or broken resource gives null instead of an exception.
     */
    public static Bitmap loadIcon(Context context, int drawableRes) {
        try {
            return getIconBitmap(context, drawableRes);
        } catch (Exception e) {
            Timber.e(e, "loadIcon");
            return null;
        }
    }
}
