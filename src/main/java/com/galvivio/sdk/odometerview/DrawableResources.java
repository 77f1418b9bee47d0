/*
 * Exposes, within this package, drawable resource ids for the digits zero through nine, each with
 * an upper and a lower image, copied from another package's generated R class. Callers read the
 * static fields directly, and the class holds no other state.
 */
package com.galvivio.sdk.odometerview;

/** Resource ids of this package, read from the generated R. */
public final class DrawableResources {
    /**
     * The ids come in pairs per digit, lower then upper. There is no lookup array or method, so a
     * caller picking a digit at run time must map the number to the field itself.
     */
    public static final int digit_0_lower = com.weldazo.maps.R.drawable.digit_0_lower;
    public static final int digit_0_upper = com.weldazo.maps.R.drawable.digit_0_upper;
    public static final int digit_1_lower = com.weldazo.maps.R.drawable.digit_1_lower;
    public static final int digit_1_upper = com.weldazo.maps.R.drawable.digit_1_upper;
    public static final int digit_2_lower = com.weldazo.maps.R.drawable.digit_2_lower;
    public static final int digit_2_upper = com.weldazo.maps.R.drawable.digit_2_upper;
    public static final int digit_3_lower = com.weldazo.maps.R.drawable.digit_3_lower;
    public static final int digit_3_upper = com.weldazo.maps.R.drawable.digit_3_upper;
    public static final int digit_4_lower = com.weldazo.maps.R.drawable.digit_4_lower;
    public static final int digit_4_upper = com.weldazo.maps.R.drawable.digit_4_upper;
    public static final int digit_5_lower = com.weldazo.maps.R.drawable.digit_5_lower;
    public static final int digit_5_upper = com.weldazo.maps.R.drawable.digit_5_upper;
    public static final int digit_6_lower = com.weldazo.maps.R.drawable.digit_6_lower;
    public static final int digit_6_upper = com.weldazo.maps.R.drawable.digit_6_upper;
    public static final int digit_7_lower = com.weldazo.maps.R.drawable.digit_7_lower;
    public static final int digit_7_upper = com.weldazo.maps.R.drawable.digit_7_upper;
    public static final int digit_8_lower = com.weldazo.maps.R.drawable.digit_8_lower;
    public static final int digit_8_upper = com.weldazo.maps.R.drawable.digit_8_upper;
    public static final int digit_9_lower = com.weldazo.maps.R.drawable.digit_9_lower;
    /**
     * Nine is the last digit, with no entry for any further value or sign.
     */
    public static final int digit_9_upper = com.weldazo.maps.R.drawable.digit_9_upper;

    /**
     * The private constructor keeps the class a holder of static ids only.
     */
    private DrawableResources() {
    }
}
