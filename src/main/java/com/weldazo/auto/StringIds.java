/*
 * Maps names to fixed int ids through public static final fields and has no methods, so callers
 * read the ids straight from the fields. Most fields are compile-time constants with an
 * initializer. The rest are blank finals that get their values in the static initializer at the
 * end of the class, which runs once when the class is first initialized. Callers see the two kinds
 * differently: constants are copied into calling code when it is compiled, while blank finals are
 * read at run time and trigger class initialization. Declarations run in strictly ascending value
 * order, so no two names share an id.
 */
package com.weldazo.auto;

/**
 * String resource ids.
 */
public final class StringIds {

    /**
     * These first five ids are not consecutive, because 2132017154 and 2132017156 are skipped
     * between them. The values can't be rebuilt as a base plus an index, so each comes only from
     * its own initializer.
     */
    public static final int BackDropBottomSheetBehavior =
            2132017152;

    public static final int BottomSheetBehaviorGoogleMapsLike =
            2132017153;

    public static final int MergedAppBarLayoutBehavior =
            2132017155;

    public static final int ScrollAwareFABBehavior =
            2132017157;

    public static final int ScrollingAppBarLayoutBehavior =
            2132017158;

    /**
     * From here through abc_toolbar_collapse_description the ids step by exactly one, from
     * 2132017165 to 2132017191, which gives 27 entries. Nothing ties the fields together, so the
     * compiler would not catch a literal that repeats a neighbour's value.
     */
    public static final int abc_action_bar_home_description =
            2132017165;

    public static final int abc_action_bar_up_description =
            2132017166;

    public static final int abc_action_menu_overflow_description =
            2132017167;

    public static final int abc_action_mode_done =
            2132017168;

    public static final int abc_activity_chooser_view_see_all =
            2132017169;

    public static final int abc_activitychooserview_choose_application =
            2132017170;

    public static final int abc_capital_off =
            2132017171;

    public static final int abc_capital_on =
            2132017172;

    public static final int abc_menu_alt_shortcut_label =
            2132017173;

    public static final int abc_menu_ctrl_shortcut_label =
            2132017174;

    public static final int abc_menu_delete_shortcut_label =
            2132017175;

    public static final int abc_menu_enter_shortcut_label =
            2132017176;

    public static final int abc_menu_function_shortcut_label =
            2132017177;

    public static final int abc_menu_meta_shortcut_label =
            2132017178;

    public static final int abc_menu_shift_shortcut_label =
            2132017179;

    public static final int abc_menu_space_shortcut_label =
            2132017180;

    public static final int abc_menu_sym_shortcut_label =
            2132017181;

    public static final int abc_prepend_shortcut_label =
            2132017182;

    public static final int abc_search_hint =
            2132017183;

    public static final int abc_searchview_description_clear =
            2132017184;

    public static final int abc_searchview_description_query =
            2132017185;

    public static final int abc_searchview_description_search =
            2132017186;

    public static final int abc_searchview_description_submit =
            2132017187;

    public static final int abc_searchview_description_voice =
            2132017188;

    public static final int abc_shareactionprovider_share_with =
            2132017189;

    public static final int abc_shareactionprovider_share_with_application =
            2132017190;

    public static final int abc_toolbar_collapse_description =
            2132017191;

    /**
     * This is a blank final with no initializer, so its value comes only from the static block. It
     * is therefore not a constant expression and can't serve as a switch case label or an
     * annotation value. Reading it from another class first forces StringIds to be initialized.
     * The three add_via_ fields get 2132017282 to 2132017284 there.
     */
    public static final int add_via_coffee;

    public static final int add_via_parking;

    public static final int add_via_petrol;

    /**
     * This constant, 2132017308, sits above the three add_via_ values set in the static block,
     * which keeps the ascending order across both kinds of field.
     */
    public static final int allows_evtetro_to_determine_your_device_location =
            2132017308;

    public static final int androidx_startup =
            2132017313;

    /**
     * app_name is assigned later, to 2132017317. That value falls between androidx_startup at
     * 2132017313 and appbar_scrolling_view_behavior at 2132017323, so the declaration is placed by
     * that value even though the literal is written far below.
     */
    public static final int app_name;

    public static final int appbar_scrolling_view_behavior =
            2132017323;

    public static final int bottom_sheet_behavior =
            2132017369;

    public static final int bottomsheet_action_expand_halfway =
            2132017372;

    /**
     * car_app_library_version is a plain constant, while most of the car_ names that follow are
     * blank finals. Only car_ fields with an initializer here, such as car_home_screen_home and
     * car_home_screen_work, can be used as switch case labels.
     */
    public static final int car_app_library_version =
            2132017420;

