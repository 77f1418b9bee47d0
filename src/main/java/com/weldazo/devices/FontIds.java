/*
 * Holds integer identifiers for bundled font resources, one constant per typeface, used to load
 * the font at runtime.
 */
package com.weldazo.devices;

/**
 * These are compile-time constants, so Java inlines their values into every class that reads them;
 * changing a value here needs those classes recompiled too.
 */
public final class FontIds {
    public static final int calling_heart = 2131296256;
    public static final int digital_dream = 2131296257;
    public static final int font_noto_sans_bold = 2131296258;
    public static final int font_noto_sans_italic = 2131296259;
    public static final int font_noto_sans_regular = 2131296260;
    public static final int hexa_font_regular = 2131296261;
    public static final int montserrat_bold = 2131296263;
    public static final int montserrat_italic_0 = 2131296264;
    public static final int montserrat_light_0 = 2131296265;
    public static final int montserrat_light_italic_0 = 2131296266;
    public static final int montserrat_medium_0 = 2131296267;
    public static final int montserrat_regular = 2131296268;
    public static final int montserrat_semi_bold = 2131296269;
    public static final int montserrat_semi_bold_italic = 2131296270;
    /**
     * This constant, notosans_bold and font_noto_sans_bold all have distinct values, so each names
     * a separate resource and switching between them changes which font is loaded.
     */
    public static final int noto_sans_bold = 2131296271;
    public static final int noto_sans_regular = 2131296272;
    public static final int notosans_bold = 2131296273;
    public static final int roboto_bold = 2131296274;
    public static final int roboto_medium = 2131296275;
    public static final int roboto_medium_numbers = 2131296276;
    public static final int roboto_regular = 2131296277;
    public static final int tempus_sans_itc = 2131296278;
}
