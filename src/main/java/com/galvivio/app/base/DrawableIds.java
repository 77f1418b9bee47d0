package com.galvivio.app.base;

import androidx.annotation.DrawableRes;

/**
 * Drawable resource ids kept as constants. Each value must equal the id assigned to the named
 * drawable, otherwise it resolves to a different drawable or none.
 */
public final class DrawableIds {
    
    /**
     * {@link DrawableRes} ID for {@code design_fab_background}
     */
    public static final @DrawableRes
    int design_fab_background = 2131231056;

    /**
     * {@link DrawableRes} ID for {@code design_ic_visibility}
     */
    public static final @DrawableRes
    int design_ic_visibility = 2131231057;

    /**
     * {@link DrawableRes} ID for {@code design_ic_visibility_off}
     */
    public static final @DrawableRes
    int design_ic_visibility_off = 2131231058;

    /**
     * {@link DrawableRes} ID for {@code design_password_eye}
     */
    public static final @DrawableRes
    int design_password_eye = 2131231059;

    /**
     * {@link DrawableRes} ID for {@code design_snackbar_background}
     */
    public static final @DrawableRes
    int design_snackbar_background = 2131231060;

    /**
     * {@link DrawableRes} ID for {@code dr_snackbar_bg}
     */
    public static final @DrawableRes
    int dr_snackbar_bg;

    /**
     * {@link DrawableRes} ID for {@code drawable_cursor_color}
     */
    public static final @DrawableRes
    int drawable_cursor_color = 2131231298;

    /**
     * {@link DrawableRes} ID for {@code durga}
     */
    public static final @DrawableRes
    int durga = 2131231305;

    /**
     * {@link DrawableRes} ID for {@code ic_current_location_bearing_marker}
     */
    public static final @DrawableRes
    int ic_current_location_bearing_marker = 2131231848;

    /**
     * {@link DrawableRes} ID for {@code ic_current_location_foreground_marker}
     */
    public static final @DrawableRes
    int ic_current_location_foreground_marker = 2131231849;

    /**
     * {@link DrawableRes} ID for {@code ic_current_location_stale_marker}
     */
    public static final @DrawableRes
    int ic_current_location_stale_marker = 2131231851;

    /**
     * {@link DrawableRes} ID for {@code ic_keyboard_black_24dp}
     */
    public static final @DrawableRes
    int ic_keyboard_black_24dp = 2131232183;

    /**
     * {@link DrawableRes} ID for {@code ic_m3_chip_check}
     */
    public static final @DrawableRes
    int ic_m3_chip_check = 2131232210;

    /**
     * {@link DrawableRes} ID for {@code ic_m3_chip_checked_circle}
     */
    public static final @DrawableRes
    int ic_m3_chip_checked_circle = 2131232211;

    /**
     * {@link DrawableRes} ID for {@code ic_m3_chip_close}
     */
    public static final @DrawableRes
    int ic_m3_chip_close = 2131232212;

    /**
     * {@link DrawableRes} ID for {@code ic_evtetro_logo_dark}
     */
    public static final @DrawableRes
    int ic_evtetro_logo_dark;

    /**
     * {@link DrawableRes} ID for {@code ic_evtetro_logo_light}
     */
    public static final @DrawableRes
    int ic_evtetro_logo_light;

    /**
     * {@link DrawableRes} ID for {@code ic_mtrl_checked_circle}
     */
    public static final @DrawableRes
    int ic_mtrl_checked_circle = 2131232395;

    /**
     * {@link DrawableRes} ID for {@code ic_mtrl_chip_checked_black}
     */
    public static final @DrawableRes
    int ic_mtrl_chip_checked_black = 2131232396;

    /**
     * {@link DrawableRes} ID for {@code ic_mtrl_chip_checked_circle}
     */
    public static final @DrawableRes
    int ic_mtrl_chip_checked_circle = 2131232397;

    /**
     * {@link DrawableRes} ID for {@code ic_mtrl_chip_close_circle}
     */
    public static final @DrawableRes
    int ic_mtrl_chip_close_circle = 2131232398;

    /**
     * {@link DrawableRes} ID for {@code test_level_drawable}
     */
    public static final @DrawableRes
    int test_level_drawable = 2131233276;

    /**
     * {@link DrawableRes} ID for {@code white_radius}
     */
    public static final @DrawableRes
    int white_radius = 2131233306;


    
    /**
     * {@link DrawableRes} ID for {@code abc_ab_share_pack_mtrl_alpha}
     */
    public static final @DrawableRes
    int abc_ab_share_pack_mtrl_alpha = 2131230793;

    /**
     * {@link DrawableRes} ID for {@code abc_action_bar_item_background_material}
     */
    public static final @DrawableRes
    int abc_action_bar_item_background_material = 2131230794;

    /**
     * {@link DrawableRes} ID for {@code abc_btn_borderless_material}
     */
    public static final @DrawableRes
    int abc_btn_borderless_material = 2131230795;

    /**
     * {@link DrawableRes} ID for {@code abc_btn_check_material}
     */
    public static final @DrawableRes
    int abc_btn_check_material = 2131230796;

    /**
     * {@link DrawableRes} ID for {@code abc_btn_check_material_anim}
     */
    public static final @DrawableRes
    int abc_btn_check_material_anim = 2131230797;

    /**
     * {@link DrawableRes} ID for {@code abc_btn_check_to_on_mtrl_000}
     */
    public static final @DrawableRes
    int abc_btn_check_to_on_mtrl_000 = 2131230798;