    /**
     * car_find_charger and car_guidance_title take 2132017428 and 2132017429 in the static block,
     * directly before car_home_screen_home at 2132017430. The run from 2132017428 to 2132017434 is
     * therefore unbroken across the two assignment styles.
     */
    public static final int car_find_charger;

    public static final int car_guidance_title;

    public static final int car_home_screen_home =
            2132017430;

    /**
     * The nearby, saved and search screen names hold 2132017431 to 2132017433 through the static
     * block, and car_home_screen_work at 2132017434 closes that run. Readers of these blank finals
     * pick up a changed literal without recompiling, but the constants on either side are copied
     * into callers.
     */
    public static final int car_home_screen_nearby;

    public static final int car_home_screen_saved;

    public static final int car_home_screen_search;

    public static final int car_home_screen_work =
            2132017434;

    /**
     * After car_home_screen_work the ids jump to 2132017438 here, skipping 2132017435 to
     * 2132017437. They jump again to 2132017441 for car_nearby_screen_title.
     */
    public static final int car_map_display_color_title;

    public static final int car_nearby_screen_title;

    /**
     * The car_permission_ ids alternate between styles. gps_body at 2132017442 and gps_title at
     * 2132017443 are constants, and location_body at 2132017444 is set later. location_title at
     * 2132017445 is a constant, and login_body and login_title take 2132017446 and 2132017447 in
     * the static block.
     */
    public static final int car_permission_gps_body =
            2132017442;

    public static final int car_permission_gps_title =
            2132017443;

    public static final int car_permission_location_body;

    public static final int car_permission_location_title =
            2132017445;

    public static final int car_permission_login_body;

    public static final int car_permission_login_title;

    /**
     * route_options_title, search_screen_no_items_txt and each car_setting_item_ field through
     * car_setting_item_night are blank finals. They are filled with 2132017448 to 2132017459 in
     * declaration order, each one greater than the previous by one.
     */
    public static final int car_route_options_title;

    public static final int car_search_screen_no_items_txt;

    public static final int car_setting_item_auto;

    public static final int car_setting_item_day;

    public static final int car_setting_item_ferries;

    public static final int car_setting_item_guidance;

    public static final int car_setting_item_map_display_color;

    public static final int car_setting_item_more;

    public static final int car_setting_item_motorways;

    public static final int car_setting_item_navigation_alerts;

    public static final int car_setting_item_navigation_voice_prompts;

    public static final int car_setting_item_night;

    /**
     * north_up at 2132017460 is the first constant in the settings run. It and road_conditions at
     * 2132017461 can be case labels, while the neighbouring night at 2132017459 and route_options
     * at 2132017462 cannot.
     */
    public static final int car_setting_item_north_up =
            2132017460;

    public static final int car_setting_item_road_conditions =
            2132017461;

    public static final int car_setting_item_route_options;

    /**
     * safety_alerts at 2132017463 and, further down, traffic_alerts at 2132017467 are constants.
     * Between them sit the blank finals three_d, tolls and traffic, which get 2132017464 to
     * 2132017466.
     */
    public static final int car_setting_item_safety_alerts =
            2132017463;

    public static final int car_setting_item_three_d;

    public static final int car_setting_item_tolls;

    public static final int car_setting_item_traffic;

    public static final int car_setting_item_traffic_alerts =
            2132017467;

    public static final int car_setting_more_item_simulation;

    /**
     * smart_range at 2132017469 is a constant, while simulation at 2132017468 and spider_range at
     * 2132017470 on either side of it are set in the static block. car_setting_screen_title and
     * car_txt_ok close the car ids at 2132017471 and 2132017472.
     */
    public static final int car_setting_more_item_smart_range =
            2132017469;

    public static final int car_setting_more_item_spider_range;

    public static final int car_setting_screen_title;

    public static final int car_txt_ok;

    /**
     * The character_counter ids resume at 2132017481 after car_txt_ok at 2132017472, so 2132017473
     * to 2132017480 go unused in this class.
     */
    public static final int character_counter_content_description =
            2132017481;

    public static final int character_counter_overflowed_content_description =
            2132017482;

    public static final int character_counter_pattern =
            2132017483;

    public static final int clear_text_end_icon_content_description =
            2132017494;

    /**
     * The common_ group is one run of 18 ids from 2132017530 to 2132017547 with no skips. The Nth
     * entry holds 2132017529 plus N; for example, update_title is the 13th entry and holds
     * 2132017542.
     */
    public static final int common_google_play_services_enable_button =
            2132017530;

    public static final int common_google_play_services_enable_text =
            2132017531;

