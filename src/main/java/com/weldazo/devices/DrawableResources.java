/*
 * Gives names to drawable identifiers so that other code can refer to each one by name rather than
 * by its raw number. The class has no methods and no instance state. Every member is a public
 * static final int set from a literal, so each one is a compile-time constant that the compiler
 * copies into any class reading it. The values are positive and mostly rise in declaration order,
 * but the sequence has gaps and a few blocks are declared out of numeric order. Related families,
 * such as colour variants of one icon or paired on and off states, usually sit on neighbouring
 * values, but nothing in the class enforces that.
 */
package com.weldazo.devices;

// Drawable resource identifiers.
public final class DrawableResources {

    /**
     * Because this field is a constant variable initialised by a literal, Java compiles its value
     * straight into every class that reads it. The same holds for every other field here. If a
     * number in this file changes, a caller keeps the old value until that caller is recompiled as
     * well. The fields can also serve directly as case labels in a switch. The abc_ family starts
     * at 2131230793 and runs with no gaps to abc_vector_test at 2131230871, which is 79
     * consecutive values.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230793;
    public static final int abc_action_bar_item_background_material = 2131230794;
    public static final int abc_btn_borderless_material = 2131230795;
    public static final int abc_btn_check_material = 2131230796;
    public static final int abc_btn_check_material_anim = 2131230797;
    /**
     * The _000 and _015 suffixes are part of the names only. abc_btn_check_to_on_mtrl_000 is
     * 2131230798 and the _015 entry is 2131230799. Nothing here turns a suffix number into an id,
     * so code that needs one of these drawables must name it directly. The radio pair below
     * follows the same pattern at 2131230804 and 2131230805.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230798;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230799;
    public static final int abc_btn_colored_material = 2131230800;
    public static final int abc_btn_default_mtrl_shape = 2131230801;
    public static final int abc_btn_radio_material = 2131230802;
    public static final int abc_btn_radio_material_anim = 2131230803;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230804;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230805;
    /**
     * The switch entries use five-digit suffixes, 00001 and 00012, unlike the three-digit ones
     * above. Their ids are 2131230806 and 2131230807. Code that builds or matches these names must
     * use the suffix exactly as written here.
     */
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
    /**
     * This scrubber pair, _000 at 2131230847 and _005 at 2131230848, follows the same rule as the
     * check and radio pairs. The digits are only part of the name, and the two ids differ by one
     * only because they are next to each other in the list.
     */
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
     * The numbering jumps from 2131230871 to 2131230876 here, so you cannot get a value by adding
     * one to the field before it. Gaps like this recur throughout the class, for example from
     * 2131230881 to 2131230886 and from 2131230893 to 2131230912 among the asset entries. Always
     * look up an id by its name.
     */
    public static final int alarm_details_black_layout_background_4dp = 2131230876;
    public static final int alarm_details_edit_remark_background = 2131230877;
    public static final int alarm_details_image_grey_background_circle = 2131230878;
    public static final int alarm_details_image_red_background = 2131230879;
    public static final int alarm_details_image_red_background_circle = 2131230880;
    public static final int alarm_details_type_bg = 2131230881;
    public static final int asset_device_list_footer = 2131230886;
    public static final int asset_device_live_inactive = 2131230887;
    public static final int asset_device_network_problem = 2131230888;
    public static final int asset_location_permission_explanation = 2131230893;
    public static final int assets_fault_list = 2131230912;
    public static final int assets_fault_list_detail = 2131230913;
    /**
     * avd_hide_password and avd_show_password are adjacent, at 2131230917 and 2131230918. Code
     * that swaps between the two must still name each one, because the class offers no mapping
     * from one state to the other.
     */
    public static final int avd_hide_password = 2131230917;
    public static final int avd_show_password = 2131230918;
    public static final int baseline_arrow_drop_down_black_18dp = 2131230925;
    public static final int bg_border_search_device = 2131230929;
    /**
     * The four bg_button_ entries run from 2131230931 to 2131230934 in name order, not state
     * order. Disabled comes first and pressed comes last, with normal and orange_gradient in
     * between. Code should not assume that a neighbouring id is the next visual state.
     */
    public static final int bg_button_disabled = 2131230931;
    public static final int bg_button_normal = 2131230932;
    public static final int bg_button_orange_gradient = 2131230933;
    public static final int bg_button_pressed = 2131230934;
    public static final int bg_device_count_status = 2131230935;
    public static final int bg_filter_option = 2131230936;
    public static final int bg_immobilize_color = 2131230937;
    public static final int bg_multi_image_selected = 2131230938;
    public static final int bg_multi_image_unselected = 2131230939;
    public static final int bg_round_video_button = 2131230942;
    public static final int bg_rounded_bottom = 2131230943;
    public static final int bg_rounded_grey = 2131230944;
    public static final int bg_rounded_top = 2131230945;
    public static final int bg_scroller_bubble = 2131230946;
    public static final int bg_scroller_handler = 2131230947;
    public static final int bg_selected_media_clear = 2131230948;
    public static final int bg_white_4 = 2131230949;
    public static final int bottom_sheet_ic_arrow_back_black_24dp = 2131230951;
    public static final int btn_bg_rectangle = 2131230952;
    /**
     * In the checkbox and radio groups, each resting state is followed by its transition away from
     * that state. Checked is at 2131230953 and checked_to_unchecked at 2131230954. Radio off is at
     * 2131230958 and off_to_on at 2131230959. The value 2131230957 between the two groups belongs
     * to btn_done_button.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230953;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230954;
    public static final int btn_checkbox_unchecked_mtrl = 2131230955;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230956;
    public static final int btn_done_button = 2131230957;
    public static final int btn_radio_off_mtrl = 2131230958;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230959;
    public static final int btn_radio_on_mtrl = 2131230960;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230961;
    public static final int button = 2131230962;
    public static final int button_material = 2131230963;
    public static final int button_selector = 2131230964;
    /**
     * The ids jump by 38 here, from button_selector at 2131230964 to circular_rectangle at
     * 2131231002. This is the largest gap so far. circular_rectangle and
     * circular_rectangle_for_share are separate ids and cannot be swapped for each other.
     */
    public static final int circular_rectangle = 2131231002;
    public static final int circular_rectangle_for_share = 2131231003;
    public static final int circular_transparent_timeline_view = 2131231004;
    public static final int color_selector_for_selected_txt = 2131231005;
    public static final int common_full_open_on_phone = 2131231030;
    /**
     * The signin button drawables form 18 consecutive values, from 2131231031 to 2131231048. They
     * split into an icon half and a text half of nine entries each. Each half lists dark,
     * dark_focused, dark_normal, dark_normal_background, disabled, then the same four light
     * entries. So text_dark at 2131231040 is exactly nine above icon_dark at 2131231031.
     */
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
    public static final int design_fab_background = 2131231056;
    public static final int design_ic_visibility = 2131231057;
    public static final int design_ic_visibility_off = 2131231058;
    public static final int design_password_eye = 2131231059;
    public static final int design_snackbar_background = 2131231060;
    /**
     * The device_activity_filter selectors take 2131231061 to 2131231066. The three icon selectors
     * for ha, hb and hc are consecutive, at 2131231063 to 2131231065. Apply and clear come before
     * them and the text selector comes after.
     */
    public static final int device_activity_filter_apply_btn_selector = 2131231061;
    public static final int device_activity_filter_clear_btn_selector = 2131231062;
    public static final int device_activity_filter_icon_ha_selector = 2131231063;
    public static final int device_activity_filter_icon_hb_selector = 2131231064;
    public static final int device_activity_filter_icon_hc_selector = 2131231065;
    public static final int device_activity_filter_text_selector = 2131231066;
    /**
     * The device_alarm_setting_ entries fill 2131231067 to 2131231072 with no gaps. The
     * device_car_ entries, together with device_caret and the driver and trails entries, continue
     * on from 2131231073. So the device_ prefix as a whole runs unbroken up to
     * devices_square_small_background at 2131231085.
     */
    public static final int device_alarm_setting_email_drawable = 2131231067;
    public static final int device_alarm_setting_notification_drawable = 2131231068;
    public static final int device_alarm_setting_online_light_icon = 2131231069;
    public static final int device_alarm_setting_panic_add_bg = 2131231070;
    public static final int device_alarm_setting_text_sms = 2131231071;
    public static final int device_alarm_setting_title_text_color = 2131231072;
    public static final int device_car_care_background = 2131231073;
    public static final int device_car_care_custom_button = 2131231074;
    public static final int device_car_detail_drawable = 2131231075;
    public static final int device_car_docs_expiring_puc_background = 2131231076;
    public static final int device_car_documents_drawable = 2131231077;
    public static final int device_caret = 2131231078;
    public static final int device_driver_documents_drawable = 2131231079;
    public static final int device_driving_behaviour_selector = 2131231080;
    public static final int device_trails_filter_text_color = 2131231081;
    public static final int devices_car_care_text_color = 2131231082;
    public static final int devices_dialog_box_circle_background = 2131231083;
    public static final int devices_live_progressbar = 2131231084;
    public static final int devices_square_small_background = 2131231085;
    /**
     * The digit entries hold twenty consecutive values. For digit N, lower is 2131231086 plus 2N
     * and upper is one more than that. For example, digit_4_lower is 2131231086 + 8 = 2131231094
     * and digit_4_upper is 2131231095. The class does not rely on this arithmetic. Code that does
     * rely on it would break if an entry were inserted or renumbered.
     */
    public static final int digit_0_lower = 2131231086;
    public static final int digit_0_upper = 2131231087;
    public static final int digit_1_lower = 2131231088;
    public static final int digit_1_upper = 2131231089;
    public static final int digit_2_lower = 2131231090;
    public static final int digit_2_upper = 2131231091;
    public static final int digit_3_lower = 2131231092;
    public static final int digit_3_upper = 2131231093;
    public static final int digit_4_lower = 2131231094;
    public static final int digit_4_upper = 2131231095;
    public static final int digit_5_lower = 2131231096;
    public static final int digit_5_upper = 2131231097;
    public static final int digit_6_lower = 2131231098;
    public static final int digit_6_upper = 2131231099;
    public static final int digit_7_lower = 2131231100;
    public static final int digit_7_upper = 2131231101;
    public static final int digit_8_lower = 2131231102;
    public static final int digit_8_upper = 2131231103;
    public static final int digit_9_lower = 2131231104;
    public static final int digit_9_upper = 2131231105;
    /**
     * The dr_ entries are sparse. For example, they go from 2131231115 to 2131231117, then from
     * 2131231124 to 2131231142. So dr_ ids cannot be counted from the first one, and two adjacent
     * lines here are not necessarily adjacent ids.
     */
    public static final int dr_add_new_device_bg_gradient = 2131231114;
    public static final int dr_add_new_device_gradient = 2131231115;
    public static final int dr_add_remarks_background = 2131231117;
    public static final int dr_alarm_config_text_selector = 2131231118;
    public static final int dr_alarm_settings_zone_background = 2131231119;
    /**
     * Among the four alert backgrounds, fault and info sit at 2131231120 and 2131231121. Success
     * and warning sit at 2131231123 and 2131231124, with 2131231122 skipped. Code that picks an
     * alert background should choose the field by name for each case, not by adding an offset.
     */
    public static final int dr_alert_fault_bg = 2131231120;
    public static final int dr_alert_info_bg = 2131231121;
    public static final int dr_alert_success_bg = 2131231123;
    public static final int dr_alert_warning_bg = 2131231124;
    public static final int dr_bg_user_year = 2131231142;
    public static final int dr_bottom_sheet_top_radius_grey_background = 2131231149;
    public static final int dr_bottom_sheet_top_radius_white_background = 2131231150;
    public static final int dr_bottom_sheet_white = 2131231151;
    /**
     * Three medium button states sit together, at 2131231156 to 2131231158. The unselected_grey
     * variant is a separate id from plain unselected, so the unselected look is not fixed to one
     * drawable.
     */
    public static final int dr_button_medium_state_selected = 2131231156;
    public static final int dr_button_medium_state_unselected = 2131231157;
    public static final int dr_button_medium_state_unselected_grey = 2131231158;
    public static final int dr_buy_now_gradient = 2131231163;
    public static final int dr_call_button_background = 2131231164;
    public static final int dr_call_driver_dialog_background = 2131231165;
    public static final int dr_call_green_circle_background = 2131231166;
    /**
     * The dr_device_ entries run from 2131231180 to 2131231186, then jump to 2131231188 and
     * 2131231189 for the two subscription backgrounds. The list cell, state and state box entries
     * are neighbours, but each one names a distinct drawable.
     */
    public static final int dr_device_alarm_body_selector = 2131231180;
    public static final int dr_device_count_status_selector = 2131231181;
    public static final int dr_device_list_border_cell = 2131231182;
    public static final int dr_device_list_state = 2131231183;
    public static final int dr_device_list_state_activation_box = 2131231184;
    public static final int dr_device_list_state_caution_reason_box = 2131231185;
    public static final int dr_device_live_total_stats_bg = 2131231186;
    public static final int dr_device_subscription_expiring_bg = 2131231188;
    public static final int dr_device_subscription_status_bg = 2131231189;
    public static final int dr_driver_base = 2131231196;
    public static final int dr_driver_call_cancel_background = 2131231197;
    public static final int dr_error_create_zone = 2131231200;
    public static final int dr_fault_icon_background = 2131231207;
    public static final int dr_follow = 2131231208;
    public static final int dr_green_gradient = 2131231210;
    public static final int dr_grey_border = 2131231212;
    public static final int dr_grey_border_white_bg = 2131231213;
    public static final int dr_list_background = 2131231224;
    public static final int dr_move_border = 2131231226;
    public static final int dr_oval_stroke_button = 2131231231;
    public static final int dr_rounded_box = 2131231261;
    public static final int dr_single_device_bg = 2131231271;
    public static final int dr_snackbar_bg = 2131231272;
    public static final int dr_trail_stat_header = 2131231281;
    /**
     * draw_icon and draw_icon_selected form a consecutive pair, at 2131231294 and 2131231295. They
     * are separate from ic_draw at 2131231983, which is declared much further down.
     */
    public static final int draw_icon = 2131231294;
    public static final int draw_icon_selected = 2131231295;
    public static final int drawable_cursor_color = 2131231298;
    public static final int drawable_user_detail_color = 2131231301;
    public static final int drop_down_arrow = 2131231302;
    public static final int durga = 2131231305;
    /**
     * The exo_ entries come in parallel sets for the same actions. For play, exo_controls_play is
     * 2131231312, exo_icon_play is 2131231345, exo_notification_play is 2131231358 and
     * exo_styled_controls_play is 2131231373. The prefix chooses the set, and ids from different
     * sets are not interchangeable.
     */
    public static final int exo_controls_fastforward = 2131231307;
    public static final int exo_controls_fullscreen_enter = 2131231308;
    public static final int exo_controls_fullscreen_exit = 2131231309;
    public static final int exo_controls_next = 2131231310;
    public static final int exo_controls_pause = 2131231311;
    public static final int exo_controls_play = 2131231312;
    public static final int exo_controls_previous = 2131231313;
    public static final int exo_controls_repeat_all = 2131231314;
    public static final int exo_controls_repeat_off = 2131231315;
    public static final int exo_controls_repeat_one = 2131231316;
    public static final int exo_controls_rewind = 2131231317;
    public static final int exo_controls_shuffle_off = 2131231318;
    public static final int exo_controls_shuffle_on = 2131231319;
    public static final int exo_controls_vr = 2131231320;
    /**
     * exo_edit_mode_logo sits between the controls set and the exo_ic_ set. It takes 2131231321,
     * just one above exo_controls_vr at 2131231320, even though it does not belong to either group
     * by name.
     */
    public static final int exo_edit_mode_logo = 2131231321;
    public static final int exo_ic_audiotrack = 2131231322;
    public static final int exo_ic_check = 2131231323;
    public static final int exo_ic_chevron_left = 2131231324;
    public static final int exo_ic_chevron_right = 2131231325;
    public static final int exo_ic_default_album_image = 2131231326;
    public static final int exo_ic_forward = 2131231327;
    public static final int exo_ic_fullscreen_enter = 2131231328;
    public static final int exo_ic_fullscreen_exit = 2131231329;
    public static final int exo_ic_pause_circle_filled = 2131231330;
    public static final int exo_ic_play_circle_filled = 2131231331;
    public static final int exo_ic_rewind = 2131231332;
    public static final int exo_ic_settings = 2131231333;
    public static final int exo_ic_skip_next = 2131231334;
    public static final int exo_ic_skip_previous = 2131231335;
    public static final int exo_ic_speed = 2131231336;
    public static final int exo_ic_subtitle_off = 2131231337;
    public static final int exo_ic_subtitle_on = 2131231338;
    /**
     * The exo_icon_ set runs from 2131231339 to 2131231354 and starts with circular_play. Its
     * repeat and shuffle entries have the same suffixes as the controls set, so code switching
     * between the two sets must change only the prefix.
     */
    public static final int exo_icon_circular_play = 2131231339;
    public static final int exo_icon_fastforward = 2131231340;
    public static final int exo_icon_fullscreen_enter = 2131231341;
    public static final int exo_icon_fullscreen_exit = 2131231342;
    public static final int exo_icon_next = 2131231343;
    public static final int exo_icon_pause = 2131231344;
    public static final int exo_icon_play = 2131231345;
    public static final int exo_icon_previous = 2131231346;
    public static final int exo_icon_repeat_all = 2131231347;
    public static final int exo_icon_repeat_off = 2131231348;
    public static final int exo_icon_repeat_one = 2131231349;
    public static final int exo_icon_rewind = 2131231350;
    public static final int exo_icon_shuffle_off = 2131231351;
    public static final int exo_icon_shuffle_on = 2131231352;
    public static final int exo_icon_stop = 2131231353;
    public static final int exo_icon_vr = 2131231354;
    /**
     * The exo_notification_ set takes 2131231355 to 2131231362. It has small_icon and stop but no
     * repeat, shuffle or fullscreen entries. A lookup built from an exo_controls_ suffix will not
     * always find a match in this set.
     */
    public static final int exo_notification_fastforward = 2131231355;
    public static final int exo_notification_next = 2131231356;
    public static final int exo_notification_pause = 2131231357;
    public static final int exo_notification_play = 2131231358;
    public static final int exo_notification_previous = 2131231359;
    public static final int exo_notification_rewind = 2131231360;
    public static final int exo_notification_small_icon = 2131231361;
    public static final int exo_notification_stop = 2131231362;
    public static final int exo_rounded_rectangle = 2131231363;
    /**
     * The exo_styled_controls_ set is the largest exo_ group, with 22 consecutive values from
     * 2131231364 to 2131231385. Only this set has overflow_hide and overflow_show, and it also
     * includes settings, speed and subtitle entries.
     */
    public static final int exo_styled_controls_audiotrack = 2131231364;
    public static final int exo_styled_controls_check = 2131231365;
    public static final int exo_styled_controls_fastforward = 2131231366;
    public static final int exo_styled_controls_fullscreen_enter = 2131231367;
    public static final int exo_styled_controls_fullscreen_exit = 2131231368;
    public static final int exo_styled_controls_next = 2131231369;
    public static final int exo_styled_controls_overflow_hide = 2131231370;
    public static final int exo_styled_controls_overflow_show = 2131231371;
    public static final int exo_styled_controls_pause = 2131231372;
    public static final int exo_styled_controls_play = 2131231373;
    public static final int exo_styled_controls_previous = 2131231374;
    public static final int exo_styled_controls_repeat_all = 2131231375;
    public static final int exo_styled_controls_repeat_off = 2131231376;
    public static final int exo_styled_controls_repeat_one = 2131231377;
    public static final int exo_styled_controls_rewind = 2131231378;
    public static final int exo_styled_controls_settings = 2131231379;
    public static final int exo_styled_controls_shuffle_off = 2131231380;
    public static final int exo_styled_controls_shuffle_on = 2131231381;
    public static final int exo_styled_controls_speed = 2131231382;
    public static final int exo_styled_controls_subtitle_off = 2131231383;
    public static final int exo_styled_controls_subtitle_on = 2131231384;
    public static final int exo_styled_controls_vr = 2131231385;
    /**
     * The three fault_list_details entries sit at 2131231387 to 2131231389. They are apart from
     * assets_fault_list and assets_fault_list_detail, at 2131230912 and 2131230913, even though
     * the names are close.
     */
    public static final int fault_list_details_background = 2131231387;
    public static final int fault_list_details_card_view_image_circle_background = 2131231388;
    public static final int fault_list_details_cardview_image_view_red_background = 2131231389;
    /**
     * The frame_image_rounded_corner variants take 2131231394 to 2131231396.
     * frame_rounded_corner_black follows at 2131231399, so the values in between are skipped even
     * within this small name family.
     */
    public static final int frame_image_rounded_corner = 2131231394;
    public static final int frame_image_rounded_corner_4 = 2131231395;
    public static final int frame_image_rounded_corner_grey = 2131231396;
    public static final int frame_rounded_corner_black = 2131231399;
    public static final int geo_fence_item_background = 2131231404;
    public static final int googleg_disabled_color_18 = 2131231405;
    public static final int googleg_standard_color_18 = 2131231406;
    public static final int gray_circle = 2131231408;
    public static final int horizontal_dashed_line = 2131231414;
    /**
     * The ids jump from horizontal_dashed_line at 2131231414 to ic_action_filter at 2131231467, a
     * step of 53. The ic_ prefix begins here and covers most of the rest of the class.
     */
    public static final int ic_action_filter = 2131231467;
    public static final int ic_action_share = 2131231468;
    /**
     * The ten activity filter icons are consecutive, from 2131231470 to 2131231479. Several events
     * also have a separate icon under ic_alarm_settings_. For example, ic_activity_filter_idling
     * is 2131231472 while ic_alarm_settings_idling is 2131231549. Note that the filter one is
     * named zone while the settings one is named zones.
     */
    public static final int ic_activity_filter_device_unplugged = 2131231470;
    public static final int ic_activity_filter_driving_behaviour = 2131231471;
    public static final int ic_activity_filter_idling = 2131231472;
    public static final int ic_activity_filter_ignition = 2131231473;
    public static final int ic_activity_filter_low_battery = 2131231474;
    public static final int ic_activity_filter_panic = 2131231475;
    public static final int ic_activity_filter_speeding = 2131231476;
    public static final int ic_activity_filter_stopping = 2131231477;
    public static final int ic_activity_filter_towing = 2131231478;
    public static final int ic_activity_filter_zone = 2131231479;
    public static final int ic_add_image = 2131231492;