    /**
     * {@link DrawableRes} ID for {@code abc_btn_check_to_on_mtrl_015}
     */
    public static final @DrawableRes
    int abc_btn_check_to_on_mtrl_015 = 2131230799;

    /**
     * {@link DrawableRes} ID for {@code abc_btn_colored_material}
     */
    public static final @DrawableRes
    int abc_btn_colored_material = 2131230800;

    /**
     * {@link DrawableRes} ID for {@code abc_btn_default_mtrl_shape}
     */
    public static final @DrawableRes
    int abc_btn_default_mtrl_shape = 2131230801;

    /**
     * {@link DrawableRes} ID for {@code abc_btn_radio_material}
     */
    public static final @DrawableRes
    int abc_btn_radio_material = 2131230802;

    /**
     * {@link DrawableRes} ID for {@code abc_btn_radio_material_anim}
     */
    public static final @DrawableRes
    int abc_btn_radio_material_anim = 2131230803;

    /**
     * {@link DrawableRes} ID for {@code abc_btn_radio_to_on_mtrl_000}
     */
    public static final @DrawableRes
    int abc_btn_radio_to_on_mtrl_000 = 2131230804;

    /**
     * {@link DrawableRes} ID for {@code abc_btn_radio_to_on_mtrl_015}
     */
    public static final @DrawableRes
    int abc_btn_radio_to_on_mtrl_015 = 2131230805;

    /**
     * {@link DrawableRes} ID for {@code abc_btn_switch_to_on_mtrl_00001}
     */
    public static final @DrawableRes
    int abc_btn_switch_to_on_mtrl_00001 = 2131230806;

    /**
     * {@link DrawableRes} ID for {@code abc_btn_switch_to_on_mtrl_00012}
     */
    public static final @DrawableRes
    int abc_btn_switch_to_on_mtrl_00012 = 2131230807;

    /**
     * {@link DrawableRes} ID for {@code abc_cab_background_internal_bg}
     */
    public static final @DrawableRes
    int abc_cab_background_internal_bg = 2131230808;

    /**
     * {@link DrawableRes} ID for {@code abc_cab_background_top_material}
     */
    public static final @DrawableRes
    int abc_cab_background_top_material = 2131230809;

    /**
     * {@link DrawableRes} ID for {@code abc_cab_background_top_mtrl_alpha}
     */
    public static final @DrawableRes
    int abc_cab_background_top_mtrl_alpha = 2131230810;

    /**
     * {@link DrawableRes} ID for {@code abc_control_background_material}
     */
    public static final @DrawableRes
    int abc_control_background_material = 2131230811;

    /**
     * {@link DrawableRes} ID for {@code abc_dialog_material_background}
     */
    public static final @DrawableRes
    int abc_dialog_material_background = 2131230812;

    /**
     * {@link DrawableRes} ID for {@code abc_edit_text_material}
     */
    public static final @DrawableRes
    int abc_edit_text_material = 2131230813;

    /**
     * {@link DrawableRes} ID for {@code abc_ic_ab_back_material}
     */
    public static final @DrawableRes
    int abc_ic_ab_back_material = 2131230814;

    /**
     * {@link DrawableRes} ID for {@code abc_ic_arrow_drop_right_black_24dp}
     */
    public static final @DrawableRes
    int abc_ic_arrow_drop_right_black_24dp = 2131230815;

    /**
     * {@link DrawableRes} ID for {@code abc_ic_clear_material}
     */
    public static final @DrawableRes
    int abc_ic_clear_material = 2131230816;

    /**
     * {@link DrawableRes} ID for {@code abc_ic_commit_search_api_mtrl_alpha}
     */
    public static final @DrawableRes
    int abc_ic_commit_search_api_mtrl_alpha = 2131230817;

    /**
     * {@link DrawableRes} ID for {@code abc_ic_go_search_api_material}
     */
    public static final @DrawableRes
    int abc_ic_go_search_api_material = 2131230818;

    /**
     * {@link DrawableRes} ID for {@code abc_ic_menu_copy_mtrl_am_alpha}
     */
    public static final @DrawableRes
    int abc_ic_menu_copy_mtrl_am_alpha = 2131230819;

    /**
     * {@link DrawableRes} ID for {@code abc_ic_menu_cut_mtrl_alpha}
     */
    public static final @DrawableRes
    int abc_ic_menu_cut_mtrl_alpha = 2131230820;

    /**
     * {@link DrawableRes} ID for {@code abc_ic_menu_overflow_material}
     */
    public static final @DrawableRes
    int abc_ic_menu_overflow_material = 2131230821;

    /**
     * {@link DrawableRes} ID for {@code abc_ic_menu_paste_mtrl_am_alpha}
     */
    public static final @DrawableRes
    int abc_ic_menu_paste_mtrl_am_alpha = 2131230822;

    /**
     * {@link DrawableRes} ID for {@code abc_ic_menu_selectall_mtrl_alpha}
     */
    public static final @DrawableRes
    int abc_ic_menu_selectall_mtrl_alpha = 2131230823;

    /**
     * {@link DrawableRes} ID for {@code abc_ic_menu_share_mtrl_alpha}
     */
    public static final @DrawableRes
    int abc_ic_menu_share_mtrl_alpha = 2131230824;

    /**
     * {@link DrawableRes} ID for {@code abc_ic_search_api_material}
     */
    public static final @DrawableRes
    int abc_ic_search_api_material = 2131230825;

    /**
     * {@link DrawableRes} ID for {@code abc_ic_voice_search_api_material}
     */
    public static final @DrawableRes
    int abc_ic_voice_search_api_material = 2131230826;

