/*
 * Holds named int constants for string entries, grouped by prefix into a common_ block, an
 * evtetro_maps_ block and one status-bar constant. Nothing is computed, and callers read the
 * fields directly. Each field is a static final int set from a literal, so Java copies its value
 * into calling code at compile time, and changing a value needs those callers recompiled.
 */
package com.evtetro.sdk.maps;

/**
 * Class representing string resources.
 */
public final class StringRes {
  /**
   * Declared out of numeric order: its value 2132018314 belongs inside the evtetro_maps_ run
   * further down.
   */
  public static final int evtetro_maps_attributionsIconContentDescription = 2132018314;
  /**
   * The common_ ids run without gaps from 2132017530 here to 2132017547 at
   * common_signin_button_text_long, rising by one per field in declaration order, so this block
   * has no free value between neighbours.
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
  /**
   * The evtetro_maps_ ids run without gaps from 2132018312 to 2132018330.
   */
  public static final int evtetro_maps_attributionErrorNoBrowser = 2132018312;
  public static final int evtetro_maps_attributionsDialogTitle = 2132018313;
  /**
   * Jumps from 2132018313 on the previous field to 2132018315 because 2132018314 is already held
   * by evtetro_maps_attributionsIconContentDescription at the top of the class.
   */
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
  /**
   * Ends the evtetro_maps_ run at 2132018330, the highest value in that block.
   */
  public static final int evtetro_maps_txt_title_danger = 2132018330;
  /**
   * Stands apart from both blocks: 2132019116 is far above the evtetro_maps_ range and next to no
   * other field here.
   */
  public static final int status_bar_notification_info_overflow = 2132019116;
}