    public static final int common_google_play_services_enable_title =
            2132017532;

    public static final int common_google_play_services_install_button =
            2132017533;

    public static final int common_google_play_services_install_text =
            2132017534;

    public static final int common_google_play_services_install_title =
            2132017535;

    public static final int common_google_play_services_notification_channel_name =
            2132017536;

    public static final int common_google_play_services_notification_ticker =
            2132017537;

    public static final int common_google_play_services_unknown_issue =
            2132017538;

    public static final int common_google_play_services_unsupported_text =
            2132017539;

    public static final int common_google_play_services_update_button =
            2132017540;

    public static final int common_google_play_services_update_text =
            2132017541;

    public static final int common_google_play_services_update_title =
            2132017542;

    public static final int common_google_play_services_updating_text =
            2132017543;

    public static final int common_google_play_services_wear_update_text =
            2132017544;

    public static final int common_open_on_phone =
            2132017545;

    public static final int common_signin_button_text =
            2132017546;

    public static final int common_signin_button_text_long =
            2132017547;

    /**
     * debug_options at 2132017614 is the only value between 2132017547 and the dialog_permission_
     * ids at 2132017728 to 2132017730.
     */
    public static final int debug_options =
            2132017614;

    /**
     * The three dialog_permission_ fields are blank finals with the consecutive ids 2132017728,
     * 2132017729 and 2132017730. Reading any of them from another class runs the static block if
     * StringIds has not yet been initialized.
     */
    public static final int dialog_permission_button_positive;

    public static final int dialog_permission_default_message;

    public static final int dialog_permission_title;

    public static final int error_icon_content_description =
            2132017828;

    /**
     * ev_station gets 2132017850 in the static block, which places it between
     * error_icon_content_description at 2132017828 and exposed_dropdown_menu_content_description
     * at 2132017913.
     */
    public static final int ev_station;

    public static final int exposed_dropdown_menu_content_description =
            2132017913;

    public static final int fab_transformation_scrim_behavior =
            2132017915;

    public static final int fab_transformation_sheet_behavior =
            2132017916;

    /**
     * groceries is assigned 2132018024. That is above fab_transformation_sheet_behavior at
     * 2132017916 and below hello_blank_fragment at 2132018033, which matches the ascending order
     * of the declarations.
     */
    public static final int groceries;

    public static final int hello_blank_fragment =
            2132018033;

    public static final int hide_bottom_view_on_scroll_behavior =
            2132018039;

    public static final int icon_content_description =
            2132018050;

    public static final int invalid_location =
            2132018068;

    public static final int item_view_role_description =
            2132018096;

    public static final int key_binding_default_toolbar_name =
            2132018102;

    /**
     * location at 2132018152 and invalid_location at 2132018068 are both constants. Because their
     * values were copied into calling code, a change to either literal reaches that code only when
     * it is compiled again.
     */
    public static final int location =
            2132018152;

    /**
     * The m3_ ids run from 2132018193 to 2132018197, then jump to 2132018204 and 2132018205 for
     * the last two easing names. The values 2132018198 to 2132018203 are not used here.
     */
    public static final int m3_ref_typeface_brand_medium =
            2132018193;

    public static final int m3_ref_typeface_brand_regular =
            2132018194;

    public static final int m3_ref_typeface_plain_medium =
            2132018195;

    public static final int m3_ref_typeface_plain_regular =
            2132018196;

    public static final int m3_sys_motion_easing_emphasized =
            2132018197;

    public static final int m3_sys_motion_easing_linear =
            2132018204;

    public static final int m3_sys_motion_easing_standard =
            2132018205;

    /**
     * The evtetro_ ids run from 2132018233 to 2132018427. They skip 2132018251 to 2132018253,
     * 2132018338, 2132018358 to 2132018360 and 2132018408.
     */
    public static final int evtetro_accessibility_default =
            2132018233;

    public static final int evtetro_animate_route =
            2132018234;

    public static final int evtetro_animate_routing_gpx =
            2132018235;

    public static final int evtetro_animate_routing_route =
            2132018236;

    /**
     * The eleven evtetro_app_mode_ ids run from 2132018237 for aircraft to 2132018247 for truck in
     * declaration order. A mode's id is 2132018237 plus its position counted from zero; for car,
     * at position 4, that gives 2132018241.
     */
    public static final int evtetro_app_mode_aircraft =
            2132018237;

    public static final int evtetro_app_mode_bicycle =
            2132018238;

    public static final int evtetro_app_mode_boat =
            2132018239;

    public static final int evtetro_app_mode_bus =
            2132018240;

    public static final int evtetro_app_mode_car =
            2132018241;

