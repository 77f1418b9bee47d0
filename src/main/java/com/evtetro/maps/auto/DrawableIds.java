/*
 * Holds integer identifiers for drawables as public static final int fields of one final class
 * with no methods, which other code reads by name, such as DrawableIds.ic_maneuver_fork. Most
 * fields are given their value in the declaration, which makes them compile-time constants that
 * the Java compiler copies into each class that reads them. The rest are blank finals that only
 * the static initializer at the end assigns, so their values are read from this class at run time
 * and the first such read triggers its initialization. There is no mutable state and no call order
 * to keep: every value is fixed once class initialization completes.
 */
package com.evtetro.maps.auto;

/**
 * Being final, the class cannot be subclassed, and each field is read statically, so no instance
 * is ever needed to get a value.
 */
public final class DrawableIds {

  /**
   * Within the ic_maneuver_ fields, values rise in the alphabetical order of the names, whatever
   * the declaration order or the way a field is set: depart is 2131232218, depart_left 2131232219
   * and depart_right 2131232220, just after arrive_right at 2131232217 in the static initializer
   * and before end_of_road_left at 2131232221.
   */
  public static final int ic_maneuver_depart_right = 2131232220;
  public static final int ic_maneuver_depart_left = 2131232219;
  public static final int ic_maneuver_depart = 2131232218;
  /**
   * A blank final like this is not a constant variable, so it cannot serve as a switch case label
   * or an annotation value: case DrawableIds.ic_maneuver_depart compiles, while case
   * DrawableIds.ic_maneuver_arrive does not. Every field declared this way must be assigned
   * exactly once in the static initializer, or compilation fails.
   */
  public static final int ic_maneuver_arrive;
  public static final int ic_maneuver_arrive_left;
  public static final int ic_maneuver_arrive_right;
  /**
   * turn_0 has no _left variant, while turn_30, turn_45 and turn_75 each have one whose value is
   * one above the plain field, for example turn_30 at 2131232253 and turn_30_left at 2131232254.
   */
  public static final int ic_maneuver_turn_0;
  public static final int ic_maneuver_turn_45_left;
  public static final int ic_maneuver_turn_45;
  public static final int ic_maneuver_turn_75_left;
  public static final int ic_maneuver_turn_75;
  public static final int ic_maneuver_turn_30_left;
  public static final int ic_maneuver_turn_30;
  /**
   * Among the turn angles only turn_180 has a driving-side variant rather than a _left one, and
   * its value 2131232252 follows turn_180 at 2131232251.
   */
  public static final int ic_maneuver_turn_180_left_driving_side;
  public static final int ic_maneuver_turn_180;
  /**
   * Each directional roundabout icon (left, right, sharp, slight and straight) has a
   * _left_driving_side counterpart whose value is one higher, such as roundabout_left 2131232236
   * and roundabout_left_left_driving_side 2131232237; the plain roundabout at 2131232235 has no
   * counterpart.
   */
  public static final int ic_maneuver_roundabout;
  /**
   * This value is set here while its driving-side counterpart gets 2131232239 in the static
   * initializer, so a change to the pair has to be made in two places.
   */
  public static final int ic_maneuver_roundabout_right = 2131232238;
  public static final int ic_maneuver_roundabout_left = 2131232236;
  public static final int ic_maneuver_roundabout_right_left_driving_side;
  public static final int ic_maneuver_roundabout_left_left_driving_side;
  /**
   * The four sharp roundabout values, 2131232240 to 2131232243, are split between this inline
   * field and three assignments in the static initializer.
   */
  public static final int ic_maneuver_roundabout_sharp_right = 2131232242;
  public static final int ic_maneuver_roundabout_sharp_left;
  public static final int ic_maneuver_roundabout_sharp_right_left_driving_side;
  public static final int ic_maneuver_roundabout_sharp_left_left_driving_side;
  /**
   * slight_right is declared before slight_left, yet slight_left has the lower value, 2131232244
   * against 2131232246, so declaration order says nothing about value order.
   */
  public static final int ic_maneuver_roundabout_slight_right = 2131232246;
  public static final int ic_maneuver_roundabout_slight_left = 2131232244;
  public static final int ic_maneuver_roundabout_slight_left_left_driving_side;
  public static final int ic_maneuver_roundabout_slight_right_left_driving_side;
  /**
   * Though declared among the roundabout fields, this takes 2131232421 in the static initializer,
   * next to ic_navigation at 2131232419 and ic_navigation_inaccurate_marker at 2131232423.
   */
  public static final int ic_navigation_car;
  /**
   * Its plain counterpart, ic_maneuver_roundabout_straight, is declared much further down with the
   * value 2131232248, one below the 2131232249 this field gets in the static initializer.
   */
  public static final int ic_maneuver_roundabout_straight_left_driving_side;
  /**
   * This value, 2131233149, lies far from the ic_ values around it, between
   * mtrl_tabs_default_indicator at 2131233136 and notification_action_background at 2131233162.
   */
  public static final int navigation_empty_icon = 2131233149;
  /**
   * ic_roundabout_ccw and ic_roundabout_cw form a roundabout pair separate from the
   * ic_maneuver_roundabout_ fields, with their own values, so the two sets cannot be swapped by
   * value.
   */
  public static final int ic_roundabout_ccw = 2131232682;
  public static final int ic_roundabout_cw = 2131232683;
  /**
   * The ic_turn_ fields take consecutive values from 2131232835 to 2131232847 in declaration
   * order, with each left field one below its right partner, such as sharp_left 2131232842 and
   * sharp_right 2131232843.
   */
  public static final int ic_turn_destination = 2131232835;
  public static final int ic_turn_fork_left = 2131232836;
  public static final int ic_turn_fork_right = 2131232837;
  public static final int ic_turn_merge_symmetrical = 2131232838;
  public static final int ic_turn_name_change = 2131232839;
  public static final int ic_turn_normal_left = 2131232840;
  public static final int ic_turn_normal_right = 2131232841;
  public static final int ic_turn_sharp_left = 2131232842;
  public static final int ic_turn_sharp_right = 2131232843;
  public static final int ic_turn_slight_left = 2131232844;
  public static final int ic_turn_slight_right = 2131232845;
  /**
   * The u-turn pair here is distinct from ic_maneuver_turn_180 and its driving-side variant, which
   * have values in another range.
   */
  public static final int ic_turn_u_turn_left = 2131232846;
  public static final int ic_turn_u_turn_right = 2131232847;
  /**
   * The fork fields together fill 2131232223 to 2131232228: fork_left at 2131232224 and fork_right
   * at 2131232225 are set in the static initializer, the other four inline here.
   */
  public static final int ic_maneuver_fork_right;
  public static final int ic_maneuver_fork_left;
  public static final int ic_maneuver_fork = 2131232223;
  public static final int ic_maneuver_fork_slight_right = 2131232227;
  public static final int ic_maneuver_fork_slight_left = 2131232226;
  public static final int ic_maneuver_fork_straight = 2131232228;
  /**
   * end_of_road_left is 2131232221 and end_of_road_right 2131232222, so the pair sits between the
   * depart and fork values.
   */
  public static final int ic_maneuver_end_of_road_right = 2131232222;
  public static final int ic_maneuver_end_of_road_left = 2131232221;
  /**
   * merge_left and merge_right get 2131232229 and 2131232230, and the four off_ramp fields get
   * 2131232231 to 2131232234, all in the static initializer.
   */
  public static final int ic_maneuver_merge_left;
  public static final int ic_maneuver_merge_right;
  public static final int ic_maneuver_off_ramp_left;
  public static final int ic_maneuver_off_ramp_right;
  public static final int ic_maneuver_off_ramp_slight_left;
  public static final int ic_maneuver_off_ramp_slight_right;
  /**
   * ic_pin_destination_end gets 2131232528 in the static initializer; pin point n, for n from 1 to
   * 6, has the value 2131232529 plus n, for example point 4 is 2131232533.
   */
  public static final int ic_pin_destination_end;
  public static final int ic_pin_point_1;
  public static final int ic_pin_point_2;
  public static final int ic_pin_point_3;
  /**
   * Points 4 to 6 are set inline while points 1 to 3 are set in the static initializer, so only
   * points 4 to 6 can serve as case labels.
   */
  public static final int ic_pin_point_4 = 2131232533;
  public static final int ic_pin_point_5 = 2131232534;
  public static final int ic_pin_point_6 = 2131232535;