    /**
     * {@link DrawableRes} ID for {@code abc_item_background_holo_dark}
     */
    public static final @DrawableRes
    int abc_item_background_holo_dark = 2131230827;

    /**
     * {@link DrawableRes} ID for {@code abc_item_background_holo_light}
     */
    public static final @DrawableRes
    int abc_item_background_holo_light = 2131230828;

    /**
     * {@link DrawableRes} ID for {@code abc_list_divider_material}
     */
    public static final @DrawableRes
    int abc_list_divider_material = 2131230829;

    /**
     * {@link DrawableRes} ID for {@code abc_list_divider_mtrl_alpha}
     */
    public static final @DrawableRes
    int abc_list_divider_mtrl_alpha = 2131230830;

    /**
     * {@link DrawableRes} ID for {@code abc_list_focused_holo}
     */
    public static final @DrawableRes
    int abc_list_focused_holo = 2131230831;

    /**
     * {@link DrawableRes} ID for {@code abc_list_longpressed_holo}
     */
    public static final @DrawableRes
    int abc_list_longpressed_holo = 2131230832;

    /**
     * {@link DrawableRes} ID for {@code abc_list_pressed_holo_dark}
     */
    public static final @DrawableRes
    int abc_list_pressed_holo_dark = 2131230833;

    /**
     * {@link DrawableRes} ID for {@code abc_list_pressed_holo_light}
     */
    public static final @DrawableRes
    int abc_list_pressed_holo_light = 2131230834;

    /**
     * {@link DrawableRes} ID for {@code abc_list_selector_background_transition_holo_dark}
     */
    public static final @DrawableRes
    int abc_list_selector_background_transition_holo_dark = 2131230835;

    /**
     * {@link DrawableRes} ID for {@code abc_list_selector_background_transition_holo_light}
     */
    public static final @DrawableRes
    int abc_list_selector_background_transition_holo_light = 2131230836;

    /**
     * {@link DrawableRes} ID for {@code abc_list_selector_disabled_holo_dark}
     */
    public static final @DrawableRes
    int abc_list_selector_disabled_holo_dark = 2131230837;

    /**
     * {@link DrawableRes} ID for {@code abc_list_selector_disabled_holo_light}
     */
    public static final @DrawableRes
    int abc_list_selector_disabled_holo_light = 2131230838;

    /**
     * {@link DrawableRes} ID for {@code abc_list_selector_holo_dark}
     */
    public static final @DrawableRes
    int abc_list_selector_holo_dark = 2131230839;

    /**
     * {@link DrawableRes} ID for {@code abc_list_selector_holo_light}
     */
    public static final @DrawableRes
    int abc_list_selector_holo_light = 2131230840;

    /**
     * {@link DrawableRes} ID for {@code abc_menu_hardkey_panel_mtrl_mult}
     */
    public static final @DrawableRes
    int abc_menu_hardkey_panel_mtrl_mult = 2131230841;

    /**
     * {@link DrawableRes} ID for {@code abc_popup_background_mtrl_mult}
     */
    public static final @DrawableRes
    int abc_popup_background_mtrl_mult = 2131230842;

    /**
     * {@link DrawableRes} ID for {@code abc_ratingbar_indicator_material}
     */
    public static final @DrawableRes
    int abc_ratingbar_indicator_material = 2131230843;

    /**
     * {@link DrawableRes} ID for {@code abc_ratingbar_material}
     */
    public static final @DrawableRes
    int abc_ratingbar_material = 2131230844;

    /**
     * {@link DrawableRes} ID for {@code abc_ratingbar_small_material}
     */
    public static final @DrawableRes
    int abc_ratingbar_small_material = 2131230845;

    /**
     * {@link DrawableRes} ID for {@code abc_scrubber_control_off_mtrl_alpha}
     */
    public static final @DrawableRes
    int abc_scrubber_control_off_mtrl_alpha = 2131230846;

    /**
     * {@link DrawableRes} ID for {@code abc_scrubber_control_to_pressed_mtrl_000}
     */
    public static final @DrawableRes
    int abc_scrubber_control_to_pressed_mtrl_000 = 2131230847;

    /**
     * {@link DrawableRes} ID for {@code abc_scrubber_control_to_pressed_mtrl_005}
     */
    public static final @DrawableRes
    int abc_scrubber_control_to_pressed_mtrl_005 = 2131230848;

    /**
     * {@link DrawableRes} ID for {@code abc_scrubber_primary_mtrl_alpha}
     */
    public static final @DrawableRes
    int abc_scrubber_primary_mtrl_alpha = 2131230849;

    /**
     * {@link DrawableRes} ID for {@code abc_scrubber_track_mtrl_alpha}
     */
    public static final @DrawableRes
    int abc_scrubber_track_mtrl_alpha = 2131230850;

    /**
     * {@link DrawableRes} ID for {@code abc_seekbar_thumb_material}
     */
    public static final @DrawableRes
    int abc_seekbar_thumb_material = 2131230851;

    /**
     * {@link DrawableRes} ID for {@code abc_seekbar_tick_mark_material}
     */
    public static final @DrawableRes
    int abc_seekbar_tick_mark_material = 2131230852;

    /**
     * {@link DrawableRes} ID for {@code abc_seekbar_track_material}
     */
    public static final @DrawableRes
    int abc_seekbar_track_material = 2131230853;

    /**
     * {@link DrawableRes} ID for {@code abc_spinner_mtrl_am_alpha}
     */
    public static final @DrawableRes
    int abc_spinner_mtrl_am_alpha = 2131230854;