    public static final int ic_alarm_baseline_map = 2131231505;
    /**
     * The alarm config icons fill eight values with no gaps, from 2131231506 to 2131231513. The
     * _symbol variants for email and sms sit next to their plain entries.
     */
    public static final int ic_alarm_config_alarm = 2131231506;
    public static final int ic_alarm_config_app_notification = 2131231507;
    public static final int ic_alarm_config_email_notification = 2131231508;
    public static final int ic_alarm_config_email_symbol = 2131231509;
    public static final int ic_alarm_config_notification = 2131231510;
    public static final int ic_alarm_config_sms = 2131231511;
    public static final int ic_alarm_config_sms_symbol = 2131231512;
    public static final int ic_alarm_config_thumb = 2131231513;
    /**
     * In several alarm icons the _36 variant is the very next id. For example, ic_alarm_crash is
     * 2131231514 and ic_alarm_crash_36 is 2131231515, and green_driving, immobilization,
     * power_restore, the sd_card pair and vibration follow the same pattern. Only some alarms have
     * a _36 variant, so code asking for one must check that the name exists.
     */
    public static final int ic_alarm_crash = 2131231514;
    public static final int ic_alarm_crash_36 = 2131231515;
    public static final int ic_alarm_create_baseline_notification_on_email_24 = 2131231516;
    /**
     * ic_alarm_dash_cam and ic_alarm_dash_cam_s are consecutive, at 2131231517 and 2131231518. The
     * _s suffix is kept exactly as declared.
     */
    public static final int ic_alarm_dash_cam = 2131231517;
    public static final int ic_alarm_dash_cam_s = 2131231518;

