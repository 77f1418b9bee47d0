/*
 * Resolves data-binding requests for the layouts of this module in both directions. getDataBinder
 * goes from layout id to a dense index through layoutIdToIndex. It then picks one of five block
 * methods by integer division, and inside that method the view's tag picks and constructs the
 * binding class. getLayoutId goes back from a tag string to a layout id through LayoutIdLookup,
 * and convertBrIdToString turns a binding-variable id into its name through BrIdLookup. All three
 * tables are static and filled once by static initializers, then only read. Their keys and numbers
 * must stay in step with the case labels and tag literals of the block methods.
 */
package com.weldazo.maps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids, view tags and binding-variable ids to its binding
 * classes. A layout id is first turned into a dense index from 1 to 247. That index picks both the
 * block method and the case inside it. The view's tag then picks the class, because one layout can
 * have a default and a layout-land variant with different bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


  /**
   * Capacity 247 equals the number of entries put below, so the table does not grow while the
   * static block runs. Values start at 1 because SparseIntArray.get returns 0 for an absent key,
   * and 0 has to stay free to mean "not a layout of this module".
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(247);

  static {
    // Indices run from 1 to 247 without gaps, in layout-name order up to 243. Each one must match a case
    // label in the block method that covers it: 1–50 First, 51–100 Second, 101–150 Third, 151–200
    // Fourth, 201–247 Fifth. Inserting an entry in the middle means renumbering every later entry
    // and its case.
    layoutIdToIndex.put(R.layout.activity_change_password, 1);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // put calls does not affect lookups; only the stored index values matter. A put with a key
    // that is already present replaces its value, so a layout id listed twice would keep only its
    // later index, and the case label for the earlier index would never be reached.
    layoutIdToIndex.put(R.layout.activity_home_screen, 2);
    layoutIdToIndex.put(R.layout.activity_login, 3);
    // behavior_place_detail_fragment gets a single index, 4, even though it has a default and a
    // layout-land variant. The table is keyed by resource id and both variants share that id, so
    // the choice between them is made later, on the view tag, in case 4 of createBindingsFirst.
    layoutIdToIndex.put(R.layout.behavior_place_detail_fragment, 4);
    layoutIdToIndex.put(R.layout.claim_item_row_layout, 5);
    layoutIdToIndex.put(R.layout.claim_layout_fragment, 6);
    layoutIdToIndex.put(R.layout.common_layout_home_work, 7);
    layoutIdToIndex.put(R.layout.content_create_event, 8);
    layoutIdToIndex.put(R.layout.content_create_event_second, 9);
    layoutIdToIndex.put(R.layout.content_event_details, 10);
    // Worked route for a small index: R.layout.content_main reads 11 here, getDataBinder computes
    // (11 - 1) / 50 = 0 and calls createBindingsFirst, and case 11 there builds MapScreenBinding2
    // when the tag is layout/content_main_0.
    layoutIdToIndex.put(R.layout.content_main, 11);
    layoutIdToIndex.put(R.layout.content_poi_nearby_places, 12);
    layoutIdToIndex.put(R.layout.content_search_category, 13);
    layoutIdToIndex.put(R.layout.content_search_history, 14);
    layoutIdToIndex.put(R.layout.dialog_fragment_dashboard_status, 15);
    layoutIdToIndex.put(R.layout.dialog_fragment_location_permission, 16);
    layoutIdToIndex.put(R.layout.dialog_fragment_place_details_qr, 17);
    layoutIdToIndex.put(R.layout.direction_bottom_sheet_layout, 18);
    layoutIdToIndex.put(R.layout.directions_content_expanded, 19);
    layoutIdToIndex.put(R.layout.directions_content_simple, 20);
    layoutIdToIndex.put(R.layout.directions_content_simple_waypoint, 21);
    layoutIdToIndex.put(R.layout.directions_item_stop, 22);
    layoutIdToIndex.put(R.layout.directions_quick_selection_layout, 23);
    layoutIdToIndex.put(R.layout.footer_add_report, 24);
    layoutIdToIndex.put(R.layout.footer_add_review, 25);
    layoutIdToIndex.put(R.layout.footer_have_questions, 26);
    layoutIdToIndex.put(R.layout.fragment_about_description, 27);
    layoutIdToIndex.put(R.layout.fragment_activation_req_failure, 28);
    layoutIdToIndex.put(R.layout.fragment_activation_req_submitted, 29);
    layoutIdToIndex.put(R.layout.fragment_activation_welcome, 30);
    layoutIdToIndex.put(R.layout.fragment_add_edit_place_info, 31);
    layoutIdToIndex.put(R.layout.fragment_add_emergency_contact, 32);
    layoutIdToIndex.put(R.layout.fragment_add_emergency_contact_dialog, 33);
    layoutIdToIndex.put(R.layout.fragment_add_report_media, 34);
    layoutIdToIndex.put(R.layout.fragment_add_report_media_parent, 35);
    layoutIdToIndex.put(R.layout.fragment_android_auto_overlay, 36);
    layoutIdToIndex.put(R.layout.fragment_app_in_app, 37);
    layoutIdToIndex.put(R.layout.fragment_ar, 38);
    layoutIdToIndex.put(R.layout.fragment_aroverlay, 39);
    layoutIdToIndex.put(R.layout.fragment_auth_required, 40);
    layoutIdToIndex.put(R.layout.fragment_banner_app_in_app, 41);
    // Index 42 is another layout with two tag variants; both tags lead to case 42 of
    // createBindingsFirst, which compares the layout-land string first and the default string
    // second.
    layoutIdToIndex.put(R.layout.fragment_base_bottom_sheet_maps, 42);
    layoutIdToIndex.put(R.layout.fragment_base_share_location, 43);
    layoutIdToIndex.put(R.layout.fragment_create_event_first, 44);
    layoutIdToIndex.put(R.layout.fragment_create_event_second, 45);
    // Worked route for a two-variant layout: getDataBinder reads 46 for
    // R.layout.fragment_directions, computes (46 - 1) / 50 = 0 and calls createBindingsFirst. Case
    // 46 there returns FragmentDirectionsBinding for the default tag and DirectionsScreenBinding
    // for the layout-land tag, and throws for any other tag.
    layoutIdToIndex.put(R.layout.fragment_directions, 46);
    layoutIdToIndex.put(R.layout.fragment_dropped_pin_v2, 47);
    layoutIdToIndex.put(R.layout.fragment_edit_event, 48);
    layoutIdToIndex.put(R.layout.fragment_eloc_getting_started, 49);
    // Index 50 closes the first group: (50 - 1) / 50 = 0, so it still goes to createBindingsFirst.
    // Index 51 on the fragment_enter_device_details entry gives 50 / 50 = 1 and goes to
    // createBindingsSecond, so moving either entry by one carries it across that boundary and into
    // a method that has no case for it.
    layoutIdToIndex.put(R.layout.fragment_eloc_main, 50);
    layoutIdToIndex.put(R.layout.fragment_enter_device_details, 51);
    layoutIdToIndex.put(R.layout.fragment_enter_email_phone, 52);
    layoutIdToIndex.put(R.layout.fragment_enter_kyc_details, 53);
    layoutIdToIndex.put(R.layout.fragment_event_created_success, 54);
    layoutIdToIndex.put(R.layout.fragment_event_details, 55);
    layoutIdToIndex.put(R.layout.fragment_forgot_pass_container, 56);
    layoutIdToIndex.put(R.layout.fragment_forgot_pass_email_phone, 57);
    layoutIdToIndex.put(R.layout.fragment_forgot_pass_reset, 58);
    layoutIdToIndex.put(R.layout.fragment_forgot_password_web, 59);
    layoutIdToIndex.put(R.layout.fragment_fuel_cost, 60);
    layoutIdToIndex.put(R.layout.fragment_g_20_assistance_dialog, 61);
    layoutIdToIndex.put(R.layout.fragment_g_20_dialog, 62);
    layoutIdToIndex.put(R.layout.fragment_g_20direction_error_dialog, 63);
    // Example inside the second group: 64 gives (64 - 1) / 50 = 1 after truncation, so
    // fragment_home_screen is built by case 64 of createBindingsSecond.
    layoutIdToIndex.put(R.layout.fragment_home_screen, 64);
    layoutIdToIndex.put(R.layout.fragment_image_paginate_recycler, 65);
    layoutIdToIndex.put(R.layout.fragment_image_picker_dialog, 66);
    layoutIdToIndex.put(R.layout.fragment_layout_share_location_dialog, 67);
    layoutIdToIndex.put(R.layout.fragment_list_image_viewer, 68);
    layoutIdToIndex.put(R.layout.fragment_login, 69);
    layoutIdToIndex.put(R.layout.fragment_login_pwd, 70);
    layoutIdToIndex.put(R.layout.fragment_login_register_main, 71);
    layoutIdToIndex.put(R.layout.fragment_login_v2, 72);
    layoutIdToIndex.put(R.layout.fragment_map_layer_v2, 73);
    layoutIdToIndex.put(R.layout.fragment_navigation_finished, 74);
    layoutIdToIndex.put(R.layout.fragment_navisor_connected, 75);
    layoutIdToIndex.put(R.layout.fragment_navisor_devices_layout, 76);
    layoutIdToIndex.put(R.layout.fragment_on_boarding, 77);
    layoutIdToIndex.put(R.layout.fragment_otp, 78);
    layoutIdToIndex.put(R.layout.fragment_otp_v2, 79);
    layoutIdToIndex.put(R.layout.fragment_over_view_place_fragment, 80);
    layoutIdToIndex.put(R.layout.fragment_password_verification, 81);
    layoutIdToIndex.put(R.layout.fragment_place_detail_main, 82);
    layoutIdToIndex.put(R.layout.fragment_place_details, 83);
    layoutIdToIndex.put(R.layout.fragment_poi_event_list, 84);
    // fragment_poi_results is the only two-variant layout in the second group; (85 - 1) / 50 = 1
    // sends it to createBindingsSecond, whose case 85 holds both of its tag strings.
    layoutIdToIndex.put(R.layout.fragment_poi_results, 85);
    layoutIdToIndex.put(R.layout.fragment_real_view2, 86);
    layoutIdToIndex.put(R.layout.fragment_registration, 87);
    layoutIdToIndex.put(R.layout.fragment_report_created, 88);
    layoutIdToIndex.put(R.layout.fragment_report_details, 89);
    layoutIdToIndex.put(R.layout.fragment_review_details, 90);
    layoutIdToIndex.put(R.layout.fragment_route_summary_all_events, 91);
    layoutIdToIndex.put(R.layout.fragment_route_summary_dialog, 92);
    layoutIdToIndex.put(R.layout.fragment_route_summary_event, 93);
    layoutIdToIndex.put(R.layout.fragment_search, 94);
    layoutIdToIndex.put(R.layout.fragment_search_history, 95);
    layoutIdToIndex.put(R.layout.fragment_select_genre, 96);
    layoutIdToIndex.put(R.layout.fragment_share_location_detail, 97);
    layoutIdToIndex.put(R.layout.fragment_share_location_list, 98);
    layoutIdToIndex.put(R.layout.fragment_share_location_phone_list, 99);
    // Index 100 is the last one with group 1, since 99 / 50 = 1; the fragment_show_contact entry
    // at 101 gives 100 / 50 = 2 and starts the group served by createBindingsThird.
    layoutIdToIndex.put(R.layout.fragment_shl_onboarding, 100);
    layoutIdToIndex.put(R.layout.fragment_show_contact, 101);
    layoutIdToIndex.put(R.layout.fragment_signup_container, 102);
    layoutIdToIndex.put(R.layout.fragment_signup_email, 103);
    layoutIdToIndex.put(R.layout.fragment_signup_name, 104);
    layoutIdToIndex.put(R.layout.fragment_signup_password, 105);
    layoutIdToIndex.put(R.layout.fragment_social_sign_remove_message, 106);
    layoutIdToIndex.put(R.layout.fragment_social_sign_set_password, 107);
    layoutIdToIndex.put(R.layout.fragment_social_sign_update_profile, 108);
    layoutIdToIndex.put(R.layout.fragment_sync_contacts, 109);
    layoutIdToIndex.put(R.layout.fragment_toll_cost, 110);
    layoutIdToIndex.put(R.layout.fragment_toll_summary_dialog, 111);
    layoutIdToIndex.put(R.layout.fragment_update_email_phone_container, 112);
    layoutIdToIndex.put(R.layout.fragment_upload_address_proof, 113);
    layoutIdToIndex.put(R.layout.fragment_upload_doc_parent, 114);
    layoutIdToIndex.put(R.layout.fragment_upload_id_proof, 115);
    layoutIdToIndex.put(R.layout.fragment_upload_sim_agreement, 116);
    layoutIdToIndex.put(R.layout.fragment_user_profile, 117);
    // Example inside the third group: 118 gives 117 / 50 = 2, so gallery_place_fragment is built
    // by case 118 of createBindingsThird.
    layoutIdToIndex.put(R.layout.gallery_place_fragment, 118);
    layoutIdToIndex.put(R.layout.header_common_app_bar, 119);
    layoutIdToIndex.put(R.layout.header_forget_password, 120);
    layoutIdToIndex.put(R.layout.header_search_view, 121);
    layoutIdToIndex.put(R.layout.header_search_view_what_where, 122);
    layoutIdToIndex.put(R.layout.item_add_missing_place, 123);
    layoutIdToIndex.put(R.layout.item_add_report_media_body, 124);
    layoutIdToIndex.put(R.layout.item_add_report_media_header, 125);
    layoutIdToIndex.put(R.layout.item_banner, 126);
    layoutIdToIndex.put(R.layout.item_campain_button, 127);
    layoutIdToIndex.put(R.layout.item_divider, 128);
    layoutIdToIndex.put(R.layout.item_event, 129);
    layoutIdToIndex.put(R.layout.item_home_qa_multi_devices, 130);
    layoutIdToIndex.put(R.layout.item_home_qa_single_device, 131);
    layoutIdToIndex.put(R.layout.item_home_work_add_to_list, 132);
    layoutIdToIndex.put(R.layout.item_images_pager, 133);
    layoutIdToIndex.put(R.layout.item_language, 134);
    layoutIdToIndex.put(R.layout.item_layout_header_with_line, 135);
    layoutIdToIndex.put(R.layout.item_loader_place_holder, 136);
    layoutIdToIndex.put(R.layout.item_evtetro_pin, 137);
    layoutIdToIndex.put(R.layout.item_my_people, 138);
    layoutIdToIndex.put(R.layout.item_navisor_devices_layout, 139);
    layoutIdToIndex.put(R.layout.item_place_comment, 140);
    layoutIdToIndex.put(R.layout.item_place_comment_reply, 141);
    layoutIdToIndex.put(R.layout.item_place_result_new, 142);
    layoutIdToIndex.put(R.layout.item_poi_details_info_weather, 143);
    layoutIdToIndex.put(R.layout.item_poi_header, 144);
    layoutIdToIndex.put(R.layout.item_poi_images_placeholder, 145);
    layoutIdToIndex.put(R.layout.item_query, 146);
    layoutIdToIndex.put(R.layout.item_report_list_item, 147);
    layoutIdToIndex.put(R.layout.item_review, 148);
    layoutIdToIndex.put(R.layout.item_review_place_holder, 149);
    // Index 150 still gives 149 / 50 = 2 and stays with createBindingsThird; 151 on the
    // item_route_summary_event entry gives 150 / 50 = 3 and is the first index for
    // createBindingsFourth.
    layoutIdToIndex.put(R.layout.item_route_summary_all_events, 150);
    layoutIdToIndex.put(R.layout.item_route_summary_event, 151);
    layoutIdToIndex.put(R.layout.item_route_summary_event_footer, 152);
    layoutIdToIndex.put(R.layout.item_route_summary_event_header, 153);
    layoutIdToIndex.put(R.layout.item_search_along_route, 154);
    layoutIdToIndex.put(R.layout.item_share_location, 155);
    layoutIdToIndex.put(R.layout.item_share_location_detail, 156);
    layoutIdToIndex.put(R.layout.item_show_contact, 157);
    layoutIdToIndex.put(R.layout.item_toll_row_layout, 158);
    layoutIdToIndex.put(R.layout.item_weather_more_info, 159);
    layoutIdToIndex.put(R.layout.item_world_view_check_in_review, 160);
    layoutIdToIndex.put(R.layout.item_world_view_event, 161);
    layoutIdToIndex.put(R.layout.item_world_view_report, 162);
    layoutIdToIndex.put(R.layout.layers_map_layer_fragment, 163);
    layoutIdToIndex.put(R.layout.layout_avoid_item, 164);
    layoutIdToIndex.put(R.layout.layout_covid_safety_check_dialog, 165);
    layoutIdToIndex.put(R.layout.layout_covid_safety_collapsed, 166);
    layoutIdToIndex.put(R.layout.layout_covid_safety_expanded, 167);
    layoutIdToIndex.put(R.layout.layout_covid_safety_parent, 168);
    layoutIdToIndex.put(R.layout.layout_current_location_bottom_dialog, 169);
    layoutIdToIndex.put(R.layout.layout_eloc_details, 170);
    layoutIdToIndex.put(R.layout.layout_eloc_discovery_dialog, 171);
    layoutIdToIndex.put(R.layout.layout_filter_combined_row, 172);
    layoutIdToIndex.put(R.layout.layout_filter_search_fragment, 173);
    layoutIdToIndex.put(R.layout.layout_fragment_evtetro_pin, 174);
    // Example inside the fourth group: 175 gives 174 / 50 = 3, so layout_home_quick_access_menu is
    // built by case 175 of createBindingsFourth.
    layoutIdToIndex.put(R.layout.layout_home_quick_access_menu, 175);
    layoutIdToIndex.put(R.layout.layout_item_extra_place_info, 176);
    layoutIdToIndex.put(R.layout.layout_item_image_header_footer, 177);
    layoutIdToIndex.put(R.layout.layout_item_evtetro_pin, 178);
    layoutIdToIndex.put(R.layout.layout_item_multiple_image_extra, 179);
    layoutIdToIndex.put(R.layout.layout_item_mutiple_image_title, 180);
    layoutIdToIndex.put(R.layout.layout_item_place_extra, 181);
    layoutIdToIndex.put(R.layout.layout_item_place_footer, 182);
    layoutIdToIndex.put(R.layout.layout_item_place_header, 183);
    layoutIdToIndex.put(R.layout.layout_item_place_images, 184);
    layoutIdToIndex.put(R.layout.layout_item_place_info, 185);
    layoutIdToIndex.put(R.layout.layout_item_place_issue, 186);
    layoutIdToIndex.put(R.layout.layout_item_place_nearby_monuments, 187);
    layoutIdToIndex.put(R.layout.layout_item_place_quick_action_buttons, 188);
    layoutIdToIndex.put(R.layout.layout_item_place_report_heading, 189);
    layoutIdToIndex.put(R.layout.layout_item_place_review, 190);
    layoutIdToIndex.put(R.layout.layout_item_place_review_heading, 191);
    layoutIdToIndex.put(R.layout.layout_item_user_report, 192);
    layoutIdToIndex.put(R.layout.layout_language_selector, 193);
    layoutIdToIndex.put(R.layout.layout_login_common_header, 194);
    layoutIdToIndex.put(R.layout.layout_map_layer_corona_event, 195);
    layoutIdToIndex.put(R.layout.layout_navigation_mark_selector, 196);
    layoutIdToIndex.put(R.layout.layout_navigation_marker_color_row, 197);
    layoutIdToIndex.put(R.layout.layout_navigation_marker_row, 198);
    layoutIdToIndex.put(R.layout.layout_nearby_category_item, 199);
    // Index 200 gives 199 / 50 = 3 and is the last one for createBindingsFourth; 201 on the
    // layout_place_detail_bottom_sheet entry gives 200 / 50 = 4 and opens the group of
    // createBindingsFifth.
    layoutIdToIndex.put(R.layout.layout_no_internet_app_in_app, 200);
    layoutIdToIndex.put(R.layout.layout_place_detail_bottom_sheet, 201);
    layoutIdToIndex.put(R.layout.layout_place_detail_claim_place_again, 202);
    layoutIdToIndex.put(R.layout.layout_place_detail_dashboard, 203);
    layoutIdToIndex.put(R.layout.layout_place_detail_know_this_place, 204);
    layoutIdToIndex.put(R.layout.layout_point_on_map_header_card, 205);
    layoutIdToIndex.put(R.layout.layout_report_event_map_layer_row, 206);
    layoutIdToIndex.put(R.layout.layout_search_filter_row_with_image, 207);
    layoutIdToIndex.put(R.layout.layout_send_sos_sms, 208);
    layoutIdToIndex.put(R.layout.layout_setting_fragment_v2, 209);
    layoutIdToIndex.put(R.layout.layout_share_location_list_header, 210);
    layoutIdToIndex.put(R.layout.layout_share_location_list_label_header, 211);
    layoutIdToIndex.put(R.layout.layout_splash, 212);
    layoutIdToIndex.put(R.layout.layout_staggered_image, 213);
    layoutIdToIndex.put(R.layout.layout_sub_category_fragment_new, 214);
    layoutIdToIndex.put(R.layout.list_item_report_issues_category, 215);
    layoutIdToIndex.put(R.layout.map_layer_event_layout, 216);
    layoutIdToIndex.put(R.layout.map_layer_event_row_layout, 217);
    layoutIdToIndex.put(R.layout.map_layer_report_event_parent_fragment_layout, 218);
    layoutIdToIndex.put(R.layout.map_layer_row, 219);
    layoutIdToIndex.put(R.layout.map_layer_selection_layout, 220);
    layoutIdToIndex.put(R.layout.map_type_layer_strip, 221);
    layoutIdToIndex.put(R.layout.mode_type_layer_strip, 222);
    // navigation_bottom_sheet_layout has two tag variants; 222 / 50 = 4 sends index 223 to
    // createBindingsFifth, where case 223 separates them.
    layoutIdToIndex.put(R.layout.navigation_bottom_sheet_layout, 223);
    layoutIdToIndex.put(R.layout.navigation_bottom_sheet_list_item, 224);
    layoutIdToIndex.put(R.layout.navigation_fragment_layout, 225);
    layoutIdToIndex.put(R.layout.navigation_junction_view, 226);
    layoutIdToIndex.put(R.layout.navigation_search_along_add_view, 227);
    // navigation_view_header is the other two-variant layout in the last group; 227 / 50 = 4 sends
    // index 228 to createBindingsFifth.
    layoutIdToIndex.put(R.layout.navigation_view_header, 228);
    layoutIdToIndex.put(R.layout.navisor_disclaimer_setting_dialog, 229);
    layoutIdToIndex.put(R.layout.no_service_layout, 230);
    layoutIdToIndex.put(R.layout.poi_list_visit_banner, 231);
    layoutIdToIndex.put(R.layout.question_and_answer_fragment, 232);
    layoutIdToIndex.put(R.layout.report_place_fragment, 233);
    layoutIdToIndex.put(R.layout.review_place_fragment, 234);
    layoutIdToIndex.put(R.layout.search_add_missing_place, 235);
    layoutIdToIndex.put(R.layout.search_auto_suggest_banner, 236);
    layoutIdToIndex.put(R.layout.search_auto_suggest_row, 237);
    layoutIdToIndex.put(R.layout.share_location_contact_list_header, 238);
    layoutIdToIndex.put(R.layout.share_location_contact_list_item, 239);
    layoutIdToIndex.put(R.layout.simple_progress_bar, 240);
    layoutIdToIndex.put(R.layout.sos_dialog, 241);
    layoutIdToIndex.put(R.layout.testing_fragment_image_upload, 242);
    // The highest index, 247, routes to createBindingsFifth because (247 - 1) / 50 = 4. A new
    // entry at 248 would also route there but gets null until a case for it is added. One at 251
    // gives methodIndex 5, which the dispatch switch has no case for, so it also gets null.
    layoutIdToIndex.put(R.layout.view_more_layout, 243);
    // The last four indices continue the count after 243 instead of following name order.
    // Appending at the end like this leaves every earlier index and case label unchanged, whereas
    // inserting among the sorted names would shift every later number.
    layoutIdToIndex.put(R.layout.map_layers_panel_base, 244);
    layoutIdToIndex.put(R.layout.map_layers_panel_header, 245);
    layoutIdToIndex.put(R.layout.map_layers_panel_layers, 246);
    layoutIdToIndex.put(R.layout.map_layers_panel_style, 247);
  }

  /**
   * Lists the mappers of other modules and libraries for the data-binding runtime to consult
   * alongside this one, so a layout id or tag that this class maps to null or 0 can still be
   * resolved by one of them. Each call builds a new list and new mapper instances; nothing is
   * stored in a field.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 8 equals the number of add calls below, so the backing array is never
    // resized while the list is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Each dependency is a class named DataBinderMapperImpl in its own package, the same simple
    // name as this class, so only the fully qualified names tell them apart.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvivio.app.base.DataBinderMapperImpl());
    result.add(new com.galvivio.app.module.countrySelector.DataBinderMapperImpl());
    result.add(new com.galvivio.app.wms.DataBinderMapperImpl());
    result.add(new com.evtetro.geocam.DataBinderMapperImpl());
    result.add(new com.weldazo.devices.DataBinderMapperImpl());
    result.add(new com.weldazo.realview.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    // The caller gets a fresh ArrayList, so changing it affects no later call to this method.
    return result;
  }

  /**
   * Builds the binding for one inflated root view. An unknown layoutId returns null, a known one
   * with an untagged view throws RuntimeException, and a known one whose tag names none of its
   * variants throws IllegalArgumentException from the block method. A known id with a matching tag
   * returns a newly constructed binding. The tag is read only after the id is confirmed, so views
   * of other modules' layouts are never inspected here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id from another module, or any value that is not one of this module's layouts, yields 0
    // here, because 0 is what SparseIntArray.get returns for an absent key.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // The > 0 test is the membership check; stored indices start at 1, so every real entry passes
    // and every absent key fails, and an unknown id goes straight to the final return without
    // reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the block method, so every comparison there is made
      // against this single value.
      final Object tag = view.getTag();
      // A missing tag is reported with RuntimeException before any dispatch, so an untagged view
      // of a known layout never reaches the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50, one method per block
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division drops the remainder, so an index picks a group by whole fifties below it.
      // Index 137 gives 136 / 50 = 2.72, truncated to 2, and index 150 also gives 2, while 151
      // gives 3.
      switch(methodIndex) {
        case 0: {
          // The block method receives the dense index rather than the resource id, because its
          // case labels are the numbers stored in layoutIdToIndex.
          return createBindingsFirst(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Example: index 64 gives 63 / 50 = 1 and lands here.
          return createBindingsSecond(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          // Example: index 137 gives 136 / 50 = 2 and lands here.
          return createBindingsThird(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          // Example: index 175 gives 174 / 50 = 3 and lands here.
          return createBindingsFourth(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          // Example: index 223 gives 222 / 50 = 4 and lands here, as does the highest stored
          // index, 247.
          return createBindingsFifth(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is not in the table, or when methodIndex matches none of the five
    // cases; in the second situation the tag check above has already run and passed.
    return null;
  }

  /**
   * Handles indices 1 to 50. Each case compares the tag with the exact string its layout's root
   * view is tagged with, and constructs that variant's binding class with the component and root
   * view. A tag matching none of the case's strings throws IllegalArgumentException, naming the
   * layout and echoing the tag. Every call creates a new binding object; nothing is cached or
   * reused between calls.
   */
  private  ViewDataBinding createBindingsFirst(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // An index outside 1 to 50 matches no label and ends at the return null at the bottom;
    // getDataBinder only sends indices whose (index - 1) / 50 is 0, which are exactly 1 to 50.
    switch(localizedLayoutId) {
      case  1: {
        // The literal is the receiver of equals, so a tag that is not a String, such as an Integer
        // set by other code, compares false and leads to the exception below rather than a
        // ClassCastException.
        if("layout/activity_change_password_0".equals(tag)) {
          // The binding is returned as soon as one tag matches, so no later comparison in the case
          // runs.
          return new com.weldazo.maps.databinding.ChangePasswordBindingImpl(bindingComponent, view);
        }
        // The message appends the tag through string concatenation, so it shows what the view
        // actually carried. A tag that differs only slightly, such as a different numeric suffix
        // after the layout name, fails the exact comparison and appears here verbatim.
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  2: {
        // Tags follow the pattern folder, slash, layout name, then _0; the folder is layout for
        // the default resource and layout-land for the landscape one, and the whole string, suffix
        // included, must match.
        if("layout/activity_home_screen_0".equals(tag)) {
          return new com.weldazo.maps.databinding.DrawerMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_screen is invalid. Received: " + tag);
      }
      case  3: {
        if("layout/activity_login_0".equals(tag)) {
          return new com.weldazo.maps.databinding.FrameRootBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Case 4 is the first layout with two variants: the default tag builds PoiFragmentBinding2
      // and the layout-land tag builds PlaceDetailFragmentBinding, and any third value throws.
      case  4: {
        if("layout/behavior_place_detail_fragment_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PoiFragmentBinding2(bindingComponent, view);
        }
        // Here the default tag is checked before the layout-land tag, while case 42 checks them
        // the other way round; the two strings differ, so the order only changes how many
        // comparisons run, never which class is built.
        if("layout-land/behavior_place_detail_fragment_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PlaceDetailFragmentBinding(bindingComponent, view);
        }
        // The exception sits after both comparisons, so it fires only when neither variant's tag
        // matches.
        throw new IllegalArgumentException("The tag for behavior_place_detail_fragment is invalid. Received: " + tag);
      }
      case  5: {
        if("layout/claim_item_row_layout_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PlaceClaimBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for claim_item_row_layout is invalid. Received: " + tag);
      }
      case  6: {
        if("layout/claim_layout_fragment_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ClaimActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for claim_layout_fragment is invalid. Received: " + tag);
      }
      case  7: {
        if("layout/common_layout_home_work_0".equals(tag)) {
          return new com.weldazo.maps.databinding.BottomSheetQuickAccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_home_work is invalid. Received: " + tag);
      }
      case  8: {
        if("layout/content_create_event_0".equals(tag)) {
          return new com.weldazo.maps.databinding.EventFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_create_event is invalid. Received: " + tag);
      }
      case  9: {
        if("layout/content_create_event_second_0".equals(tag)) {
          return new com.weldazo.maps.databinding.AddDraftDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_create_event_second is invalid. Received: " + tag);
      }
      case  10: {
        if("layout/content_event_details_0".equals(tag)) {
          return new com.weldazo.maps.databinding.EventDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_event_details is invalid. Received: " + tag);
      }
      case  11: {
        if("layout/content_main_0".equals(tag)) {
          return new com.weldazo.maps.databinding.MapScreenBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case  12: {
        if("layout/content_poi_nearby_places_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PoiNearbyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_poi_nearby_places is invalid. Received: " + tag);
      }
      case  13: {
        if("layout/content_search_category_0".equals(tag)) {
          return new com.weldazo.maps.databinding.CatGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_search_category is invalid. Received: " + tag);
      }
      case  14: {
        if("layout/content_search_history_0".equals(tag)) {
          return new com.weldazo.maps.databinding.SearchHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_search_history is invalid. Received: " + tag);
      }
      // Single-variant cases like this one accept exactly one tag string; a layout-land tag for
      // this layout would throw, because no such string is tested here.
      case  15: {
        if("layout/dialog_fragment_dashboard_status_0".equals(tag)) {
          return new com.weldazo.maps.databinding.EditNameDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_dashboard_status is invalid. Received: " + tag);
      }
      case  16: {
        if("layout/dialog_fragment_location_permission_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PermissionDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_location_permission is invalid. Received: " + tag);
      }
      case  17: {
        if("layout/dialog_fragment_place_details_qr_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PinShareDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_place_details_qr is invalid. Received: " + tag);
      }
      case  18: {
        if("layout/direction_bottom_sheet_layout_0".equals(tag)) {
          return new com.weldazo.maps.databinding.DirectionDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for direction_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  19: {
        if("layout/directions_content_expanded_0".equals(tag)) {
          return new com.weldazo.maps.databinding.DirectionsStopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for directions_content_expanded is invalid. Received: " + tag);
      }
      case  20: {
        if("layout/directions_content_simple_0".equals(tag)) {
          return new com.weldazo.maps.databinding.DirectionsStopsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for directions_content_simple is invalid. Received: " + tag);
      }
      case  21: {
        if("layout/directions_content_simple_waypoint_0".equals(tag)) {
          return new com.weldazo.maps.databinding.DirectionsWaypointsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for directions_content_simple_waypoint is invalid. Received: " + tag);
      }
      case  22: {
        if("layout/directions_item_stop_0".equals(tag)) {
          return new com.weldazo.maps.databinding.StopItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for directions_item_stop is invalid. Received: " + tag);
      }
      case  23: {
        if("layout/directions_quick_selection_layout_0".equals(tag)) {
          return new com.weldazo.maps.databinding.DriveDirectionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for directions_quick_selection_layout is invalid. Received: " + tag);
      }
      case  24: {
        if("layout/footer_add_report_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ReportFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for footer_add_report is invalid. Received: " + tag);
      }
      case  25: {
        if("layout/footer_add_review_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ReviewFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for footer_add_review is invalid. Received: " + tag);
      }
      case  26: {
        if("layout/footer_have_questions_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ItemQueryFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for footer_have_questions is invalid. Received: " + tag);
      }
      case  27: {
        if("layout/fragment_about_description_0".equals(tag)) {
          return new com.weldazo.maps.databinding.AppBarDescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_description is invalid. Received: " + tag);
      }
      case  28: {
        if("layout/fragment_activation_req_failure_0".equals(tag)) {
          return new com.weldazo.maps.databinding.IotFailureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_req_failure is invalid. Received: " + tag);
      }
      case  29: {
        if("layout/fragment_activation_req_submitted_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ContactSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_req_submitted is invalid. Received: " + tag);
      }
      case  30: {
        if("layout/fragment_activation_welcome_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ActivationWelcomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_welcome is invalid. Received: " + tag);
      }
      case  31: {
        if("layout/fragment_add_edit_place_info_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PlaceDetailsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_place_info is invalid. Received: " + tag);
      }
      case  32: {
        if("layout/fragment_add_emergency_contact_0".equals(tag)) {
          return new com.weldazo.maps.databinding.EditProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_emergency_contact is invalid. Received: " + tag);
      }
      case  33: {
        if("layout/fragment_add_emergency_contact_dialog_0".equals(tag)) {
          return new com.weldazo.maps.databinding.EmergencyContactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_emergency_contact_dialog is invalid. Received: " + tag);
      }
      case  34: {
        if("layout/fragment_add_report_media_0".equals(tag)) {
          return new com.weldazo.maps.databinding.RecyclerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_report_media is invalid. Received: " + tag);
      }
      case  35: {
        if("layout/fragment_add_report_media_parent_0".equals(tag)) {
          return new com.weldazo.maps.databinding.VoiceTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_report_media_parent is invalid. Received: " + tag);
      }
      case  36: {
        if("layout/fragment_android_auto_overlay_0".equals(tag)) {
          return new com.weldazo.maps.databinding.DisconnectViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_android_auto_overlay is invalid. Received: " + tag);
      }
      case  37: {
        if("layout/fragment_app_in_app_0".equals(tag)) {
          return new com.weldazo.maps.databinding.AppInAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_in_app is invalid. Received: " + tag);
      }
      case  38: {
        if("layout/fragment_ar_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ArOverlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ar is invalid. Received: " + tag);
      }
      case  39: {
        if("layout/fragment_aroverlay_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ArOverlayMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aroverlay is invalid. Received: " + tag);
      }
      case  40: {
        if("layout/fragment_auth_required_0".equals(tag)) {
          return new com.weldazo.maps.databinding.LoginV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_required is invalid. Received: " + tag);
      }
      case  41: {
        if("layout/fragment_banner_app_in_app_0".equals(tag)) {
          return new com.weldazo.maps.databinding.BannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banner_app_in_app is invalid. Received: " + tag);
      }
      // Case 42 tests the layout-land string first, so a view from the default resource costs one
      // failed equals before its own tag matches.
      case  42: {
        if("layout-land/fragment_base_bottom_sheet_maps_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PoiAppBarBinding(bindingComponent, view);
        }
        // The default-variant tag for index 42 builds PoiFragmentBinding, a different class from
        // the PoiFragmentBinding2 that case 4 builds for its default tag, so the two layouts never
        // share a binding type.
        if("layout/fragment_base_bottom_sheet_maps_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PoiFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_bottom_sheet_maps is invalid. Received: " + tag);
      }
      case  43: {
        if("layout/fragment_base_share_location_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ShareLocationBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_share_location is invalid. Received: " + tag);
      }
      case  44: {
        if("layout/fragment_create_event_first_0".equals(tag)) {
          return new com.weldazo.maps.databinding.CreateEventBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_event_first is invalid. Received: " + tag);
      }
      case  45: {
        if("layout/fragment_create_event_second_0".equals(tag)) {
          return new com.weldazo.maps.databinding.CreateEventBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_event_second is invalid. Received: " + tag);
      }
      // Case 46 splits on the tag like case 4: the default resource gives
      // FragmentDirectionsBinding and the layout-land resource gives DirectionsScreenBinding.
      case  46: {
        if("layout/fragment_directions_0".equals(tag)) {
          return new com.weldazo.maps.databinding.FragmentDirectionsBinding(bindingComponent, view);
        }
        if("layout-land/fragment_directions_0".equals(tag)) {
          return new com.weldazo.maps.databinding.DirectionsScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_directions is invalid. Received: " + tag);
      }
      // Case 47 is the last two-variant layout of this block; a view inflated from the landscape
      // resource carries layout-land/fragment_dropped_pin_v2_0 and gets DroppedPinBinding instead
      // of FragmentDroppedPinBinding.
      case  47: {
        if("layout/fragment_dropped_pin_v2_0".equals(tag)) {
          return new com.weldazo.maps.databinding.FragmentDroppedPinBinding(bindingComponent, view);
        }
        if("layout-land/fragment_dropped_pin_v2_0".equals(tag)) {
          return new com.weldazo.maps.databinding.DroppedPinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dropped_pin_v2 is invalid. Received: " + tag);
      }
      case  48: {
        if("layout/fragment_edit_event_0".equals(tag)) {
          return new com.weldazo.maps.databinding.CreateEventBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_event is invalid. Received: " + tag);
      }
      case  49: {
        if("layout/fragment_eloc_getting_started_0".equals(tag)) {
          return new com.weldazo.maps.databinding.GetStartedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eloc_getting_started is invalid. Received: " + tag);
      }
      // Last label of this block. Index 51 is handled by createBindingsSecond even though it
      // follows directly, because (51 - 1) / 50 = 1.
      case  50: {
        if("layout/fragment_eloc_main_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ElocHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eloc_main is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 1 to 50, which getDataBinder never passes here; if it were
    // reached, the caller would return this null unchanged.
    return null;
  }

  /**
   * Handles indices 51 to 100 with the same exact-tag pattern as createBindingsFirst: one or two
   * accepted strings per case, a newly constructed binding on a match, and
   * IllegalArgumentException otherwise. Only case 85 in this block accepts two strings.
   */
  private  ViewDataBinding createBindingsSecond(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // getDataBinder reaches this switch only for indices 51 to 100: (51 - 1) / 50 = 1 and (100 -
    // 1) / 50 = 1, while 50 and 101 fall into the neighbouring groups.
    switch(localizedLayoutId) {
      case  51: {
        if("layout/fragment_enter_device_details_0".equals(tag)) {
          return new com.weldazo.maps.databinding.EnterDeviceDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_device_details is invalid. Received: " + tag);
      }
      case  52: {
        if("layout/fragment_enter_email_phone_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ContactInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_email_phone is invalid. Received: " + tag);
      }
      case  53: {
        if("layout/fragment_enter_kyc_details_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ActivationFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_kyc_details is invalid. Received: " + tag);
      }
      case  54: {
        if("layout/fragment_event_created_success_0".equals(tag)) {
          return new com.weldazo.maps.databinding.EventCreatedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_created_success is invalid. Received: " + tag);
      }
      case  55: {
        if("layout/fragment_event_details_0".equals(tag)) {
          return new com.weldazo.maps.databinding.EventDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_details is invalid. Received: " + tag);
      }
      case  56: {
        if("layout/fragment_forgot_pass_container_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ProgressPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_pass_container is invalid. Received: " + tag);
      }
      case  57: {
        if("layout/fragment_forgot_pass_email_phone_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ForgotPassEmailPhoneFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_pass_email_phone is invalid. Received: " + tag);
      }
      case  58: {
        if("layout/fragment_forgot_pass_reset_0".equals(tag)) {
          return new com.weldazo.maps.databinding.FragmentForgotPassResetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_pass_reset is invalid. Received: " + tag);
      }
      case  59: {
        if("layout/fragment_forgot_password_web_0".equals(tag)) {
          return new com.weldazo.maps.databinding.FragmentForgotPasswordWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_web is invalid. Received: " + tag);
      }
      case  60: {
        if("layout/fragment_fuel_cost_0".equals(tag)) {
          return new com.weldazo.maps.databinding.FuelCostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fuel_cost is invalid. Received: " + tag);
      }
      case  61: {
        if("layout/fragment_g_20_assistance_dialog_0".equals(tag)) {
          return new com.weldazo.maps.databinding.RouteContinueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_g_20_assistance_dialog is invalid. Received: " + tag);
      }
      case  62: {
        if("layout/fragment_g_20_dialog_0".equals(tag)) {
          return new com.weldazo.maps.databinding.RouteSummaryBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_g_20_dialog is invalid. Received: " + tag);
      }
      case  63: {
        if("layout/fragment_g_20direction_error_dialog_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ElocErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_g_20direction_error_dialog is invalid. Received: " + tag);
      }
      // Worked example: R.layout.fragment_home_screen maps to 64, 63 / 50 truncates to 1, and with
      // the tag layout/fragment_home_screen_0 this case returns a new HomeFragmentBinding.
      case  64: {
        if("layout/fragment_home_screen_0".equals(tag)) {
          return new com.weldazo.maps.databinding.HomeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_screen is invalid. Received: " + tag);
      }
      case  65: {
        if("layout/fragment_image_paginate_recycler_0".equals(tag)) {
          return new com.weldazo.maps.databinding.RecyclerHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_paginate_recycler is invalid. Received: " + tag);
      }
      case  66: {
        if("layout/fragment_image_picker_dialog_0".equals(tag)) {
          return new com.weldazo.maps.databinding.GalleryOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_picker_dialog is invalid. Received: " + tag);
      }
      case  67: {
        if("layout/fragment_layout_share_location_dialog_0".equals(tag)) {
          return new com.weldazo.maps.databinding.LocationSharingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_layout_share_location_dialog is invalid. Received: " + tag);
      }
      case  68: {
        if("layout/fragment_list_image_viewer_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PlaceCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_image_viewer is invalid. Received: " + tag);
      }
      case  69: {
        if("layout/fragment_login_0".equals(tag)) {
          return new com.weldazo.maps.databinding.FragmentLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  70: {
        if("layout/fragment_login_pwd_0".equals(tag)) {
          return new com.weldazo.maps.databinding.LoginPasswordBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_pwd is invalid. Received: " + tag);
      }
      case  71: {
        if("layout/fragment_login_register_main_0".equals(tag)) {
          return new com.weldazo.maps.databinding.LoginRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_register_main is invalid. Received: " + tag);
      }
      case  72: {
        if("layout/fragment_login_v2_0".equals(tag)) {
          return new com.weldazo.maps.databinding.FragmentLoginV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_v2 is invalid. Received: " + tag);
      }
      case  73: {
        if("layout/fragment_map_layer_v2_0".equals(tag)) {
          return new com.weldazo.maps.databinding.MapLayersPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_layer_v2 is invalid. Received: " + tag);
      }
      case  74: {
        if("layout/fragment_navigation_finished_0".equals(tag)) {
          return new com.weldazo.maps.databinding.DestinationReachedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation_finished is invalid. Received: " + tag);
      }
      case  75: {
        if("layout/fragment_navisor_connected_0".equals(tag)) {
          return new com.weldazo.maps.databinding.NavisorDevicesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navisor_connected is invalid. Received: " + tag);
      }
      case  76: {
        if("layout/fragment_navisor_devices_layout_0".equals(tag)) {
          return new com.weldazo.maps.databinding.NavisorDevicesBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navisor_devices_layout is invalid. Received: " + tag);
      }
      case  77: {
        if("layout/fragment_on_boarding_0".equals(tag)) {
          return new com.weldazo.maps.databinding.OnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
      }
      case  78: {
        if("layout/fragment_otp_0".equals(tag)) {
          return new com.weldazo.maps.databinding.OtpVerifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      case  79: {
        if("layout/fragment_otp_v2_0".equals(tag)) {
          return new com.weldazo.maps.databinding.FragmentOtpV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_v2 is invalid. Received: " + tag);
      }
      case  80: {
        if("layout/fragment_over_view_place_fragment_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ConstraintRootBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_over_view_place_fragment is invalid. Received: " + tag);
      }
      case  81: {
        if("layout/fragment_password_verification_0".equals(tag)) {
          return new com.weldazo.maps.databinding.FragmentPasswordVerificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_verification is invalid. Received: " + tag);
      }
      case  82: {
        if("layout/fragment_place_detail_main_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PlaceDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_detail_main is invalid. Received: " + tag);
      }
      case  83: {
        if("layout/fragment_place_details_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PoiListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_details is invalid. Received: " + tag);
      }
      case  84: {
        if("layout/fragment_poi_event_list_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PoiEventListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poi_event_list is invalid. Received: " + tag);
      }
      // The layout-land string is checked first: a view inflated from the landscape resource gets
      // MapPoiListBinding, and one from the default resource gets FragmentPoiResultsBinding.
      case  85: {
        if("layout-land/fragment_poi_results_0".equals(tag)) {
          return new com.weldazo.maps.databinding.MapPoiListBinding(bindingComponent, view);
        }
        if("layout/fragment_poi_results_0".equals(tag)) {
          return new com.weldazo.maps.databinding.FragmentPoiResultsBinding(bindingComponent, view);
        }
        // Both strings for fragment_poi_results are tested before this throw, so a tag from
        // another layout, even a valid one, is rejected here.
        throw new IllegalArgumentException("The tag for fragment_poi_results is invalid. Received: " + tag);
      }
      case  86: {
        if("layout/fragment_real_view2_0".equals(tag)) {
          return new com.weldazo.maps.databinding.AppInAppWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_view2 is invalid. Received: " + tag);
      }
      case  87: {
        if("layout/fragment_registration_0".equals(tag)) {
          return new com.weldazo.maps.databinding.RegisterFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      case  88: {
        if("layout/fragment_report_created_0".equals(tag)) {
          return new com.weldazo.maps.databinding.EventCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_created is invalid. Received: " + tag);
      }
      case  89: {
        if("layout/fragment_report_details_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ReportDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_details is invalid. Received: " + tag);
      }
      case  90: {
        if("layout/fragment_review_details_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ReviewDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_details is invalid. Received: " + tag);
      }
      case  91: {
        if("layout/fragment_route_summary_all_events_0".equals(tag)) {
          return new com.weldazo.maps.databinding.CoordinatorRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_summary_all_events is invalid. Received: " + tag);
      }
      case  92: {
        if("layout/fragment_route_summary_dialog_0".equals(tag)) {
          return new com.weldazo.maps.databinding.RouteSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_summary_dialog is invalid. Received: " + tag);
      }
      case  93: {
        if("layout/fragment_route_summary_event_0".equals(tag)) {
          return new com.weldazo.maps.databinding.NoDataRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_summary_event is invalid. Received: " + tag);
      }
      case  94: {
        if("layout/fragment_search_0".equals(tag)) {
          return new com.weldazo.maps.databinding.SearchFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  95: {
        if("layout/fragment_search_history_0".equals(tag)) {
          return new com.weldazo.maps.databinding.FragmentSearchHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
      }
      case  96: {
        if("layout/fragment_select_genre_0".equals(tag)) {
          return new com.weldazo.maps.databinding.GenreListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_genre is invalid. Received: " + tag);
      }
      case  97: {
        if("layout/fragment_share_location_detail_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ShareLocationBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_location_detail is invalid. Received: " + tag);
      }
      case  98: {
        if("layout/fragment_share_location_list_0".equals(tag)) {
          return new com.weldazo.maps.databinding.BottomSheetShareLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_location_list is invalid. Received: " + tag);
      }
      case  99: {
        if("layout/fragment_share_location_phone_list_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ShareLocationPhonebookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_location_phone_list is invalid. Received: " + tag);
      }
      // Index 100 is the last one this block receives; 101 gives (101 - 1) / 50 = 2 and goes to
      // createBindingsThird.
      case  100: {
        if("layout/fragment_shl_onboarding_0".equals(tag)) {
          return new com.weldazo.maps.databinding.AnimatedMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shl_onboarding is invalid. Received: " + tag);
      }
    }
    // Fallback for an index with no label in this block; with routing by (index - 1) / 50 it is
    // not reached for indices 51 to 100.
    return null;
  }

  /**
   * Handles indices 101 to 150. Each case in this block accepts a single tag string for the
   * default resource, builds one binding class for it, and throws IllegalArgumentException for any
   * other tag.
   */
  private  ViewDataBinding createBindingsThird(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // (101 - 1) / 50 = 2 makes 101 the smallest index routed to this method.
      case  101: {
        if("layout/fragment_show_contact_0".equals(tag)) {
          return new com.weldazo.maps.databinding.RecyclerProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_contact is invalid. Received: " + tag);
      }
      case  102: {
        if("layout/fragment_signup_container_0".equals(tag)) {
          return new com.weldazo.maps.databinding.SignUpContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_container is invalid. Received: " + tag);
      }
      case  103: {
        if("layout/fragment_signup_email_0".equals(tag)) {
          return new com.weldazo.maps.databinding.SignupEmailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_email is invalid. Received: " + tag);
      }
      case  104: {
        if("layout/fragment_signup_name_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ForgotPasswordFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_name is invalid. Received: " + tag);
      }
      case  105: {
        if("layout/fragment_signup_password_0".equals(tag)) {
          return new com.weldazo.maps.databinding.LoginPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_password is invalid. Received: " + tag);
      }
      case  106: {
        if("layout/fragment_social_sign_remove_message_0".equals(tag)) {
          return new com.weldazo.maps.databinding.SocialLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_sign_remove_message is invalid. Received: " + tag);
      }
      case  107: {
        if("layout/fragment_social_sign_set_password_0".equals(tag)) {
          return new com.weldazo.maps.databinding.SetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_sign_set_password is invalid. Received: " + tag);
      }
      case  108: {
        if("layout/fragment_social_sign_update_profile_0".equals(tag)) {
          return new com.weldazo.maps.databinding.UpdateProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_sign_update_profile is invalid. Received: " + tag);
      }
      case  109: {
        if("layout/fragment_sync_contacts_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ContactSyncBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sync_contacts is invalid. Received: " + tag);
      }
      case  110: {
        if("layout/fragment_toll_cost_0".equals(tag)) {
          return new com.weldazo.maps.databinding.TollFuelCostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toll_cost is invalid. Received: " + tag);
      }
      case  111: {
        if("layout/fragment_toll_summary_dialog_0".equals(tag)) {
          return new com.weldazo.maps.databinding.FuelCostSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toll_summary_dialog is invalid. Received: " + tag);
      }
      case  112: {
        if("layout/fragment_update_email_phone_container_0".equals(tag)) {
          return new com.weldazo.maps.databinding.UpdateEmailPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_email_phone_container is invalid. Received: " + tag);
      }
      case  113: {
        if("layout/fragment_upload_address_proof_0".equals(tag)) {
          return new com.weldazo.maps.databinding.UploadAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_address_proof is invalid. Received: " + tag);
      }
      case  114: {
        if("layout/fragment_upload_doc_parent_0".equals(tag)) {
          return new com.weldazo.maps.databinding.FragmentUploadDocParentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_doc_parent is invalid. Received: " + tag);
      }
      case  115: {
        if("layout/fragment_upload_id_proof_0".equals(tag)) {
          return new com.weldazo.maps.databinding.UploadIdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_id_proof is invalid. Received: " + tag);
      }
      case  116: {
        if("layout/fragment_upload_sim_agreement_0".equals(tag)) {
          return new com.weldazo.maps.databinding.UploadSimAgreementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_sim_agreement is invalid. Received: " + tag);
      }
      case  117: {
        if("layout/fragment_user_profile_0".equals(tag)) {
          return new com.weldazo.maps.databinding.MyJourneyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case  118: {
        if("layout/gallery_place_fragment_0".equals(tag)) {
          return new com.weldazo.maps.databinding.SingleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gallery_place_fragment is invalid. Received: " + tag);
      }
      case  119: {
        if("layout/header_common_app_bar_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_common_app_bar is invalid. Received: " + tag);
      }
      case  120: {
        if("layout/header_forget_password_0".equals(tag)) {
          return new com.weldazo.maps.databinding.AppBarToolbarBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_forget_password is invalid. Received: " + tag);
      }
      case  121: {
        if("layout/header_search_view_0".equals(tag)) {
          return new com.weldazo.maps.databinding.SearchToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_search_view is invalid. Received: " + tag);
      }
      case  122: {
        if("layout/header_search_view_what_where_0".equals(tag)) {
          return new com.weldazo.maps.databinding.HeaderSearchViewWhatWhereBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_search_view_what_where is invalid. Received: " + tag);
      }
      case  123: {
        if("layout/item_add_missing_place_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PoiMissingPlaceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_missing_place is invalid. Received: " + tag);
      }
      case  124: {
        if("layout/item_add_report_media_body_0".equals(tag)) {
          return new com.weldazo.maps.databinding.CustomProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_report_media_body is invalid. Received: " + tag);
      }
      case  125: {
        if("layout/item_add_report_media_header_0".equals(tag)) {
          return new com.weldazo.maps.databinding.UploadReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_report_media_header is invalid. Received: " + tag);
      }
      case  126: {
        if("layout/item_banner_0".equals(tag)) {
          return new com.weldazo.maps.databinding.YatraBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  127: {
        if("layout/item_campain_button_0".equals(tag)) {
          return new com.weldazo.maps.databinding.EventImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_campain_button is invalid. Received: " + tag);
      }
      case  128: {
        if("layout/item_divider_0".equals(tag)) {
          return new com.weldazo.maps.databinding.SingleViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
      }
      case  129: {
        if("layout/item_event_0".equals(tag)) {
          return new com.weldazo.maps.databinding.TitleSwitchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
      }
      // Neighbouring labels here are independent: a view tagged for item_home_qa_single_device
      // passed with the layout id of item_home_qa_multi_devices reaches this case and throws,
      // because the tag must belong to the same layout as the id.
      case  130: {
        if("layout/item_home_qa_multi_devices_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ItemQaMultiDeviceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_qa_multi_devices is invalid. Received: " + tag);
      }
      case  131: {
        if("layout/item_home_qa_single_device_0".equals(tag)) {
          return new com.weldazo.maps.databinding.DeviceQaItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_qa_single_device is invalid. Received: " + tag);
      }
      case  132: {
        if("layout/item_home_work_add_to_list_0".equals(tag)) {
          return new com.weldazo.maps.databinding.SavedLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_work_add_to_list is invalid. Received: " + tag);
      }
      case  133: {
        if("layout/item_images_pager_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PhotoViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_images_pager is invalid. Received: " + tag);
      }
      case  134: {
        if("layout/item_language_0".equals(tag)) {
          return new com.weldazo.maps.databinding.LanguageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  135: {
        if("layout/item_layout_header_with_line_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ToggleHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_header_with_line is invalid. Received: " + tag);
      }
      case  136: {
        if("layout/item_loader_place_holder_0".equals(tag)) {
          return new com.weldazo.maps.databinding.SingleLinearLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_loader_place_holder is invalid. Received: " + tag);
      }
      case  137: {
        if("layout/item_evtetro_pin_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PlaceInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_evtetro_pin is invalid. Received: " + tag);
      }
      case  138: {
        if("layout/item_my_people_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ShareLocationContactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_people is invalid. Received: " + tag);
      }
      case  139: {
        if("layout/item_navisor_devices_layout_0".equals(tag)) {
          return new com.weldazo.maps.databinding.DeviceStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_navisor_devices_layout is invalid. Received: " + tag);
      }
      case  140: {
        if("layout/item_place_comment_0".equals(tag)) {
          return new com.weldazo.maps.databinding.CommentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_place_comment is invalid. Received: " + tag);
      }
      case  141: {
        if("layout/item_place_comment_reply_0".equals(tag)) {
          return new com.weldazo.maps.databinding.CommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_place_comment_reply is invalid. Received: " + tag);
      }
      case  142: {
        if("layout/item_place_result_new_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PlaceResultItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_place_result_new is invalid. Received: " + tag);
      }
      case  143: {
        if("layout/item_poi_details_info_weather_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ItemWeatherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_poi_details_info_weather is invalid. Received: " + tag);
      }
      case  144: {
        if("layout/item_poi_header_0".equals(tag)) {
          return new com.weldazo.maps.databinding.SearchResultsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_poi_header is invalid. Received: " + tag);
      }
      case  145: {
        if("layout/item_poi_images_placeholder_0".equals(tag)) {
          return new com.weldazo.maps.databinding.AddPhotoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_poi_images_placeholder is invalid. Received: " + tag);
      }
      case  146: {
        if("layout/item_query_0".equals(tag)) {
          return new com.weldazo.maps.databinding.EnquiryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_query is invalid. Received: " + tag);
      }
      case  147: {
        if("layout/item_report_list_item_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ListItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_report_list_item is invalid. Received: " + tag);
      }
      case  148: {
        if("layout/item_review_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ItemReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
      }
      case  149: {
        if("layout/item_review_place_holder_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ItemRatingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_review_place_holder is invalid. Received: " + tag);
      }
      // Last label here; 150 gives 149 / 50 = 2, but 151 gives 150 / 50 = 3 and goes to
      // createBindingsFourth.
      case  150: {
        if("layout/item_route_summary_all_events_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ReportEventSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_route_summary_all_events is invalid. Received: " + tag);
      }
    }
    // Fallback for an index with no label in this block; routing by (index - 1) / 50 sends only
    // 101 to 150 here, so it is not reached for them.
    return null;
  }

  /**
   * Handles indices 151 to 200. As in the third block, each case accepts only the tag of the
   * default resource and throws IllegalArgumentException for anything else.
   */
  private  ViewDataBinding createBindingsFourth(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // (151 - 1) / 50 = 3 makes 151 the first index routed to this method.
      case  151: {
        if("layout/item_route_summary_event_0".equals(tag)) {
          return new com.weldazo.maps.databinding.RouteSummaryEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_route_summary_event is invalid. Received: " + tag);
      }
      case  152: {
        if("layout/item_route_summary_event_footer_0".equals(tag)) {
          return new com.weldazo.maps.databinding.NightModeColorsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_route_summary_event_footer is invalid. Received: " + tag);
      }
      case  153: {
        if("layout/item_route_summary_event_header_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ReportSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_route_summary_event_header is invalid. Received: " + tag);
      }
      case  154: {
        if("layout/item_search_along_route_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PlaceRatingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_along_route is invalid. Received: " + tag);
      }
      case  155: {
        if("layout/item_share_location_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ProfileShareLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_share_location is invalid. Received: " + tag);
      }
      case  156: {
        if("layout/item_share_location_detail_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ShareLocationUserItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_share_location_detail is invalid. Received: " + tag);
      }
      case  157: {
        if("layout/item_show_contact_0".equals(tag)) {
          return new com.weldazo.maps.databinding.EmrContactItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_show_contact is invalid. Received: " + tag);
      }
      case  158: {
        if("layout/item_toll_row_layout_0".equals(tag)) {
          return new com.weldazo.maps.databinding.TollDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_toll_row_layout is invalid. Received: " + tag);
      }
      case  159: {
        if("layout/item_weather_more_info_0".equals(tag)) {
          return new com.weldazo.maps.databinding.WeatherTempBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_more_info is invalid. Received: " + tag);
      }
      case  160: {
        if("layout/item_world_view_check_in_review_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ReviewItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_world_view_check_in_review is invalid. Received: " + tag);
      }
      case  161: {
        if("layout/item_world_view_event_0".equals(tag)) {
          return new com.weldazo.maps.databinding.WorldViewItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_world_view_event is invalid. Received: " + tag);
      }
      case  162: {
        if("layout/item_world_view_report_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PlaceCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_world_view_report is invalid. Received: " + tag);
      }
      case  163: {
        if("layout/layers_map_layer_fragment_0".equals(tag)) {
          return new com.weldazo.maps.databinding.LayersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layers_map_layer_fragment is invalid. Received: " + tag);
      }
      case  164: {
        if("layout/layout_avoid_item_0".equals(tag)) {
          return new com.weldazo.maps.databinding.AvoidItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_avoid_item is invalid. Received: " + tag);
      }
      case  165: {
        if("layout/layout_covid_safety_check_dialog_0".equals(tag)) {
          return new com.weldazo.maps.databinding.CovidCentersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_covid_safety_check_dialog is invalid. Received: " + tag);
      }
      case  166: {
        if("layout/layout_covid_safety_collapsed_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PlaceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_covid_safety_collapsed is invalid. Received: " + tag);
      }
      case  167: {
        if("layout/layout_covid_safety_expanded_0".equals(tag)) {
          return new com.weldazo.maps.databinding.HomeCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_covid_safety_expanded is invalid. Received: " + tag);
      }
      case  168: {
        if("layout/layout_covid_safety_parent_0".equals(tag)) {
          return new com.weldazo.maps.databinding.CovidSafetyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_covid_safety_parent is invalid. Received: " + tag);
      }
      case  169: {
        if("layout/layout_current_location_bottom_dialog_0".equals(tag)) {
          return new com.weldazo.maps.databinding.CurrentLocationDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_current_location_bottom_dialog is invalid. Received: " + tag);
      }
      case  170: {
        if("layout/layout_eloc_details_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PlaceRevGeocodeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_eloc_details is invalid. Received: " + tag);
      }
      case  171: {
        if("layout/layout_eloc_discovery_dialog_0".equals(tag)) {
          return new com.weldazo.maps.databinding.LocationStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_eloc_discovery_dialog is invalid. Received: " + tag);
      }
      case  172: {
        if("layout/layout_filter_combined_row_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ListItemTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_combined_row is invalid. Received: " + tag);
      }
      case  173: {
        if("layout/layout_filter_search_fragment_0".equals(tag)) {
          return new com.weldazo.maps.databinding.SearchActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_search_fragment is invalid. Received: " + tag);
      }
      case  174: {
        if("layout/layout_fragment_evtetro_pin_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PinSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_evtetro_pin is invalid. Received: " + tag);
      }
      // Worked example: R.layout.layout_home_quick_access_menu maps to 175, 174 / 50 truncates to
      // 3, and the tag layout/layout_home_quick_access_menu_0 yields a new
      // LayoutHomeQuickAccessMenuBinding.
      case  175: {
        if("layout/layout_home_quick_access_menu_0".equals(tag)) {
          return new com.weldazo.maps.databinding.LayoutHomeQuickAccessMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_quick_access_menu is invalid. Received: " + tag);
      }
      case  176: {
        if("layout/layout_item_extra_place_info_0".equals(tag)) {
          return new com.weldazo.maps.databinding.SearchTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_extra_place_info is invalid. Received: " + tag);
      }
      case  177: {
        if("layout/layout_item_image_header_footer_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ListItemIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_image_header_footer is invalid. Received: " + tag);
      }
      case  178: {
        if("layout/layout_item_evtetro_pin_0".equals(tag)) {
          return new com.weldazo.maps.databinding.LayoutItemEvtetroPinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_evtetro_pin is invalid. Received: " + tag);
      }
      case  179: {
        if("layout/layout_item_multiple_image_extra_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_multiple_image_extra is invalid. Received: " + tag);
      }
      case  180: {
        if("layout/layout_item_mutiple_image_title_0".equals(tag)) {
          return new com.weldazo.maps.databinding.TextLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_mutiple_image_title is invalid. Received: " + tag);
      }
      case  181: {
        if("layout/layout_item_place_extra_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ItemValueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_place_extra is invalid. Received: " + tag);
      }
      case  182: {
        if("layout/layout_item_place_footer_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ItemAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_place_footer is invalid. Received: " + tag);
      }
      case  183: {
        if("layout/layout_item_place_header_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PlaceDetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_place_header is invalid. Received: " + tag);
      }
      case  184: {
        if("layout/layout_item_place_images_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PlaceImagesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_place_images is invalid. Received: " + tag);
      }
      case  185: {
        if("layout/layout_item_place_info_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PlaceInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_place_info is invalid. Received: " + tag);
      }
      case  186: {
        if("layout/layout_item_place_issue_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PlaceCommentsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_place_issue is invalid. Received: " + tag);
      }
      case  187: {
        if("layout/layout_item_place_nearby_monuments_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PlaceDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_place_nearby_monuments is invalid. Received: " + tag);
      }
      case  188: {
        if("layout/layout_item_place_quick_action_buttons_0".equals(tag)) {
          return new com.weldazo.maps.databinding.TextButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_place_quick_action_buttons is invalid. Received: " + tag);
      }
      case  189: {
        if("layout/layout_item_place_report_heading_0".equals(tag)) {
          return new com.weldazo.maps.databinding.DistanceVisibilityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_place_report_heading is invalid. Received: " + tag);
      }
      case  190: {
        if("layout/layout_item_place_review_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PlaceReviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_place_review is invalid. Received: " + tag);
      }
      case  191: {
        if("layout/layout_item_place_review_heading_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PlaceReviewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_place_review_heading is invalid. Received: " + tag);
      }
      case  192: {
        if("layout/layout_item_user_report_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ReportCommentsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_user_report is invalid. Received: " + tag);
      }
      case  193: {
        if("layout/layout_language_selector_0".equals(tag)) {
          return new com.weldazo.maps.databinding.AppBarRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_language_selector is invalid. Received: " + tag);
      }
      case  194: {
        if("layout/layout_login_common_header_0".equals(tag)) {
          return new com.weldazo.maps.databinding.HeaderButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_common_header is invalid. Received: " + tag);
      }
      case  195: {
        if("layout/layout_map_layer_corona_event_0".equals(tag)) {
          return new com.weldazo.maps.databinding.MapLayerEventBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_layer_corona_event is invalid. Received: " + tag);
      }
      case  196: {
        if("layout/layout_navigation_mark_selector_0".equals(tag)) {
          return new com.weldazo.maps.databinding.NavigationMarkerSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_mark_selector is invalid. Received: " + tag);
      }
      case  197: {
        if("layout/layout_navigation_marker_color_row_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ColorPickerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_marker_color_row is invalid. Received: " + tag);
      }
      case  198: {
        if("layout/layout_navigation_marker_row_0".equals(tag)) {
          return new com.weldazo.maps.databinding.NavigationMarkerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_marker_row is invalid. Received: " + tag);
      }
      case  199: {
        if("layout/layout_nearby_category_item_0".equals(tag)) {
          return new com.weldazo.maps.databinding.CategoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_nearby_category_item is invalid. Received: " + tag);
      }
      // (200 - 1) / 50 = 3 keeps index 200 in this block; 201 moves to createBindingsFifth.
      case  200: {
        if("layout/layout_no_internet_app_in_app_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ErrorStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_internet_app_in_app is invalid. Received: " + tag);
      }
    }
    // Fallback for an index with no label in this block; it is not reached for 151 to 200.
    return null;
  }

  /**
   * Handles indices 201 to 247. This block holds only 47 cases because the index table ends at
   * 247. Indices 248 to 250 would route here and return null.
   */
  private  ViewDataBinding createBindingsFifth(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Seven layouts of this module have a layout-land variant, at indices 4, 42, 46, 47, 85, 223
    // and 228; the last two are handled in this block.
    switch(localizedLayoutId) {
      // (201 - 1) / 50 = 4 makes 201 the first index sent here.
      case  201: {
        if("layout/layout_place_detail_bottom_sheet_0".equals(tag)) {
          return new com.weldazo.maps.databinding.LayoutPlaceDetailBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_place_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case  202: {
        if("layout/layout_place_detail_claim_place_again_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ClaimAgainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_place_detail_claim_place_again is invalid. Received: " + tag);
      }
      case  203: {
        if("layout/layout_place_detail_dashboard_0".equals(tag)) {
          return new com.weldazo.maps.databinding.PlaceHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_place_detail_dashboard is invalid. Received: " + tag);
      }
      case  204: {
        if("layout/layout_place_detail_know_this_place_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ClaimNowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_place_detail_know_this_place is invalid. Received: " + tag);
      }
      case  205: {
        if("layout/layout_point_on_map_header_card_0".equals(tag)) {
          return new com.weldazo.maps.databinding.DroppedPinBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_point_on_map_header_card is invalid. Received: " + tag);
      }
      case  206: {
        if("layout/layout_report_event_map_layer_row_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ParentEventsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_event_map_layer_row is invalid. Received: " + tag);
      }
      case  207: {
        if("layout/layout_search_filter_row_with_image_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ChargerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_filter_row_with_image is invalid. Received: " + tag);
      }
      case  208: {
        if("layout/layout_send_sos_sms_0".equals(tag)) {
          return new com.weldazo.maps.databinding.SendSosBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_send_sos_sms is invalid. Received: " + tag);
      }
      case  209: {
        if("layout/layout_setting_fragment_v2_0".equals(tag)) {
          return new com.weldazo.maps.databinding.SettingsActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_fragment_v2 is invalid. Received: " + tag);
      }
      case  210: {
        if("layout/layout_share_location_list_header_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ShareLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_location_list_header is invalid. Received: " + tag);
      }
      case  211: {
        if("layout/layout_share_location_list_label_header_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ShareInviteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_location_list_label_header is invalid. Received: " + tag);
      }
      case  212: {
        if("layout/layout_splash_0".equals(tag)) {
          return new com.weldazo.maps.databinding.EmptyLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_splash is invalid. Received: " + tag);
      }
      case  213: {
        if("layout/layout_staggered_image_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ImageObjectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_staggered_image is invalid. Received: " + tag);
      }
      case  214: {
        if("layout/layout_sub_category_fragment_new_0".equals(tag)) {
          return new com.weldazo.maps.databinding.LayoutSubCategoryFragmentNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sub_category_fragment_new is invalid. Received: " + tag);
      }
      case  215: {
        if("layout/list_item_report_issues_category_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ReportCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_report_issues_category is invalid. Received: " + tag);
      }
      case  216: {
        if("layout/map_layer_event_layout_0".equals(tag)) {
          return new com.weldazo.maps.databinding.EventListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for map_layer_event_layout is invalid. Received: " + tag);
      }
      case  217: {
        if("layout/map_layer_event_row_layout_0".equals(tag)) {
          return new com.weldazo.maps.databinding.EventSwitchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for map_layer_event_row_layout is invalid. Received: " + tag);
      }
      case  218: {
        if("layout/map_layer_report_event_parent_fragment_layout_0".equals(tag)) {
          return new com.weldazo.maps.databinding.MapLayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for map_layer_report_event_parent_fragment_layout is invalid. Received: " + tag);
      }
      case  219: {
        if("layout/map_layer_row_0".equals(tag)) {
          return new com.weldazo.maps.databinding.EventSwitchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for map_layer_row is invalid. Received: " + tag);
      }
      case  220: {
        if("layout/map_layer_selection_layout_0".equals(tag)) {
          return new com.weldazo.maps.databinding.MapLayerSelectionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for map_layer_selection_layout is invalid. Received: " + tag);
      }
      case  221: {
        if("layout/map_type_layer_strip_0".equals(tag)) {
          return new com.weldazo.maps.databinding.TwoDThreeDToggleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for map_type_layer_strip is invalid. Received: " + tag);
      }
      case  222: {
        if("layout/mode_type_layer_strip_0".equals(tag)) {
          return new com.weldazo.maps.databinding.MapModeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mode_type_layer_strip is invalid. Received: " + tag);
      }
      // The default string is tested first, then the layout-land one; the two variants build
      // NavigationBottomSheetBinding and NavigationBottomSheetBinding2.
      case  223: {
        if("layout/navigation_bottom_sheet_layout_0".equals(tag)) {
          return new com.weldazo.maps.databinding.NavigationBottomSheetBinding(bindingComponent, view);
        }
        // A view inflated from the landscape resource reaches this comparison after the default
        // string has failed, and gets NavigationBottomSheetBinding2.
        if("layout-land/navigation_bottom_sheet_layout_0".equals(tag)) {
          return new com.weldazo.maps.databinding.NavigationBottomSheetBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navigation_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  224: {
        if("layout/navigation_bottom_sheet_list_item_0".equals(tag)) {
          return new com.weldazo.maps.databinding.NavBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navigation_bottom_sheet_list_item is invalid. Received: " + tag);
      }
      case  225: {
        if("layout/navigation_fragment_layout_0".equals(tag)) {
          return new com.weldazo.maps.databinding.NavigationViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navigation_fragment_layout is invalid. Received: " + tag);
      }
      case  226: {
        if("layout/navigation_junction_view_0".equals(tag)) {
          return new com.weldazo.maps.databinding.JunctionCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navigation_junction_view is invalid. Received: " + tag);
      }
      case  227: {
        if("layout/navigation_search_along_add_view_0".equals(tag)) {
          return new com.weldazo.maps.databinding.SearchResultsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navigation_search_along_add_view is invalid. Received: " + tag);
      }
      // The layout-land string comes first in this case. Both strings map back through
      // LayoutIdLookup to R.layout.navigation_view_header, so getLayoutId gives one id for either
      // tag and this case separates them again by class.
      case  228: {
        if("layout-land/navigation_view_header_0".equals(tag)) {
          return new com.weldazo.maps.databinding.NavigationStripBindingImpl(bindingComponent, view);
        }
        // The default tag builds NavigationStripBinding, while the landscape tag above builds
        // NavigationStripBindingImpl.
        if("layout/navigation_view_header_0".equals(tag)) {
          return new com.weldazo.maps.databinding.NavigationStripBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navigation_view_header is invalid. Received: " + tag);
      }
      case  229: {
        if("layout/navisor_disclaimer_setting_dialog_0".equals(tag)) {
          return new com.weldazo.maps.databinding.DisclaimerDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navisor_disclaimer_setting_dialog is invalid. Received: " + tag);
      }
      case  230: {
        if("layout/no_service_layout_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_service_layout is invalid. Received: " + tag);
      }
      case  231: {
        if("layout/poi_list_visit_banner_0".equals(tag)) {
          return new com.weldazo.maps.databinding.BannerImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for poi_list_visit_banner is invalid. Received: " + tag);
      }
      case  232: {
        if("layout/question_and_answer_fragment_0".equals(tag)) {
          return new com.weldazo.maps.databinding.RootLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for question_and_answer_fragment is invalid. Received: " + tag);
      }
      case  233: {
        if("layout/report_place_fragment_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ConstraintRootBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_place_fragment is invalid. Received: " + tag);
      }
      case  234: {
        if("layout/review_place_fragment_0".equals(tag)) {
          return new com.weldazo.maps.databinding.NameFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_place_fragment is invalid. Received: " + tag);
      }
      case  235: {
        if("layout/search_add_missing_place_0".equals(tag)) {
          return new com.weldazo.maps.databinding.MissingPlaceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_add_missing_place is invalid. Received: " + tag);
      }
      case  236: {
        if("layout/search_auto_suggest_banner_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ImageUriBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_auto_suggest_banner is invalid. Received: " + tag);
      }
      case  237: {
        if("layout/search_auto_suggest_row_0".equals(tag)) {
          return new com.weldazo.maps.databinding.NavigationInstructionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_auto_suggest_row is invalid. Received: " + tag);
      }
      case  238: {
        if("layout/share_location_contact_list_header_0".equals(tag)) {
          return new com.weldazo.maps.databinding.TitleHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_location_contact_list_header is invalid. Received: " + tag);
      }
      case  239: {
        if("layout/share_location_contact_list_item_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ShareLocationContactListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_location_contact_list_item is invalid. Received: " + tag);
      }
      case  240: {
        if("layout/simple_progress_bar_0".equals(tag)) {
          return new com.weldazo.maps.databinding.ProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for simple_progress_bar is invalid. Received: " + tag);
      }
      case  241: {
        if("layout/sos_dialog_0".equals(tag)) {
          return new com.weldazo.maps.databinding.SosCountdownBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sos_dialog is invalid. Received: " + tag);
      }
      case  242: {
        if("layout/testing_fragment_image_upload_0".equals(tag)) {
          return new com.weldazo.maps.databinding.CoordinatorRootBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for testing_fragment_image_upload is invalid. Received: " + tag);
      }
      // Index 243 is the last entry in name order; the map_layers_panel labels below take the
      // numbers appended after it.
      case  243: {
        if("layout/view_more_layout_0".equals(tag)) {
          return new com.weldazo.maps.databinding.LoadMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_more_layout is invalid. Received: " + tag);
      }
      // Labels 244 to 247 must match the four puts appended at the end of the index table;
      // renumbering one side without the other sends a layout to a different case or to the null
      // fallback.
      case  244: {
        if("layout/map_layers_panel_base_0".equals(tag)) {
          return new com.weldazo.maps.databinding.MapLayersPanelBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for map_layers_panel_base is invalid. Received: " + tag);
      }
      case  245: {
        if("layout/map_layers_panel_header_0".equals(tag)) {
          return new com.weldazo.maps.databinding.MapLayersPanelHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for map_layers_panel_header is invalid. Received: " + tag);
      }
      case  246: {
        if("layout/map_layers_panel_layers_0".equals(tag)) {
          return new com.weldazo.maps.databinding.MapLayersPanelLayersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for map_layers_panel_layers is invalid. Received: " + tag);
      }
      // Highest label of any block, paired with the put of 247 in layoutIdToIndex and with the
      // map_layers_panel_style key in LayoutIdLookup; a new layout needs all three to resolve in
      // both directions.
      case  247: {
        if("layout/map_layers_panel_style_0".equals(tag)) {
          return new com.weldazo.maps.databinding.MapLayersPanelStyleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for map_layers_panel_style is invalid. Received: " + tag);
      }
    }
    // Fallback for an index with no label in this block; among stored indices, only those above
    // 247 could reach it, and the table holds none.
    return null;
  }

  /**
   * Overload for a binding made from several root views. It returns null when the array is null or
   * empty. Otherwise it looks the layout id up only to check that the first view carries a tag,
   * throwing RuntimeException if a known layout's first view has none. No branch here constructs a
   * binding, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The length check keeps the read of views[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view method; 0 means the id is not one of this module's
    // layouts, and the tag is then not read.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; later elements of the array are not examined, and a
      // null element at index 0 would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both an unknown id and a known id whose first view is tagged reach this null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id. Default and layout-land
   * tags of one layout map to the same id, so layout/fragment_directions_0 and
   * layout-land/fragment_directions_0 both return R.layout.fragment_directions. A null or unknown
   * tag returns 0, which Android does not use as a resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched means a null tag does not cause LayoutIdLookup to load,
    // because a nested class's static block runs only on its first use.
    if (tag == null) {
      return 0;
    }
    // The first call here runs LayoutIdLookup's static initializer and fills the map once; later
    // calls only read it.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is mapped to 0
    // before the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id, for example 213 gives "viewModel" and
   * 214 gives "viewmodel". An id outside 0 to 220 gets null from SparseArray.get, and the method
   * passes that null through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call loads BrIdLookup and runs its static block; the lookup
    // itself is a binary search over the sorted integer keys.
    String tmpVal = BrIdLookup.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the id-to-name table; being a nested static class, it is filled on its first use
   * rather than when the outer mapper class loads, so callers that never convert ids never build
   * it.
   */
  private static class BrIdLookup {
    /**
     * Capacity 221 equals the entries 0 to 220 put below, so the arrays inside the SparseArray do
     * not grow while they are filled.
     */
    private static final SparseArray<String> brIdNames = new SparseArray<String>(221);
    static {
      // Id 0 holds "_all"; the names after it run upward in Java string order, which sorts
      // uppercase before lowercase, so "geoFence" at 87 precedes "geofence" at 89.
      brIdNames.put(0, "_all");
      // Ids run consecutively from 1 with no gaps, so the name for id n is the n-th entry after
      // "_all".
      brIdNames.put(1, "actionClickHandler");
      brIdNames.put(2, "addDeviceClickHandler");
      brIdNames.put(3, "addViaClickHandler");
      brIdNames.put(4, "alarm");
      brIdNames.put(5, "alarmAddress");
      brIdNames.put(6, "alarmClickHandler");
      brIdNames.put(7, "alarmConfig");
      brIdNames.put(8, "alarmConfigParent");
      brIdNames.put(9, "alarmLog");
      brIdNames.put(10, "alarmResource");
      brIdNames.put(11, "alarmsResource");
      brIdNames.put(12, "alarmsResponse");
      brIdNames.put(13, "alarmsStatus");
      brIdNames.put(14, "album");
      brIdNames.put(15, "arrivalTime");
      brIdNames.put(16, "background");
      brIdNames.put(17, "bannerUri");
      brIdNames.put(18, "base");
      brIdNames.put(19, "baseUrl");
      brIdNames.put(20, "bottomSheetState");
      brIdNames.put(21, "buttonBackground");
      brIdNames.put(22, "buttonDrawableOnly");
      brIdNames.put(23, "buttonGravity");
      brIdNames.put(24, "buttonText");
      brIdNames.put(25, "buttonTextColor");
      brIdNames.put(26, "callback");
      brIdNames.put(27, "carCareDetails");
      brIdNames.put(28, "carDetail");
      brIdNames.put(29, "carDetailsResource");
      brIdNames.put(30, "cardTitle");
      brIdNames.put(31, "checkChangedListener");
      brIdNames.put(32, "claim");
      brIdNames.put(33, "clickHandler");
      brIdNames.put(34, "comment");
      brIdNames.put(35, "contactStr");
      brIdNames.put(36, "contactType");
      brIdNames.put(37, "count");
      brIdNames.put(38, "countInfo");
      brIdNames.put(39, "currentLocation");
      brIdNames.put(40, "data");
      brIdNames.put(41, "dataViewModel");
      brIdNames.put(42, "date");
      brIdNames.put(43, "deepLinkModel");
      brIdNames.put(44, "defaultErrorMsg");
      brIdNames.put(45, "description");
      brIdNames.put(46, "detail");
      brIdNames.put(47, "deviceData");
      brIdNames.put(48, "deviceDetail");
      brIdNames.put(49, "deviceInfo");
      brIdNames.put(50, "deviceType");
      brIdNames.put(51, "deviceTypeInfo");
      brIdNames.put(52, "devicesResource");
      brIdNames.put(53, "directionStateModel");
      brIdNames.put(54, "directionStopClickHandler");
      brIdNames.put(55, "disableCarHealthUI");
      brIdNames.put(56, "distanceInfo");
      brIdNames.put(57, "drive");
      brIdNames.put(58, "driveResource");
      brIdNames.put(59, "driveResponse");
      brIdNames.put(60, "driverDetail");
      brIdNames.put(61, "drivesStatus");
      brIdNames.put(62, "duration");
      brIdNames.put(63, "elocMainViewModel");
      brIdNames.put(64, "emailError");
      brIdNames.put(65, "emailRecyclerObserver");
      brIdNames.put(66, "emergencyContactNumber");
      brIdNames.put(67, "enableControl");
      brIdNames.put(68, "enableCurrentLocation");
      brIdNames.put(69, "enableDraggableLookAndFeel");
      brIdNames.put(70, "enableEditableLookAndFeel");
      brIdNames.put(71, "end");
      brIdNames.put(72, "endEvent");
      brIdNames.put(73, "entryType");
      brIdNames.put(74, "errorString");
      brIdNames.put(75, "errorType");
      brIdNames.put(76, "event");
      brIdNames.put(77, "eventList");
      brIdNames.put(78, "eventsResource");
      brIdNames.put(79, "eventsStatus");
      brIdNames.put(80, "expired");
      brIdNames.put(81, "expiringEarly");
      brIdNames.put(82, "fault");
      brIdNames.put(83, "faultCount");
      brIdNames.put(84, "faultDescription");
      brIdNames.put(85, "filter");
      // "geoFence", "geoFenceResponse" and "geofence" are separate keys with separate ids; a
      // lookup returns the exact spelling stored, so two names differing only in case are two
      // variables.
      brIdNames.put(86, "generalDetails");
      brIdNames.put(87, "geoFence");
      brIdNames.put(88, "geoFenceResponse");
      brIdNames.put(89, "geofence");
      brIdNames.put(90, "getRouteBtnHandler");
      brIdNames.put(91, "handler");
      brIdNames.put(92, "heading");
      brIdNames.put(93, "home");
      brIdNames.put(94, "homeETA");
      brIdNames.put(95, "homeScreenActivityViewModel");
      brIdNames.put(96, "homeWorkClickHandler");
      brIdNames.put(97, "homeWorkViewModel");
      brIdNames.put(98, "icon");
      brIdNames.put(99, "iconRes");
      brIdNames.put(100, "imageCountFormat");
      brIdNames.put(101, "imageURL");
      brIdNames.put(102, "iotItemCount");
      brIdNames.put(103, "isAccountBtoB");
      brIdNames.put(104, "isAlbumOpened");
      brIdNames.put(105, "isEditMode");
      brIdNames.put(106, "isError");
      brIdNames.put(107, "isFiltered");
      brIdNames.put(108, "isHeader");
      brIdNames.put(109, "isHomeAdded");
      brIdNames.put(110, "isItemSelected");
      brIdNames.put(111, "isLandscape");
      brIdNames.put(112, "isLoading");
      brIdNames.put(113, "isNightMode");
      brIdNames.put(114, "isOpened");
      brIdNames.put(115, "isPolygon");
      brIdNames.put(116, "isSelected");
      brIdNames.put(117, "isToday");
      brIdNames.put(118, "isTrafficLoading");
      brIdNames.put(119, "isTypingMode");
      brIdNames.put(120, "isWorkAdded");
      brIdNames.put(121, "items");
      brIdNames.put(122, "listSize");
      brIdNames.put(123, "listValidSize");
      brIdNames.put(124, "listener");
      brIdNames.put(125, "liveData");
      brIdNames.put(126, "loadingTxt");
      brIdNames.put(127, "media");
      brIdNames.put(128, "mediaCountText");
      brIdNames.put(129, "mediaType");
      brIdNames.put(130, "medium");
      brIdNames.put(131, "menuClickHandler");
      brIdNames.put(132, "message");
      brIdNames.put(133, "mode");
      brIdNames.put(134, "model");
      brIdNames.put(135, "notificationData");
      brIdNames.put(136, "odometerReading");
      brIdNames.put(137, "onClickDirection");
      brIdNames.put(138, "onClickEdit");
      brIdNames.put(139, "onClickHandler");
      brIdNames.put(140, "onClickListener");
      brIdNames.put(141, "onClickShareLocation");
      brIdNames.put(142, "onCreateNewGeoFenceClicked");
      brIdNames.put(143, "onSkipClicked");
      brIdNames.put(144, "parentCategoryId");
      brIdNames.put(145, "parentCategoryName");
      brIdNames.put(146, "passwordError");
      brIdNames.put(147, "phoneError");
      brIdNames.put(148, "placeData");
      brIdNames.put(149, "placeID");
      brIdNames.put(150, "placeImage1");
      brIdNames.put(151, "placeImage2");
      brIdNames.put(152, "placeImage3");
      brIdNames.put(153, "placeImages");
      brIdNames.put(154, "placeNameForWeather");
      brIdNames.put(155, "placeRevGeocode");
      brIdNames.put(156, "placeReview");
      brIdNames.put(157, "placeReviews");
      brIdNames.put(158, "playerControl");
      brIdNames.put(159, "position");
      brIdNames.put(160, "qaClickHandler");
      brIdNames.put(161, "query");
      brIdNames.put(162, "rePasswordError");
      brIdNames.put(163, "registerModel");
      brIdNames.put(164, "relationData");
      brIdNames.put(165, "reportCount");
      brIdNames.put(166, "reports");
      brIdNames.put(167, "resource");
      brIdNames.put(168, "resultCount");
      brIdNames.put(169, "retryCallback");
      brIdNames.put(170, "retryClickHandler");
      brIdNames.put(171, "reverseRouteClickHandler");
      brIdNames.put(172, "saveToListBtnHandler");
      brIdNames.put(173, "searchListener");
      brIdNames.put(174, "searchSection");
      brIdNames.put(175, "selectType");
      brIdNames.put(176, "selectedAlbum");
      brIdNames.put(177, "selectedNumber");
      brIdNames.put(178, "selectedZoneID");
      brIdNames.put(179, "settingFragmentViewModel");
      brIdNames.put(180, "showAlarm");
      brIdNames.put(181, "showButton");
      brIdNames.put(182, "showCovidButton");
      brIdNames.put(183, "showFullName");
      brIdNames.put(184, "showRealViewButton");
      brIdNames.put(185, "showZoom");
      brIdNames.put(186, "similarNearby");
      brIdNames.put(187, "smsRecyclerObserver");
      brIdNames.put(188, "snackBarMessage");
      brIdNames.put(189, "starInfo");
      brIdNames.put(190, "start");
      brIdNames.put(191, "startEvent");
      brIdNames.put(192, "status");
      brIdNames.put(193, "stop");
      brIdNames.put(194, "stopActionIconRes");
      brIdNames.put(195, "stopClickHandler");
      brIdNames.put(196, "stopIconRes");
      brIdNames.put(197, "stopList");
      brIdNames.put(198, "subTitleTxt");
      brIdNames.put(199, "text");
      brIdNames.put(200, "textColor");
      brIdNames.put(201, "timelineResource");
      brIdNames.put(202, "title");
      brIdNames.put(203, "titleTxt");
      brIdNames.put(204, "toShowRemoveImg");
      brIdNames.put(205, "totalDistance");
      brIdNames.put(206, "totalItems");
      brIdNames.put(207, "totalTime");
      brIdNames.put(208, "uri");
      brIdNames.put(209, "userName");
      brIdNames.put(210, "valid");
      brIdNames.put(211, "value");
      brIdNames.put(212, "viaPts");
      // "viewModel" (213), "viewmodel" (214) and "vm" (216) are distinct ids; converting one never
      // yields another's name.
      brIdNames.put(213, "viewModel");
      brIdNames.put(214, "viewmodel");
      brIdNames.put(215, "visible");
      brIdNames.put(216, "vm");
      brIdNames.put(217, "weatherVisibility");
      brIdNames.put(218, "work");
      brIdNames.put(219, "workETA");
      // 220 is the highest id, so convertBrIdToString(221) finds no entry and returns null.
      brIdNames.put(220, "wrapperAutoSuggestResult");
    }
  }

  /**
   * Holds the inverse of the tag strings tested in the createBindings methods: each key is one
   * such literal and each value the resource id whose index leads to that literal's case. A key
   * must match its literal character for character; otherwise getLayoutId returns 0 for a tag the
   * binding code would accept.
   */
  private static class LayoutIdLookup {
    /**
     * Holds 254 entries: one tag for each of the 247 layouts plus 7 extra layout-land tags.
     * HashMap rounds capacity 254 up to a table of 256. With the default 0.75 load factor, the
     * resize threshold is 192, so filling the map triggers one resize to 512 during the static
     * block.
     */
    private static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(254);
    static {
      // HashMap.put with an existing key replaces the value, so each tag maps to one id; several
      // tags mapping to the same id, as the layout-land pairs do, are allowed.
      tagToLayoutId.put("layout/activity_change_password_0", R.layout.activity_change_password);
      tagToLayoutId.put("layout/activity_home_screen_0", R.layout.activity_home_screen);
      tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
      tagToLayoutId.put("layout/behavior_place_detail_fragment_0", R.layout.behavior_place_detail_fragment);
      // Second key for the same layout: the layout-land tag. getLayoutId returns
      // R.layout.behavior_place_detail_fragment for both, and getDataBinder then reaches case 4
      // for either id and lets the tag choose the class.
      tagToLayoutId.put("layout-land/behavior_place_detail_fragment_0", R.layout.behavior_place_detail_fragment);
      tagToLayoutId.put("layout/claim_item_row_layout_0", R.layout.claim_item_row_layout);
      tagToLayoutId.put("layout/claim_layout_fragment_0", R.layout.claim_layout_fragment);
      tagToLayoutId.put("layout/common_layout_home_work_0", R.layout.common_layout_home_work);
      tagToLayoutId.put("layout/content_create_event_0", R.layout.content_create_event);
      tagToLayoutId.put("layout/content_create_event_second_0", R.layout.content_create_event_second);
      tagToLayoutId.put("layout/content_event_details_0", R.layout.content_event_details);
      tagToLayoutId.put("layout/content_main_0", R.layout.content_main);
      tagToLayoutId.put("layout/content_poi_nearby_places_0", R.layout.content_poi_nearby_places);
      tagToLayoutId.put("layout/content_search_category_0", R.layout.content_search_category);
      tagToLayoutId.put("layout/content_search_history_0", R.layout.content_search_history);
      tagToLayoutId.put("layout/dialog_fragment_dashboard_status_0", R.layout.dialog_fragment_dashboard_status);
      tagToLayoutId.put("layout/dialog_fragment_location_permission_0", R.layout.dialog_fragment_location_permission);
      tagToLayoutId.put("layout/dialog_fragment_place_details_qr_0", R.layout.dialog_fragment_place_details_qr);
      tagToLayoutId.put("layout/direction_bottom_sheet_layout_0", R.layout.direction_bottom_sheet_layout);
      tagToLayoutId.put("layout/directions_content_expanded_0", R.layout.directions_content_expanded);
      tagToLayoutId.put("layout/directions_content_simple_0", R.layout.directions_content_simple);
      tagToLayoutId.put("layout/directions_content_simple_waypoint_0", R.layout.directions_content_simple_waypoint);
      tagToLayoutId.put("layout/directions_item_stop_0", R.layout.directions_item_stop);
      tagToLayoutId.put("layout/directions_quick_selection_layout_0", R.layout.directions_quick_selection_layout);
      tagToLayoutId.put("layout/footer_add_report_0", R.layout.footer_add_report);
      tagToLayoutId.put("layout/footer_add_review_0", R.layout.footer_add_review);
      tagToLayoutId.put("layout/footer_have_questions_0", R.layout.footer_have_questions);
      tagToLayoutId.put("layout/fragment_about_description_0", R.layout.fragment_about_description);
      tagToLayoutId.put("layout/fragment_activation_req_failure_0", R.layout.fragment_activation_req_failure);
      tagToLayoutId.put("layout/fragment_activation_req_submitted_0", R.layout.fragment_activation_req_submitted);
      tagToLayoutId.put("layout/fragment_activation_welcome_0", R.layout.fragment_activation_welcome);
      tagToLayoutId.put("layout/fragment_add_edit_place_info_0", R.layout.fragment_add_edit_place_info);
      tagToLayoutId.put("layout/fragment_add_emergency_contact_0", R.layout.fragment_add_emergency_contact);
      tagToLayoutId.put("layout/fragment_add_emergency_contact_dialog_0", R.layout.fragment_add_emergency_contact_dialog);
      tagToLayoutId.put("layout/fragment_add_report_media_0", R.layout.fragment_add_report_media);
      tagToLayoutId.put("layout/fragment_add_report_media_parent_0", R.layout.fragment_add_report_media_parent);
      tagToLayoutId.put("layout/fragment_android_auto_overlay_0", R.layout.fragment_android_auto_overlay);
      tagToLayoutId.put("layout/fragment_app_in_app_0", R.layout.fragment_app_in_app);
      tagToLayoutId.put("layout/fragment_ar_0", R.layout.fragment_ar);
      tagToLayoutId.put("layout/fragment_aroverlay_0", R.layout.fragment_aroverlay);
      tagToLayoutId.put("layout/fragment_auth_required_0", R.layout.fragment_auth_required);
      tagToLayoutId.put("layout/fragment_banner_app_in_app_0", R.layout.fragment_banner_app_in_app);
      // The layout-land tag is put before the default one for this layout; insertion order has no
      // effect on HashMap lookups, so the two entries could be in either order.
      tagToLayoutId.put("layout-land/fragment_base_bottom_sheet_maps_0", R.layout.fragment_base_bottom_sheet_maps);
      tagToLayoutId.put("layout/fragment_base_bottom_sheet_maps_0", R.layout.fragment_base_bottom_sheet_maps);
      tagToLayoutId.put("layout/fragment_base_share_location_0", R.layout.fragment_base_share_location);
      tagToLayoutId.put("layout/fragment_create_event_first_0", R.layout.fragment_create_event_first);
      tagToLayoutId.put("layout/fragment_create_event_second_0", R.layout.fragment_create_event_second);
      tagToLayoutId.put("layout/fragment_directions_0", R.layout.fragment_directions);
      // Landscape key for fragment_directions; with the default key above it, both resolve to the
      // one id that layoutIdToIndex turns into 46.
      tagToLayoutId.put("layout-land/fragment_directions_0", R.layout.fragment_directions);
      tagToLayoutId.put("layout/fragment_dropped_pin_v2_0", R.layout.fragment_dropped_pin_v2);
      // Landscape key for fragment_dropped_pin_v2, resolving to the id whose index is 47, the last
      // two-variant case in createBindingsFirst.
      tagToLayoutId.put("layout-land/fragment_dropped_pin_v2_0", R.layout.fragment_dropped_pin_v2);
      tagToLayoutId.put("layout/fragment_edit_event_0", R.layout.fragment_edit_event);
      tagToLayoutId.put("layout/fragment_eloc_getting_started_0", R.layout.fragment_eloc_getting_started);
      tagToLayoutId.put("layout/fragment_eloc_main_0", R.layout.fragment_eloc_main);
      tagToLayoutId.put("layout/fragment_enter_device_details_0", R.layout.fragment_enter_device_details);
      tagToLayoutId.put("layout/fragment_enter_email_phone_0", R.layout.fragment_enter_email_phone);
      tagToLayoutId.put("layout/fragment_enter_kyc_details_0", R.layout.fragment_enter_kyc_details);
      tagToLayoutId.put("layout/fragment_event_created_success_0", R.layout.fragment_event_created_success);
      tagToLayoutId.put("layout/fragment_event_details_0", R.layout.fragment_event_details);
      tagToLayoutId.put("layout/fragment_forgot_pass_container_0", R.layout.fragment_forgot_pass_container);
      tagToLayoutId.put("layout/fragment_forgot_pass_email_phone_0", R.layout.fragment_forgot_pass_email_phone);
      tagToLayoutId.put("layout/fragment_forgot_pass_reset_0", R.layout.fragment_forgot_pass_reset);
      tagToLayoutId.put("layout/fragment_forgot_password_web_0", R.layout.fragment_forgot_password_web);
      tagToLayoutId.put("layout/fragment_fuel_cost_0", R.layout.fragment_fuel_cost);
      tagToLayoutId.put("layout/fragment_g_20_assistance_dialog_0", R.layout.fragment_g_20_assistance_dialog);
      tagToLayoutId.put("layout/fragment_g_20_dialog_0", R.layout.fragment_g_20_dialog);
      tagToLayoutId.put("layout/fragment_g_20direction_error_dialog_0", R.layout.fragment_g_20direction_error_dialog);
      tagToLayoutId.put("layout/fragment_home_screen_0", R.layout.fragment_home_screen);
      tagToLayoutId.put("layout/fragment_image_paginate_recycler_0", R.layout.fragment_image_paginate_recycler);
      tagToLayoutId.put("layout/fragment_image_picker_dialog_0", R.layout.fragment_image_picker_dialog);
      tagToLayoutId.put("layout/fragment_layout_share_location_dialog_0", R.layout.fragment_layout_share_location_dialog);
      tagToLayoutId.put("layout/fragment_list_image_viewer_0", R.layout.fragment_list_image_viewer);
      tagToLayoutId.put("layout/fragment_login_0", R.layout.fragment_login);
      tagToLayoutId.put("layout/fragment_login_pwd_0", R.layout.fragment_login_pwd);
      tagToLayoutId.put("layout/fragment_login_register_main_0", R.layout.fragment_login_register_main);
      tagToLayoutId.put("layout/fragment_login_v2_0", R.layout.fragment_login_v2);
      tagToLayoutId.put("layout/fragment_map_layer_v2_0", R.layout.fragment_map_layer_v2);
      tagToLayoutId.put("layout/fragment_navigation_finished_0", R.layout.fragment_navigation_finished);
      tagToLayoutId.put("layout/fragment_navisor_connected_0", R.layout.fragment_navisor_connected);
      tagToLayoutId.put("layout/fragment_navisor_devices_layout_0", R.layout.fragment_navisor_devices_layout);
      tagToLayoutId.put("layout/fragment_on_boarding_0", R.layout.fragment_on_boarding);
      tagToLayoutId.put("layout/fragment_otp_0", R.layout.fragment_otp);
      tagToLayoutId.put("layout/fragment_otp_v2_0", R.layout.fragment_otp_v2);
      tagToLayoutId.put("layout/fragment_over_view_place_fragment_0", R.layout.fragment_over_view_place_fragment);
      tagToLayoutId.put("layout/fragment_password_verification_0", R.layout.fragment_password_verification);
      tagToLayoutId.put("layout/fragment_place_detail_main_0", R.layout.fragment_place_detail_main);
      tagToLayoutId.put("layout/fragment_place_details_0", R.layout.fragment_place_details);
      tagToLayoutId.put("layout/fragment_poi_event_list_0", R.layout.fragment_poi_event_list);
      // Landscape key for fragment_poi_results; it and the default key after it both lead to index
      // 85 and case 85 of createBindingsSecond.
      tagToLayoutId.put("layout-land/fragment_poi_results_0", R.layout.fragment_poi_results);
      tagToLayoutId.put("layout/fragment_poi_results_0", R.layout.fragment_poi_results);
      tagToLayoutId.put("layout/fragment_real_view2_0", R.layout.fragment_real_view2);
      tagToLayoutId.put("layout/fragment_registration_0", R.layout.fragment_registration);
      tagToLayoutId.put("layout/fragment_report_created_0", R.layout.fragment_report_created);
      tagToLayoutId.put("layout/fragment_report_details_0", R.layout.fragment_report_details);
      tagToLayoutId.put("layout/fragment_review_details_0", R.layout.fragment_review_details);
      tagToLayoutId.put("layout/fragment_route_summary_all_events_0", R.layout.fragment_route_summary_all_events);
      tagToLayoutId.put("layout/fragment_route_summary_dialog_0", R.layout.fragment_route_summary_dialog);
      tagToLayoutId.put("layout/fragment_route_summary_event_0", R.layout.fragment_route_summary_event);
      tagToLayoutId.put("layout/fragment_search_0", R.layout.fragment_search);
      tagToLayoutId.put("layout/fragment_search_history_0", R.layout.fragment_search_history);
      tagToLayoutId.put("layout/fragment_select_genre_0", R.layout.fragment_select_genre);
      tagToLayoutId.put("layout/fragment_share_location_detail_0", R.layout.fragment_share_location_detail);
      tagToLayoutId.put("layout/fragment_share_location_list_0", R.layout.fragment_share_location_list);
      tagToLayoutId.put("layout/fragment_share_location_phone_list_0", R.layout.fragment_share_location_phone_list);
      tagToLayoutId.put("layout/fragment_shl_onboarding_0", R.layout.fragment_shl_onboarding);
      tagToLayoutId.put("layout/fragment_show_contact_0", R.layout.fragment_show_contact);
      tagToLayoutId.put("layout/fragment_signup_container_0", R.layout.fragment_signup_container);
      tagToLayoutId.put("layout/fragment_signup_email_0", R.layout.fragment_signup_email);
      tagToLayoutId.put("layout/fragment_signup_name_0", R.layout.fragment_signup_name);
      tagToLayoutId.put("layout/fragment_signup_password_0", R.layout.fragment_signup_password);
      tagToLayoutId.put("layout/fragment_social_sign_remove_message_0", R.layout.fragment_social_sign_remove_message);
      tagToLayoutId.put("layout/fragment_social_sign_set_password_0", R.layout.fragment_social_sign_set_password);
      tagToLayoutId.put("layout/fragment_social_sign_update_profile_0", R.layout.fragment_social_sign_update_profile);
      tagToLayoutId.put("layout/fragment_sync_contacts_0", R.layout.fragment_sync_contacts);
      tagToLayoutId.put("layout/fragment_toll_cost_0", R.layout.fragment_toll_cost);
      tagToLayoutId.put("layout/fragment_toll_summary_dialog_0", R.layout.fragment_toll_summary_dialog);
      tagToLayoutId.put("layout/fragment_update_email_phone_container_0", R.layout.fragment_update_email_phone_container);
      tagToLayoutId.put("layout/fragment_upload_address_proof_0", R.layout.fragment_upload_address_proof);
      tagToLayoutId.put("layout/fragment_upload_doc_parent_0", R.layout.fragment_upload_doc_parent);
      tagToLayoutId.put("layout/fragment_upload_id_proof_0", R.layout.fragment_upload_id_proof);
      tagToLayoutId.put("layout/fragment_upload_sim_agreement_0", R.layout.fragment_upload_sim_agreement);
      tagToLayoutId.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      tagToLayoutId.put("layout/gallery_place_fragment_0", R.layout.gallery_place_fragment);
      tagToLayoutId.put("layout/header_common_app_bar_0", R.layout.header_common_app_bar);
      tagToLayoutId.put("layout/header_forget_password_0", R.layout.header_forget_password);
      tagToLayoutId.put("layout/header_search_view_0", R.layout.header_search_view);
      tagToLayoutId.put("layout/header_search_view_what_where_0", R.layout.header_search_view_what_where);
      tagToLayoutId.put("layout/item_add_missing_place_0", R.layout.item_add_missing_place);
      tagToLayoutId.put("layout/item_add_report_media_body_0", R.layout.item_add_report_media_body);
      tagToLayoutId.put("layout/item_add_report_media_header_0", R.layout.item_add_report_media_header);
      tagToLayoutId.put("layout/item_banner_0", R.layout.item_banner);
      tagToLayoutId.put("layout/item_campain_button_0", R.layout.item_campain_button);
      tagToLayoutId.put("layout/item_divider_0", R.layout.item_divider);
      tagToLayoutId.put("layout/item_event_0", R.layout.item_event);
      tagToLayoutId.put("layout/item_home_qa_multi_devices_0", R.layout.item_home_qa_multi_devices);
      tagToLayoutId.put("layout/item_home_qa_single_device_0", R.layout.item_home_qa_single_device);
      tagToLayoutId.put("layout/item_home_work_add_to_list_0", R.layout.item_home_work_add_to_list);
      tagToLayoutId.put("layout/item_images_pager_0", R.layout.item_images_pager);
      tagToLayoutId.put("layout/item_language_0", R.layout.item_language);
      tagToLayoutId.put("layout/item_layout_header_with_line_0", R.layout.item_layout_header_with_line);
      tagToLayoutId.put("layout/item_loader_place_holder_0", R.layout.item_loader_place_holder);
      tagToLayoutId.put("layout/item_evtetro_pin_0", R.layout.item_evtetro_pin);
      tagToLayoutId.put("layout/item_my_people_0", R.layout.item_my_people);
      tagToLayoutId.put("layout/item_navisor_devices_layout_0", R.layout.item_navisor_devices_layout);
      tagToLayoutId.put("layout/item_place_comment_0", R.layout.item_place_comment);
      tagToLayoutId.put("layout/item_place_comment_reply_0", R.layout.item_place_comment_reply);
      tagToLayoutId.put("layout/item_place_result_new_0", R.layout.item_place_result_new);
      tagToLayoutId.put("layout/item_poi_details_info_weather_0", R.layout.item_poi_details_info_weather);
      tagToLayoutId.put("layout/item_poi_header_0", R.layout.item_poi_header);
      tagToLayoutId.put("layout/item_poi_images_placeholder_0", R.layout.item_poi_images_placeholder);
      tagToLayoutId.put("layout/item_query_0", R.layout.item_query);
      tagToLayoutId.put("layout/item_report_list_item_0", R.layout.item_report_list_item);
      tagToLayoutId.put("layout/item_review_0", R.layout.item_review);
      tagToLayoutId.put("layout/item_review_place_holder_0", R.layout.item_review_place_holder);
      tagToLayoutId.put("layout/item_route_summary_all_events_0", R.layout.item_route_summary_all_events);
      tagToLayoutId.put("layout/item_route_summary_event_0", R.layout.item_route_summary_event);
      tagToLayoutId.put("layout/item_route_summary_event_footer_0", R.layout.item_route_summary_event_footer);
      tagToLayoutId.put("layout/item_route_summary_event_header_0", R.layout.item_route_summary_event_header);
      tagToLayoutId.put("layout/item_search_along_route_0", R.layout.item_search_along_route);
      tagToLayoutId.put("layout/item_share_location_0", R.layout.item_share_location);
      tagToLayoutId.put("layout/item_share_location_detail_0", R.layout.item_share_location_detail);
      tagToLayoutId.put("layout/item_show_contact_0", R.layout.item_show_contact);
      tagToLayoutId.put("layout/item_toll_row_layout_0", R.layout.item_toll_row_layout);
      tagToLayoutId.put("layout/item_weather_more_info_0", R.layout.item_weather_more_info);
      tagToLayoutId.put("layout/item_world_view_check_in_review_0", R.layout.item_world_view_check_in_review);
      tagToLayoutId.put("layout/item_world_view_event_0", R.layout.item_world_view_event);
      tagToLayoutId.put("layout/item_world_view_report_0", R.layout.item_world_view_report);
      tagToLayoutId.put("layout/layers_map_layer_fragment_0", R.layout.layers_map_layer_fragment);
      tagToLayoutId.put("layout/layout_avoid_item_0", R.layout.layout_avoid_item);
      tagToLayoutId.put("layout/layout_covid_safety_check_dialog_0", R.layout.layout_covid_safety_check_dialog);
      tagToLayoutId.put("layout/layout_covid_safety_collapsed_0", R.layout.layout_covid_safety_collapsed);
      tagToLayoutId.put("layout/layout_covid_safety_expanded_0", R.layout.layout_covid_safety_expanded);
      tagToLayoutId.put("layout/layout_covid_safety_parent_0", R.layout.layout_covid_safety_parent);
      tagToLayoutId.put("layout/layout_current_location_bottom_dialog_0", R.layout.layout_current_location_bottom_dialog);
      tagToLayoutId.put("layout/layout_eloc_details_0", R.layout.layout_eloc_details);
      tagToLayoutId.put("layout/layout_eloc_discovery_dialog_0", R.layout.layout_eloc_discovery_dialog);
      tagToLayoutId.put("layout/layout_filter_combined_row_0", R.layout.layout_filter_combined_row);
      tagToLayoutId.put("layout/layout_filter_search_fragment_0", R.layout.layout_filter_search_fragment);
      tagToLayoutId.put("layout/layout_fragment_evtetro_pin_0", R.layout.layout_fragment_evtetro_pin);
      tagToLayoutId.put("layout/layout_home_quick_access_menu_0", R.layout.layout_home_quick_access_menu);
      tagToLayoutId.put("layout/layout_item_extra_place_info_0", R.layout.layout_item_extra_place_info);
      tagToLayoutId.put("layout/layout_item_image_header_footer_0", R.layout.layout_item_image_header_footer);
      tagToLayoutId.put("layout/layout_item_evtetro_pin_0", R.layout.layout_item_evtetro_pin);
      tagToLayoutId.put("layout/layout_item_multiple_image_extra_0", R.layout.layout_item_multiple_image_extra);
      tagToLayoutId.put("layout/layout_item_mutiple_image_title_0", R.layout.layout_item_mutiple_image_title);
      tagToLayoutId.put("layout/layout_item_place_extra_0", R.layout.layout_item_place_extra);
      tagToLayoutId.put("layout/layout_item_place_footer_0", R.layout.layout_item_place_footer);
      tagToLayoutId.put("layout/layout_item_place_header_0", R.layout.layout_item_place_header);
      tagToLayoutId.put("layout/layout_item_place_images_0", R.layout.layout_item_place_images);
      tagToLayoutId.put("layout/layout_item_place_info_0", R.layout.layout_item_place_info);
      tagToLayoutId.put("layout/layout_item_place_issue_0", R.layout.layout_item_place_issue);
      tagToLayoutId.put("layout/layout_item_place_nearby_monuments_0", R.layout.layout_item_place_nearby_monuments);
      tagToLayoutId.put("layout/layout_item_place_quick_action_buttons_0", R.layout.layout_item_place_quick_action_buttons);
      tagToLayoutId.put("layout/layout_item_place_report_heading_0", R.layout.layout_item_place_report_heading);
      tagToLayoutId.put("layout/layout_item_place_review_0", R.layout.layout_item_place_review);
      tagToLayoutId.put("layout/layout_item_place_review_heading_0", R.layout.layout_item_place_review_heading);
      tagToLayoutId.put("layout/layout_item_user_report_0", R.layout.layout_item_user_report);
      tagToLayoutId.put("layout/layout_language_selector_0", R.layout.layout_language_selector);
      tagToLayoutId.put("layout/layout_login_common_header_0", R.layout.layout_login_common_header);
      tagToLayoutId.put("layout/layout_map_layer_corona_event_0", R.layout.layout_map_layer_corona_event);
      tagToLayoutId.put("layout/layout_navigation_mark_selector_0", R.layout.layout_navigation_mark_selector);
      tagToLayoutId.put("layout/layout_navigation_marker_color_row_0", R.layout.layout_navigation_marker_color_row);
      tagToLayoutId.put("layout/layout_navigation_marker_row_0", R.layout.layout_navigation_marker_row);
      tagToLayoutId.put("layout/layout_nearby_category_item_0", R.layout.layout_nearby_category_item);
      tagToLayoutId.put("layout/layout_no_internet_app_in_app_0", R.layout.layout_no_internet_app_in_app);
      tagToLayoutId.put("layout/layout_place_detail_bottom_sheet_0", R.layout.layout_place_detail_bottom_sheet);
      tagToLayoutId.put("layout/layout_place_detail_claim_place_again_0", R.layout.layout_place_detail_claim_place_again);
      tagToLayoutId.put("layout/layout_place_detail_dashboard_0", R.layout.layout_place_detail_dashboard);
      tagToLayoutId.put("layout/layout_place_detail_know_this_place_0", R.layout.layout_place_detail_know_this_place);
      tagToLayoutId.put("layout/layout_point_on_map_header_card_0", R.layout.layout_point_on_map_header_card);
      tagToLayoutId.put("layout/layout_report_event_map_layer_row_0", R.layout.layout_report_event_map_layer_row);
      tagToLayoutId.put("layout/layout_search_filter_row_with_image_0", R.layout.layout_search_filter_row_with_image);
      tagToLayoutId.put("layout/layout_send_sos_sms_0", R.layout.layout_send_sos_sms);
      tagToLayoutId.put("layout/layout_setting_fragment_v2_0", R.layout.layout_setting_fragment_v2);
      tagToLayoutId.put("layout/layout_share_location_list_header_0", R.layout.layout_share_location_list_header);
      tagToLayoutId.put("layout/layout_share_location_list_label_header_0", R.layout.layout_share_location_list_label_header);
      tagToLayoutId.put("layout/layout_splash_0", R.layout.layout_splash);
      tagToLayoutId.put("layout/layout_staggered_image_0", R.layout.layout_staggered_image);
      tagToLayoutId.put("layout/layout_sub_category_fragment_new_0", R.layout.layout_sub_category_fragment_new);
      tagToLayoutId.put("layout/list_item_report_issues_category_0", R.layout.list_item_report_issues_category);
      tagToLayoutId.put("layout/map_layer_event_layout_0", R.layout.map_layer_event_layout);
      tagToLayoutId.put("layout/map_layer_event_row_layout_0", R.layout.map_layer_event_row_layout);
      tagToLayoutId.put("layout/map_layer_report_event_parent_fragment_layout_0", R.layout.map_layer_report_event_parent_fragment_layout);
      tagToLayoutId.put("layout/map_layer_row_0", R.layout.map_layer_row);
      tagToLayoutId.put("layout/map_layer_selection_layout_0", R.layout.map_layer_selection_layout);
      tagToLayoutId.put("layout/map_type_layer_strip_0", R.layout.map_type_layer_strip);
      tagToLayoutId.put("layout/mode_type_layer_strip_0", R.layout.mode_type_layer_strip);
      tagToLayoutId.put("layout/navigation_bottom_sheet_layout_0", R.layout.navigation_bottom_sheet_layout);
      // Landscape key for navigation_bottom_sheet_layout, which resolves to the id whose index is
      // 223.
      tagToLayoutId.put("layout-land/navigation_bottom_sheet_layout_0", R.layout.navigation_bottom_sheet_layout);
      tagToLayoutId.put("layout/navigation_bottom_sheet_list_item_0", R.layout.navigation_bottom_sheet_list_item);
      tagToLayoutId.put("layout/navigation_fragment_layout_0", R.layout.navigation_fragment_layout);
      tagToLayoutId.put("layout/navigation_junction_view_0", R.layout.navigation_junction_view);
      tagToLayoutId.put("layout/navigation_search_along_add_view_0", R.layout.navigation_search_along_add_view);
      // Landscape key for navigation_view_header, put before the default key on the following
      // entry; both yield the id whose index is 228.
      tagToLayoutId.put("layout-land/navigation_view_header_0", R.layout.navigation_view_header);
      tagToLayoutId.put("layout/navigation_view_header_0", R.layout.navigation_view_header);
      tagToLayoutId.put("layout/navisor_disclaimer_setting_dialog_0", R.layout.navisor_disclaimer_setting_dialog);
      tagToLayoutId.put("layout/no_service_layout_0", R.layout.no_service_layout);
      tagToLayoutId.put("layout/poi_list_visit_banner_0", R.layout.poi_list_visit_banner);
      tagToLayoutId.put("layout/question_and_answer_fragment_0", R.layout.question_and_answer_fragment);
      tagToLayoutId.put("layout/report_place_fragment_0", R.layout.report_place_fragment);
      tagToLayoutId.put("layout/review_place_fragment_0", R.layout.review_place_fragment);
      tagToLayoutId.put("layout/search_add_missing_place_0", R.layout.search_add_missing_place);
      tagToLayoutId.put("layout/search_auto_suggest_banner_0", R.layout.search_auto_suggest_banner);
      tagToLayoutId.put("layout/search_auto_suggest_row_0", R.layout.search_auto_suggest_row);
      tagToLayoutId.put("layout/share_location_contact_list_header_0", R.layout.share_location_contact_list_header);
      tagToLayoutId.put("layout/share_location_contact_list_item_0", R.layout.share_location_contact_list_item);
      tagToLayoutId.put("layout/simple_progress_bar_0", R.layout.simple_progress_bar);
      tagToLayoutId.put("layout/sos_dialog_0", R.layout.sos_dialog);
      tagToLayoutId.put("layout/testing_fragment_image_upload_0", R.layout.testing_fragment_image_upload);
      tagToLayoutId.put("layout/view_more_layout_0", R.layout.view_more_layout);
      // These last four keys correspond to indices 244 to 247 and the final cases of
      // createBindingsFifth; a new layout needs an entry in the index table, a case in a block
      // method and a key here for lookups in both directions to work.
      tagToLayoutId.put("layout/map_layers_panel_base_0", R.layout.map_layers_panel_base);
      tagToLayoutId.put("layout/map_layers_panel_header_0", R.layout.map_layers_panel_header);
      tagToLayoutId.put("layout/map_layers_panel_layers_0", R.layout.map_layers_panel_layers);
      tagToLayoutId.put("layout/map_layers_panel_style_0", R.layout.map_layers_panel_style);
    }
  }
}