    /**
     * {@link DrawableRes} ID for {@code abc_spinner_textfield_background_material}
     */
    public static final @DrawableRes
    int abc_spinner_textfield_background_material = 2131230855;

    /**
     * {@link DrawableRes} ID for {@code abc_star_black_48dp}
     */
    public static final @DrawableRes
    int abc_star_black_48dp = 2131230856;

    /**
     * {@link DrawableRes} ID for {@code abc_star_half_black_48dp}
     */
    public static final @DrawableRes
    int abc_star_half_black_48dp = 2131230857;

    /**
     * {@link DrawableRes} ID for {@code abc_switch_thumb_material}
     */
    public static final @DrawableRes
    int abc_switch_thumb_material = 2131230858;

    /**
     * {@link DrawableRes} ID for {@code abc_switch_track_mtrl_alpha}
     */
    public static final @DrawableRes
    int abc_switch_track_mtrl_alpha = 2131230859;

    /**
     * {@link DrawableRes} ID for {@code abc_tab_indicator_material}
     */
    public static final @DrawableRes
    int abc_tab_indicator_material = 2131230860;

    /**
     * {@link DrawableRes} ID for {@code abc_tab_indicator_mtrl_alpha}
     */
    public static final @DrawableRes
    int abc_tab_indicator_mtrl_alpha = 2131230861;

    /**
     * {@link DrawableRes} ID for {@code abc_text_cursor_material}
     */
    public static final @DrawableRes
    int abc_text_cursor_material = 2131230862;

    /**
     * {@link DrawableRes} ID for {@code abc_text_select_handle_left_mtrl}
     */
    public static final @DrawableRes
    int abc_text_select_handle_left_mtrl = 2131230863;

    /**
     * {@link DrawableRes} ID for {@code abc_text_select_handle_middle_mtrl}
     */
    public static final @DrawableRes
    int abc_text_select_handle_middle_mtrl = 2131230864;

    /**
     * {@link DrawableRes} ID for {@code abc_text_select_handle_right_mtrl}
     */
    public static final @DrawableRes
    int abc_text_select_handle_right_mtrl = 2131230865;

    /**
     * {@link DrawableRes} ID for {@code abc_textfield_activated_mtrl_alpha}
     */
    public static final @DrawableRes
    int abc_textfield_activated_mtrl_alpha = 2131230866;

    /**
     * {@link DrawableRes} ID for {@code abc_textfield_default_mtrl_alpha}
     */
    public static final @DrawableRes
    int abc_textfield_default_mtrl_alpha = 2131230867;

    /**
     * {@link DrawableRes} ID for {@code abc_textfield_search_activated_mtrl_alpha}
     */
    public static final @DrawableRes
    int abc_textfield_search_activated_mtrl_alpha = 2131230868;

    /**
     * {@link DrawableRes} ID for {@code abc_textfield_search_default_mtrl_alpha}
     */
    public static final @DrawableRes
    int abc_textfield_search_default_mtrl_alpha = 2131230869;

    /**
     * {@link DrawableRes} ID for {@code abc_textfield_search_material}
     */
    public static final @DrawableRes
    int abc_textfield_search_material = 2131230870;

    /**
     * {@link DrawableRes} ID for {@code abc_vector_test}
     */
    public static final @DrawableRes
    int abc_vector_test = 2131230871;

    /**
     * {@link DrawableRes} ID for {@code avd_hide_password}
     */
    public static final @DrawableRes
    int avd_hide_password = 2131230917;

    /**
     * {@link DrawableRes} ID for {@code avd_show_password}
     */
    public static final @DrawableRes
    int avd_show_password = 2131230918;

    /**
     * {@link DrawableRes} ID for {@code bottom_sheet_ic_arrow_back_black_24dp}
     */
    public static final @DrawableRes
    int bottom_sheet_ic_arrow_back_black_24dp = 2131230951;

    /**
     * {@link DrawableRes} ID for {@code btn_checkbox_checked_mtrl}
     */
    public static final @DrawableRes
    int btn_checkbox_checked_mtrl = 2131230953;

    /**
     * {@link DrawableRes} ID for {@code btn_checkbox_checked_to_unchecked_mtrl_animation}
     */
    public static final @DrawableRes
    int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230954;

    /**
     * {@link DrawableRes} ID for {@code btn_checkbox_unchecked_mtrl}
     */
    public static final @DrawableRes
    int btn_checkbox_unchecked_mtrl = 2131230955;

    /**
     * {@link DrawableRes} ID for {@code btn_checkbox_unchecked_to_checked_mtrl_animation}
     */
    public static final @DrawableRes
    int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230956;

    /**
     * {@link DrawableRes} ID for {@code btn_radio_off_mtrl}
     */
    public static final @DrawableRes
    int btn_radio_off_mtrl = 2131230958;

    /**
     * {@link DrawableRes} ID for {@code btn_radio_off_to_on_mtrl_animation}
     */
    public static final @DrawableRes
    int btn_radio_off_to_on_mtrl_animation = 2131230959;

    /**
     * {@link DrawableRes} ID for {@code btn_radio_on_mtrl}
     */
    public static final @DrawableRes
    int btn_radio_on_mtrl = 2131230960;

    /**
     * {@link DrawableRes} ID for {@code btn_radio_on_to_off_mtrl_animation}
     */
    public static final @DrawableRes
    int btn_radio_on_to_off_mtrl_animation = 2131230961;

    /**
     * {@link DrawableRes} ID for {@code common_full_open_on_phone}
     */
    public static final @DrawableRes
    int common_full_open_on_phone = 2131231030;