    public static final int ic_alarm_icon_alarm_panic_circle_background = 2131231524;
    public static final int ic_alarm_icon_on_alarm_card_white = 2131231525;

    /**
     * The ic_alarm_settings_ entries are declared in two places in this class. The values between
     * them interleave, so panic at 2131231556 lies between notification_inactive at 2131231555 and
     * sms_active at 2131231557. Where a field appears in the source says nothing about its value.
     */
    public static final int ic_alarm_settings = 2131231541;
    public static final int ic_alarm_settings_add_more_selected = 2131231542;
    public static final int ic_alarm_settings_add_more_unselected = 2131231543;
    public static final int ic_alarm_settings_add_new_alert = 2131231544;
    public static final int ic_alarm_settings_create_zone = 2131231545;
    public static final int ic_alarm_settings_delete = 2131231546;
    public static final int ic_alarm_settings_edit = 2131231548;
    public static final int ic_alarm_settings_info = 2131231551;
    /**
     * Each alarm settings channel has an active and an inactive id, with active one lower than
     * inactive. Email is at 2131231552 and 2131231553, notification at 2131231554 and 2131231555,
     * and sms at 2131231557 and 2131231558.
     */
    public static final int ic_alarm_settings_ion_card_baseline_email_24_px_active = 2131231552;
    public static final int ic_alarm_settings_ion_card_baseline_email_24_px_inactive = 2131231553;
    public static final int ic_alarm_settings_notification_active = 2131231554;
    public static final int ic_alarm_settings_notification_inactive = 2131231555;
    public static final int ic_alarm_settings_sms_active = 2131231557;
    public static final int ic_alarm_settings_sms_inactive = 2131231558;

