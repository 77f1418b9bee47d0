/*
 * Holds fixed int identifiers under color-related names for other code to read; the class has no
 * methods and nothing here computes, checks or changes the values.
 */
package com.evtetro.sdk.maps;

public final class ColorRes {

    /**
     * Initialized with a literal, so this is a compile-time constant that javac copies into each
     * class reading it; a changed number reaches those classes only when they are recompiled.
     */
    public static final int evtetro_maps_blue = 2131100446;
    /**
     * A blank final set in the static block, so it is not a compile-time constant: readers fetch
     * it at run time after ColorRes is initialized, and a change here needs no recompiling of
     * them.
     */
    public static final int evtetro_maps_blue_indoor;
    public static final int evtetro_maps_dim_gray = 2131100448;
    public static final int evtetro_maps_gray = 2131100449;
    public static final int evtetro_maps_gray_dark;
    public static final int evtetro_maps_light_gray;

    public static final int evtetro_maps_location_layer_blue = 2131100452;
    public static final int evtetro_maps_location_layer_gray = 2131100453;

    static {
        // Each blank final declared above must be assigned exactly once here; javac rejects the
        // class if one is skipped or set twice.
        evtetro_maps_blue_indoor = 2131100447;
        evtetro_maps_gray_dark = 2131100450;
        evtetro_maps_light_gray = 2131100451;
    }

    /**
     * From here on every field uses the literal form again, so all of them are inlined into
     * callers like the first group.
     */
    public static final int androidx_core_ripple_material_light =
            2131099698;

    public static final int androidx_core_secondary_text_default_material_light =
            2131099699;

    public static final int common_google_signin_btn_text_dark =
            2131099913;

    public static final int common_google_signin_btn_text_dark_default =
            2131099914;

    public static final int common_google_signin_btn_text_dark_disabled =
            2131099915;

    public static final int common_google_signin_btn_text_dark_focused =
            2131099916;

    public static final int common_google_signin_btn_text_dark_pressed =
            2131099917;

    public static final int common_google_signin_btn_text_light =
            2131099918;

    public static final int common_google_signin_btn_text_light_default =
            2131099919;

    public static final int common_google_signin_btn_text_light_disabled =
            2131099920;

    public static final int common_google_signin_btn_text_light_focused =
            2131099921;

    public static final int common_google_signin_btn_text_light_pressed =
            2131099922;

    public static final int common_google_signin_btn_tint =
            2131099923;

    public static final int notification_action_color_filter =
            2131100721;

    public static final int notification_icon_bg_color =
            2131100722;

    public static final int notification_material_background_media_default_color =
            2131100723;

    public static final int primary_text_default_material_dark =
            2131100734;

    public static final int ripple_material_light =
            2131100747;

    public static final int secondary_text_default_material_dark =
            2131100750;

    public static final int secondary_text_default_material_light =
            2131100751;
}
