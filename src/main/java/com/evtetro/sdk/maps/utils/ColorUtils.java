package com.evtetro.sdk.maps.utils;

import java.util.Locale;

/** Colour conversions for style values. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** An ARGB colour as the style's "rgba(r, g, b, a)" string. */
    public static String colorToRgbaString(int color) {
        return String.format(Locale.US, "rgba(%d, %d, %d, %.3f)", (color >> 16) & 0xFF, (color >> 8) & 0xFF,
                color & 0xFF, ((color >>> 24) & 0xFF) / 255f);
    }
}