    /**
     * {@link DrawableRes} ID for {@code common_google_signin_btn_icon_dark}
     */
    public static final @DrawableRes
    int common_google_signin_btn_icon_dark = 2131231031;

    /**
     * {@link DrawableRes} ID for {@code common_google_signin_btn_icon_dark_focused}
     */
    public static final @DrawableRes
    int common_google_signin_btn_icon_dark_focused = 2131231032;

    /**
     * {@link DrawableRes} ID for {@code common_google_signin_btn_icon_dark_normal}
     */
    public static final @DrawableRes
    int common_google_signin_btn_icon_dark_normal = 2131231033;

    /**
     * {@link DrawableRes} ID for {@code common_google_signin_btn_icon_dark_normal_background}
     */
    public static final @DrawableRes
    int common_google_signin_btn_icon_dark_normal_background = 2131231034;

    /**
     * {@link DrawableRes} ID for {@code common_google_signin_btn_icon_disabled}
     */
    public static final @DrawableRes
    int common_google_signin_btn_icon_disabled = 2131231035;

    /**
     * {@link DrawableRes} ID for {@code common_google_signin_btn_icon_light}
     */
    public static final @DrawableRes
    int common_google_signin_btn_icon_light = 2131231036;

    /**
     * {@link DrawableRes} ID for {@code common_google_signin_btn_icon_light_focused}
     */
    public static final @DrawableRes
    int common_google_signin_btn_icon_light_focused = 2131231037;

    /**
     * {@link DrawableRes} ID for {@code common_google_signin_btn_icon_light_normal}
     */
    public static final @DrawableRes
    int common_google_signin_btn_icon_light_normal = 2131231038;

    /**
     * {@link DrawableRes} ID for {@code common_google_signin_btn_icon_light_normal_background}
     */
    public static final @DrawableRes
    int common_google_signin_btn_icon_light_normal_background = 2131231039;

    /**
     * {@link DrawableRes} ID for {@code common_google_signin_btn_text_dark}
     */
    public static final @DrawableRes
    int common_google_signin_btn_text_dark = 2131231040;

    /**
     * {@link DrawableRes} ID for {@code common_google_signin_btn_text_dark_focused}
     */
    public static final @DrawableRes
    int common_google_signin_btn_text_dark_focused = 2131231041;

    /**
     * {@link DrawableRes} ID for {@code common_google_signin_btn_text_dark_normal}
     */
    public static final @DrawableRes
    int common_google_signin_btn_text_dark_normal = 2131231042;

    /**
     * {@link DrawableRes} ID for {@code common_google_signin_btn_text_dark_normal_background}
     */
    public static final @DrawableRes
    int common_google_signin_btn_text_dark_normal_background = 2131231043;

    /**
     * {@link DrawableRes} ID for {@code common_google_signin_btn_text_disabled}
     */
    public static final @DrawableRes
    int common_google_signin_btn_text_disabled = 2131231044;

    /**
     * {@link DrawableRes} ID for {@code common_google_signin_btn_text_light}
     */
    public static final @DrawableRes
    int common_google_signin_btn_text_light = 2131231045;

    /**
     * {@link DrawableRes} ID for {@code common_google_signin_btn_text_light_focused}
     */
    public static final @DrawableRes
    int common_google_signin_btn_text_light_focused = 2131231046;

    /**
     * {@link DrawableRes} ID for {@code common_google_signin_btn_text_light_normal}
     */
    public static final @DrawableRes
    int common_google_signin_btn_text_light_normal = 2131231047;

    /**
     * {@link DrawableRes} ID for {@code common_google_signin_btn_text_light_normal_background}
     */
    public static final @DrawableRes
    int common_google_signin_btn_text_light_normal_background = 2131231048;

    /**
     * {@link DrawableRes} ID for {@code googleg_disabled_color_18}
     */
    public static final @DrawableRes
    int googleg_disabled_color_18 = 2131231405;

    /**
     * {@link DrawableRes} ID for {@code googleg_standard_color_18}
     */
    public static final @DrawableRes
    int googleg_standard_color_18 = 2131231406;

    /**
     * {@link DrawableRes} ID for {@code ic_back}
     */
    public static final @DrawableRes
    int ic_back = 2131231620;

    /**
     * {@link DrawableRes} ID for {@code ic_clock_black_24dp}
     */
    public static final @DrawableRes
    int ic_clock_black_24dp = 2131231811;

    /**
     * {@link DrawableRes} ID for {@code ic_evtetro_pin_green}
     */
    public static final @DrawableRes
    int ic_evtetro_pin_green = 2131232319;

    /**
     * {@link DrawableRes} ID for {@code ic_menu_more}
     */
    public static final @DrawableRes
    int ic_menu_more = 2131232372;

    /**
     * {@link DrawableRes} ID for {@code ic_menu_more_white}
     */
    public static final @DrawableRes
    int ic_menu_more_white = 2131232373;

    /**
     * {@link DrawableRes} ID for {@code ic_more_vert_white_24dp}
     */
    public static final @DrawableRes
    int ic_more_vert_white_24dp = 2131232388;

    /**
     * {@link DrawableRes} ID for {@code ic_navigation_inaccurate_marker}
     */
    public static final @DrawableRes
    int ic_navigation_inaccurate_marker = 2131232423;

    /**
     * {@link DrawableRes} ID for {@code ic_navigation_marker}
     */
    public static final @DrawableRes
    int ic_navigation_marker = 2131232428;