    public static final int evtetro_app_mode_default =
            2132018242;

    public static final int evtetro_app_mode_hiking =
            2132018243;

    public static final int evtetro_app_mode_motorcycle =
            2132018244;

    public static final int evtetro_app_mode_pedestrian =
            2132018245;

    public static final int evtetro_app_mode_train =
            2132018246;

    public static final int evtetro_app_mode_truck =
            2132018247;

    public static final int evtetro_arrived_at_destination =
            2132018248;

    public static final int evtetro_arrived_at_intermediate_point =
            2132018249;

    public static final int evtetro_background_service_is_enabled_question =
            2132018250;

    /**
     * evtetro_current_track resumes at 2132018254, four above
     * evtetro_background_service_is_enabled_question rather than one.
     */
    public static final int evtetro_current_track =
            2132018254;

    /**
     * The four daynight_mode_ ids are 2132018255 to 2132018258, for auto, day, night and sensor in
     * that order.
     */
    public static final int evtetro_daynight_mode_auto =
            2132018255;

    public static final int evtetro_daynight_mode_day =
            2132018256;

    public static final int evtetro_daynight_mode_night =
            2132018257;

    public static final int evtetro_daynight_mode_sensor =
            2132018258;

    public static final int evtetro_destination_point =
            2132018259;

    public static final int evtetro_direction_style_clockwise =
            2132018260;

    public static final int evtetro_direction_style_sidewise =
            2132018261;

    public static final int evtetro_driving_region_europe_asia =
            2132018262;

    public static final int evtetro_empty_route_calculated =
            2132018263;

    public static final int evtetro_error_calculating_route =
            2132018264;

    public static final int evtetro_error_occurred_saving_gpx =
            2132018265;

    public static final int evtetro_error_reading_gpx =
            2132018266;

    public static final int evtetro_exit_navigation =
            2132018267;

    public static final int evtetro_favorite =
            2132018268;

    public static final int evtetro_feet =
            2132018269;

    public static final int evtetro_finished_task =
            2132018270;

    public static final int evtetro_foot =
            2132018271;

    public static final int evtetro_gps_network_not_enabled =
            2132018272;

    public static final int evtetro_gps_wake_up_timer =
            2132018273;

    /**
     * The ten evtetro_gpx_info_ ids are 2132018274 to 2132018283. Their suffixes are in
     * alphabetical order, and each id is one above the previous.
     */
    public static final int evtetro_gpx_info_asc_altitude =
            2132018274;

    public static final int evtetro_gpx_info_average_speed =
            2132018275;

    public static final int evtetro_gpx_info_avg_altitude =
            2132018276;

    public static final int evtetro_gpx_info_diff_altitude =
            2132018277;

    public static final int evtetro_gpx_info_distance =
            2132018278;

    public static final int evtetro_gpx_info_end_time =
            2132018279;

    public static final int evtetro_gpx_info_maximum_speed =
            2132018280;

    public static final int evtetro_gpx_info_start_time =
            2132018281;

    public static final int evtetro_gpx_info_subtracks =
            2132018282;

    public static final int evtetro_gpx_info_waypoints =
            2132018283;

    public static final int evtetro_gpx_logging_no_data =
            2132018284;

    public static final int evtetro_gpx_selection_number_of_points =
            2132018285;

    public static final int evtetro_gpx_selection_point =
            2132018286;

    public static final int evtetro_gpx_selection_points =
            2132018287;

    public static final int evtetro_gpx_selection_route_points =
            2132018288;

    public static final int evtetro_gpx_selection_track =
            2132018289;

    public static final int evtetro_gpx_start_time =
            2132018290;

    public static final int evtetro_gpx_timemoving =
            2132018291;

    public static final int evtetro_gpx_timespan =
            2132018292;

    public static final int evtetro_gpx_wpt =
            2132018293;

    public static final int evtetro_in_android_auto_needs_a_certain_permission_to_work_effectively_n_n_n_review_this_permission_in_settings =
            2132018294;

    public static final int evtetro_int_continuosly =
            2132018295;

    public static final int evtetro_int_min =
            2132018296;

    public static final int evtetro_int_seconds =
            2132018297;

    public static final int evtetro_intermediate_items_sort_by_distance =
            2132018298;

    public static final int evtetro_intermediate_items_sort_return =
            2132018299;

    public static final int evtetro_intermediate_point =
            2132018300;

    public static final int evtetro_intermediate_points_change_order =
            2132018301;

    public static final int evtetro_internet_connection_required_for_online_route =
            2132018302;

    public static final int evtetro_kilometers =
            2132018303;

    public static final int evtetro_km =
            2132018304;