    /**
     * ic_animated_globe_for_connected_car, at 2131231567, is declared before the block that
     * follows, which falls back to 2131231519. Together with the earlier ic_alarm_ lines, these
     * cover every value from 2131231505 to 2131231567 with no gaps: 63 ids across both blocks.
     */
    public static final int ic_animated_globe_for_connected_car = 2131231567;
    /**
     * Values here start again at 2131231519 and rise to 2131231566. They fill the numbers left
     * open by the ic_alarm_ entries declared above, such as 2131231519 to 2131231523 between
     * dash_cam_s and the panic circle background.
     */
    public static final int ic_alarm_device_disconnect = 2131231519;
    public static final int ic_alarm_geofence_enter = 2131231520;
    public static final int ic_alarm_goefence_exit = 2131231521;
    public static final int ic_alarm_green_driving = 2131231522;
    public static final int ic_alarm_green_driving_36 = 2131231523;
    public static final int ic_alarm_idling = 2131231526;
    public static final int ic_alarm_ignition_off = 2131231527;
    public static final int ic_alarm_ignition_on = 2131231528;
    public static final int ic_alarm_immobilization = 2131231529;
    public static final int ic_alarm_immobilization_36 = 2131231530;
    /**
     * ic_alarm_list_circle and ic_alarm_list_panic_circle are consecutive, at 2131231531 and
     * 2131231532. They are separate from ic_alarm_icon_alarm_panic_circle_background at
     * 2131231524, which has a similar name.
     */
    public static final int ic_alarm_list_circle = 2131231531;
    public static final int ic_alarm_list_panic_circle = 2131231532;
    public static final int ic_alarm_over_speeding = 2131231533;
    public static final int ic_alarm_panic = 2131231534;
    public static final int ic_alarm_power_restore = 2131231535;
    public static final int ic_alarm_power_restore_36 = 2131231536;
    public static final int ic_alarm_sd_card_mount = 2131231537;
    public static final int ic_alarm_sd_card_mount_36 = 2131231538;
    public static final int ic_alarm_sd_card_removal = 2131231539;
    public static final int ic_alarm_sd_card_removal_36 = 2131231540;
    /**
     * These ic_alarm_settings_ entries take values scattered between the earlier ones.
     * device_unplugged is 2131231547, idling 2131231549, ignition 2131231550 and panic 2131231556.
     * From speeding at 2131231559 onward, the values run on without a break through zones at
     * 2131231562.
     */
    public static final int ic_alarm_settings_device_unplugged = 2131231547;
    public static final int ic_alarm_settings_idling = 2131231549;
    public static final int ic_alarm_settings_ignition = 2131231550;
    public static final int ic_alarm_settings_panic = 2131231556;
    public static final int ic_alarm_settings_speeding = 2131231559;
    public static final int ic_alarm_settings_stopping = 2131231560;
    public static final int ic_alarm_settings_towing = 2131231561;
    public static final int ic_alarm_settings_zones = 2131231562;
    /**
     * The ic_alarm_towing id, at 2131231564, is separate from ic_alarm_settings_towing at
     * 2131231561 and ic_activity_filter_towing at 2131231478. Each screen that shows towing must
     * use the field for its own family.
     */
    public static final int ic_alarm_stopage = 2131231563;
    public static final int ic_alarm_towing = 2131231564;
    public static final int ic_alarm_vibration = 2131231565;
    public static final int ic_alarm_vibration_36 = 2131231566;

