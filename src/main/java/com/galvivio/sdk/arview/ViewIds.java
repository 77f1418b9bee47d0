/*
 * View resource ids as int constants, used as findViewById arguments. createMarkerBitmap looks up
 * distance, place_locality, place_name and place_rating in the inflated marker layout. Each value
 * must match the id in that layout's compiled resources, or findViewById returns null and the
 * first use of the result throws. Fields with an inline value are compile-time constants copied
 * into the classes that use them. The four assigned in the static block are read from this class
 * at run time.
 */
package com.galvivio.sdk.arview;

public final class ViewIds {
    public static final int accessibility_action_clickable_span = 2131361826;
    public static final int accessibility_custom_action_0 = 2131361827;
    public static final int accessibility_custom_action_1 = 2131361828;
    public static final int accessibility_custom_action_10 = 2131361829;
    public static final int accessibility_custom_action_11 = 2131361830;
    public static final int accessibility_custom_action_12 = 2131361831;
    public static final int accessibility_custom_action_13 = 2131361832;
    public static final int accessibility_custom_action_14 = 2131361833;
    public static final int accessibility_custom_action_15 = 2131361834;
    public static final int accessibility_custom_action_16 = 2131361835;
    public static final int accessibility_custom_action_17 = 2131361836;
    public static final int accessibility_custom_action_18 = 2131361837;
    public static final int accessibility_custom_action_19 = 2131361838;
    public static final int accessibility_custom_action_2 = 2131361839;
    public static final int accessibility_custom_action_20 = 2131361840;
    public static final int accessibility_custom_action_21 = 2131361841;
    public static final int accessibility_custom_action_22 = 2131361842;
    public static final int accessibility_custom_action_23 = 2131361843;
    public static final int accessibility_custom_action_24 = 2131361844;
    public static final int accessibility_custom_action_25 = 2131361845;
    public static final int accessibility_custom_action_26 = 2131361846;
    public static final int accessibility_custom_action_27 = 2131361847;
    public static final int accessibility_custom_action_28 = 2131361848;
    public static final int accessibility_custom_action_29 = 2131361849;
    public static final int accessibility_custom_action_3 = 2131361850;
    public static final int accessibility_custom_action_30 = 2131361851;
    public static final int accessibility_custom_action_31 = 2131361852;
    public static final int accessibility_custom_action_4 = 2131361853;
    public static final int accessibility_custom_action_5 = 2131361854;
    public static final int accessibility_custom_action_6 = 2131361855;
    public static final int accessibility_custom_action_7 = 2131361856;
    public static final int accessibility_custom_action_8 = 2131361857;
    public static final int accessibility_custom_action_9 = 2131361858;
    public static final int action_bar = 2131361869;
    public static final int action_bar_activity_content = 2131361870;
    public static final int action_bar_container = 2131361871;
    public static final int action_bar_root = 2131361872;
    public static final int action_bar_spinner = 2131361873;
    public static final int action_bar_subtitle = 2131361874;
    public static final int action_bar_title = 2131361875;
    public static final int action_container = 2131361877;
    public static final int action_context_bar = 2131361878;
    public static final int action_divider = 2131361879;
    public static final int action_image = 2131361884;
    public static final int action_menu_divider = 2131361888;
    public static final int action_menu_presenter = 2131361889;
    public static final int action_mode_bar = 2131361890;
    public static final int action_mode_bar_stub = 2131361891;
    public static final int action_mode_close_button = 2131361892;
    public static final int action_text = 2131361901;
    public static final int actions = 2131361904;
    public static final int activity_chooser_view_content = 2131361913;
    public static final int add = 2131361922;
    public static final int alertTitle = 2131362046;
    public static final int async = 2131362083;
    public static final int blocking = 2131362121;
    public static final int buttonPanel = 2131362214;
    public static final int checkbox = 2131362315;
    public static final int checked = 2131362316;
    public static final int chronometer = 2131362321;
    public static final int content = 2131362474;
    public static final int contentPanel = 2131362475;
    public static final int custom = 2131362524;
    public static final int customPanel = 2131362525;
    public static final int decor_content_parent = 2131362540;
    public static final int default_activity_button = 2131362541;
    public static final int dialog_button = 2131362726;
    /**
     * Used for the distance TextView in createMarkerBitmap; the unit label is written there.
     */
    public static final int distance;
    public static final int distance_holder = 2131362789;
    public static final int edit_query = 2131362867;
    public static final int expand_activities_button = 2131363014;
    public static final int expanded_menu = 2131363015;
    public static final int forever = 2131363099;
    public static final int fragment_container_view_tag = 2131363101;
    public static final int group_divider = 2131363204;
    public static final int home = 2131363249;
    public static final int icon = 2131363268;
    public static final int icon_group = 2131363270;
    public static final int image = 2131363281;
    public static final int info = 2131363538;
    public static final int italic = 2131363585;
    public static final int line1 = 2131363854;
    public static final int line3 = 2131363855;
    public static final int listMode = 2131363897;
    public static final int list_item = 2131363907;
    public static final int message = 2131364042;
    public static final int multiply = 2131364090;
    public static final int none = 2131364186;
    public static final int normal = 2131364187;
    public static final int notification_background = 2131364192;
    public static final int notification_main_column = 2131364193;
    public static final int notification_main_column_container = 2131364194;
    public static final int off = 2131364198;
    public static final int on = 2131364202;
    public static final int parentPanel = 2131364234;
    /**
     * Used for the locality TextView in createMarkerBitmap, which gets ArPlace.getLocality().
     */
    public static final int place_locality;
    /**
     * Used for the name TextView in createMarkerBitmap, which gets ArPlace.getName().
     */
    public static final int place_name;
    /**
     * Used for the RatingBar in createMarkerBitmap. A negative rating hides this view, and any
     * other rating sets it.
     */
    public static final int place_rating;
    public static final int progress_circular = 2131364377;
    public static final int progress_horizontal = 2131364378;
    public static final int radio = 2131364405;
    public static final int right_icon = 2131364565;
    public static final int right_side = 2131364566;
    public static final int screen = 2131364602;
    public static final int scrollIndicatorDown = 2131364604;
    public static final int scrollIndicatorUp = 2131364605;
    public static final int scrollView = 2131364606;
    public static final int search_badge = 2131364612;
    public static final int search_bar = 2131364613;
    public static final int search_button = 2131364615;
    public static final int search_close_btn = 2131364617;
    public static final int search_edit_frame = 2131364620;
    public static final int search_go_btn = 2131364624;
    public static final int search_mag_icon = 2131364634;
    public static final int search_plate = 2131364635;
    public static final int search_src_text = 2131364640;
    public static final int search_voice_btn = 2131364656;
    public static final int select_dialog_listview = 2131364664;
    public static final int shortcut = 2131364698;
    public static final int spacer = 2131364741;
    public static final int special_effects_controller_view_tag = 2131364746;
    public static final int split_action_bar = 2131364757;
    public static final int src_atop = 2131364763;
    public static final int src_in = 2131364764;
    public static final int src_over = 2131364765;
    public static final int submenuarrow = 2131364811;
    public static final int submit_area = 2131364812;
    public static final int tabMode = 2131364859;
    public static final int tag_accessibility_actions = 2131364864;
    public static final int tag_accessibility_clickable_spans = 2131364865;
    public static final int tag_accessibility_heading = 2131364866;
    public static final int tag_accessibility_pane_title = 2131364867;
    public static final int tag_on_apply_window_listener = 2131364870;
    public static final int tag_on_receive_content_listener = 2131364871;
    public static final int tag_on_receive_content_mime_types = 2131364872;
    public static final int tag_screen_reader_focusable = 2131364873;
    public static final int tag_state_description = 2131364874;
    public static final int tag_transition_group = 2131364875;
    public static final int tag_unhandled_key_event_manager = 2131364876;
    public static final int tag_unhandled_key_listeners = 2131364877;
    public static final int tag_window_insets_animation_callback = 2131364879;
    public static final int text = 2131364884;
    public static final int text2 = 2131364886;
    public static final int textSpacerNoButtons = 2131364890;
    public static final int textSpacerNoTitle = 2131364891;
    public static final int time = 2131365416;
    public static final int title = 2131365446;
    public static final int titleDividerNoCustom = 2131365447;
    public static final int title_template = 2131365454;
    public static final int topPanel = 2131365468;
    public static final int unchecked = 2131365527;
    public static final int uniform = 2131365529;
    public static final int up = 2131365533;
    public static final int view_tree_lifecycle_owner = 2131365665;
    public static final int view_tree_saved_state_registry_owner = 2131365667;
    public static final int view_tree_view_model_store_owner = 2131365668;
    public static final int visible_removing_fragment_view_tag = 2131365677;
    public static final int wrap_content = 2131365712;

    static {
        distance = 2131362786;
        place_locality = 2131364280;
        place_name = 2131364282;
        place_rating = 2131364288;
    }
}