    public static final int evtetro_km_h =
            2132018305;

    public static final int evtetro_loading_data =
            2132018306;

    public static final int evtetro_loading_smth =
            2132018307;

    public static final int evtetro_location_on_map =
            2132018308;

    public static final int evtetro_ltr_or_rtl_combine_via_space =
            2132018309;

    public static final int evtetro_m =
            2132018310;

    public static final int evtetro_m_s =
            2132018311;

    /**
     * The evtetro_maps_ ids run unbroken from 2132018312 to 2132018330, nineteen values, with
     * camel-case and snake-case names under the same prefix.
     */
    public static final int evtetro_maps_attributionErrorNoBrowser =
            2132018312;

    public static final int evtetro_maps_attributionsDialogTitle =
            2132018313;

    public static final int evtetro_maps_attributionsIconContentDescription =
            2132018314;

    public static final int evtetro_maps_compassContentDescription =
            2132018315;

    public static final int evtetro_maps_loading_map =
            2132018316;

    public static final int evtetro_maps_mapActionDescription =
            2132018317;

    public static final int evtetro_maps_map_link =
            2132018318;

    public static final int evtetro_maps_myLocationViewContentDescription =
            2132018319;

    public static final int evtetro_maps_offline_error_region_definition_invalid =
            2132018320;

    public static final int evtetro_maps_retry =
            2132018321;

    public static final int evtetro_maps_something_went_wrong_map_loading =
            2132018322;

    public static final int evtetro_maps_total_cases =
            2132018323;

    public static final int evtetro_maps_total_death =
            2132018324;

    public static final int evtetro_maps_total_recovered =
            2132018325;

    public static final int evtetro_maps_txt_district_name =
            2132018326;

    public static final int evtetro_maps_txt_location =
            2132018327;

    public static final int evtetro_maps_txt_sub_title_danger =
            2132018328;

    public static final int evtetro_maps_txt_sub_title_safe =
            2132018329;

    public static final int evtetro_maps_txt_title_danger =
            2132018330;

    public static final int evtetro_mark_final_location_first =
            2132018331;

    public static final int evtetro_meters =
            2132018332;

    public static final int evtetro_mile =
            2132018333;

    public static final int evtetro_mile_per_hour =
            2132018334;

    public static final int evtetro_miles =
            2132018335;

    public static final int evtetro_min_km =
            2132018336;

    public static final int evtetro_min_mile =
            2132018337;

    /**
     * evtetro_nav_foot at 2132018339 is two above evtetro_min_mile at 2132018337. The five nav_
     * unit ids then run foot, km, m, mile and yard up to 2132018343.
     */
    public static final int evtetro_nav_foot =
            2132018339;

    public static final int evtetro_nav_km =
            2132018340;

    public static final int evtetro_nav_m =
            2132018341;

    public static final int evtetro_nav_mile =
            2132018342;

    public static final int evtetro_nav_yard =
            2132018343;

    /**
     * The three navigate_point_format_ ids, for D, DM and DMS, are 2132018344 to 2132018346.
     */
    public static final int evtetro_navigate_point_format_D =
            2132018344;

    public static final int evtetro_navigate_point_format_DM =
            2132018345;

    public static final int evtetro_navigate_point_format_DMS =
            2132018346;

    public static final int evtetro_navigation_day =
            2132018347;

    public static final int evtetro_navigation_days =
            2132018348;

    public static final int evtetro_navigation_hour =
            2132018349;

    public static final int evtetro_navigation_minute =
            2132018350;

    public static final int evtetro_navigation_route_head =
            2132018351;

    public static final int evtetro_new_route_calculated_dist =
            2132018352;

    public static final int evtetro_nm =
            2132018353;

    public static final int evtetro_nm_h =
            2132018354;

    public static final int evtetro_no_address_found =
            2132018355;

    public static final int evtetro_noti_channel_navigation =
            2132018356;

    public static final int evtetro_number_of_gpx_files_selected_pattern =
            2132018357;

    /**
     * evtetro_poi at 2132018361 is four above evtetro_number_of_gpx_files_selected_pattern at
     * 2132018357.
     */
    public static final int evtetro_poi =
            2132018361;

    public static final int evtetro_record_track_name =
            2132018362;

    public static final int evtetro_route_calculation =
            2132018363;

    public static final int evtetro_route_general_information =
            2132018364;

    /**
     * evtetro_route_kl through evtetro_route_tu take eleven consecutive ids, 2132018365 to
     * 2132018375.
     */
    public static final int evtetro_route_kl =
            2132018365;

    public static final int evtetro_route_kr =
            2132018366;

