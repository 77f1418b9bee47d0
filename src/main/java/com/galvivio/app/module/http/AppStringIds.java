/*
 * Holds fixed integer ids for string entries as public static final int constants: three app-level
 * ids at the top, then a region of ids named after library and map string entries. Nothing is
 * computed and there is no state, so callers read the values directly. Because every field is a
 * compile-time constant, Java copies each value into the classes that use it when they are
 * compiled. Changing a number here therefore has no effect on a caller until that caller is
 * recompiled too. The class is final, so it cannot be subclassed, but it still has the implicit
 * public constructor.
 */
package com.galvivio.app.module.http;

/**
 * This class will have the list of string id used in the application.
 */
public final class AppStringIds {

    /**
     * App-level ids kept outside the builtin region. Like every value here, each is a literal that
     * does not follow the resource set on its own, so it must be updated by hand if the matching
     * entry changes.
     */
    public static final int invalid_location = 2132018068;
    /**
     * Being a constant, this can serve as a case label in a switch over string ids. Two fields
     * holding the same number would make such a switch fail to compile if both were used.
     */
    public static final int something_went_wrong = 2132019098;
    /**
     * This is the last of the three ids that sit outside the builtin region.
     */
    public static final int point_on_map_api_text = 2132018785;

    // region builtinStringIds