    /**
     * This blank final gets 2131233300 in the static initializer; the other puck fields,
     * galvivio_user_puck_icon, evtetro_maps_user_puck_icon and user_puck_icon_demo, all hold other
     * values.
     */
    public static final int user_puck_icon;
    /**
     * The abc_ fields run from 2131230793 to 2131230871, rising by one with each declaration in
     * the order shown.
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
     * Values jump here from 2131230871 to 2131230917, so neighbouring groups are not dense and a
     * field's position does not predict its value.
     */
    public static final int avd_hide_password = 2131230917;
    public static final int avd_show_password = 2131230918;
    public static final int bottom_sheet_ic_arrow_back_black_24dp = 2131230951;
    /**
     * The checkbox fields take 2131230953 to 2131230956, and the radio fields 2131230958 to
     * 2131230961.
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
     * These nineteen common_ fields hold consecutive values from 2131231030 to 2131231048 in
     * declaration order.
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
     * The design_ fields take 2131231056 to 2131231060 in declaration order.
     */
    public static final int design_fab_background = 2131231056;
    public static final int design_ic_visibility = 2131231057;
    public static final int design_ic_visibility_off = 2131231058;
    public static final int design_password_eye = 2131231059;
    public static final int design_snackbar_background = 2131231060;
    /**
     * dr_snackbar_bg at 2131231272 and design_snackbar_background at 2131231060 are two separate
     * values, so choosing one or the other is done by field name.
     */
    public static final int dr_snackbar_bg = 2131231272;
    public static final int drawable_cursor_color = 2131231298;
    public static final int durga = 2131231305;
    public static final int googleg_disabled_color_18 = 2131231405;
    public static final int googleg_standard_color_18 = 2131231406;
    public static final int ic_back = 2131231620;
    public static final int ic_clock_black_24dp = 2131231811;
    public static final int ic_close_white_24dp = 2131231817;
      /**
       * Several marker sets sit side by side: ic_current_location_, ic_navigation_ markers,
       * galvivio_user_, evtetro_maps_mylocation_ and evtetro_maps_user_, each with its own values,
       * so switching sets means changing each field reference, not one shared value.
       */
      public static final int ic_current_location_bearing_marker = 2131231848;
      public static final int ic_current_location_foreground_marker = 2131231849;
      public static final int ic_current_location_stale_marker = 2131231851;
      public static final int ic_navigation_inaccurate_marker = 2131232423;
      /**
       * Though declared between two navigation markers, ic_transparent_icon holds 2131232831, just
       * below the ic_turn_ values that start at 2131232835.
       */
      public static final int ic_transparent_icon = 2131232831;
      public static final int ic_navigation_marker = 2131232428;
      /**
       * The galvivio_ user icons here and the mapbox_ and evtetro_maps_ user icons further down
       * share name suffixes but have distinct values. For example, galvivio_user_icon is
       * 2131233012 and evtetro_maps_user_icon is 2131233048. The exact field has to be chosen, not
       * the suffix.
       */
      public static final int galvivio_user_bearing_icon = 2131233011;
      public static final int galvivio_user_icon = 2131233012;
      public static final int galvivio_user_icon_shadow = 2131233013;
      public static final int galvivio_user_icon_stale = 2131233014;
      public static final int galvivio_user_puck_icon = 2131233015;
      public static final int galvivio_user_stroke_icon = 2131233016;
      /**
       * Together with the evtetro_maps_ fields declared further down, these four fill every value
       * from 2131233020 to 2131233052 exactly once; arrow_down at 2131233023, for example, sits
       * between action_safe at 2131233022 and the field at 2131233024.
       */
      public static final int evtetro_maps_arrow_down = 2131233023;
      public static final int evtetro_maps_danger = 2131233027;
      public static final int evtetro_maps_safe = 2131233043;
      public static final int evtetro_maps_safety = 2131233044;
    public static final int ic_durga = 2131231993;
    public static final int ic_durga_large = 2131231994;
    public static final int ic_keyboard_black_24dp = 2131232183;
    public static final int ic_m3_chip_check = 2131232210;
    public static final int ic_m3_chip_checked_circle = 2131232211;
    public static final int ic_m3_chip_close = 2131232212;
    /**
     * Declared here, far from the other ic_maneuver_ fields, this value 2131232248 sits just below
     * roundabout_straight_left_driving_side, which gets 2131232249 in the static initializer.
     */
    public static final int ic_maneuver_roundabout_straight = 2131232248;
    /**
     * The two logo fields are consecutive, dark at 2131232315 and light at 2131232316, and
     * ic_evtetro_pin_green follows at 2131232319.
     */
    public static final int ic_evtetro_logo_dark = 2131232315;
    public static final int ic_evtetro_logo_light = 2131232316;
    public static final int ic_evtetro_pin_green = 2131232319;
    public static final int ic_menu_more = 2131232372;
    public static final int ic_menu_more_white = 2131232373;
    public static final int ic_more_vert_white_24dp = 2131232388;
    /**
     * The ic_mtrl_ chip fields, 2131232395 to 2131232398, are a set parallel to the ic_m3_ chip
     * fields at 2131232210 to 2131232212, with different values.
     */
    public static final int ic_mtrl_checked_circle = 2131232395;
    public static final int ic_mtrl_chip_checked_black = 2131232396;
    public static final int ic_mtrl_chip_checked_circle = 2131232397;
    public static final int ic_mtrl_chip_close_circle = 2131232398;
    /**
     * ic_navigation at 2131232419 and ic_navigator at 2131232434 have similar names but unrelated
     * values, so the exact name decides which one is read.
     */
    public static final int ic_navigation = 2131232419;
    public static final int ic_navigator = 2131232434;
    public static final int lanes = 2131232982;
    /**
     * The m3_ fields are not fully consecutive: 2131232985 is followed by 2131232989 to
     * 2131232995.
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
     * These three user icon fields, 2131233006 to 2131233008, form a set beside the galvivio_ and
     * evtetro_maps_ user icons, and include no shadow, stale or puck variant.
     */
    public static final int mapbox_user_bearing_icon = 2131233006;
    public static final int mapbox_user_icon = 2131233007;
    public static final int mapbox_user_stroke_icon = 2131233008;
    /**
     * The three action fields hold 2131233020 to 2131233022, the lowest values of the
     * evtetro_maps_ range.
     */
    public static final int evtetro_maps_action_danger = 2131233020;
    public static final int evtetro_maps_action_normal = 2131233021;
    public static final int evtetro_maps_action_safe = 2131233022;
    public static final int evtetro_maps_bhuwan_logo_icon = 2131233024;
    public static final int evtetro_maps_compass_bg = 2131233025;
    public static final int evtetro_maps_compass_icon = 2131233026;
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
    public static final int evtetro_maps_strip_bg = 2131233045;
    public static final int evtetro_maps_text_selector = 2131233046;
    /**
     * These six user fields repeat the six galvivio_ suffixes in the same order, and each value is
     * its galvivio_ counterpart plus 36: galvivio_user_bearing_icon 2131233011 plus 36 gives
     * 2131233047 here.
     */
    public static final int evtetro_maps_user_bearing_icon = 2131233047;
    public static final int evtetro_maps_user_icon = 2131233048;
    public static final int evtetro_maps_user_icon_shadow = 2131233049;
    public static final int evtetro_maps_user_icon_stale = 2131233050;
    public static final int evtetro_maps_user_puck_icon = 2131233051;
    public static final int evtetro_maps_user_stroke_icon = 2131233052;
    /**
     * The material_ fields run from 2131233062 to 2131233071, one per declaration in order.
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
     * The md_ fields run from 2131233072 to 2131233084, and each _dark field is one above its
     * light partner, for example md_selector at 2131233082 and md_selector_dark at 2131233083.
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
    /**
     * The mtrl_ values are not contiguous: they jump from 2131233115 to 2131233119, then to
     * 2131233121, then from 2131233123 to 2131233136.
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

    /**
     * These two are declared after the mtrl_ group, but their values, 2131232695 and 2131232709,
     * lie among the other ic_ values, between ic_roundabout_cw and ic_transparent_icon.
     */
    public static final int ic_search_black36dp = 2131232695;
    public static final int ic_settings = 2131232709;
    /**
     * The notification_ and notify_ fields hold twelve consecutive values, 2131233162 to
     * 2131233173, in declaration order.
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
     * The last inline group rises in declaration order from 2131233230 to 2131233306, with gaps
     * between fields.
     */
    public static final int search_background = 2131233230;
    public static final int test_level_drawable = 2131233276;
    public static final int tooltip_frame_dark = 2131233282;
    public static final int tooltip_frame_light = 2131233283;
    /**
     * user_puck_icon_demo, at 2131233301, is one above user_puck_icon, yet only this one is a
     * compile-time constant, because user_puck_icon is assigned in the static initializer.
     */
    public static final int user_puck_icon_demo = 2131233301;
    public static final int white_radius = 2131233306;

