package com.evtetro.sdk.maps.utils;

/** Number helpers for map values. */
public final class MathUtils {
    private MathUtils() {
    }

    /** Wraps a value into [min, max), e.g. a bearing of -90 into 270 for 0..360. */
    public static double wrap(double value, double min, double max) {
        double range = max - min;
        double wrapped = ((value - min) % range + range) % range + min;
        return wrapped == max ? min : wrapped;
    }
}
