/*
 * Holds named int constants, listed in ascending order of value, with nothing that changes after
 * class initialization. Most fields have literal initializers and are therefore compile-time
 * constants, which Java copies into each class that reads them when that class is compiled, so a
 * changed value reaches other classes only after they are recompiled. Three fields, gray_circle,
 * intersection_circle and white_circle, are instead blank finals assigned in the static block.
 * They are not constants, so reads of them go through this class, trigger its initialization
 * first, and cannot appear as switch case labels or annotation values.
 */
package com.weldazo.geofence.airmap;

/**
 * Drawable resource ids used by the geofence map.
 */
public final class DrawableRes {

    /**
     * The first 79 names take consecutive values from 2131230793 through 2131230871. Because
     * callers hold copies of these literals, moving a line within the file changes nothing for
     * them, while changing a number does.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230793;
    public static final int abc_action_bar_item_background_material = 2131230794;
    public static final int abc_btn_borderless_material = 2131230795;
    public static final int abc_btn_check_material = 2131230796;
    public static final int abc_btn_check_material_anim = 2131230797;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230798;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230799;
    public static final int abc_btn_colored_material = 2131230800;
    public static final int abc_btn_default_mtrl_shape = 2131230801;
    public static final int abc_btn_radio_material = 2131230802;
    public static final int abc_btn_radio_material_anim = 2131230803;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230804;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230805;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230806;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230807;
    public static final int abc_cab_background_internal_bg = 2131230808;
    public static final int abc_cab_background_top_material = 2131230809;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230810;
    public static final int abc_control_background_material = 2131230811;
    public static final int abc_dialog_material_background = 2131230812;
    public static final int abc_edit_text_material = 2131230813;
    public static final int abc_ic_ab_back_material = 2131230814;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230815;
    public static final int abc_ic_clear_material = 2131230816;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230817;
    public static final int abc_ic_go_search_api_material = 2131230818;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230819;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230820;
    public static final int abc_ic_menu_overflow_material = 2131230821;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230822;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230823;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230824;
    public static final int abc_ic_search_api_material = 2131230825;
    public static final int abc_ic_voice_search_api_material = 2131230826;
    /**
     * The holo entries, from abc_item_background_holo_dark to abc_list_selector_holo_light, take
     * 2131230827 to 2131230840 with no gaps.
     */
    public static final int abc_item_background_holo_dark = 2131230827;
    public static final int abc_item_background_holo_light = 2131230828;
    public static final int abc_list_divider_material = 2131230829;
    public static final int abc_list_divider_mtrl_alpha = 2131230830;
    public static final int abc_list_focused_holo = 2131230831;
    public static final int abc_list_longpressed_holo = 2131230832;
    public static final int abc_list_pressed_holo_dark = 2131230833;
    public static final int abc_list_pressed_holo_light = 2131230834;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230835;
    public static final int abc_list_selector_background_transition_holo_light = 2131230836;
    public static final int abc_list_selector_disabled_holo_dark = 2131230837;
    public static final int abc_list_selector_disabled_holo_light = 2131230838;
    public static final int abc_list_selector_holo_dark = 2131230839;
    public static final int abc_list_selector_holo_light = 2131230840;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230841;
    public static final int abc_popup_background_mtrl_mult = 2131230842;
    public static final int abc_ratingbar_indicator_material = 2131230843;
    public static final int abc_ratingbar_material = 2131230844;
    public static final int abc_ratingbar_small_material = 2131230845;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230846;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230847;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230848;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230849;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230850;
    public static final int abc_seekbar_thumb_material = 2131230851;
    public static final int abc_seekbar_tick_mark_material = 2131230852;
    public static final int abc_seekbar_track_material = 2131230853;
    public static final int abc_spinner_mtrl_am_alpha = 2131230854;
    public static final int abc_spinner_textfield_background_material = 2131230855;
    public static final int abc_star_black_48dp = 2131230856;
    public static final int abc_star_half_black_48dp = 2131230857;
    public static final int abc_switch_thumb_material = 2131230858;
    public static final int abc_switch_track_mtrl_alpha = 2131230859;
    public static final int abc_tab_indicator_material = 2131230860;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230861;
    public static final int abc_text_cursor_material = 2131230862;
    public static final int abc_text_select_handle_left_mtrl = 2131230863;
    public static final int abc_text_select_handle_middle_mtrl = 2131230864;
    public static final int abc_text_select_handle_right_mtrl = 2131230865;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230866;
    public static final int abc_textfield_default_mtrl_alpha = 2131230867;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230868;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230869;
    public static final int abc_textfield_search_material = 2131230870;
    public static final int abc_vector_test = 2131230871;
    /**
     * After the abc_ run the values jump from 2131230871 to 2131230953; the four btn_checkbox ids
     * are consecutive.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230953;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230954;
    public static final int btn_checkbox_unchecked_mtrl = 2131230955;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230956;
    /**
     * 2131230957 has no name here, so the btn_radio ids start one past that gap, at 2131230958.
     */
    public static final int btn_radio_off_mtrl = 2131230958;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230959;
    public static final int btn_radio_on_mtrl = 2131230960;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230961;
    /**
     * Nineteen consecutive ids, from 2131231030 through 2131231048, cover every common_ name.
     */
    public static final int common_full_open_on_phone = 2131231030;
    public static final int common_google_signin_btn_icon_dark = 2131231031;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231032;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231033;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231034;
    public static final int common_google_signin_btn_icon_disabled = 2131231035;
    public static final int common_google_signin_btn_icon_light = 2131231036;
    public static final int common_google_signin_btn_icon_light_focused = 2131231037;
    public static final int common_google_signin_btn_icon_light_normal = 2131231038;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231039;
    /**
     * ColorRes has a field with this same name whose value is 2131099913, not 2131231040. Code
     * must qualify the field with its class name, and statically importing both fields under this
     * name makes any unqualified use ambiguous.
     */
    public static final int common_google_signin_btn_text_dark = 2131231040;
    public static final int common_google_signin_btn_text_dark_focused = 2131231041;
    public static final int common_google_signin_btn_text_dark_normal = 2131231042;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231043;
    public static final int common_google_signin_btn_text_disabled = 2131231044;
    public static final int common_google_signin_btn_text_light = 2131231045;
    public static final int common_google_signin_btn_text_light_focused = 2131231046;
    public static final int common_google_signin_btn_text_light_normal = 2131231047;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231048;
    /**
     * draw_icon and draw_icon_selected take the adjacent ids 2131231294 and 2131231295.
     */
    public static final int draw_icon = 2131231294;
    public static final int draw_icon_selected = 2131231295;
    /**
     * The googleg pair is at 2131231405 and 2131231406; gray_circle's value of 2131231408 is
     * assigned in the static block but still keeps this place in the ordering.
     */
    public static final int googleg_disabled_color_18 = 2131231405;
    public static final int googleg_standard_color_18 = 2131231406;
    /**
     * Blank final: only the static block gives it a value, and the compiler rejects the class if
     * that assignment is removed or repeated.
     */
    public static final int gray_circle;
    /**
     * ic_draw and ic_trash_can are 851 apart, at 2131231983 and 2131232834.
     */
    public static final int ic_draw = 2131231983;
    public static final int ic_trash_can = 2131232834;
    public static final int intersection_circle;
    /**
     * The evtetro_maps_ entries are consecutive from 2131233020 to 2131233052, 33 names for 33 ids.
     */
    public static final int evtetro_maps_action_danger = 2131233020;
    public static final int evtetro_maps_action_normal = 2131233021;
    public static final int evtetro_maps_action_safe = 2131233022;
    public static final int evtetro_maps_arrow_down = 2131233023;
    public static final int evtetro_maps_bhuwan_logo_icon = 2131233024;
    public static final int evtetro_maps_compass_bg = 2131233025;
    public static final int evtetro_maps_compass_icon = 2131233026;
    public static final int evtetro_maps_danger = 2131233027;
    public static final int evtetro_maps_fab_corona = 2131233028;
    public static final int evtetro_maps_floor_layer_bg = 2131233029;
    public static final int evtetro_maps_info_bg_selector = 2131233030;
    public static final int evtetro_maps_info_icon_default = 2131233031;
    public static final int evtetro_maps_info_icon_selected = 2131233032;
    public static final int evtetro_maps_logo_icon = 2131233033;
    public static final int evtetro_maps_logo_icon_global = 2131233034;
    public static final int evtetro_maps_marker_icon_default = 2131233035;
    public static final int evtetro_maps_markerview_icon_default = 2131233036;
    public static final int evtetro_maps_mylocation_bg_shape = 2131233037;
    public static final int evtetro_maps_mylocation_icon_bearing = 2131233038;
    public static final int evtetro_maps_mylocation_icon_default = 2131233039;
    public static final int evtetro_maps_poi_eloc_grey = 2131233040;
    public static final int evtetro_maps_popup_window_transparent = 2131233041;
    public static final int evtetro_maps_rounded_corner = 2131233042;
    public static final int evtetro_maps_safe = 2131233043;
    public static final int evtetro_maps_safety = 2131233044;
    public static final int evtetro_maps_strip_bg = 2131233045;
    public static final int evtetro_maps_text_selector = 2131233046;
    public static final int evtetro_maps_user_bearing_icon = 2131233047;
    public static final int evtetro_maps_user_icon = 2131233048;
    public static final int evtetro_maps_user_icon_shadow = 2131233049;
    public static final int evtetro_maps_user_icon_stale = 2131233050;
    public static final int evtetro_maps_user_puck_icon = 2131233051;
    /**
     * Last entry of the evtetro_maps_ run; the next value, 2131233162, begins the notification
     * entries 110 ids later.
     */
    public static final int evtetro_maps_user_stroke_icon = 2131233052;
    /**
     * Twelve consecutive ids, 2131233162 through 2131233173, run from
     * notification_action_background to notify_panel_notification_icon_bg.
     */
    public static final int notification_action_background = 2131233162;
    public static final int notification_bg = 2131233163;
    public static final int notification_bg_low = 2131233164;
    public static final int notification_bg_low_normal = 2131233165;
    public static final int notification_bg_low_pressed = 2131233166;
    public static final int notification_bg_normal = 2131233167;
    public static final int notification_bg_normal_pressed = 2131233168;
    public static final int notification_icon_background = 2131233169;
    public static final int notification_template_icon_bg = 2131233170;
    public static final int notification_template_icon_low_bg = 2131233171;
    public static final int notification_tile_bg = 2131233172;
    public static final int notify_panel_notification_icon_bg = 2131233173;
    /**
     * test_level_drawable and the tooltip_frame pair fall at 2131233276, 2131233282 and
     * 2131233283.
     */
    public static final int test_level_drawable = 2131233276;
    public static final int tooltip_frame_dark = 2131233282;
    public static final int tooltip_frame_light = 2131233283;
    /**
     * The three trash_icon ids are consecutive, from 2131233292 to 2131233294, and by value they
     * come after tooltip_frame_light.
     */
    public static final int trash_icon = 2131233292;
    public static final int trash_icon_highlighted = 2131233293;
    public static final int trash_icon_selected = 2131233294;
    /**
     * Holds the highest value in the class, 2131233305, which is set in the static block; it sits
     * last because it is greater than trash_icon_selected's 2131233294.
     */
    public static final int white_circle;

    static {
        // The static block runs once, on the first initialization of DrawableRes, and assigns the
        // three blank finals in the same order as their declarations.
        gray_circle = 2131231408;
        // 2131232978 falls between ic_trash_can (2131232834) and evtetro_maps_action_danger
        // (2131233020).
        intersection_circle = 2131232978;
        // Assigned last, after intersection_circle. No other static initializer reads these three
        // fields, so the order of their assignments does not affect any value.
        white_circle = 2131233305;
    }
}