    public static final int abc_action_bar_home_description = 2132017165;
    /**
     * The abc_ entries form an unbroken run, each one greater than the one before, from 2132017165
     * up to 2132017191.
     */
    public static final int abc_action_bar_up_description = 2132017166;
    public static final int abc_action_menu_overflow_description = 2132017167;
    public static final int abc_action_mode_done = 2132017168;
    public static final int abc_activity_chooser_view_see_all = 2132017169;
    public static final int abc_activitychooserview_choose_application = 2132017170;
    public static final int abc_capital_off = 2132017171;
    public static final int abc_capital_on = 2132017172;
    public static final int abc_menu_alt_shortcut_label = 2132017173;
    public static final int abc_menu_ctrl_shortcut_label = 2132017174;
    public static final int abc_menu_delete_shortcut_label = 2132017175;
    public static final int abc_menu_enter_shortcut_label = 2132017176;
    public static final int abc_menu_function_shortcut_label = 2132017177;
    public static final int abc_menu_meta_shortcut_label = 2132017178;
    public static final int abc_menu_shift_shortcut_label = 2132017179;
    public static final int abc_menu_space_shortcut_label = 2132017180;
    public static final int abc_menu_sym_shortcut_label = 2132017181;
    public static final int abc_prepend_shortcut_label = 2132017182;
    public static final int abc_search_hint = 2132017183;
    public static final int abc_searchview_description_clear = 2132017184;
    public static final int abc_searchview_description_query = 2132017185;
    public static final int abc_searchview_description_search = 2132017186;
    public static final int abc_searchview_description_submit = 2132017187;
    public static final int abc_searchview_description_voice = 2132017188;
    public static final int abc_shareactionprovider_share_with = 2132017189;
    public static final int abc_shareactionprovider_share_with_application = 2132017190;
    public static final int abc_toolbar_collapse_description = 2132017191;
    /**
     * From here the numbers skip ahead and are no longer consecutive. The gaps are just where
     * neighbouring values differ by more than one, so a new id cannot be assumed from its
     * neighbours.
     */
    public static final int androidx_startup = 2132017313;
    /**
     * This id carries the app name, yet it is filed in the builtin region rather than with the
     * three app-level ids above.
     */
    public static final int app_name = 2132017317;
    public static final int appbar_scrolling_view_behavior = 2132017323;
    public static final int bottom_sheet_behavior = 2132017369;
    public static final int bottomsheet_action_expand_halfway = 2132017372;
    public static final int character_counter_content_description = 2132017481;
    public static final int character_counter_overflowed_content_description = 2132017482;
    public static final int character_counter_pattern = 2132017483;
    public static final int clear_text_end_icon_content_description = 2132017494;
    /**
     * The common_ entries run without gaps from 2132017530 to 2132017547, in the same order as
     * their names.
     */
    public static final int common_google_play_services_enable_button = 2132017530;
    public static final int common_google_play_services_enable_text = 2132017531;
    public static final int common_google_play_services_enable_title = 2132017532;
    public static final int common_google_play_services_install_button = 2132017533;
    public static final int common_google_play_services_install_text = 2132017534;
    public static final int common_google_play_services_install_title = 2132017535;
    public static final int common_google_play_services_notification_channel_name = 2132017536;
    public static final int common_google_play_services_notification_ticker = 2132017537;
    public static final int common_google_play_services_unknown_issue = 2132017538;
    public static final int common_google_play_services_unsupported_text = 2132017539;
    public static final int common_google_play_services_update_button = 2132017540;
    public static final int common_google_play_services_update_text = 2132017541;
    public static final int common_google_play_services_update_title = 2132017542;
    public static final int common_google_play_services_updating_text = 2132017543;
    public static final int common_google_play_services_wear_update_text = 2132017544;
    public static final int common_open_on_phone = 2132017545;
    public static final int common_signin_button_text = 2132017546;
    public static final int common_signin_button_text_long = 2132017547;
    public static final int error_icon_content_description = 2132017828;
    public static final int exposed_dropdown_menu_content_description = 2132017913;
    public static final int fab_transformation_scrim_behavior = 2132017915;
    public static final int fab_transformation_sheet_behavior = 2132017916;
    public static final int hide_bottom_view_on_scroll_behavior = 2132018039;
    public static final int icon_content_description = 2132018050;
    public static final int item_view_role_description = 2132018096;
    public static final int key_binding_default_toolbar_name = 2132018102;
    /**
     * The m3_ typeface entries are consecutive, but the m3_sys motion entries jump from 2132018197
     * to 2132018204. The values in between have no field here.
     */
    public static final int m3_ref_typeface_brand_medium = 2132018193;
    public static final int m3_ref_typeface_brand_regular = 2132018194;
    public static final int m3_ref_typeface_plain_medium = 2132018195;
    public static final int m3_ref_typeface_plain_regular = 2132018196;
    public static final int m3_sys_motion_easing_emphasized = 2132018197;
    public static final int m3_sys_motion_easing_linear = 2132018204;
    public static final int m3_sys_motion_easing_standard = 2132018205;
    /**
     * Ids for strings whose names carry the evtetro_maps prefix; keep them in step with that
     * resource set.
     */
    public static final int evtetro_maps_attributionErrorNoBrowser = 2132018312;
    /**
     * The evtetro_maps run goes from 2132018312 to 2132018330 with no gap, giving nineteen ids,
     * the first of them just above.
     */
    public static final int evtetro_maps_attributionsDialogTitle = 2132018313;
    public static final int evtetro_maps_attributionsIconContentDescription = 2132018314;
    public static final int evtetro_maps_compassContentDescription = 2132018315;
    public static final int evtetro_maps_loading_map = 2132018316;
    public static final int evtetro_maps_mapActionDescription = 2132018317;
    public static final int evtetro_maps_map_link = 2132018318;
    public static final int evtetro_maps_myLocationViewContentDescription = 2132018319;
    public static final int evtetro_maps_offline_error_region_definition_invalid = 2132018320;
    public static final int evtetro_maps_retry = 2132018321;
    public static final int evtetro_maps_something_went_wrong_map_loading = 2132018322;
    public static final int evtetro_maps_total_cases = 2132018323;
    public static final int evtetro_maps_total_death = 2132018324;
    public static final int evtetro_maps_total_recovered = 2132018325;
    public static final int evtetro_maps_txt_district_name = 2132018326;
    public static final int evtetro_maps_txt_location = 2132018327;
    public static final int evtetro_maps_txt_sub_title_danger = 2132018328;
    public static final int evtetro_maps_txt_sub_title_safe = 2132018329;
    public static final int evtetro_maps_txt_title_danger = 2132018330;
    /**
     * The material_ entries are mostly consecutive, but 2132018432 and 2132018444 are skipped,
     * just before material_hour_selection and material_timepicker_am.
     */
    public static final int material_clock_display_divider = 2132018430;
    public static final int material_clock_toggle_content_description = 2132018431;
    public static final int material_hour_selection = 2132018433;
    public static final int material_hour_suffix = 2132018434;
    public static final int material_minute_selection = 2132018435;
    public static final int material_minute_suffix = 2132018436;
    public static final int material_motion_easing_accelerated = 2132018437;
    public static final int material_motion_easing_decelerated = 2132018438;
    public static final int material_motion_easing_emphasized = 2132018439;
    public static final int material_motion_easing_linear = 2132018440;
    public static final int material_motion_easing_standard = 2132018441;
    public static final int material_slider_range_end = 2132018442;
    public static final int material_slider_range_start = 2132018443;
    public static final int material_timepicker_am = 2132018445;
    public static final int material_timepicker_clock_mode_description = 2132018446;
    public static final int material_timepicker_hour = 2132018447;
    public static final int material_timepicker_minute = 2132018448;
    public static final int material_timepicker_pm = 2132018449;
    public static final int material_timepicker_select_time = 2132018450;
    public static final int material_timepicker_text_input_mode_description = 2132018451;
    /**
     * The mtrl_ entries have several holes, for example between 2132018502 and 2132018514, so
     * their numbers do not line up with their positions in the list.
     */
    public static final int mtrl_badge_numberless_content_description = 2132018502;
    public static final int mtrl_chip_close_icon_content_description = 2132018514;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132018515;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132018516;
    public static final int mtrl_picker_a11y_next_month = 2132018517;
    public static final int mtrl_picker_a11y_prev_month = 2132018518;
    public static final int mtrl_picker_announce_current_selection = 2132018520;
    public static final int mtrl_picker_cancel = 2132018522;
    public static final int mtrl_picker_confirm = 2132018523;
    public static final int mtrl_picker_date_header_selected = 2132018524;
    public static final int mtrl_picker_date_header_title = 2132018525;
    public static final int mtrl_picker_date_header_unselected = 2132018526;
    public static final int mtrl_picker_day_of_week_column_header = 2132018527;
    public static final int mtrl_picker_invalid_format = 2132018529;
    public static final int mtrl_picker_invalid_format_example = 2132018530;
    public static final int mtrl_picker_invalid_format_use = 2132018531;
    public static final int mtrl_picker_invalid_range = 2132018532;
    public static final int mtrl_picker_navigate_to_year_description = 2132018534;
    public static final int mtrl_picker_out_of_range = 2132018535;
    public static final int mtrl_picker_range_header_only_end_selected = 2132018536;
    public static final int mtrl_picker_range_header_only_start_selected = 2132018537;
    public static final int mtrl_picker_range_header_selected = 2132018538;
    public static final int mtrl_picker_range_header_title = 2132018539;
    public static final int mtrl_picker_range_header_unselected = 2132018540;
    public static final int mtrl_picker_save = 2132018541;
    public static final int mtrl_picker_text_input_date_hint = 2132018543;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132018544;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132018545;
    public static final int mtrl_picker_text_input_day_abbr = 2132018546;
    public static final int mtrl_picker_text_input_month_abbr = 2132018547;
    public static final int mtrl_picker_text_input_year_abbr = 2132018548;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018550;
    public static final int mtrl_picker_toggle_to_day_selection = 2132018551;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132018552;
    public static final int mtrl_picker_toggle_to_year_selection = 2132018553;
    public static final int mtrl_timepicker_confirm = 2132018563;
    /**
     * These password and path entries come just before search_menu_title and keep the list in
     * rising order up to status_bar_notification_info_overflow.
     */
    public static final int password_toggle_content_description = 2132018694;
    public static final int path_password_eye = 2132018696;
    public static final int path_password_eye_mask_strike_through = 2132018697;
    public static final int path_password_eye_mask_visible = 2132018698;
    public static final int path_password_strike_through = 2132018699;
    public static final int search_menu_title = 2132018930;
    public static final int status_bar_notification_info_overflow = 2132019116;
    /**
     * From this line on, the PascalCase names break the rising order: their values, 2132017152 to
     * 2132017158, sort before every other id in the class. Code that relies on the fields being in
     * numeric order must not include these five.
     */
    public static final int BottomSheetBehaviorGoogleMapsLike = 2132017153;
    public static final int MergedAppBarLayoutBehavior = 2132017155;
    public static final int ScrollingAppBarLayoutBehavior = 2132017158;
    public static final int ScrollAwareFABBehavior = 2132017157;
    /**
     * Within the last five, the order is not numeric either. This value, 2132017152, is the
     * smallest in the whole class, and 2132017157 is listed after 2132017158.
     */
    public static final int BackDropBottomSheetBehavior = 2132017152;


    // endregion builtinStringIds
}