    /**
     * {@link DrawableRes} ID for {@code ic_navigator}
     */
    public static final @DrawableRes
    int ic_navigator = 2131232434;

    /**
     * {@link DrawableRes} ID for {@code m3_appbar_background}
     */
    public static final @DrawableRes
    int m3_appbar_background = 2131232985;

    /**
     * {@link DrawableRes} ID for {@code m3_popupmenu_background_overlay}
     */
    public static final @DrawableRes
    int m3_popupmenu_background_overlay = 2131232989;

    /**
     * {@link DrawableRes} ID for {@code m3_radiobutton_ripple}
     */
    public static final @DrawableRes
    int m3_radiobutton_ripple = 2131232990;

    /**
     * {@link DrawableRes} ID for {@code m3_selection_control_ripple}
     */
    public static final @DrawableRes
    int m3_selection_control_ripple = 2131232991;

    /**
     * {@link DrawableRes} ID for {@code m3_tabs_background}
     */
    public static final @DrawableRes
    int m3_tabs_background = 2131232992;

    /**
     * {@link DrawableRes} ID for {@code m3_tabs_line_indicator}
     */
    public static final @DrawableRes
    int m3_tabs_line_indicator = 2131232993;

    /**
     * {@link DrawableRes} ID for {@code m3_tabs_rounded_line_indicator}
     */
    public static final @DrawableRes
    int m3_tabs_rounded_line_indicator = 2131232994;

    /**
     * {@link DrawableRes} ID for {@code m3_tabs_transparent_background}
     */
    public static final @DrawableRes
    int m3_tabs_transparent_background = 2131232995;

    /**
     * {@link DrawableRes} ID for {@code mapbox_user_bearing_icon}
     */
    public static final @DrawableRes
    int mapbox_user_bearing_icon = 2131233006;

    /**
     * {@link DrawableRes} ID for {@code mapbox_user_icon}
     */
    public static final @DrawableRes
    int mapbox_user_icon = 2131233007;

    /**
     * {@link DrawableRes} ID for {@code mapbox_user_stroke_icon}
     */
    public static final @DrawableRes
    int mapbox_user_stroke_icon = 2131233008;

    /**
     * {@link DrawableRes} ID for {@code galvivio_user_bearing_icon}
     */
    public static final @DrawableRes
    int galvivio_user_bearing_icon = 2131233011;

    /**
     * {@link DrawableRes} ID for {@code galvivio_user_icon}
     */
    public static final @DrawableRes
    int galvivio_user_icon = 2131233012;

    /**
     * {@link DrawableRes} ID for {@code galvivio_user_icon_shadow}
     */
    public static final @DrawableRes
    int galvivio_user_icon_shadow = 2131233013;

    /**
     * {@link DrawableRes} ID for {@code galvivio_user_icon_stale}
     */
    public static final @DrawableRes
    int galvivio_user_icon_stale = 2131233014;

    /**
     * {@link DrawableRes} ID for {@code galvivio_user_puck_icon}
     */
    public static final @DrawableRes
    int galvivio_user_puck_icon = 2131233015;