    public static final int ic_arrow_back_black_24dp = 2131231596;
    public static final int ic_arrow_back_white_24 = 2131231597;
    public static final int ic_arrow_drop_down_black_24dp = 2131231601;
    public static final int ic_arrow_drop_down_dark_blue_24dp = 2131231603;
    public static final int ic_arrow_drop_up_black_24dp = 2131231605;
    public static final int ic_arrow_right_blue = 2131231606;
    public static final int ic_art_the_walking_man = 2131231608;
    public static final int ic_artwork_subscription_overview_page = 2131231609;
    public static final int ic_back = 2131231620;
    public static final int ic_base_ine_close_20_px_car_care = 2131231624;
    public static final int ic_baseline_add_circle_outline_24_px_car_care = 2131231628;
    public static final int ic_baseline_arrow_drop_down_24 = 2131231631;
    public static final int ic_baseline_edit_14_px_car_care = 2131231647;
    public static final int ic_baseline_edit_24_px_car_care_tab = 2131231648;
    public static final int ic_baseline_map_24_px = 2131231658;
    public static final int ic_baseline_my_location = 2131231659;
    public static final int ic_baseline_play_circle_filled_24_px = 2131231661;
    public static final int ic_baseline_refresh_black_24 = 2131231662;
    public static final int ic_baseline_settings_20_px_grey = 2131231664;
    public static final int ic_baseline_settings_20_px_mid_white = 2131231665;
    public static final int ic_baseline_share_24_px = 2131231667;
    public static final int ic_baseline_switch_video_black_24 = 2131231668;
    public static final int ic_baseline_video_file_24 = 2131231669;
    /**
     * The battery level icons step by two, from ic_battery_20_24_px at 2131231677 through
     * ic_battery_90_24_px at 2131231687. After those, alert, full and unknown run on by one, at
     * 2131231688 to 2131231690. The 30 entry carries an extra _1 suffix in its name.
     */
    public static final int ic_battery_20_24_px = 2131231677;
    public static final int ic_battery_30_24_px_1 = 2131231679;
    public static final int ic_battery_50_24_px = 2131231681;
    public static final int ic_battery_60_24_px = 2131231683;
    public static final int ic_battery_80_24_px = 2131231685;
    public static final int ic_battery_90_24_px = 2131231687;
    public static final int ic_battery_alert_24_px = 2131231688;
    public static final int ic_battery_full_24_px = 2131231689;
    public static final int ic_battery_unknown_24_px = 2131231690;
    public static final int ic_battery_voltage = 2131231691;
    /**
     * The nine bike colours run from 2131231693 to 2131231701 in the order black, blue, brown,
     * darkblue, gray, orange, red, silver, white. The car sets use the same nine colour words in
     * the same order.
     */
    public static final int ic_bike_icon_bike_black = 2131231693;
    public static final int ic_bike_icon_bike_blue = 2131231694;
    public static final int ic_bike_icon_bike_brown = 2131231695;
    public static final int ic_bike_icon_bike_darkblue = 2131231696;
    public static final int ic_bike_icon_bike_gray = 2131231697;
    public static final int ic_bike_icon_bike_orange = 2131231698;
    public static final int ic_bike_icon_bike_red = 2131231699;
    public static final int ic_bike_icon_bike_silver = 2131231700;
    public static final int ic_bike_icon_bike_white = 2131231701;
    public static final int ic_blank_journey_trail = 2131231702;
    /**
     * The bus colours are also nine consecutive values, from 2131231708 to 2131231716. Here the
     * names use dark_blue and grey, where the bike and car sets use darkblue and gray. A name
     * built from one set's colour words will not match the other set.
     */
    public static final int ic_bus_icon_black = 2131231708;
    public static final int ic_bus_icon_blue = 2131231709;
    public static final int ic_bus_icon_brown = 2131231710;
    public static final int ic_bus_icon_dark_blue = 2131231711;
    public static final int ic_bus_icon_grey = 2131231712;
    public static final int ic_bus_icon_orange = 2131231713;
    public static final int ic_bus_icon_red = 2131231714;
    public static final int ic_bus_icon_silver = 2131231715;
    public static final int ic_bus_icon_white = 2131231716;
    public static final int ic_calender_icon_action_bar = 2131231721;
    public static final int ic_call_blue_24 = 2131231723;
    public static final int ic_call_icon = 2131231724;
    public static final int ic_camera_48dp = 2131231725;
    /**
     * The can_param icons fill 16 consecutive values, from 2131231730 to 2131231745. Both
     * ic_can_param_icon_car_indicators and ic_can_param_icon_engine_car_indicators exist as
     * separate ids.
     */
    public static final int ic_can_param_icon_car_indicators = 2131231730;
    public static final int ic_can_param_icon_check_engine = 2131231731;
    public static final int ic_can_param_icon_engine = 2131231732;
    public static final int ic_can_param_icon_engine_accelrator_pedal = 2131231733;
    public static final int ic_can_param_icon_engine_air_intake = 2131231734;
    public static final int ic_can_param_icon_engine_battery = 2131231735;
    public static final int ic_can_param_icon_engine_brake_pedal = 2131231736;
    public static final int ic_can_param_icon_engine_car_indicators = 2131231737;
    public static final int ic_can_param_icon_engine_coolant_temp = 2131231738;
    public static final int ic_can_param_icon_engine_fuel = 2131231739;
    public static final int ic_can_param_icon_engine_intake_temp = 2131231740;
    public static final int ic_can_param_icon_engine_lamp = 2131231741;
    public static final int ic_can_param_icon_engine_load = 2131231742;
    public static final int ic_can_param_icon_engine_mass_air_flow = 2131231743;
    public static final int ic_can_param_icon_engine_parking_brake = 2131231744;
    public static final int ic_can_param_icon_engine_rpm_meter = 2131231745;
    public static final int ic_cancel_grey_24dp = 2131231748;
    public static final int ic_capacity_full = 2131231753;
    public static final int ic_capacity_now = 2131231754;
    public static final int ic_car_care_image = 2131231756;
    /**
     * The four fault type icons, b, c, p and u, are consecutive at 2131231757 to 2131231760.
     * ic_type_b_body, declared much later at 2131232849, is a different id.
     */
    public static final int ic_car_fault_type_b = 2131231757;
    public static final int ic_car_fault_type_c = 2131231758;
    public static final int ic_car_fault_type_p = 2131231759;
    public static final int ic_car_fault_type_u = 2131231760;
    public static final int ic_car_health_ok_illustration = 2131231762;
    public static final int ic_car_health_warning_illustration = 2131231763;
    /**
     * The three car body types take 27 consecutive values. Hatchback starts at 2131231764, sedan
     * at 2131231773 and suv at 2131231782, with nine colours each. So the same colour differs by 9
     * between body types. For example, hatchback_red is 2131231770, sedan_red is 2131231779 and
     * suv_red is 2131231788.
     */
    public static final int ic_car_icon_hatchback_black = 2131231764;
    public static final int ic_car_icon_hatchback_blue = 2131231765;
    public static final int ic_car_icon_hatchback_brown = 2131231766;
    public static final int ic_car_icon_hatchback_darkblue = 2131231767;
    public static final int ic_car_icon_hatchback_gray = 2131231768;
    public static final int ic_car_icon_hatchback_orange = 2131231769;
    public static final int ic_car_icon_hatchback_red = 2131231770;
    public static final int ic_car_icon_hatchback_silver = 2131231771;
    public static final int ic_car_icon_hatchback_white = 2131231772;
    public static final int ic_car_icon_sedan_black = 2131231773;
    public static final int ic_car_icon_sedan_blue = 2131231774;
    public static final int ic_car_icon_sedan_brown = 2131231775;
    public static final int ic_car_icon_sedan_darkblue = 2131231776;
    public static final int ic_car_icon_sedan_gray = 2131231777;
    public static final int ic_car_icon_sedan_orange = 2131231778;
    public static final int ic_car_icon_sedan_red = 2131231779;
    public static final int ic_car_icon_sedan_silver = 2131231780;
    public static final int ic_car_icon_sedan_white = 2131231781;
    public static final int ic_car_icon_suv_black = 2131231782;
    public static final int ic_car_icon_suv_blue = 2131231783;
    public static final int ic_car_icon_suv_brown = 2131231784;
    public static final int ic_car_icon_suv_darkblue = 2131231785;
    public static final int ic_car_icon_suv_gray = 2131231786;
    public static final int ic_car_icon_suv_orange = 2131231787;
    public static final int ic_car_icon_suv_red = 2131231788;
    public static final int ic_car_icon_suv_silver = 2131231789;
    public static final int ic_car_icon_suv_white = 2131231790;
    /**
     * The three immobilizer states, activate, processing and successful, are consecutive at
     * 2131231791 to 2131231793. The order of the ids follows the names, so it carries no meaning
     * about the order of the states.
     */
    public static final int ic_car_immobilizer_activate = 2131231791;
    public static final int ic_car_immobilizer_processing = 2131231792;
    public static final int ic_car_immobilizer_successful = 2131231793;
    public static final int ic_care_date = 2131231795;
    public static final int ic_change_camera = 2131231796;
    public static final int ic_charging_point = 2131231798;
    public static final int ic_check = 2131231799;
    /**
     * The checkbox icons sit at 2131231800, 2131231801 and 2131231803, skipping 2131231802. The
     * same pattern of checked, blank and disabled states returns for radio buttons, at 2131232592
     * to 2131232594.
     */
    public static final int ic_check_box_blue_24dp = 2131231800;
    public static final int ic_check_box_outline_blank_blue_24dp = 2131231801;
    public static final int ic_check_box_outline_disabled_24dp = 2131231803;
    public static final int ic_chevron_right_blue_user_24dp = 2131231807;
    public static final int ic_clear_24dp = 2131231809;
    public static final int ic_clock_black_24dp = 2131231811;
    public static final int ic_close_black_24dp = 2131231812;
    public static final int ic_common_notification = 2131231828;
    public static final int ic_critical_badge = 2131231841;
    /**
     * The current location markers are bearing at 2131231848, foreground at 2131231849 and stale
     * at 2131231851. They are distinct from the mapbox_, galvivio_ and evtetro_maps_ user icons
     * declared near the end.
     */
    public static final int ic_current_location_bearing_marker = 2131231848;
    public static final int ic_current_location_foreground_marker = 2131231849;
    public static final int ic_current_location_stale_marker = 2131231851;