    public static final int evtetro_route_roundabout =
            2132018367;

    public static final int evtetro_route_roundabout_short =
            2132018368;

    public static final int evtetro_route_tl =
            2132018369;

    public static final int evtetro_route_tr =
            2132018370;

    public static final int evtetro_route_tshl =
            2132018371;

    public static final int evtetro_route_tshr =
            2132018372;

    public static final int evtetro_route_tsll =
            2132018373;

    public static final int evtetro_route_tslr =
            2132018374;

    public static final int evtetro_route_tu =
            2132018375;

    public static final int evtetro_saving_gpx_tracks =
            2132018376;

    public static final int evtetro_select_animate_speedup =
            2132018377;

    /**
     * The evtetro_shared_string_ group spans eighteen consecutive ids, from 2132018378 for cancel
     * to 2132018395 for yes.
     */
    public static final int evtetro_shared_string_cancel =
            2132018378;

    public static final int evtetro_shared_string_continue =
            2132018379;

    public static final int evtetro_shared_string_control_stop =
            2132018380;

    public static final int evtetro_shared_string_currently_recording_track =
            2132018381;

    public static final int evtetro_shared_string_ellipsis =
            2132018382;

    public static final int evtetro_shared_string_navigation =
            2132018383;

    public static final int evtetro_shared_string_no =
            2132018384;

    public static final int evtetro_shared_string_off =
            2132018385;

    public static final int evtetro_shared_string_ok =
            2132018386;

    public static final int evtetro_shared_string_on =
            2132018387;

    public static final int evtetro_shared_string_pause =
            2132018388;

    public static final int evtetro_shared_string_record =
            2132018389;

    public static final int evtetro_shared_string_recorded =
            2132018390;

    public static final int evtetro_shared_string_save =
            2132018391;

    public static final int evtetro_shared_string_settings =
            2132018392;

    public static final int evtetro_shared_string_trip =
            2132018393;

    public static final int evtetro_shared_string_trip_recording =
            2132018394;

    public static final int evtetro_shared_string_yes =
            2132018395;

    public static final int evtetro_short_location_on_map =
            2132018396;

    /**
     * The eleven evtetro_si_ ids run from 2132018397 to 2132018407. After them,
     * evtetro_stop_navigation_service is two above evtetro_si_nm_h.
     */
    public static final int evtetro_si_km_m =
            2132018397;

    public static final int evtetro_si_kmh =
            2132018398;

    public static final int evtetro_si_m_s =
            2132018399;

    public static final int evtetro_si_mi_feet =
            2132018400;

    public static final int evtetro_si_mi_meters =
            2132018401;

    public static final int evtetro_si_mi_yard =
            2132018402;

    public static final int evtetro_si_min_km =
            2132018403;

    public static final int evtetro_si_min_m =
            2132018404;

    public static final int evtetro_si_mph =
            2132018405;

    public static final int evtetro_si_nm =
            2132018406;

    public static final int evtetro_si_nm_h =
            2132018407;

    public static final int evtetro_stop_navigation_service =
            2132018409;

    public static final int evtetro_target_point =
            2132018410;

    /**
     * The traffic_warning ids go from 2132018411 for the bare evtetro_traffic_warning to
     * 2132018420 for stop, ten values in a row.
     */
    public static final int evtetro_traffic_warning =
            2132018411;

    public static final int evtetro_traffic_warning_border_control =
            2132018412;

    public static final int evtetro_traffic_warning_calming =
            2132018413;

    public static final int evtetro_traffic_warning_hazard =
            2132018414;

    public static final int evtetro_traffic_warning_payment =
            2132018415;

    public static final int evtetro_traffic_warning_pedestrian =
            2132018416;

    public static final int evtetro_traffic_warning_railways =
            2132018417;

    public static final int evtetro_traffic_warning_speed_camera =
            2132018418;

    public static final int evtetro_traffic_warning_speed_limit =
            2132018419;

    public static final int evtetro_traffic_warning_stop =
            2132018420;

    /**
     * The tts ids pair each message with a _title id: 2132018421 with 2132018422, and 2132018423
     * with 2132018424.
     */
    public static final int evtetro_tts_language_not_supported =
            2132018421;

    public static final int evtetro_tts_language_not_supported_title =
            2132018422;

    public static final int evtetro_tts_missing_language_data =
            2132018423;

    public static final int evtetro_tts_missing_language_data_title =
            2132018424;

    public static final int evtetro_voice_data_corrupted =
            2132018425;

    public static final int evtetro_voice_data_initializing =
            2132018426;

