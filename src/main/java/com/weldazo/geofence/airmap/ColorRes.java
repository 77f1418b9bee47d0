/*
 * Holds named int constants and nothing else: there are no methods and no state that changes after
 * class initialization. Every field except one has a literal initializer and is therefore a
 * compile-time constant, which Java copies into each class that reads it when that class is
 * compiled, so an edited value reaches other classes only after they are recompiled. colorFill is
 * the exception: it is a blank final set in the static block, so every read of it goes through
 * this class and first triggers its initialization. Entries are listed in ascending order of
 * value, with gaps wherever an id has no name here.
 */
package com.weldazo.geofence.airmap;

/**
 * Color resource ids used by the geofence map.
 */
public final class ColorRes {

    /**
     * The first 27 names take consecutive values from 2131099654 through 2131099680, so each value
     * is one more than the entry above it.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099654;
    public static final int abc_background_cache_hint_selector_material_light = 2131099655;
    public static final int abc_btn_colored_borderless_text_material = 2131099656;
    public static final int abc_btn_colored_text_material = 2131099657;
    public static final int abc_color_highlight_material = 2131099658;
    public static final int abc_decor_view_status_guard = 2131099659;
    public static final int abc_decor_view_status_guard_light = 2131099660;
    public static final int abc_hint_foreground_material_dark = 2131099661;
    public static final int abc_hint_foreground_material_light = 2131099662;
    public static final int abc_primary_text_disable_only_material_dark = 2131099663;
    public static final int abc_primary_text_disable_only_material_light = 2131099664;
    public static final int abc_primary_text_material_dark = 2131099665;
    public static final int abc_primary_text_material_light = 2131099666;
    public static final int abc_search_url_text = 2131099667;
    public static final int abc_search_url_text_normal = 2131099668;
    public static final int abc_search_url_text_pressed = 2131099669;
    public static final int abc_search_url_text_selected = 2131099670;
    public static final int abc_secondary_text_material_dark = 2131099671;
    public static final int abc_secondary_text_material_light = 2131099672;
    public static final int abc_tint_btn_checkable = 2131099673;
    public static final int abc_tint_default = 2131099674;
    public static final int abc_tint_edittext = 2131099675;
    public static final int abc_tint_seek_thumb = 2131099676;
    public static final int abc_tint_spinner = 2131099677;
    public static final int abc_tint_switch_track = 2131099678;
    public static final int accent_material_dark = 2131099679;
    public static final int accent_material_light = 2131099680;
    /**
     * The values jump by 18 here, from 2131099680 to 2131099698, so the 17 ids in between have no
     * name in this class.
     */
    public static final int androidx_core_ripple_material_light = 2131099698;
    public static final int androidx_core_secondary_text_default_material_light = 2131099699;
    public static final int background_floating_material_dark = 2131099709;
    public static final int background_floating_material_light = 2131099710;
    public static final int background_material_dark = 2131099711;
    public static final int background_material_light = 2131099712;
    /**
     * Six consecutive ids run from 2131099734 to 2131099739, followed by the two button_material
     * values at 2131099745 and 2131099746.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099734;
    public static final int bright_foreground_disabled_material_light = 2131099735;
    public static final int bright_foreground_inverse_material_dark = 2131099736;
    public static final int bright_foreground_inverse_material_light = 2131099737;
    public static final int bright_foreground_material_dark = 2131099738;
    public static final int bright_foreground_material_light = 2131099739;
    public static final int button_material_dark = 2131099745;
    public static final int button_material_light = 2131099746;
    /**
     * colorAccent and colorPrimary are 68 apart, at 2131099774 and 2131099842; colorFill's value
     * of 2131099804 lies between them, which matches its place in the list.
     */
    public static final int colorAccent = 2131099774;
    /**
     * Declared without an initializer, so this is not a constant expression: it cannot serve as a
     * switch case label or an annotation value, and the compiler requires the static block to
     * assign it exactly once.
     */
    public static final int colorFill;
    public static final int colorPrimary = 2131099842;
    public static final int colorPrimaryDark = 2131099843;
    /**
     * Eleven consecutive ids run from 2131099913 to 2131099923.
     */
    public static final int common_google_signin_btn_text_dark = 2131099913;
    public static final int common_google_signin_btn_text_dark_default = 2131099914;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099915;
    public static final int common_google_signin_btn_text_dark_focused = 2131099916;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099917;
    public static final int common_google_signin_btn_text_light = 2131099918;
    public static final int common_google_signin_btn_text_light_default = 2131099919;
    public static final int common_google_signin_btn_text_light_disabled = 2131099920;
    public static final int common_google_signin_btn_text_light_focused = 2131099921;
    public static final int common_google_signin_btn_text_light_pressed = 2131099922;
    public static final int common_google_signin_btn_tint = 2131099923;
    /**
     * 2131099971 to 2131099974 are consecutive; the error_color pair that follows skips 2131099975
     * and 2131099976.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099971;
    public static final int dim_foreground_disabled_material_light = 2131099972;
    public static final int dim_foreground_material_dark = 2131099973;
    public static final int dim_foreground_material_light = 2131099974;
    public static final int error_color_material_dark = 2131099977;
    public static final int error_color_material_light = 2131099978;
    public static final int foreground_material_dark = 2131099999;
    public static final int foreground_material_light = 2131100000;
    public static final int highlighted_text_material_dark = 2131100003;
    public static final int highlighted_text_material_light = 2131100004;
    /**
     * The eight evtetro_maps_ colors take consecutive ids from 2131100446 to 2131100453; they are
     * placed here by value, even though their names sort before highlighted_text_material_light.
     */
    public static final int evtetro_maps_blue = 2131100446;
    public static final int evtetro_maps_blue_indoor = 2131100447;
    public static final int evtetro_maps_dim_gray = 2131100448;
    public static final int evtetro_maps_gray = 2131100449;
    public static final int evtetro_maps_gray_dark = 2131100450;
    public static final int evtetro_maps_light_gray = 2131100451;
    public static final int evtetro_maps_location_layer_blue = 2131100452;
    public static final int evtetro_maps_location_layer_gray = 2131100453;
    public static final int material_blue_grey_800 = 2131100474;
    public static final int material_blue_grey_900 = 2131100475;
    public static final int material_blue_grey_950 = 2131100476;
    public static final int material_deep_teal_200 = 2131100478;
    public static final int material_deep_teal_500 = 2131100479;
    /**
     * Entries follow value order, so material_grey_50 (2131100548) comes after material_grey_300
     * (2131100547) rather than in the numeric order of the names.
     */
    public static final int material_grey_100 = 2131100546;
    public static final int material_grey_300 = 2131100547;
    public static final int material_grey_50 = 2131100548;
    public static final int material_grey_600 = 2131100549;
    public static final int material_grey_800 = 2131100550;
    public static final int material_grey_850 = 2131100551;
    public static final int material_grey_900 = 2131100552;
    public static final int notification_action_color_filter = 2131100721;
    public static final int notification_icon_bg_color = 2131100722;
    public static final int notification_material_background_media_default_color = 2131100723;
    /**
     * Nine consecutive ids, 2131100729 to 2131100737, run from primary_color_new through
     * primary_text_disabled_material_light.
     */
    public static final int primary_color_new = 2131100729;
    public static final int primary_dark_material_dark = 2131100730;
    public static final int primary_dark_material_light = 2131100731;
    public static final int primary_material_dark = 2131100732;
    public static final int primary_material_light = 2131100733;
    public static final int primary_text_default_material_dark = 2131100734;
    public static final int primary_text_default_material_light = 2131100735;
    public static final int primary_text_disabled_material_dark = 2131100736;
    public static final int primary_text_disabled_material_light = 2131100737;
    /**
     * From here down, each dark/light pair takes two adjacent ids, with the dark entry first.
     */
    public static final int ripple_material_dark = 2131100746;
    public static final int ripple_material_light = 2131100747;
    public static final int secondary_text_default_material_dark = 2131100750;
    public static final int secondary_text_default_material_light = 2131100751;
    public static final int secondary_text_disabled_material_dark = 2131100752;
    public static final int secondary_text_disabled_material_light = 2131100753;
    public static final int switch_thumb_disabled_material_dark = 2131100760;
    public static final int switch_thumb_disabled_material_light = 2131100761;
    public static final int switch_thumb_material_dark = 2131100762;
    public static final int switch_thumb_material_light = 2131100763;
    public static final int switch_thumb_normal_material_dark = 2131100764;
    public static final int switch_thumb_normal_material_light = 2131100765;
    /**
     * These are the highest values in the class, so a new id above 2131100782 would go after this
     * pair to keep the ascending order.
     */
    public static final int tooltip_background_dark = 2131100781;
    public static final int tooltip_background_light = 2131100782;

    static {
        // Runs once, when ColorRes is first initialized and before any read of colorFill returns;
        // this is the field's only assignment.
        colorFill = 2131099804;
    }
}
