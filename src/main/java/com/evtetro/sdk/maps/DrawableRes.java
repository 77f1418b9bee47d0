/*
 * Holds fixed int identifiers under drawable-related names for map icons and backgrounds, plus a
 * group named after shared support libraries. Twelve fields are blank finals assigned in the
 * static block; the rest are compile-time constants with literal initializers. Readers load the
 * first set at run time and have the second inlined when they are compiled.
 */
package com.evtetro.sdk.maps;

public final class DrawableRes {

    /**
     * Blank finals: each gets its number once in the static block below, so none is inlined into
     * the classes that read it.
     */
    public static final int evtetro_maps_compass_bg;
    public static final int evtetro_maps_compass_icon;
    public static final int evtetro_maps_danger;
    public static final int evtetro_maps_fab_corona;
    public static final int evtetro_maps_floor_layer_bg;
    public static final int evtetro_maps_info_bg_selector;
    public static final int evtetro_maps_logo_icon;
    public static final int evtetro_maps_logo_icon_global;
    public static final int evtetro_maps_marker_icon_default;
    public static final int evtetro_maps_rounded_corner;

    public static final int evtetro_maps_safe;
    public static final int evtetro_maps_user_icon_shadow;


    static {
        // These assignments can be made in any order, since each stores a literal and none reads
        // another field; javac only requires that every blank final above is assigned exactly
        // once.
        evtetro_maps_compass_bg = 2131233025;
        evtetro_maps_compass_icon = 2131233026;
        evtetro_maps_danger = 2131233027;
        evtetro_maps_fab_corona = 2131233028;

        evtetro_maps_floor_layer_bg = 2131233029;
        evtetro_maps_info_bg_selector = 2131233030;

        // The numbers between this assignment and the previous one belong to info_icon_default and
        // info_icon_selected, which are declared as literal constants at the end of the class.
        evtetro_maps_logo_icon = 2131233033;

        evtetro_maps_logo_icon_global = 2131233034;

        evtetro_maps_marker_icon_default = 2131233035;
        // The numbers between marker_icon_default and rounded_corner belong to the markerview,
        // mylocation, poi and popup constants declared at the end of the class.
        evtetro_maps_rounded_corner = 2131233042;

        evtetro_maps_safe = 2131233043;

        // The numbers between safe and user_icon_shadow belong to safety, strip_bg, text_selector,
        // user_bearing_icon and user_icon, further down.
        evtetro_maps_user_icon_shadow = 2131233049;
    }

    /**
     * These library-named fields use literal initializers, so they are compile-time constants that
     * are inlined into readers and untouched by the static block.
     */
    public static final int common_full_open_on_phone =
            2131231030;

    public static final int common_google_signin_btn_icon_dark =
            2131231031;

    public static final int common_google_signin_btn_icon_dark_focused =
            2131231032;

    public static final int common_google_signin_btn_icon_dark_normal =
            2131231033;

    public static final int common_google_signin_btn_icon_dark_normal_background =
            2131231034;

    public static final int common_google_signin_btn_icon_disabled =
            2131231035;

    public static final int common_google_signin_btn_icon_light =
            2131231036;

    public static final int common_google_signin_btn_icon_light_focused =
            2131231037;

    public static final int common_google_signin_btn_icon_light_normal =
            2131231038;

    public static final int common_google_signin_btn_icon_light_normal_background =
            2131231039;

    public static final int common_google_signin_btn_text_dark =
            2131231040;

    public static final int common_google_signin_btn_text_dark_focused =
            2131231041;

    public static final int common_google_signin_btn_text_dark_normal =
            2131231042;

    public static final int common_google_signin_btn_text_dark_normal_background =
            2131231043;

    public static final int common_google_signin_btn_text_disabled =
            2131231044;

    public static final int common_google_signin_btn_text_light =
            2131231045;

    public static final int common_google_signin_btn_text_light_focused =
            2131231046;

    public static final int common_google_signin_btn_text_light_normal =
            2131231047;

    public static final int common_google_signin_btn_text_light_normal_background =
            2131231048;

    public static final int googleg_disabled_color_18 =
            2131231405;

    public static final int googleg_standard_color_18 =
            2131231406;

    /**
     * The notification-named group uses the same literal form, and its numbers follow the
     * declaration order without gaps.
     */
    public static final int notification_action_background =
            2131233162;

    public static final int notification_bg =
            2131233163;

    public static final int notification_bg_low =
            2131233164;

    public static final int notification_bg_low_normal =
            2131233165;

    public static final int notification_bg_low_pressed =
            2131233166;

    public static final int notification_bg_normal =
            2131233167;

    public static final int notification_bg_normal_pressed =
            2131233168;

    public static final int notification_icon_background =
            2131233169;

    public static final int notification_template_icon_bg =
            2131233170;

    public static final int notification_template_icon_low_bg =
            2131233171;

    public static final int notification_tile_bg =
            2131233172;

    public static final int notify_panel_notification_icon_bg =
            2131233173;

    /**
     * Although they are declared after the static block, these compile-time constants are fixed
     * before any code runs, so their position relative to the block makes no difference.
     */
    public static final int evtetro_maps_action_danger = 2131233020;
    public static final int evtetro_maps_action_normal = 2131233021;
    public static final int evtetro_maps_action_safe = 2131233022;
    public static final int evtetro_maps_arrow_down = 2131233023;
    public static final int evtetro_maps_bhuwan_logo_icon = 2131233024;
    public static final int evtetro_maps_info_icon_default = 2131233031;
    public static final int evtetro_maps_info_icon_selected = 2131233032;
    public static final int evtetro_maps_safety = 2131233044;
    public static final int evtetro_maps_strip_bg = 2131233045;
    /**
     * From here the declaration order no longer follows the numbers (markerview, then mylocation
     * default, bearing, bg shape), so a field's position in the file says nothing about its value.
     */
    public static final int evtetro_maps_markerview_icon_default = 2131233036;
    public static final int evtetro_maps_mylocation_icon_default = 2131233039;
    public static final int evtetro_maps_mylocation_icon_bearing = 2131233038;
    public static final int evtetro_maps_mylocation_bg_shape = 2131233037;
    public static final int evtetro_maps_poi_eloc_grey = 2131233040;
    public static final int evtetro_maps_user_icon_stale = 2131233050;
    public static final int evtetro_maps_text_selector = 2131233046;
    public static final int evtetro_maps_user_stroke_icon = 2131233052;
    public static final int evtetro_maps_user_bearing_icon = 2131233047;
    public static final int evtetro_maps_user_icon = 2131233048;
    public static final int evtetro_maps_user_puck_icon = 2131233051;
    public static final int evtetro_maps_popup_window_transparent = 2131233041;
}