    /**
     * evtetro_yard at 2132018427 is the highest evtetro_ id. material_clock_display_divider after
     * it starts at 2132018430, so 2132018428 and 2132018429 are unused here.
     */
    public static final int evtetro_yard =
            2132018427;

    public static final int material_clock_display_divider =
            2132018430;

    public static final int material_clock_toggle_content_description =
            2132018431;

    /**
     * material_hour_selection at 2132018433 is two above material_clock_toggle_content_description
     * at 2132018431, which leaves 2132018432 out.
     */
    public static final int material_hour_selection =
            2132018433;

    public static final int material_hour_suffix =
            2132018434;

    public static final int material_minute_selection =
            2132018435;

    public static final int material_minute_suffix =
            2132018436;

    public static final int material_motion_easing_accelerated =
            2132018437;

    public static final int material_motion_easing_decelerated =
            2132018438;

    public static final int material_motion_easing_emphasized =
            2132018439;

    public static final int material_motion_easing_linear =
            2132018440;

    public static final int material_motion_easing_standard =
            2132018441;

    public static final int material_slider_range_end =
            2132018442;

    public static final int material_slider_range_start =
            2132018443;

    /**
     * material_timepicker_am at 2132018445 skips 2132018444 after material_slider_range_start at
     * 2132018443. The timepicker ids then run without a gap to 2132018451.
     */
    public static final int material_timepicker_am =
            2132018445;

    public static final int material_timepicker_clock_mode_description =
            2132018446;

    public static final int material_timepicker_hour =
            2132018447;

    public static final int material_timepicker_minute =
            2132018448;

    public static final int material_timepicker_pm =
            2132018449;

    public static final int material_timepicker_select_time =
            2132018450;

    public static final int material_timepicker_text_input_mode_description =
            2132018451;

    /**
     * The mtrl_ ids start at 2132018502 and jump to 2132018514 for the chip close icon.
     */
    public static final int mtrl_badge_numberless_content_description =
            2132018502;

    public static final int mtrl_chip_close_icon_content_description =
            2132018514;

    public static final int mtrl_exceed_max_badge_number_content_description =
            2132018515;

    public static final int mtrl_exceed_max_badge_number_suffix =
            2132018516;

    public static final int mtrl_picker_a11y_next_month =
            2132018517;

    public static final int mtrl_picker_a11y_prev_month =
            2132018518;

    /**
     * The mtrl_picker_ ids have single skips: 2132018519 before announce_current_selection and
     * 2132018521 before cancel. Others are 2132018528 before invalid_format, 2132018533 before
     * navigate_to_year_description, 2132018542 before text_input_date_hint and 2132018549 before
     * toggle_to_calendar_input_mode.
     */
    public static final int mtrl_picker_announce_current_selection =
            2132018520;

    public static final int mtrl_picker_cancel =
            2132018522;

    public static final int mtrl_picker_confirm =
            2132018523;

    public static final int mtrl_picker_date_header_selected =
            2132018524;

    public static final int mtrl_picker_date_header_title =
            2132018525;

    public static final int mtrl_picker_date_header_unselected =
            2132018526;

    public static final int mtrl_picker_day_of_week_column_header =
            2132018527;

    public static final int mtrl_picker_invalid_format =
            2132018529;

    public static final int mtrl_picker_invalid_format_example =
            2132018530;

    public static final int mtrl_picker_invalid_format_use =
            2132018531;

    public static final int mtrl_picker_invalid_range =
            2132018532;

    public static final int mtrl_picker_navigate_to_year_description =
            2132018534;

    public static final int mtrl_picker_out_of_range =
            2132018535;

    public static final int mtrl_picker_range_header_only_end_selected =
            2132018536;

    public static final int mtrl_picker_range_header_only_start_selected =
            2132018537;

    public static final int mtrl_picker_range_header_selected =
            2132018538;

    public static final int mtrl_picker_range_header_title =
            2132018539;

    public static final int mtrl_picker_range_header_unselected =
            2132018540;

    public static final int mtrl_picker_save =
            2132018541;

    public static final int mtrl_picker_text_input_date_hint =
            2132018543;

    public static final int mtrl_picker_text_input_date_range_end_hint =
            2132018544;

    public static final int mtrl_picker_text_input_date_range_start_hint =
            2132018545;

    public static final int mtrl_picker_text_input_day_abbr =
            2132018546;

    public static final int mtrl_picker_text_input_month_abbr =
            2132018547;

    public static final int mtrl_picker_text_input_year_abbr =
            2132018548;

    public static final int mtrl_picker_toggle_to_calendar_input_mode =
            2132018550;

    public static final int mtrl_picker_toggle_to_day_selection =
            2132018551;

    public static final int mtrl_picker_toggle_to_text_input_mode =
            2132018552;