    public static final int ic_default_driver_image = 2131231858;
    public static final int ic_delete_geo_fence = 2131231859;
    public static final int ic_device_day_trails_forward_background = 2131231862;
    public static final int ic_device_fault_down_arrow = 2131231863;
    public static final int ic_device_gps_strength = 2131231864;
    public static final int ic_device_list_battery_low = 2131231865;
    public static final int ic_device_live_status_battery = 2131231866;
    public static final int ic_device_live_status_dte = 2131231867;
    public static final int ic_device_live_status_engine = 2131231868;
    public static final int ic_device_live_status_offline = 2131231869;
    public static final int ic_device_live_status_online = 2131231870;
    public static final int ic_device_live_status_soc = 2131231871;
    public static final int ic_device_live_status_speed = 2131231872;
    public static final int ic_device_map_24dp = 2131231873;
    public static final int ic_device_navigate_24dp = 2131231874;
    public static final int ic_device_share_24dp = 2131231875;
    public static final int ic_device_trails_circle_blue = 2131231876;
    public static final int ic_device_trails_circle_end_time = 2131231877;
    public static final int ic_device_trails_circle_start_time = 2131231878;
    public static final int ic_device_trails_circle_trip_stats = 2131231879;
    public static final int ic_device_trails_end_time = 2131231880;
    /**
     * The ha, hb and hc trail backgrounds alternate a plain id and a _text id. ha is at 2131231881
     * and 2131231882, hb at 2131231883 and 2131231884, and hc at 2131231885 and 2131231886. The
     * flag filter icons for the same three, declared later, have a gap between ha and hb.
     */
    public static final int ic_device_trails_ha_background = 2131231881;
    public static final int ic_device_trails_ha_text_background = 2131231882;
    public static final int ic_device_trails_hb_background = 2131231883;
    public static final int ic_device_trails_hb_text_background = 2131231884;
    public static final int ic_device_trails_hc_background = 2131231885;
    public static final int ic_device_trails_hc_text_background = 2131231886;
    public static final int ic_device_trails_pi_chart_background = 2131231887;
    public static final int ic_device_trails_start_time = 2131231888;
    public static final int ic_device_trails_text_trip_background = 2131231889;
    /**
     * The six device type icons are consecutive, from bike at 2131231890 to share at 2131231895.
     * An unmatched type has its own id in ic_device_type_none at 2131231892.
     */
    public static final int ic_device_type_bike = 2131231890;
    public static final int ic_device_type_car = 2131231891;
    public static final int ic_device_type_none = 2131231892;
    public static final int ic_device_type_phone = 2131231893;
    public static final int ic_device_type_safemate = 2131231894;
    public static final int ic_device_type_share = 2131231895;
    /**
     * The tab icons come in pairs, with active one lower than inactive. Alarm is at 2131231896 and
     * 2131231897, care at 2131231921 and 2131231922, and trails at 2131231945 and 2131231946. The
     * live tab's active id, at 2131231926, has no _active suffix in its name.
     */
    public static final int ic_devices_alarm_tab_icon_active = 2131231896;
    public static final int ic_devices_alarm_tab_icon_inactive = 2131231897;
    public static final int ic_devices_call = 2131231898;
    public static final int ic_devices_car_driver_contact = 2131231899;
    public static final int ic_devices_care_call = 2131231900;
    public static final int ic_devices_care_license = 2131231901;
    public static final int ic_devices_care_tab_car_details_tab_icon_active = 2131231902;
    public static final int ic_devices_care_tab_car_details_tab_icon_inactive = 2131231903;
    public static final int ic_devices_care_tab_car_docs_tab_icon_active = 2131231904;
    public static final int ic_devices_care_tab_car_docs_tab_icon_inactive = 2131231905;
    public static final int ic_devices_care_tab_driver_docs_tab_icon_active = 2131231906;
    public static final int ic_devices_care_tab_driver_docs_tab_icon_inactive = 2131231907;
    /**
     * The care tab field icons take 13 consecutive values, from 2131231908 to 2131231920. The bike
     * entries come first and the car entries follow in name order.
     */
    public static final int ic_devices_care_tab_field_icon_bike_color = 2131231908;
    public static final int ic_devices_care_tab_field_icon_bike_name = 2131231909;
    public static final int ic_devices_care_tab_field_icon_car_color = 2131231910;
    public static final int ic_devices_care_tab_field_icon_car_dl_lic = 2131231911;
    public static final int ic_devices_care_tab_field_icon_car_insurance = 2131231912;
    public static final int ic_devices_care_tab_field_icon_car_make_date = 2131231913;
    public static final int ic_devices_care_tab_field_icon_car_maker_name = 2131231914;
    public static final int ic_devices_care_tab_field_icon_car_name = 2131231915;
    public static final int ic_devices_care_tab_field_icon_car_odometer = 2131231916;
    public static final int ic_devices_care_tab_field_icon_car_other_id = 2131231917;
    public static final int ic_devices_care_tab_field_icon_car_puc_cert = 2131231918;
    public static final int ic_devices_care_tab_field_icon_car_reg_cert = 2131231919;
    public static final int ic_devices_care_tab_field_icon_car_tyre = 2131231920;
    public static final int ic_devices_care_tab_icon_active = 2131231921;
    public static final int ic_devices_care_tab_icon_inactive = 2131231922;
    public static final int ic_devices_document = 2131231923;
    public static final int ic_devices_driver = 2131231924;
    public static final int ic_devices_dte = 2131231925;
    public static final int ic_devices_live_tab_icon = 2131231926;
    public static final int ic_devices_live_tab_icon_inactive = 2131231927;
    public static final int ic_devices_online_alarm_settings_light_icon_inactive = 2131231928;
    public static final int ic_devices_online_engine_icon_active = 2131231929;
    public static final int ic_devices_online_light_icon_active = 2131231930;
    public static final int ic_devices_online_speed_icon_active = 2131231931;
    /**
     * The replay icons run from 2131231932 to 2131231943, with 2131231942 skipped between
     * play_button and stopage. The backward, next, pause and play buttons are named alongside the
     * event icons and are not grouped separately.
     */
    public static final int ic_devices_replay_backward_button = 2131231932;
    public static final int ic_devices_replay_device_disconnect = 2131231933;
    public static final int ic_devices_replay_geofence_enter = 2131231934;
    public static final int ic_devices_replay_geofence_exit = 2131231935;
    public static final int ic_devices_replay_idling = 2131231936;
    public static final int ic_devices_replay_ignition_on = 2131231937;
    public static final int ic_devices_replay_next_button = 2131231938;
    public static final int ic_devices_replay_over_speed = 2131231939;
    public static final int ic_devices_replay_pause_button = 2131231940;
    public static final int ic_devices_replay_play_button = 2131231941;
    public static final int ic_devices_replay_stopage = 2131231943;
    public static final int ic_devices_soc = 2131231944;
    public static final int ic_devices_trails_tab_icon_active = 2131231945;
    public static final int ic_devices_trails_tab_icon_inactive = 2131231946;
    public static final int ic_devices_trials_replay_backward_button = 2131231947;
    public static final int ic_devices_vehicle_details = 2131231948;
    public static final int ic_directions_devices = 2131231961;
    public static final int ic_distance_icon = 2131231975;
    public static final int ic_distance_icon_a_2_b = 2131231976;
    public static final int ic_drawable_safemate_home_icon = 2131231989;
    public static final int ic_drop_down_black = 2131231990;
    public static final int ic_duration_icon_a_2_b = 2131231992;
    /**
     * ic_draw has the value 2131231983 but is declared after ic_duration_icon_a_2_b at 2131231992.
     * In this part of the class, declaration order and numeric order disagree.
     */
    public static final int ic_draw = 2131231983;
    public static final int ic_edit_black_24dp = 2131231999;
    public static final int ic_edit_geo_fence = 2131232001;
    public static final int ic_email_blue_24 = 2131232010;
    public static final int ic_error_icon_warning_band = 2131232017;
    public static final int ic_expand_more_black_24dp = 2131232032;
    public static final int ic_fab_device_location = 2131232034;
    public static final int ic_fab_evtetro_camera = 2131232035;
    /**
     * The seven fault detail icons are consecutive, from cause at 2131232038 to symptoms at
     * 2131232044. The ids follow alphabetical order, not the order in which details might be
     * shown.
     */
    public static final int ic_fault_detail_cause = 2131232038;
    public static final int ic_fault_detail_common_mistakes = 2131232039;
    public static final int ic_fault_detail_critcality = 2131232040;
    public static final int ic_fault_detail_how_serious = 2131232041;
    public static final int ic_fault_detail_mechanic = 2131232042;
    public static final int ic_fault_detail_repairs = 2131232043;
    public static final int ic_fault_detail_symptoms = 2131232044;
    public static final int ic_file_download_black_24dp = 2131232054;
    public static final int ic_file_upload_white_24dp = 2131232055;
    public static final int ic_fuel_icon_a_2_b = 2131232075;
    public static final int ic_geo_fence_pan = 2131232089;
    public static final int ic_geo_fence_pinch = 2131232090;
    public static final int ic_geo_fence_save_button = 2131232091;
    public static final int ic_geo_fence_slide = 2131232092;
    public static final int ic_geo_fence_tap = 2131232093;
    public static final int ic_geo_fence_title_dialog = 2131232094;
    /**
     * Each geofence type has normal, selected and selector ids in that order. Circle is at
     * 2131232095 to 2131232097 and polygon at 2131232098 to 2131232100. So polygon_selected is
     * exactly three above circle_selected.
     */
    public static final int ic_geo_fence_type_circle_normal = 2131232095;
    public static final int ic_geo_fence_type_circle_selected = 2131232096;
    public static final int ic_geo_fence_type_circle_selector = 2131232097;
    public static final int ic_geo_fence_type_polygon_normal = 2131232098;
    public static final int ic_geo_fence_type_polygon_selected = 2131232099;
    public static final int ic_geo_fence_type_polygon_selector = 2131232100;
    public static final int ic_geo_fences_settings = 2131232101;
    /**
     * The GPS signal icons are ordered by name, not by strength. average is 2131232108, good
     * 2131232109, no 2131232110, strong 2131232113, very_weak 2131232114 and weak 2131232115. Code
     * that picks an icon from a signal level must map each level to its field, not compare ids.
     */
    public static final int ic_gps_average_signal = 2131232108;
    public static final int ic_gps_good_signal = 2131232109;
    public static final int ic_gps_no_signal = 2131232110;
    public static final int ic_gps_strong_signal = 2131232113;
    public static final int ic_gps_very_weak_signal = 2131232114;
    public static final int ic_gps_weak_signal = 2131232115;
    public static final int ic_graphic_support = 2131232116;
    public static final int ic_group_location_diallog = 2131232119;
    /**
     * The flag filter pairs list off before on. ha is at 2131232121 and 2131232122. The hb pair
     * jumps to 2131232125 and 2131232126, and hc is at 2131232127 and 2131232128.
     */
    public static final int ic_ha_flag_filter_off = 2131232121;
    public static final int ic_ha_flag_filter_on = 2131232122;
    public static final int ic_hb_flag_filter_off = 2131232125;
    public static final int ic_hb_flag_filter_on = 2131232126;
    public static final int ic_hc_flag_filter_off = 2131232127;
    public static final int ic_hc_flag_filter_on = 2131232128;
    public static final int ic_helmet = 2131232129;
    public static final int ic_home_fab_base_light_56 = 2131232140;
    public static final int ic_illustration_no_zone_alarm = 2131232161;
    public static final int ic_image_not_added = 2131232164;
    public static final int ic_info_white = 2131232171;
    public static final int ic_keyboard_arrow_down_black_24dp = 2131232176;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131232177;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131232180;
    public static final int ic_keyboard_black_24dp = 2131232183;
    public static final int ic_linked_camera_black_24dp = 2131232191;
    public static final int ic_location_pointer = 2131232204;
    public static final int ic_m3_chip_check = 2131232210;
    public static final int ic_m3_chip_checked_circle = 2131232211;
    public static final int ic_m3_chip_close = 2131232212;
    public static final int ic_make_full_screen = 2131232213;
    public static final int ic_make_half_screen = 2131232214;
    /**
     * The ic_evtetro_ logos and pin are placed after ic_make_half_screen, out of alphabetical
     * order. Their values, 2131232315 to 2131232319, still rise from the entries before them.
     */
    public static final int ic_evtetro_logo_dark = 2131232315;
    public static final int ic_evtetro_logo_light = 2131232316;
    public static final int ic_evtetro_pin_green = 2131232319;
    /**
     * The ic_marker_alarm_ icons are 13 consecutive values, from 2131232322 to 2131232334.
     * ic_marker_circle_geo_fence then jumps to 2131232344.
     */
    public static final int ic_marker_alarm_geo_fence_enter = 2131232322;
    public static final int ic_marker_alarm_geo_fence_exit = 2131232323;
    public static final int ic_marker_alarm_harsh_acceleration = 2131232324;
    public static final int ic_marker_alarm_harsh_breaking = 2131232325;
    public static final int ic_marker_alarm_harsh_cornering = 2131232326;
    public static final int ic_marker_alarm_idling = 2131232327;
    public static final int ic_marker_alarm_ignition_off = 2131232328;
    public static final int ic_marker_alarm_ignition_on = 2131232329;
    public static final int ic_marker_alarm_low_battery = 2131232330;
    public static final int ic_marker_alarm_over_speeding = 2131232331;
    public static final int ic_marker_alarm_panic = 2131232332;
    public static final int ic_marker_alarm_stoppage = 2131232333;
    public static final int ic_marker_alarm_unplugged = 2131232334;
    public static final int ic_marker_circle_geo_fence = 2131232344;
    public static final int ic_marker_crash = 2131232345;
    public static final int ic_marker_dash_cam = 2131232346;
    public static final int ic_marker_drive_end = 2131232350;
    public static final int ic_marker_drive_start = 2131232351;
    public static final int ic_marker_green_driving = 2131232352;
    /**
     * ic_marker_icon_panic, at 2131232353, and ic_marker_alarm_panic, at 2131232332, are different
     * ids. Likewise, ic_marker_crash at 2131232345 is separate from ic_alarm_crash at 2131231514.
     * The marker and alarm families cannot be swapped for each other.
     */
    public static final int ic_marker_icon_panic = 2131232353;
    public static final int ic_marker_icon_towing = 2131232354;
    public static final int ic_marker_immobilization = 2131232355;
    public static final int ic_marker_iot_car_moving = 2131232356;
    public static final int ic_marker_iot_with_number = 2131232357;
    /**
     * The polygon point markers are consecutive, with ic_marker_polygon_points at 2131232360 and
     * the _last variant at 2131232361.
     */
    public static final int ic_marker_polygon_points = 2131232360;
    public static final int ic_marker_polygon_points_last = 2131232361;
    public static final int ic_marker_power_restore = 2131232362;
    public static final int ic_marker_sd_card_mount = 2131232364;
    public static final int ic_marker_sd_card_removal = 2131232365;
    public static final int ic_marker_vibration = 2131232368;
    public static final int ic_menu = 2131232369;
    public static final int ic_menu_more = 2131232372;
    public static final int ic_menu_more_white = 2131232373;
    public static final int ic_mgf_list_map_shot_loader_fill_pattern = 2131232375;
    public static final int ic_mic_black_24dp = 2131232376;
    public static final int ic_more_vert_white_24dp = 2131232388;
    public static final int ic_mtrl_checked_circle = 2131232395;
    public static final int ic_mtrl_chip_checked_black = 2131232396;
    public static final int ic_mtrl_chip_checked_circle = 2131232397;
    public static final int ic_mtrl_chip_close_circle = 2131232398;
    public static final int ic_navigate_forward_blue_24dp = 2131232417;
    public static final int ic_navigation_back = 2131232420;
    public static final int ic_navigation_dark_blue_grey_24dp = 2131232422;
    public static final int ic_navigation_inaccurate_marker = 2131232423;
    public static final int ic_navigation_marker = 2131232428;
    public static final int ic_navigator = 2131232434;
    public static final int ic_navisor_banner_content = 2131232435;
    public static final int ic_navisor_connected = 2131232437;
    public static final int ic_navisor_logo_circle = 2131232439;
    public static final int ic_navisor_logo_new = 2131232441;
    public static final int ic_navisor_on_off = 2131232442;
    public static final int ic_navisor_power_on = 2131232443;
    public static final int ic_no_image_background = 2131232458;
    /**
     * The person colours run from black at 2131232487 to yellow at 2131232499. They use dark_blue
     * and grey, and they skip from 2131232493 to 2131232496 before red. Unlike the vehicle sets,
     * they include yellow. ic_person_bearing, at 2131232486, comes just before them.
     */
    public static final int ic_person_bearing = 2131232486;
    public static final int ic_person_black = 2131232487;
    public static final int ic_person_blue = 2131232488;
    public static final int ic_person_brown = 2131232489;
    public static final int ic_person_dark_blue = 2131232490;
    public static final int ic_person_grey = 2131232491;
    public static final int ic_person_orange = 2131232492;
    public static final int ic_person_ornage = 2131232493;
    public static final int ic_person_red = 2131232496;
    public static final int ic_person_silver = 2131232497;
    public static final int ic_person_white = 2131232498;
    public static final int ic_person_yellow = 2131232499;
    public static final int ic_phone_in_talk_black_24dp = 2131232511;
    public static final int ic_placeholder = 2131232541;
    public static final int ic_play_arrow_theme_blue_18dp = 2131232544;
    public static final int ic_play_video = 2131232546;
    public static final int ic_poi_phone_grey_24_px = 2131232573;
    public static final int ic_poi_phone_white_24_px = 2131232574;
    public static final int ic_progress_error_for_card = 2131232585;
    public static final int ic_radio_button_checked_theme_24dp = 2131232592;
    public static final int ic_radio_button_disabled_24dp = 2131232593;
    public static final int ic_radio_button_unchecked_24dp = 2131232594;
    public static final int ic_remove_circle = 2131232601;
    public static final int ic_replay_thumb = 2131232607;
    public static final int ic_reported_issue_view = 2131232670;
    public static final int ic_ride_time_icon = 2131232677;
    public static final int ic_scroller = 2131232693;
    public static final int ic_search_black_24dp = 2131232697;
    public static final int ic_search_hint = 2131232701;
    public static final int ic_search_white_24dp = 2131232706;
    public static final int ic_settings_white_24dp = 2131232711;
    public static final int ic_share = 2131232712;
    public static final int ic_share_black_24dp = 2131232714;
    public static final int ic_share_dark_blue_grey_24dp = 2131232717;
    public static final int ic_share_white = 2131232735;
    /**
     * The show icons are at 2131232737, 2131232738, 2131232739 and 2131232741. 2131232740 is
     * skipped between current_location and safemate.
     */
    public static final int ic_show_bound_icon = 2131232737;
    public static final int ic_show_car_icon = 2131232738;
    public static final int ic_show_current_location_icon = 2131232739;
    public static final int ic_show_safemate_icon = 2131232741;
    public static final int ic_single_device_detail_no_alarms = 2131232757;
    public static final int ic_single_device_detail_zero_state_error = 2131232758;
    public static final int ic_single_device_no_drive_art_work = 2131232759;
    public static final int ic_speed_icon_a_2_b = 2131232781;
    public static final int ic_state_of_charge = 2131232798;
    /**
     * The stepper ids follow alphabetical order, so one is 2131232799, three is 2131232800 and two
     * is 2131232801. The step number cannot be taken from the order of the ids.
     */
    public static final int ic_stepper_one = 2131232799;
    public static final int ic_stepper_three = 2131232800;
    public static final int ic_stepper_two = 2131232801;
    public static final int ic_the_end_of_line_point = 2131232809;
    public static final int ic_thumb_up_yellow_36dp = 2131232813;
    public static final int ic_total_cells = 2131232819;
    public static final int ic_total_tem = 2131232823;
    public static final int ic_trail_home = 2131232828;
    /**
     * ic_trail_home, ic_trail_round_marker and ic_trail_work are consecutive, at 2131232828 to
     * 2131232830. They are distinct from the trail_ entries declared near the end.
     */
    public static final int ic_trail_round_marker = 2131232829;
    public static final int ic_trail_work = 2131232830;
    public static final int ic_transparent_user_marker = 2131232832;
    public static final int ic_trash_can = 2131232834;
    public static final int ic_type_b_body = 2131232849;
    public static final int ic_undo = 2131232851;
    public static final int ic_upload_images = 2131232854;
    public static final int ic_upload_video_graphic = 2131232855;
    public static final int ic_user_details_care = 2131232856;
    public static final int ic_vec_artboard = 2131232866;
    public static final int ic_vec_info_outline_grey = 2131232887;
    public static final int ic_video_cam_24 = 2131232907;
    public static final int ic_video_play_24_px = 2131232908;
    public static final int ic_violation_alarm_icon = 2131232913;
    public static final int ic_violation_alarm_icon_36 = 2131232914;
    public static final int ic_vpn_key_black_24_px = 2131232917;
    public static final int ic_warning_purple_40dp = 2131232922;
    public static final int ic_warning_yellow_36dp = 2131232925;
    public static final int ic_zoom_out_24dp = 2131232959;
    /**
     * The material battery charging icons rise by one from 20 at 2131232961 to full at 2131232967.
     * The vertical set runs from 2131232968 to 2131232975. icon_material_battery_alert, at
     * 2131232960, and icon_material_battery_full, at 2131232976, sit at either end.
     */
    public static final int icon_material_battery_alert = 2131232960;
    public static final int icon_material_battery_charging_20 = 2131232961;
    public static final int icon_material_battery_charging_30 = 2131232962;
    public static final int icon_material_battery_charging_50 = 2131232963;
    public static final int icon_material_battery_charging_60 = 2131232964;
    public static final int icon_material_battery_charging_80 = 2131232965;
    public static final int icon_material_battery_charging_90 = 2131232966;
    public static final int icon_material_battery_charging_full = 2131232967;
    public static final int icon_material_battery_charging_vertical_20 = 2131232968;
    public static final int icon_material_battery_charging_vertical_30 = 2131232969;
    public static final int icon_material_battery_charging_vertical_50 = 2131232970;
    public static final int icon_material_battery_charging_vertical_60 = 2131232971;
    public static final int icon_material_battery_charging_vertical_80 = 2131232972;
    public static final int icon_material_battery_charging_vertical_90 = 2131232973;
    public static final int icon_material_battery_charging_vertical_battery_alert = 2131232974;
    public static final int icon_material_battery_charging_vertical_battery_full = 2131232975;
    public static final int icon_material_battery_full = 2131232976;
    public static final int intersection_circle = 2131232978;
    public static final int isb_indicator_rounded_corners = 2131232979;
    public static final int isb_indicator_square_corners = 2131232980;
    public static final int item_device_ev_data = 2131232981;
    /**
     * The m3_ entries sit at 2131232985 and then run from 2131232989 to 2131232995. The four tab
     * drawables are consecutive.
     */
    public static final int m3_appbar_background = 2131232985;
    public static final int m3_popupmenu_background_overlay = 2131232989;
    public static final int m3_radiobutton_ripple = 2131232990;
    public static final int m3_selection_control_ripple = 2131232991;
    public static final int m3_tabs_background = 2131232992;
    public static final int m3_tabs_line_indicator = 2131232993;
    public static final int m3_tabs_rounded_line_indicator = 2131232994;
    public static final int m3_tabs_transparent_background = 2131232995;
    public static final int male = 2131232996;
    /**
     * The mapbox_, galvivio_ and evtetro_maps_ user icons are separate ids. mapbox_ has three
     * entries. galvivio_ and evtetro_maps_ each have six with the same suffixes, so
     * galvivio_user_icon is 2131233012 while evtetro_maps_user_icon is 2131233048.
     */
    public static final int mapbox_user_bearing_icon = 2131233006;
    public static final int mapbox_user_icon = 2131233007;
    public static final int mapbox_user_stroke_icon = 2131233008;
    /**
     * The galvivio_user_ block runs from 2131233011 to 2131233016. Each of its entries is exactly
     * 36 below the evtetro_maps_user_ entry with the same suffix. For example, stroke is
     * 2131233016 here and 2131233052 there. Nothing in the class depends on that offset.
     */
    public static final int galvivio_user_bearing_icon = 2131233011;
    public static final int galvivio_user_icon = 2131233012;
    public static final int galvivio_user_icon_shadow = 2131233013;
    public static final int galvivio_user_icon_stale = 2131233014;
    public static final int galvivio_user_puck_icon = 2131233015;
    public static final int galvivio_user_stroke_icon = 2131233016;
    /**
     * The evtetro_maps_ entries fill 33 consecutive values, from 2131233020 to 2131233052. The
     * user icon group at the end of this run is the block described in the comment above the
     * mapbox fields.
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
    public static final int evtetro_maps_user_stroke_icon = 2131233052;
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
     * The md_ entries fill 13 consecutive values, from 2131233072 to 2131233084. Most of them pair
     * a light id with a _dark id that is one higher, such as md_btn_selector at 2131233074 and
     * md_btn_selector_dark at 2131233075.
     */
    public static final int md_btn_selected = 2131233072;
    public static final int md_btn_selected_dark = 2131233073;
    public static final int md_btn_selector = 2131233074;
    public static final int md_btn_selector_dark = 2131233075;
    public static final int md_btn_selector_ripple = 2131233076;
    public static final int md_btn_selector_ripple_dark = 2131233077;
    public static final int md_btn_shape = 2131233078;
    public static final int md_item_selected = 2131233079;
    public static final int md_item_selected_dark = 2131233080;
    public static final int md_nav_back = 2131233081;
    public static final int md_selector = 2131233082;
    public static final int md_selector_dark = 2131233083;
    public static final int md_transparent = 2131233084;
    public static final int met_ic_clear = 2131233094;
    /**
     * The mtrl_ ids are sparse: they run from 2131233111 to 2131233115, then 2131233119,
     * 2131233121 to 2131233123, and 2131233136.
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
    public static final int mtrl_tabs_default_indicator = 2131233136;
    public static final int navigation_empty_icon = 2131233149;
    public static final int navisor_banner = 2131233160;
    /**
     * The notification_ entries, together with notify_panel_notification_icon_bg, fill 12
     * consecutive values from 2131233162 to 2131233173. The normal and low backgrounds each have
     * their own pressed variants.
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
    public static final int now = 2131233174;
    public static final int recenter_btn_background = 2131233188;
    public static final int repeat_image = 2131233191;
    public static final int repeating = 2131233192;
    public static final int round_button = 2131233217;
    public static final int rounded_bottom_sheet_dialog = 2131233220;
    public static final int rounded_corner_bg = 2131233222;
    public static final int search_background = 2131233230;
    /**
     * The selector_ entries run from 2131233237 to 2131233246, skipping 2131233240, 2131233244 and
     * 2131233245. The single and multiple filter option selectors are adjacent.
     */
    public static final int selector_device_list_background = 2131233237;
    public static final int selector_devices_tab_background = 2131233238;
    public static final int selector_filter_menu = 2131233239;
    public static final int selector_item_filter_menu = 2131233241;
    public static final int selector_item_filter_options_multiple = 2131233242;
    public static final int selector_item_filter_options_single = 2131233243;
    public static final int selector_play_pause_button = 2131233246;
    public static final int shadow_top = 2131233252;
    public static final int shape_circle_filter = 2131233254;
    public static final int spinner_border = 2131233265;
    public static final int step_1_banner_2 = 2131233273;
    public static final int test_level_drawable = 2131233276;
    public static final int timeline_rect_view = 2131233278;
    public static final int timeline_vertical_dotted_view = 2131233279;
    public static final int tooltip_frame_dark = 2131233282;
    public static final int tooltip_frame_light = 2131233283;
    /**
     * The six trail_ entries fill 2131233285 to 2131233290. distance and duration each have a
     * plain id and a _stamp id one higher.
     */
    public static final int trail_car_orange = 2131233285;
    public static final int trail_distance = 2131233286;
    public static final int trail_distance_stamp = 2131233287;
    public static final int trail_duration = 2131233288;
    public static final int trail_duration_stamp = 2131233289;
    public static final int trail_loc = 2131233290;
    /**
     * The three trash_icon states are consecutive, from 2131233292 to 2131233294, in the order
     * plain, highlighted, selected.
     */
    public static final int trash_icon = 2131233292;
    public static final int trash_icon_highlighted = 2131233293;
    public static final int trash_icon_selected = 2131233294;
    public static final int user_color_icon_24px = 2131233298;
    public static final int user_detail_person_24_px = 2131233299;
    public static final int user_puck_icon_demo = 2131233301;
    public static final int vehicle_details_image_background = 2131233302;
    /**
     * white_circle and white_radius hold the two highest values in the class, 2131233305 and
     * 2131233306. The highest id is not always the last one declared, as the out-of-order blocks
     * earlier show.
     */
    public static final int white_circle = 2131233305;
    public static final int white_radius = 2131233306;

}