    /**
     * {@link DrawableRes} ID for {@code galvivio_user_stroke_icon}
     */
    public static final @DrawableRes
    int galvivio_user_stroke_icon = 2131233016;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_action_danger}
     */
    public static final @DrawableRes
    int evtetro_maps_action_danger = 2131233020;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_action_normal}
     */
    public static final @DrawableRes
    int evtetro_maps_action_normal = 2131233021;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_action_safe}
     */
    public static final @DrawableRes
    int evtetro_maps_action_safe = 2131233022;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_arrow_down}
     */
    public static final @DrawableRes
    int evtetro_maps_arrow_down = 2131233023;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_bhuwan_logo_icon}
     */
    public static final @DrawableRes
    int evtetro_maps_bhuwan_logo_icon = 2131233024;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_compass_bg}
     */
    public static final @DrawableRes
    int evtetro_maps_compass_bg = 2131233025;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_compass_icon}
     */
    public static final @DrawableRes
    int evtetro_maps_compass_icon = 2131233026;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_danger}
     */
    public static final @DrawableRes
    int evtetro_maps_danger = 2131233027;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_fab_corona}
     */
    public static final @DrawableRes
    int evtetro_maps_fab_corona = 2131233028;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_floor_layer_bg}
     */
    public static final @DrawableRes
    int evtetro_maps_floor_layer_bg = 2131233029;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_info_bg_selector}
     */
    public static final @DrawableRes
    int evtetro_maps_info_bg_selector = 2131233030;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_info_icon_default}
     */
    public static final @DrawableRes
    int evtetro_maps_info_icon_default = 2131233031;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_info_icon_selected}
     */
    public static final @DrawableRes
    int evtetro_maps_info_icon_selected = 2131233032;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_logo_icon}
     */
    public static final @DrawableRes
    int evtetro_maps_logo_icon = 2131233033;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_logo_icon_global}
     */
    public static final @DrawableRes
    int evtetro_maps_logo_icon_global = 2131233034;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_marker_icon_default}
     */
    public static final @DrawableRes
    int evtetro_maps_marker_icon_default = 2131233035;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_markerview_icon_default}
     */
    public static final @DrawableRes
    int evtetro_maps_markerview_icon_default = 2131233036;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_mylocation_bg_shape}
     */
    public static final @DrawableRes
    int evtetro_maps_mylocation_bg_shape = 2131233037;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_mylocation_icon_bearing}
     */
    public static final @DrawableRes
    int evtetro_maps_mylocation_icon_bearing = 2131233038;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_mylocation_icon_default}
     */
    public static final @DrawableRes
    int evtetro_maps_mylocation_icon_default = 2131233039;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_poi_eloc_grey}
     */
    public static final @DrawableRes
    int evtetro_maps_poi_eloc_grey = 2131233040;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_popup_window_transparent}
     */
    public static final @DrawableRes
    int evtetro_maps_popup_window_transparent = 2131233041;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_rounded_corner}
     */
    public static final @DrawableRes
    int evtetro_maps_rounded_corner = 2131233042;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_safe}
     */
    public static final @DrawableRes
    int evtetro_maps_safe = 2131233043;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_safety}
     */
    public static final @DrawableRes
    int evtetro_maps_safety = 2131233044;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_strip_bg}
     */
    public static final @DrawableRes
    int evtetro_maps_strip_bg = 2131233045;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_text_selector}
     */
    public static final @DrawableRes
    int evtetro_maps_text_selector = 2131233046;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_user_bearing_icon}
     */
    public static final @DrawableRes
    int evtetro_maps_user_bearing_icon = 2131233047;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_user_icon}
     */
    public static final @DrawableRes
    int evtetro_maps_user_icon = 2131233048;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_user_icon_shadow}
     */
    public static final @DrawableRes
    int evtetro_maps_user_icon_shadow = 2131233049;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_user_icon_stale}
     */
    public static final @DrawableRes
    int evtetro_maps_user_icon_stale = 2131233050;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_user_puck_icon}
     */
    public static final @DrawableRes
    int evtetro_maps_user_puck_icon = 2131233051;

    /**
     * {@link DrawableRes} ID for {@code evtetro_maps_user_stroke_icon}
     */
    public static final @DrawableRes
    int evtetro_maps_user_stroke_icon = 2131233052;

    /**
     * {@link DrawableRes} ID for {@code material_cursor_drawable}
     */
    public static final @DrawableRes
    int material_cursor_drawable = 2131233062;

    /**
     * {@link DrawableRes} ID for {@code material_ic_calendar_black_24dp}
     */
    public static final @DrawableRes
    int material_ic_calendar_black_24dp = 2131233063;

    /**
     * {@link DrawableRes} ID for {@code material_ic_clear_black_24dp}
     */
    public static final @DrawableRes
    int material_ic_clear_black_24dp = 2131233064;

    /**
     * {@link DrawableRes} ID for {@code material_ic_edit_black_24dp}
     */
    public static final @DrawableRes
    int material_ic_edit_black_24dp = 2131233065;

    /**
     * {@link DrawableRes} ID for {@code material_ic_keyboard_arrow_left_black_24dp}
     */
    public static final @DrawableRes
    int material_ic_keyboard_arrow_left_black_24dp = 2131233066;

    /**
     * {@link DrawableRes} ID for {@code material_ic_keyboard_arrow_next_black_24dp}
     */
    public static final @DrawableRes
    int material_ic_keyboard_arrow_next_black_24dp = 2131233067;

    /**
     * {@link DrawableRes} ID for {@code material_ic_keyboard_arrow_previous_black_24dp}
     */
    public static final @DrawableRes
    int material_ic_keyboard_arrow_previous_black_24dp = 2131233068;

    /**
     * {@link DrawableRes} ID for {@code material_ic_keyboard_arrow_right_black_24dp}
     */
    public static final @DrawableRes
    int material_ic_keyboard_arrow_right_black_24dp = 2131233069;

    /**
     * {@link DrawableRes} ID for {@code material_ic_menu_arrow_down_black_24dp}
     */
    public static final @DrawableRes
    int material_ic_menu_arrow_down_black_24dp = 2131233070;

    /**
     * {@link DrawableRes} ID for {@code material_ic_menu_arrow_up_black_24dp}
     */
    public static final @DrawableRes
    int material_ic_menu_arrow_up_black_24dp = 2131233071;

    /**
     * {@link DrawableRes} ID for {@code md_btn_selected}
     */
    public static final @DrawableRes
    int md_btn_selected = 2131233072;

    /**
     * {@link DrawableRes} ID for {@code md_btn_selected_dark}
     */
    public static final @DrawableRes
    int md_btn_selected_dark = 2131233073;

    /**
     * {@link DrawableRes} ID for {@code md_btn_selector}
     */
    public static final @DrawableRes
    int md_btn_selector = 2131233074;

    /**
     * {@link DrawableRes} ID for {@code md_btn_selector_dark}
     */
    public static final @DrawableRes
    int md_btn_selector_dark = 2131233075;

    /**
     * {@link DrawableRes} ID for {@code md_btn_selector_ripple}
     */
    public static final @DrawableRes
    int md_btn_selector_ripple = 2131233076;

    /**
     * {@link DrawableRes} ID for {@code md_btn_selector_ripple_dark}
     */
    public static final @DrawableRes
    int md_btn_selector_ripple_dark = 2131233077;

    /**
     * {@link DrawableRes} ID for {@code md_btn_shape}
     */
    public static final @DrawableRes
    int md_btn_shape = 2131233078;

    /**
     * {@link DrawableRes} ID for {@code md_item_selected}
     */
    public static final @DrawableRes
    int md_item_selected = 2131233079;

    /**
     * {@link DrawableRes} ID for {@code md_item_selected_dark}
     */
    public static final @DrawableRes
    int md_item_selected_dark = 2131233080;

    /**
     * {@link DrawableRes} ID for {@code md_nav_back}
     */
    public static final @DrawableRes
    int md_nav_back = 2131233081;

    /**
     * {@link DrawableRes} ID for {@code md_selector}
     */
    public static final @DrawableRes
    int md_selector = 2131233082;

    /**
     * {@link DrawableRes} ID for {@code md_selector_dark}
     */
    public static final @DrawableRes
    int md_selector_dark = 2131233083;

    /**
     * {@link DrawableRes} ID for {@code md_transparent}
     */
    public static final @DrawableRes
    int md_transparent = 2131233084;

    /**
     * {@link DrawableRes} ID for {@code mtrl_dialog_background}
     */
    public static final @DrawableRes
    int mtrl_dialog_background = 2131233111;

    /**
     * {@link DrawableRes} ID for {@code mtrl_dropdown_arrow}
     */
    public static final @DrawableRes
    int mtrl_dropdown_arrow = 2131233112;

    /**
     * {@link DrawableRes} ID for {@code mtrl_ic_arrow_drop_down}
     */
    public static final @DrawableRes
    int mtrl_ic_arrow_drop_down = 2131233113;

    /**
     * {@link DrawableRes} ID for {@code mtrl_ic_arrow_drop_up}
     */
    public static final @DrawableRes
    int mtrl_ic_arrow_drop_up = 2131233114;

    /**
     * {@link DrawableRes} ID for {@code mtrl_ic_cancel}
     */
    public static final @DrawableRes
    int mtrl_ic_cancel = 2131233115;

    /**
     * {@link DrawableRes} ID for {@code mtrl_ic_error}
     */
    public static final @DrawableRes
    int mtrl_ic_error = 2131233119;

    /**
     * {@link DrawableRes} ID for {@code mtrl_navigation_bar_item_background}
     */
    public static final @DrawableRes
    int mtrl_navigation_bar_item_background = 2131233121;

    /**
     * {@link DrawableRes} ID for {@code mtrl_popupmenu_background}
     */
    public static final @DrawableRes
    int mtrl_popupmenu_background = 2131233122;

    /**
     * {@link DrawableRes} ID for {@code mtrl_popupmenu_background_overlay}
     */
    public static final @DrawableRes
    int mtrl_popupmenu_background_overlay = 2131233123;

    /**
     * {@link DrawableRes} ID for {@code mtrl_tabs_default_indicator}
     */
    public static final @DrawableRes
    int mtrl_tabs_default_indicator = 2131233136;

    /**
     * {@link DrawableRes} ID for {@code navigation_empty_icon}
     */
    public static final @DrawableRes
    int navigation_empty_icon = 2131233149;

    /**
     * {@link DrawableRes} ID for {@code notification_action_background}
     */
    public static final @DrawableRes
    int notification_action_background = 2131233162;

    /**
     * {@link DrawableRes} ID for {@code notification_bg}
     */
    public static final @DrawableRes
    int notification_bg = 2131233163;

    /**
     * {@link DrawableRes} ID for {@code notification_bg_low}
     */
    public static final @DrawableRes
    int notification_bg_low = 2131233164;

    /**
     * {@link DrawableRes} ID for {@code notification_bg_low_normal}
     */
    public static final @DrawableRes
    int notification_bg_low_normal = 2131233165;

    /**
     * {@link DrawableRes} ID for {@code notification_bg_low_pressed}
     */
    public static final @DrawableRes
    int notification_bg_low_pressed = 2131233166;

    /**
     * {@link DrawableRes} ID for {@code notification_bg_normal}
     */
    public static final @DrawableRes
    int notification_bg_normal = 2131233167;

    /**
     * {@link DrawableRes} ID for {@code notification_bg_normal_pressed}
     */
    public static final @DrawableRes
    int notification_bg_normal_pressed = 2131233168;

    /**
     * {@link DrawableRes} ID for {@code notification_icon_background}
     */
    public static final @DrawableRes
    int notification_icon_background = 2131233169;

    /**
     * {@link DrawableRes} ID for {@code notification_template_icon_bg}
     */
    public static final @DrawableRes
    int notification_template_icon_bg = 2131233170;

    /**
     * {@link DrawableRes} ID for {@code notification_template_icon_low_bg}
     */
    public static final @DrawableRes
    int notification_template_icon_low_bg = 2131233171;

    /**
     * {@link DrawableRes} ID for {@code notification_tile_bg}
     */
    public static final @DrawableRes
    int notification_tile_bg = 2131233172;

    /**
     * {@link DrawableRes} ID for {@code notify_panel_notification_icon_bg}
     */
    public static final @DrawableRes
    int notify_panel_notification_icon_bg = 2131233173;

    /**
     * {@link DrawableRes} ID for {@code search_background}
     */
    public static final @DrawableRes
    int search_background = 2131233230;

    /**
     * {@link DrawableRes} ID for {@code tooltip_frame_dark}
     */
    public static final @DrawableRes
    int tooltip_frame_dark = 2131233282;

    /**
     * {@link DrawableRes} ID for {@code tooltip_frame_light}
     */
    public static final @DrawableRes
    int tooltip_frame_light = 2131233283;

    /**
     * {@link DrawableRes} ID for {@code user_puck_icon_demo}
     */
    public static final @DrawableRes
    int user_puck_icon_demo = 2131233301;

    static {
        // These three are assigned here rather than at their declarations, so they are not
        // compile-time constants. Code that uses them reads the field at run time instead of
        // inlining the value, and they cannot serve as switch case labels. Each must be assigned
        // exactly once in this block, or the class does not compile.
        dr_snackbar_bg = 2131231272;
        ic_evtetro_logo_dark = 2131232315;
        ic_evtetro_logo_light = 2131232316;
    }

}
