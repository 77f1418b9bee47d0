/*
 * Holds named int constants, all between 0x7f140000 and 0x7f140813, so other code can refer to
 * each number by name instead of writing the literal. Every field is public static final, and all
 * but one get a constant expression at their declaration; earth_observation_data is declared blank
 * and filled once by the static block at the end. The values are distinct and rise in the order
 * the fields are declared, with gaps where numbers are skipped. There is no behavior or mutable
 * state here, so reading a field is the only way other code uses this class.
 */
package com.galvivio.app.wms;

/**
 * Declared final with only static members, so it cannot be subclassed and an instance would hold
 * nothing. Since no constructor is written, Java still supplies a public no-argument one.
 */
public final class StringResources {
	/**
	 * Because this is static final and set by a constant expression, it is a compile-time
	 * constant. The compiler copies 0x7f140000 into every class that reads it, so a changed value
	 * here reaches those classes only after they are recompiled. The same holds for every field
	 * below except earth_observation_data.
	 */
	public static final int BackDropBottomSheetBehavior=0x7f140000;
	/**
	 * The run is not contiguous: 0x7f140001 is followed by 0x7f140003, and 0x7f140005 by
	 * 0x7f140006, so 0x7f140002 and 0x7f140004 belong to no field in this class.
	 */
	public static final int BottomSheetBehaviorGoogleMapsLike=0x7f140001;
	public static final int MergedAppBarLayoutBehavior=0x7f140003;
	public static final int ScrollAwareFABBehavior=0x7f140005;
	public static final int ScrollingAppBarLayoutBehavior=0x7f140006;
	/**
	 * The abc_ fields from here to abc_toolbar_collapse_description form an unbroken run of 27
	 * fields. They take every value from 0x7f14000d to 0x7f140027 (0x27 - 0x0d + 1 = 27), so any
	 * new number placed inside that range would equal an existing one.
	 */
	public static final int abc_action_bar_home_description=0x7f14000d;
	public static final int abc_action_bar_up_description=0x7f14000e;
	public static final int abc_action_menu_overflow_description=0x7f14000f;
	public static final int abc_action_mode_done=0x7f140010;
	public static final int abc_activity_chooser_view_see_all=0x7f140011;
	public static final int abc_activitychooserview_choose_application=0x7f140012;
	public static final int abc_capital_off=0x7f140013;
	public static final int abc_capital_on=0x7f140014;
	public static final int abc_menu_alt_shortcut_label=0x7f140015;
	public static final int abc_menu_ctrl_shortcut_label=0x7f140016;
	public static final int abc_menu_delete_shortcut_label=0x7f140017;
	public static final int abc_menu_enter_shortcut_label=0x7f140018;
	public static final int abc_menu_function_shortcut_label=0x7f140019;
	public static final int abc_menu_meta_shortcut_label=0x7f14001a;
	public static final int abc_menu_shift_shortcut_label=0x7f14001b;
	public static final int abc_menu_space_shortcut_label=0x7f14001c;
	public static final int abc_menu_sym_shortcut_label=0x7f14001d;
	public static final int abc_prepend_shortcut_label=0x7f14001e;
	public static final int abc_search_hint=0x7f14001f;
	public static final int abc_searchview_description_clear=0x7f140020;
	public static final int abc_searchview_description_query=0x7f140021;
	public static final int abc_searchview_description_search=0x7f140022;
	public static final int abc_searchview_description_submit=0x7f140023;
	public static final int abc_searchview_description_voice=0x7f140024;
	public static final int abc_shareactionprovider_share_with=0x7f140025;
	public static final int abc_shareactionprovider_share_with_application=0x7f140026;
	public static final int abc_toolbar_collapse_description=0x7f140027;
	/**
	 * After the abc_ run the numbers jump from 0x7f140027 to 0x7f1400a1; the ascending order
	 * continues, but neighbouring fields are no longer one apart.
	 */
	public static final int androidx_startup=0x7f1400a1;
	public static final int app_name=0x7f1400a5;
	public static final int appbar_scrolling_view_behavior=0x7f1400ab;
	public static final int bottom_sheet_behavior=0x7f1400d9;
	public static final int bottomsheet_action_expand_halfway=0x7f1400dc;
	public static final int character_counter_content_description=0x7f140149;
	public static final int character_counter_overflowed_content_description=0x7f14014a;
	public static final int character_counter_pattern=0x7f14014b;
	public static final int clear_text_end_icon_content_description=0x7f140156;
	/**
	 * Another unbroken run: the 15 common_google_play_services_ fields cover 0x7f14017a through
	 * 0x7f140188, and the three common_ fields after them continue to 0x7f14018b.
	 */
	public static final int common_google_play_services_enable_button=0x7f14017a;
	public static final int common_google_play_services_enable_text=0x7f14017b;
	public static final int common_google_play_services_enable_title=0x7f14017c;
	public static final int common_google_play_services_install_button=0x7f14017d;
	public static final int common_google_play_services_install_text=0x7f14017e;
	public static final int common_google_play_services_install_title=0x7f14017f;
	public static final int common_google_play_services_notification_channel_name=0x7f140180;
	public static final int common_google_play_services_notification_ticker=0x7f140181;
	public static final int common_google_play_services_unknown_issue=0x7f140182;
	public static final int common_google_play_services_unsupported_text=0x7f140183;
	public static final int common_google_play_services_update_button=0x7f140184;
	public static final int common_google_play_services_update_text=0x7f140185;
	public static final int common_google_play_services_update_title=0x7f140186;
	public static final int common_google_play_services_updating_text=0x7f140187;
	public static final int common_google_play_services_wear_update_text=0x7f140188;
	public static final int common_open_on_phone=0x7f140189;
	public static final int common_signin_button_text=0x7f14018a;
	public static final int common_signin_button_text_long=0x7f14018b;
	/**
	 * A blank final with no value here, so it is not a compile-time constant and is not copied
	 * into classes that read it. Readers load it at run time, which first initializes this class,
	 * and it cannot serve as a case label in a switch. The value comes from the static block
	 * below.
	 */
	public static final int earth_observation_data;
	public static final int error_icon_content_description=0x7f1402a4;
	public static final int exposed_dropdown_menu_content_description=0x7f1402f9;
	public static final int fab_transformation_scrim_behavior=0x7f1402fb;
	public static final int fab_transformation_sheet_behavior=0x7f1402fc;
	public static final int first_fragment_label=0x7f140314;
	public static final int hello_first_fragment=0x7f140372;
	public static final int hello_second_fragment=0x7f140374;
	public static final int hide_bottom_view_on_scroll_behavior=0x7f140377;
	public static final int icon_content_description=0x7f140382;
	public static final int invalid_location=0x7f140394;
	public static final int item_view_role_description=0x7f1403b0;
	public static final int key_binding_default_toolbar_name=0x7f1403b6;
	/**
	 * The 15 m3_ fields take every value from 0x7f140411 to 0x7f14041f with none skipped.
	 */
	public static final int m3_ref_typeface_brand_medium=0x7f140411;
	public static final int m3_ref_typeface_brand_regular=0x7f140412;
	public static final int m3_ref_typeface_plain_medium=0x7f140413;
	public static final int m3_ref_typeface_plain_regular=0x7f140414;
	public static final int m3_sys_motion_easing_emphasized=0x7f140415;
	public static final int m3_sys_motion_easing_emphasized_accelerate=0x7f140416;
	public static final int m3_sys_motion_easing_emphasized_decelerate=0x7f140417;
	public static final int m3_sys_motion_easing_emphasized_path_data=0x7f140418;
	public static final int m3_sys_motion_easing_legacy=0x7f140419;
	public static final int m3_sys_motion_easing_legacy_accelerate=0x7f14041a;
	public static final int m3_sys_motion_easing_legacy_decelerate=0x7f14041b;
	public static final int m3_sys_motion_easing_linear=0x7f14041c;
	public static final int m3_sys_motion_easing_standard=0x7f14041d;
	public static final int m3_sys_motion_easing_standard_accelerate=0x7f14041e;
	public static final int m3_sys_motion_easing_standard_decelerate=0x7f14041f;
	/**
	 * The evtetro_maps_ fields break the alphabetical order of the names, sitting after m3_
	 * instead of between error_ and exposed_. Their values 0x7f140488 to 0x7f14049a still continue
	 * the ascending sequence, and the 19 fields fill that range without gaps.
	 */
	public static final int evtetro_maps_attributionErrorNoBrowser=0x7f140488;
	public static final int evtetro_maps_attributionsDialogTitle=0x7f140489;
	public static final int evtetro_maps_attributionsIconContentDescription=0x7f14048a;
	public static final int evtetro_maps_compassContentDescription=0x7f14048b;
	public static final int evtetro_maps_loading_map=0x7f14048c;
	public static final int evtetro_maps_mapActionDescription=0x7f14048d;
	public static final int evtetro_maps_map_link=0x7f14048e;
	public static final int evtetro_maps_myLocationViewContentDescription=0x7f14048f;
	public static final int evtetro_maps_offline_error_region_definition_invalid=0x7f140490;
	public static final int evtetro_maps_retry=0x7f140491;
	public static final int evtetro_maps_something_went_wrong_map_loading=0x7f140492;
	public static final int evtetro_maps_total_cases=0x7f140493;
	public static final int evtetro_maps_total_death=0x7f140494;
	public static final int evtetro_maps_total_recovered=0x7f140495;
	public static final int evtetro_maps_txt_district_name=0x7f140496;
	public static final int evtetro_maps_txt_location=0x7f140497;
	public static final int evtetro_maps_txt_sub_title_danger=0x7f140498;
	public static final int evtetro_maps_txt_sub_title_safe=0x7f140499;
	public static final int evtetro_maps_txt_title_danger=0x7f14049a;
	/**
	 * The material_ block has holes. 0x7f140500 lies between
	 * material_clock_toggle_content_description (0x7f1404ff) and material_hour_selection
	 * (0x7f140501) but belongs to no field here, and 0x7f14050c is likewise skipped before
	 * material_timepicker_am.
	 */
	public static final int material_clock_display_divider=0x7f1404fe;
	public static final int material_clock_toggle_content_description=0x7f1404ff;
	public static final int material_hour_selection=0x7f140501;
	public static final int material_hour_suffix=0x7f140502;
	public static final int material_minute_selection=0x7f140503;
	public static final int material_minute_suffix=0x7f140504;
	public static final int material_motion_easing_accelerated=0x7f140505;
	public static final int material_motion_easing_decelerated=0x7f140506;
	public static final int material_motion_easing_emphasized=0x7f140507;
	public static final int material_motion_easing_linear=0x7f140508;
	public static final int material_motion_easing_standard=0x7f140509;
	public static final int material_slider_range_end=0x7f14050a;
	public static final int material_slider_range_start=0x7f14050b;
	public static final int material_timepicker_am=0x7f14050d;
	public static final int material_timepicker_clock_mode_description=0x7f14050e;
	public static final int material_timepicker_hour=0x7f14050f;
	public static final int material_timepicker_minute=0x7f140510;
	public static final int material_timepicker_pm=0x7f140511;
	public static final int material_timepicker_select_time=0x7f140512;
	public static final int material_timepicker_text_input_mode_description=0x7f140513;
	/**
	 * The mtrl_ values skip more often: 0x7f140547 to 0x7f140551 lie between the first two fields,
	 * and single numbers such as 0x7f140557, 0x7f140559 and 0x7f140560 are skipped inside the
	 * picker fields.
	 */
	public static final int mtrl_badge_numberless_content_description=0x7f140546;
	public static final int mtrl_chip_close_icon_content_description=0x7f140552;
	public static final int mtrl_exceed_max_badge_number_content_description=0x7f140553;
	public static final int mtrl_exceed_max_badge_number_suffix=0x7f140554;
	public static final int mtrl_picker_a11y_next_month=0x7f140555;
	public static final int mtrl_picker_a11y_prev_month=0x7f140556;
	public static final int mtrl_picker_announce_current_selection=0x7f140558;
	public static final int mtrl_picker_cancel=0x7f14055a;
	public static final int mtrl_picker_confirm=0x7f14055b;
	public static final int mtrl_picker_date_header_selected=0x7f14055c;
	public static final int mtrl_picker_date_header_title=0x7f14055d;
	public static final int mtrl_picker_date_header_unselected=0x7f14055e;
	public static final int mtrl_picker_day_of_week_column_header=0x7f14055f;
	public static final int mtrl_picker_invalid_format=0x7f140561;
	public static final int mtrl_picker_invalid_format_example=0x7f140562;
	public static final int mtrl_picker_invalid_format_use=0x7f140563;
	public static final int mtrl_picker_invalid_range=0x7f140564;
	public static final int mtrl_picker_navigate_to_year_description=0x7f140566;
	public static final int mtrl_picker_out_of_range=0x7f140567;
	public static final int mtrl_picker_range_header_only_end_selected=0x7f140568;
	public static final int mtrl_picker_range_header_only_start_selected=0x7f140569;
	public static final int mtrl_picker_range_header_selected=0x7f14056a;
	public static final int mtrl_picker_range_header_title=0x7f14056b;
	public static final int mtrl_picker_range_header_unselected=0x7f14056c;
	public static final int mtrl_picker_save=0x7f14056d;
	public static final int mtrl_picker_text_input_date_hint=0x7f14056f;
	public static final int mtrl_picker_text_input_date_range_end_hint=0x7f140570;
	public static final int mtrl_picker_text_input_date_range_start_hint=0x7f140571;
	public static final int mtrl_picker_text_input_day_abbr=0x7f140572;
	public static final int mtrl_picker_text_input_month_abbr=0x7f140573;
	public static final int mtrl_picker_text_input_year_abbr=0x7f140574;
	public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f140576;
	public static final int mtrl_picker_toggle_to_day_selection=0x7f140577;
	public static final int mtrl_picker_toggle_to_text_input_mode=0x7f140578;
	public static final int mtrl_picker_toggle_to_year_selection=0x7f140579;
	public static final int mtrl_timepicker_confirm=0x7f140583;
	/**
	 * The remaining fields keep the ascending order up to title_activity_main, whose 0x7f140813 is
	 * the largest value in the class.
	 */
	public static final int next=0x7f1405ba;
	public static final int no_information_in_this_area=0x7f1405c9;
	public static final int password_toggle_content_description=0x7f140606;
	public static final int path_password_eye=0x7f140608;
	public static final int path_password_eye_mask_strike_through=0x7f140609;
	public static final int path_password_eye_mask_visible=0x7f14060a;
	public static final int path_password_strike_through=0x7f14060b;
	public static final int point_on_map_api_text=0x7f140661;
	public static final int previous=0x7f140671;
	public static final int retry=0x7f1406cc;
	public static final int search_menu_title=0x7f1406f2;
	public static final int second_fragment_label=0x7f1406fd;
	public static final int select_date=0x7f140708;
	public static final int show_info=0x7f140758;
	public static final int something_went_wrong=0x7f14079a;
	public static final int status_bar_notification_info_overflow=0x7f1407ac;
	public static final int title_activity_main=0x7f140813;

	static {
		// Assigns the blank final declared above. Java requires this to happen exactly once, here
		// in a static initializer; a second assignment, or none, fails to compile. 0x7f140261
		// falls between common_signin_button_text_long (0x7f14018b) and
		// error_icon_content_description (0x7f1402a4), the same neighbours the field has in
		// declaration order.
		earth_observation_data=0x7f140261;
	}
}
