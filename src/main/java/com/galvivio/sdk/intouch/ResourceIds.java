/*
 * Holds a fixed set of named int constants, sorted by name, with values that rise in the same
 * order. Every field except ic_common_notification has a literal initializer, which makes it a
 * compile-time constant. The compiler copies such a constant into any class that reads it, so
 * changing a value needs those classes recompiled too. ic_common_notification is assigned in the
 * static initializer instead, so it is read from the field at runtime.
 */
package com.galvivio.sdk.intouch;

/**
 * Final, so it cannot be subclassed; every member is static, so callers reach the values through
 * the class name.
 */
public final class ResourceIds {
    /**
     * Values in this run climb by one per name, from 2131230793 here to 2131230855 for
     * abc_spinner_textfield_background_material, without a skip.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230793;
    public static final int abc_action_bar_item_background_material = 2131230794;
    public static final int abc_btn_borderless_material = 2131230795;
    public static final int abc_btn_check_material = 2131230796;
    public static final int abc_btn_check_material_anim = 2131230797;
    /**
     * Names with number suffixes such as _000 and _015 are separate constants, each with its own
     * value; the suffix has no part in how the value is set.
     */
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
    /**
     * The value jumps from 2131230855 to 2131230858 here, so 2131230856 and 2131230857 carry no
     * name in this class; code must not assume the values are contiguous.
     */
    public static final int abc_switch_thumb_material = 2131230858;
    public static final int abc_switch_track_mtrl_alpha = 2131230859;
    public static final int abc_tab_indicator_material = 2131230860;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230861;
    public static final int abc_text_cursor_material = 2131230862;
    /**
     * Another gap: 2131230862 is followed by 2131230866, leaving three values unnamed.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230866;
    public static final int abc_textfield_default_mtrl_alpha = 2131230867;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230868;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230869;
    public static final int abc_textfield_search_material = 2131230870;
    /**
     * Last name with the abc_ prefix; the next constant, avd_hide_password, is 46 higher at
     * 2131230917, so the prefix groups are not packed against each other.
     */
    public static final int abc_vector_test = 2131230871;
    public static final int avd_hide_password = 2131230917;
    public static final int avd_show_password = 2131230918;
    /**
     * The btn_ names skip 2131230957 between the unchecked-to-checked animation and
     * btn_radio_off_mtrl, so neighbouring names do not always differ by one.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230953;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230954;
    public static final int btn_checkbox_unchecked_mtrl = 2131230955;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230956;
    public static final int btn_radio_off_mtrl = 2131230958;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230959;
    public static final int btn_radio_on_mtrl = 2131230960;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230961;
    /**
     * The common_ names run without gaps from 2131231030 to 2131231048, nineteen constants in all.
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
     * The design_ names take five consecutive values, 2131231056 to 2131231060.
     */
    public static final int design_fab_background = 2131231056;
    public static final int design_ic_visibility = 2131231057;
    public static final int design_ic_visibility_off = 2131231058;
    public static final int design_password_eye = 2131231059;
    public static final int design_snackbar_background = 2131231060;
    /**
     * Large jumps, such as the 345 between design_snackbar_background and this constant, occur
     * throughout; only the rising order holds everywhere.
     */
    public static final int googleg_disabled_color_18 = 2131231405;
    public static final int googleg_standard_color_18 = 2131231406;
    /**
     * The ic_ names have the widest spread, from 2131231811 here to 2131232398 for
     * ic_mtrl_chip_close_circle.
     */
    public static final int ic_clock_black_24dp = 2131231811;
    /**
     * Declared final without a value, so the static initializer must assign it exactly once or the
     * class does not compile. Because it is not a constant expression, it cannot serve as a switch
     * case label. Readers get its value through the field after class initialization, not as a
     * copy inlined at compile time.
     */
    public static final int ic_common_notification;
    /**
     * The value later given to ic_common_notification, 2131231828, still falls between
     * ic_clock_black_24dp at 2131231811 and this constant, so the rising order holds here too.
     */
    public static final int ic_group_location_diallog = 2131232119;
    public static final int ic_keyboard_black_24dp = 2131232183;
    /**
     * The three ic_m3_chip_ names are consecutive, 2131232210 to 2131232212.
     */
    public static final int ic_m3_chip_check = 2131232210;
    public static final int ic_m3_chip_checked_circle = 2131232211;
    public static final int ic_m3_chip_close = 2131232212;
    /**
     * The ic_mtrl_ names follow at 2131232395 to 2131232398, 183 above the last ic_m3_ chip name.
     */
    public static final int ic_mtrl_checked_circle = 2131232395;
    public static final int ic_mtrl_chip_checked_black = 2131232396;
    public static final int ic_mtrl_chip_checked_circle = 2131232397;
    public static final int ic_mtrl_chip_close_circle = 2131232398;
    /**
     * The m3_ names skip 2131232986 to 2131232988 between m3_appbar_background and
     * m3_popupmenu_background_overlay.
     */
    public static final int m3_appbar_background = 2131232985;
    public static final int m3_popupmenu_background_overlay = 2131232989;
    public static final int m3_radiobutton_ripple = 2131232990;
    public static final int m3_selection_control_ripple = 2131232991;
    public static final int m3_tabs_background = 2131232992;
    public static final int m3_tabs_line_indicator = 2131232993;
    public static final int m3_tabs_rounded_line_indicator = 2131232994;
    public static final int m3_tabs_transparent_background = 2131232995;
    /**
     * The material_ names take ten consecutive values, 2131233062 to 2131233071.
     */
    public static final int material_cursor_drawable = 2131233062;
    public static final int material_ic_calendar_black_24dp = 2131233063;
    public static final int material_ic_clear_black_24dp = 2131233064;
    public static final int material_ic_edit_black_24dp = 2131233065;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131233066;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131233067;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131233068;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131233069;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131233070;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131233071;
    /**
     * The mtrl_ values skip 2131233116 to 2131233118 before mtrl_ic_error and skip 2131233120
     * after it.
     */
    public static final int mtrl_dialog_background = 2131233111;
    public static final int mtrl_dropdown_arrow = 2131233112;
    public static final int mtrl_ic_arrow_drop_down = 2131233113;
    public static final int mtrl_ic_arrow_drop_up = 2131233114;
    public static final int mtrl_ic_cancel = 2131233115;
    public static final int mtrl_ic_error = 2131233119;
    public static final int mtrl_navigation_bar_item_background = 2131233121;
    public static final int mtrl_popupmenu_background = 2131233122;
    public static final int mtrl_popupmenu_background_overlay = 2131233123;
    /**
     * mtrl_tabs_default_indicator stands apart at 2131233136, 13 past
     * mtrl_popupmenu_background_overlay.
     */
    public static final int mtrl_tabs_default_indicator = 2131233136;
    public static final int navigation_empty_icon = 2131233149;
    /**
     * The notification_ and notify_ names form one unbroken run of twelve values, from 2131233162
     * to 2131233173.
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
     * The two tooltip_frame_ values close the list and are its largest, 2131233282 and 2131233283.
     */
    public static final int tooltip_frame_dark = 2131233282;
    public static final int tooltip_frame_light = 2131233283;

    static {
        // Runs once when the class is initialized, before any read of ic_common_notification, and
        // gives the blank final field its only allowed assignment.
        ic_common_notification = 2131231828;
    }
}