    static {
        // Runs once, when the class is first initialized, and assigns each of the 35 blank finals
        // exactly once, in ascending value order; removing an assignment or adding a second one
        // for the same field fails compilation.
        ic_maneuver_arrive = 2131232215;
        ic_maneuver_arrive_left = 2131232216;
        ic_maneuver_arrive_right = 2131232217;
        ic_maneuver_fork_left = 2131232224;
        ic_maneuver_fork_right = 2131232225;
        ic_maneuver_merge_left = 2131232229;
        ic_maneuver_merge_right = 2131232230;
        ic_maneuver_off_ramp_left = 2131232231;
        ic_maneuver_off_ramp_right = 2131232232;
        ic_maneuver_off_ramp_slight_left = 2131232233;
        ic_maneuver_off_ramp_slight_right = 2131232234;
        // The plain roundabout value 2131232235 follows off_ramp_slight_right at 2131232234,
        // keeping the alphabetical order of the maneuver values.
        ic_maneuver_roundabout = 2131232235;
        ic_maneuver_roundabout_left_left_driving_side = 2131232237;
        ic_maneuver_roundabout_right_left_driving_side = 2131232239;
        ic_maneuver_roundabout_sharp_left = 2131232240;
        ic_maneuver_roundabout_sharp_left_left_driving_side = 2131232241;
        ic_maneuver_roundabout_sharp_right_left_driving_side = 2131232243;
        ic_maneuver_roundabout_slight_left_left_driving_side = 2131232245;
        ic_maneuver_roundabout_slight_right_left_driving_side = 2131232247;
        ic_maneuver_roundabout_straight_left_driving_side = 2131232249;
        // All nine ic_maneuver_turn_ values, 2131232250 to 2131232258, are set here, so none of
        // them can be used as a case label.
        ic_maneuver_turn_0 = 2131232250;
        ic_maneuver_turn_180 = 2131232251;
        ic_maneuver_turn_180_left_driving_side = 2131232252;
        ic_maneuver_turn_30 = 2131232253;
        ic_maneuver_turn_30_left = 2131232254;
        ic_maneuver_turn_45 = 2131232255;
        ic_maneuver_turn_45_left = 2131232256;
        ic_maneuver_turn_75 = 2131232257;
        ic_maneuver_turn_75_left = 2131232258;
        // ic_navigation_car and the three pin values after it lie in ranges apart from the
        // maneuver values, but are still set here because they are declared as blank finals.
        ic_navigation_car = 2131232421;
        ic_pin_destination_end = 2131232528;
        ic_pin_point_1 = 2131232530;
        ic_pin_point_2 = 2131232531;
        ic_pin_point_3 = 2131232532;
        // This last assignment, 2131233300, is the highest value in the static initializer, and it
        // completes initialization of the class.
        user_puck_icon = 2131233300;
    }
}