    public static final int mtrl_picker_toggle_to_year_selection =
            2132018553;

    /**
     * mtrl_timepicker_confirm at 2132018563 is ten above mtrl_picker_toggle_to_year_selection at
     * 2132018553.
     */
    public static final int mtrl_timepicker_confirm =
            2132018563;

    public static final int password_toggle_content_description =
            2132018694;

    /**
     * The four path_password_ ids are 2132018696 to 2132018699.
     * password_toggle_content_description just before them is at 2132018694, two lower.
     */
    public static final int path_password_eye =
            2132018696;

    public static final int path_password_eye_mask_strike_through =
            2132018697;

    public static final int path_password_eye_mask_visible =
            2132018698;

    public static final int path_password_strike_through =
            2132018699;

    public static final int permission_needed =
            2132018708;

    public static final int point_on_map_api_text =
            2132018785;

    /**
     * restaurants is a blank final assigned 2132018890, which lies between point_on_map_api_text
     * at 2132018785 and search_menu_title at 2132018930.
     */
    public static final int restaurants;

    public static final int search_menu_title =
            2132018930;

    /**
     * something_went_wrong takes 2132019098 from the static block, just below
     * status_bar_notification_info_overflow at 2132019116.
     */
    public static final int something_went_wrong;

    /**
     * At 2132019116 this is the largest id in the class. An int tops out at 2147483647, so the
     * values here sit 15464531 under that limit, and a literal written above it would not compile
     * as an int.
     */
    public static final int status_bar_notification_info_overflow =
            2132019116;

    // Ids assigned at class initialization rather than as compile-time constants
    static {
        // The block runs once, when StringIds is first initialized, and assigns each blank final
        // exactly once. The compiler rejects the class if any blank final is left unassigned here
        // or is assigned twice.
        add_via_coffee = 2132017282;
        add_via_parking = 2132017283;
        add_via_petrol = 2132017284;
        // app_name is the only assignment here between the add_via_ group at 2132017284 and the
        // car_ group starting at 2132017428.
        app_name = 2132017317;
        // The car_ assignments follow declaration order and ascend, but they are not consecutive:
        // 2132017433 is followed by 2132017438. The missing values either belong to constants
        // above, such as car_home_screen_work at 2132017434, or are not used in this class.
        car_find_charger = 2132017428;
        car_guidance_title = 2132017429;
        car_home_screen_nearby = 2132017431;
        car_home_screen_saved = 2132017432;
        car_home_screen_search = 2132017433;
        car_map_display_color_title = 2132017438;
        car_nearby_screen_title = 2132017441;
        // Between location_body at 2132017444 and login_body at 2132017446, the value 2132017445
        // belongs to car_permission_location_title, a constant.
        car_permission_location_body = 2132017444;
        car_permission_login_body = 2132017446;
        car_permission_login_title = 2132017447;
        car_route_options_title = 2132017448;
        car_search_screen_no_items_txt = 2132017449;
        car_setting_item_auto = 2132017450;
        car_setting_item_day = 2132017451;
        car_setting_item_ferries = 2132017452;
        car_setting_item_guidance = 2132017453;
        car_setting_item_map_display_color = 2132017454;
        car_setting_item_more = 2132017455;
        car_setting_item_motorways = 2132017456;
        car_setting_item_navigation_alerts = 2132017457;
        car_setting_item_navigation_voice_prompts = 2132017458;
        car_setting_item_night = 2132017459;
        // Between car_setting_item_night at 2132017459 and route_options at 2132017462, the values
        // 2132017460 and 2132017461 belong to the constants north_up and road_conditions.
        car_setting_item_route_options = 2132017462;
        car_setting_item_three_d = 2132017464;
        car_setting_item_tolls = 2132017465;
        car_setting_item_traffic = 2132017466;
        car_setting_more_item_simulation = 2132017468;
        car_setting_more_item_spider_range = 2132017470;
        car_setting_screen_title = 2132017471;
        car_txt_ok = 2132017472;
        // Each assignment stores a plain int literal. Because these fields are read at run time, a
        // changed literal here reaches callers without recompiling them, unlike the constants
        // declared with initializers.
        dialog_permission_button_positive = 2132017728;
        dialog_permission_default_message = 2132017729;
        dialog_permission_title = 2132017730;
        // ev_station, groceries, restaurants and something_went_wrong lie far apart, from
        // 2132017850 to 2132019098. Each is declared where its value fits between its constant
        // neighbours.
        ev_station = 2132017850;
        groceries = 2132018024;
        restaurants = 2132018890;
        something_went_wrong = 2132019098;
    }
}
