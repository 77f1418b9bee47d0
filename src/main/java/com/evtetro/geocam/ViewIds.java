/*
 * Maps names to int values through constants alone; the class has no methods and no mutable state.
 * Most fields get a literal in their declaration, which makes them constant variables whose values
 * the language inlines at compile time into any code that reads them, so reading one neither loads
 * nor initializes ViewIds. The rest are blank finals that receive their values in the static block
 * at the end, so each read goes through the field at run time and first triggers class
 * initialization. Blank fields are not constant expressions, so they cannot serve as switch case
 * labels or annotation values. Both kinds draw values from one interleaved numeric run; for
 * example, the blank camera is 2131362248 and the literal camera1 is 2131362249.
 */
package com.evtetro.geocam;

/**
 * Resource ids of views, tags and attribute values used by the app.
 */
public final class ViewIds {
   /**
    * textSpacerNoButtons and textSpacerNoTitle are declared ahead of ALT, yet their values fall
    * between text2 (2131364886) and textTitle (2131364893). Declaration order is not value order,
    * so code has to pick fields by name and cannot rely on their position in this list.
    */
   public static final int textSpacerNoButtons = 2131364890;
   public static final int textSpacerNoTitle = 2131364891;
   /**
    * ALT holds 2131361792, the smallest value in the class. From here the literal fields mostly
    * rise with declaration order, but they skip values: CTRL is 2131361795 and FUNCTION is
    * 2131361798, a step of three. So no field can be reached by adding a fixed offset to a
    * neighbour.
    */
   public static final int ALT = 2131361792;
   public static final int BOTTOM_END = 2131361793;
   public static final int BOTTOM_START = 2131361794;
   public static final int CTRL = 2131361795;
   public static final int FUNCTION = 2131361798;
   public static final int META = 2131361805;
   public static final int NO_DEBUG = 2131361808;
   public static final int SHIFT = 2131361810;
   public static final int SHOW_ALL = 2131361811;
   public static final int SHOW_PATH = 2131361812;
   public static final int SHOW_PROGRESS = 2131361813;
   public static final int SYM = 2131361814;
   public static final int TOP_END = 2131361817;
   public static final int TOP_START = 2131361818;
   public static final int aac = 2131361820;
   public static final int aacEld = 2131361821;
   public static final int accelerate = 2131361825;
   public static final int accessibility_action_clickable_span = 2131361826;
   /**
    * The accessibility_custom_action fields take the 32 consecutive values 2131361827 through
    * 2131361858. These are assigned in string order of the names, not numeric order of the suffix:
    * _0, _1, _10, _11 and so on. For example, _0 plus 2 gives 2131361829, which is _10, while _2
    * is 2131361839, so the n-th field must be chosen by name.
    */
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
   /**
    * The suffix order jumps back here, so _2 at 2131361839 is one above _19 (2131361838), not one
    * above _1 (2131361828).
    */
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
   /**
    * _4 through _9 end the run at 2131361858, and action0 on the next line takes 2131361859, one
    * past _9.
    */
   public static final int accessibility_custom_action_4 = 2131361853;
   public static final int accessibility_custom_action_5 = 2131361854;
   public static final int accessibility_custom_action_6 = 2131361855;
   public static final int accessibility_custom_action_7 = 2131361856;
   public static final int accessibility_custom_action_8 = 2131361857;
   public static final int accessibility_custom_action_9 = 2131361858;
   public static final int action0 = 2131361859;
   public static final int action_bar = 2131361869;
   public static final int action_bar_activity_content = 2131361870;
   public static final int action_bar_container = 2131361871;
   public static final int action_bar_root = 2131361872;
   public static final int action_bar_spinner = 2131361873;
   public static final int action_bar_subtitle = 2131361874;
   public static final int action_bar_title = 2131361875;
   public static final int action_button = 2131361876;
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
   public static final int adjust_height = 2131362022;
   public static final int adjust_width = 2131362023;
   public static final int alertTitle = 2131362046;
   public static final int aligned = 2131362051;
   public static final int always = 2131362054;
   public static final int animateToEnd = 2131362058;
   public static final int animateToStart = 2131362059;
   public static final int arc = 2131362080;
   public static final int asConfigured = 2131362082;
   public static final int async = 2131362083;
   public static final int auto = 2131362088;
   public static final int autoComplete = 2131362089;
   public static final int autoCompleteToEnd = 2131362090;
   public static final int autoCompleteToStart = 2131362091;
   public static final int autoFocus = 2131362092;
   public static final int back = 2131362101;
   public static final int background = 2131362105;
   public static final int barrier = 2131362108;
   public static final int baseline = 2131362111;
   public static final int beginning = 2131362116;
   public static final int blocking = 2131362121;
   public static final int bottom = 2131362122;
   public static final int bounce = 2131362155;
   public static final int buttonPanel = 2131362214;
   /**
    * Declared with no initializer, so it is a blank final rather than a constant variable. Its
    * value 2131362248 is set in the static block, it cannot be a switch case label, and reading it
    * initializes ViewIds first if that has not yet happened.
    */
   public static final int camera;
   /**
    * camera1 and camera2 are the literal constants 2131362249 and 2131362250, directly after the
    * blank camera's 2131362248. The values of both kinds of field interleave in one sequence
    * rather than forming two separate ranges.
    */
   public static final int camera1 = 2131362249;
   public static final int camera2 = 2131362250;
   public static final int cancel_action = 2131362254;
   public static final int cancel_button = 2131362257;
   /**
    * cardView and cardView_border are set in the static block to 2131362278 and 2131362279. Those
    * values sit between cancel_button (2131362257) and center (2131362298), which matches where
    * they are declared.
    */
   public static final int cardView;
   public static final int cardView_border;
   public static final int center = 2131362298;
   public static final int center_horizontal = 2131362302;
   public static final int center_vertical = 2131362305;
   public static final int chain = 2131362306;
   public static final int checkbox = 2131362315;
   public static final int checked = 2131362316;
   public static final int chronometer = 2131362321;
   public static final int circle_center = 2131362326;
   public static final int circular = 2131362328;
   public static final int clear_text = 2131362341;
   public static final int clip_horizontal = 2131362343;
   public static final int clip_vertical = 2131362344;
   public static final int clockwise = 2131362345;
   public static final int cloudy = 2131362349;
   public static final int collapseActionView = 2131362351;
   public static final int collapsed_toolbar = 2131362354;
   public static final int collapsed_toolbar_overflow = 2131362355;
   public static final int common_app_bar = 2131362384;
   public static final int compress = 2131362395;
   public static final int confirm_button = 2131362396;
   /**
    * Blank like camera. It gets 2131362402 at initialization, ten below container's literal
    * 2131362412.
    */
   public static final int constraintLayout2;
   public static final int container = 2131362412;
   /**
    * content is blank and gets 2131362474, one below contentPanel's literal 2131362475, so of the
    * two only contentPanel is usable as a case label.
    */
   public static final int content;
   public static final int contentPanel = 2131362475;
   public static final int contiguous = 2131362485;
   public static final int coordinator = 2131362487;
   public static final int cos = 2131362491;
   public static final int counterclockwise = 2131362494;
   /**
    * covid_striip is its own field, separate from the covid_strip_ fields that follow. Its value
    * 2131362497 is one below covid_strip_district_name, and the six fields from here to
    * covid_strip_title run consecutively up to 2131362502.
    */
   public static final int covid_striip = 2131362497;
   public static final int covid_strip_district_name = 2131362498;
   public static final int covid_strip_map_link = 2131362499;
   public static final int covid_strip_sub_subtitle = 2131362500;
   public static final int covid_strip_subtitle = 2131362501;
   public static final int covid_strip_title = 2131362502;
   public static final int custom = 2131362524;
   public static final int customPanel = 2131362525;
   public static final int cut = 2131362527;
   public static final int dark = 2131362528;
   public static final int dataBinding = 2131362529;
   public static final int date_picker_actions = 2131362531;
   public static final int daylight = 2131362536;
   public static final int decelerate = 2131362538;
   public static final int decelerateAndComplete = 2131362539;
   public static final int decor_content_parent = 2131362540;
   public static final int default_activity_button = 2131362541;
   public static final int deltaRelative = 2131362545;
   public static final int description = 2131362550;
   public static final int design_bottom_sheet = 2131362553;
   public static final int design_menu_item_action_area = 2131362554;
   public static final int design_menu_item_action_area_stub = 2131362555;
   public static final int design_menu_item_text = 2131362556;
   public static final int design_navigation_view = 2131362557;
   public static final int deviceDefault = 2131362560;
   public static final int dialog_button = 2131362726;
   /**
    * Both direction_error fields are set in the static block to 2131362743 and 2131362744, one
    * apart. They lie between dialog_button (2131362726) and disableHome (2131362775).
    */
   public static final int direction_error_text_view;
   public static final int direction_error_text_view_secondary;
   public static final int disableHome = 2131362775;
   public static final int disjoint = 2131362783;
   public static final int divider = 2131362793;
   public static final int dng = 2131362796;
   public static final int dragDown = 2131362804;
   public static final int dragEnd = 2131362805;
   public static final int dragLeft = 2131362806;
   public static final int dragRight = 2131362807;
   public static final int dragStart = 2131362808;
   public static final int dragUp = 2131362809;
   public static final int draw3x3 = 2131362810;
   public static final int draw4x4 = 2131362811;
   public static final int drawPhi = 2131362812;
   public static final int dropdown_menu = 2131362825;
   public static final int dynamic = 2131362830;
   public static final int easeIn = 2131362834;
   public static final int easeInOut = 2131362835;
   public static final int easeOut = 2131362836;
   public static final int edit_query = 2131362867;
   public static final int elastic = 2131362905;
   public static final int end = 2131362920;
   public static final int endToStart = 2131362921;
   public static final int end_padder = 2131362922;
   /**
    * error_text_view is the literal 2131362959, unlike the blank direction_error pair. A switch
    * over these three ids could use error_text_view as a case label but not the other two.
    */
   public static final int error_text_view = 2131362959;
   public static final int expand_activities_button = 2131363014;
   public static final int expanded_menu = 2131363015;
   public static final int expanded_toolbar = 2131363017;
   public static final int expanded_toolbar_overflow = 2131363018;
   public static final int exposureCorrection = 2131363019;
   public static final int fade = 2131363023;
   public static final int fill = 2131363060;
   public static final int fill_horizontal = 2131363061;
   public static final int fill_vertical = 2131363062;
   public static final int filled = 2131363063;
   public static final int filterControl1 = 2131363064;
   public static final int filterControl2 = 2131363065;
   public static final int fixed = 2131363081;
   public static final int flip = 2131363091;
   public static final int floating = 2131363092;
   public static final int fluorescent = 2131363093;
   public static final int focusMarkerContainer = 2131363094;
   public static final int focusMarkerFill = 2131363095;
   public static final int forever = 2131363099;
   public static final int fragment_container_view_tag = 2131363101;
   public static final int fragment_poi_appBar = 2131363132;
   public static final int fragment_poi_appBar_indicator = 2131363133;
   public static final int fragment_poi_appBar_view_pager = 2131363134;
   public static final int fragment_poi_progress = 2131363142;
   public static final int front = 2131363161;
   public static final int get_directions_current = 2131363192;
   public static final int get_directions_fab = 2131363193;
   public static final int ghost_view = 2131363194;
   public static final int ghost_view_holder = 2131363195;
   public static final int glSurface = 2131363196;
   /**
    * gl_surface_view is blank. Its static value 2131363197 falls exactly between glSurface at
    * 2131363196 and glide_custom_view_target_tag at 2131363198.
    */
   public static final int gl_surface_view;
   public static final int glide_custom_view_target_tag = 2131363198;
   public static final int gone = 2131363199;
   public static final int group_divider = 2131363204;
   /**
    * guideline is set to 2131363209 at initialization, three below h263's 2131363212.
    */
   public static final int guideline;
   public static final int h263 = 2131363212;
   public static final int h264 = 2131363213;
   public static final int heAac = 2131363219;
   public static final int header_title = 2131363236;
   public static final int home = 2131363249;
   public static final int homeAsUp = 2131363250;
   public static final int honorRequest = 2131363255;
   public static final int horizontal = 2131363256;
   public static final int icon = 2131363268;
   public static final int icon_group = 2131363270;
   public static final int icon_only = 2131363271;
   public static final int ifRoom = 2131363276;
   public static final int ignore = 2131363279;
   public static final int ignoreRequest = 2131363280;
   public static final int image = 2131363281;
   /**
    * The thirteen fields from imageView2 to image_view_take_picture are all blank. The static
    * block gives them rising values from 2131363298 to 2131363493, all above image (2131363281)
    * and below incandescent (2131363519), with uneven gaps between them, such as 2131363317 to
    * 2131363353.
    */
   public static final int imageView2;
   public static final int imageViewMap;
   public static final int imageView_logo;
   public static final int imageView_marker;
   public static final int image_view_back;
   public static final int image_view_flash;
   public static final int image_view_images;
   public static final int image_view_images_border;
   public static final int image_view_pin;
   public static final int image_view_play;
   public static final int image_view_preview;
   public static final int image_view_switch_cam;
   public static final int image_view_take_picture;
   public static final int incandescent = 2131363519;
   public static final int info = 2131363538;
   public static final int info_window_label = 2131363542;
   public static final int infowindow_description = 2131363544;
   public static final int infowindow_title = 2131363545;
   public static final int insetter_initial_state = 2131363567;
   public static final int invisible = 2131363573;
   public static final int inward = 2131363575;
   public static final int italic = 2131363585;
   public static final int item_touch_helper_previous_elevation = 2131363719;
   public static final int jpeg = 2131363768;
   public static final int jumpToEnd = 2131363769;
   public static final int jumpToStart = 2131363770;
   public static final int labeled = 2131363785;
   public static final int layout = 2131363793;
   /**
    * The three layout_total_ fields take consecutive values 2131363837, 2131363838 and 2131363839.
    */
   public static final int layout_total_cases = 2131363837;
   public static final int layout_total_death = 2131363838;
   public static final int layout_total_recover = 2131363839;
   public static final int left = 2131363843;
   public static final int leftToRight = 2131363844;
   public static final int light = 2131363851;
   public static final int line1 = 2131363854;
   public static final int line3 = 2131363855;
   public static final int linear = 2131363857;
   /**
    * linear_error_layout gets 2131363866 at class initialization, between linear (2131363857) and
    * listMode (2131363897).
    */
   public static final int linear_error_layout;
   public static final int listMode = 2131363897;
   public static final int list_item = 2131363907;
   public static final int loading_map_text_view = 2131363918;
   public static final int main_layout = 2131363949;
   public static final int mapView = 2131363957;
   public static final int map_loading_issue_layout = 2131363965;
   public static final int map_retry_button = 2131363971;
   public static final int masked = 2131363986;
   /**
    * The material_clock_ values are not consecutive: face is 2131363991, two above display's
    * 2131363989, with nothing declared here for the value between them.
    */
   public static final int material_clock_display = 2131363989;
   public static final int material_clock_face = 2131363991;
   public static final int material_clock_hand = 2131363992;
   public static final int material_clock_period_am_button = 2131363994;
   public static final int material_clock_period_pm_button = 2131363995;
   public static final int material_clock_period_toggle = 2131363996;
   public static final int material_hour_text_input = 2131363997;
   public static final int material_hour_tv = 2131363998;
   public static final int material_label = 2131363999;
   public static final int material_minute_text_input = 2131364000;
   public static final int material_minute_tv = 2131364001;
   public static final int material_textinput_timepicker = 2131364002;
   public static final int material_timepicker_cancel_button = 2131364003;
   public static final int material_timepicker_container = 2131364004;
   public static final int material_timepicker_mode_button = 2131364005;
   public static final int material_timepicker_ok_button = 2131364006;
   public static final int material_timepicker_view = 2131364007;
   public static final int material_value_index = 2131364008;
   /**
    * The sixteen md_ fields run without a gap from 2131364011 to 2131364026. Adding 15 to
    * md_buttonDefaultNegative gives md_titleFrame, but that only holds while no field in the run
    * changes.
    */
   public static final int md_buttonDefaultNegative = 2131364011;
   public static final int md_buttonDefaultNeutral = 2131364012;
   public static final int md_buttonDefaultPositive = 2131364013;
   public static final int md_content = 2131364014;
   public static final int md_contentListViewFrame = 2131364015;
   public static final int md_contentRecyclerView = 2131364016;
   public static final int md_contentScrollView = 2131364017;
   public static final int md_control = 2131364018;
   public static final int md_customViewFrame = 2131364019;
   public static final int md_icon = 2131364020;
   public static final int md_label = 2131364021;
   public static final int md_minMax = 2131364022;
   public static final int md_promptCheckbox = 2131364023;
   public static final int md_root = 2131364024;
   public static final int md_title = 2131364025;
   public static final int md_titleFrame = 2131364026;
   public static final int media_actions = 2131364027;
   public static final int merged_appbarlayout = 2131364041;
   public static final int message = 2131364042;
   public static final int middle = 2131364044;
   public static final int mini = 2131364048;
   public static final int mono = 2131364052;
   public static final int month_grid = 2131364054;
   public static final int month_navigation_bar = 2131364055;
   public static final int month_navigation_fragment_toggle = 2131364056;
   public static final int month_navigation_next = 2131364057;
   public static final int month_navigation_previous = 2131364058;
   public static final int month_title = 2131364059;
   public static final int motion_base = 2131364061;
   /**
    * The twenty-three mtrl_ fields here are likewise consecutive, from 2131364067 for
    * mtrl_anchor_parent to 2131364089 for mtrl_view_tag_bottom_padding.
    */
   public static final int mtrl_anchor_parent = 2131364067;
   public static final int mtrl_calendar_day_selector_frame = 2131364068;
   public static final int mtrl_calendar_days_of_week = 2131364069;
   public static final int mtrl_calendar_frame = 2131364070;
   public static final int mtrl_calendar_main_pane = 2131364071;
   public static final int mtrl_calendar_months = 2131364072;
   public static final int mtrl_calendar_selection_frame = 2131364073;
   public static final int mtrl_calendar_text_input_frame = 2131364074;
   public static final int mtrl_calendar_year_selector_frame = 2131364075;
   public static final int mtrl_card_checked_layer_id = 2131364076;
   public static final int mtrl_child_content_container = 2131364077;
   public static final int mtrl_internal_children_alpha_tag = 2131364078;
   public static final int mtrl_motion_snapshot_view = 2131364079;
   public static final int mtrl_picker_fullscreen = 2131364080;
   public static final int mtrl_picker_header = 2131364081;
   public static final int mtrl_picker_header_selection_text = 2131364082;
   public static final int mtrl_picker_header_title_and_selection = 2131364083;
   public static final int mtrl_picker_header_toggle = 2131364084;
   public static final int mtrl_picker_text_input_date = 2131364085;
   public static final int mtrl_picker_text_input_range_end = 2131364086;
   public static final int mtrl_picker_text_input_range_start = 2131364087;
   public static final int mtrl_picker_title_text = 2131364088;
   public static final int mtrl_view_tag_bottom_padding = 2131364089;
   public static final int multiply = 2131364090;
   public static final int navigation_bar_item_active_indicator_view = 2131364137;
   public static final int navigation_bar_item_icon_container = 2131364138;
   public static final int navigation_bar_item_icon_view = 2131364139;
   public static final int navigation_bar_item_labels_group = 2131364140;
   public static final int navigation_bar_item_large_label_view = 2131364141;
   public static final int navigation_bar_item_small_label_view = 2131364142;
   public static final int navigation_header_container = 2131364143;
   public static final int never = 2131364158;
   public static final int none = 2131364186;
   public static final int normal = 2131364187;
   public static final int notification_background = 2131364192;
   public static final int notification_main_column = 2131364193;
   public static final int notification_main_column_container = 2131364194;
   public static final int off = 2131364198;
   public static final int on = 2131364202;
   public static final int onAttachStateChangeListener = 2131364203;
   public static final int onDateChanged = 2131364204;
   public static final int outline = 2131364213;
   public static final int outward = 2131364215;
   public static final int packed = 2131364221;
   public static final int parallax = 2131364231;
   public static final int parent = 2131364232;
   public static final int parentPanel = 2131364234;
   public static final int parentRelative = 2131364235;
   public static final int parent_matrix = 2131364240;
   public static final int password_toggle = 2131364244;
   public static final int path = 2131364245;
   public static final int pathRelative = 2131364246;
   public static final int percent = 2131364248;
   public static final int picture = 2131364255;
   public static final int pin = 2131364256;
   public static final int poi_details_bottom_sheet = 2131364322;
   public static final int poi_details_coordinate_layout = 2131364324;
   public static final int position = 2131364346;
   public static final int postLayout = 2131364348;
   /**
    * progress_bar is blank and set to 2131364371, six below progress_circular's literal
    * 2131364377.
    */
   public static final int progress_bar;
   public static final int progress_circular = 2131364377;
   public static final int progress_horizontal = 2131364378;
   public static final int radio = 2131364405;
   /**
    * radio_button is 2131364415 from the static block, ten above the literal radio at 2131364405.
    */
   public static final int radio_button;
   public static final int rectangles = 2131364438;
   /**
    * recycler_view_item is blank and gets 2131364467 at initialization, with no literal neighbour
    * closer than remarks at 2131364496.
    */
   public static final int recycler_view_item;
   public static final int remarks = 2131364496;
   /**
    * retry_btn gets 2131364546, three below reverseSawtooth at 2131364549.
    */
   public static final int retry_btn;
   public static final int reverseSawtooth = 2131364549;
   public static final int right = 2131364563;
   public static final int rightToLeft = 2131364564;
   public static final int right_icon = 2131364565;
   public static final int right_side = 2131364566;
   public static final int root = 2131364571;
   public static final int rounded = 2131364572;
   public static final int row_index_key = 2131364579;
   public static final int save_non_transition_alpha = 2131364592;
   public static final int save_overlay_view = 2131364594;
   public static final int sawtooth = 2131364595;
   public static final int scale = 2131364599;
   public static final int screen = 2131364602;
   public static final int scrollIndicatorDown = 2131364604;
   public static final int scrollIndicatorUp = 2131364605;
   public static final int scrollView = 2131364606;
   /**
    * scroll_indicator_thumb is 2131364608 after initialization. That is one below scrollable
    * (2131364609) and two above scrollView (2131364606).
    */
   public static final int scroll_indicator_thumb;
   public static final int scrollable = 2131364609;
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
   public static final int selected = 2131364666;
   public static final int selection_type = 2131364671;
   public static final int shortcut = 2131364698;
   public static final int showCustom = 2131364699;
   public static final int showHome = 2131364700;
   public static final int showTitle = 2131364701;
   public static final int sin = 2131364713;
   public static final int slide = 2131364722;
   public static final int snackbar_action = 2131364726;
   public static final int snackbar_text = 2131364727;
   public static final int source = 2131364736;
   public static final int spacer = 2131364741;
   public static final int special_effects_controller_view_tag = 2131364746;
   public static final int splash_view = 2131364755;
   public static final int spline = 2131364756;
   public static final int split_action_bar = 2131364757;
   public static final int spread = 2131364758;
   public static final int spread_inside = 2131364759;
   public static final int square = 2131364762;
   public static final int src_atop = 2131364763;
   public static final int src_in = 2131364764;
   public static final int src_over = 2131364765;
   public static final int standard = 2131364767;
   public static final int start = 2131364768;
   public static final int startHorizontal = 2131364769;
   public static final int startToEnd = 2131364771;
   public static final int startVertical = 2131364772;
   public static final int staticLayout = 2131364775;
   public static final int staticPostLayout = 2131364776;
   public static final int status_bar_latest_event_content = 2131364778;
   public static final int stereo = 2131364782;
   public static final int stop = 2131364783;
   public static final int stretch = 2131364787;
   public static final int submenuarrow = 2131364811;
   public static final int submit_area = 2131364812;
   public static final int surface = 2131364819;
   /**
    * surface_view is set to 2131364820. So surface (2131364819), surface_view and
    * surface_view_root (2131364821) are three consecutive values, yet only the outer two are
    * constant variables.
    */
   public static final int surface_view;
   public static final int surface_view_root = 2131364821;
   public static final int tabMode = 2131364859;
   /**
    * The thirteen tag_ fields span 2131364864 to 2131364879, sixteen values, so three are skipped.
    * For example, tag_accessibility_pane_title is 2131364867 and the next,
    * tag_on_apply_window_listener, is 2131364870.
    */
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
   public static final int takePicture = 2131364881;
   public static final int takePictureSnapshot = 2131364882;
   public static final int text = 2131364884;
   public static final int text2 = 2131364886;
   public static final int textTitle = 2131364893;
   /**
    * textView is blank and receives 2131364895, two above the literal textTitle at 2131364893.
    */
   public static final int textView;
   public static final int textWatcher = 2131364937;
   /**
    * text_View_watermark, with its capital V, is a separate field from every text_view_ field. It
    * gets 2131364938, one above textWatcher's literal 2131364937.
    */
   public static final int text_View_watermark;
   public static final int text_input_end_icon = 2131364943;
   public static final int text_input_error_icon = 2131364944;
   public static final int text_input_start_icon = 2131364947;
   /**
    * The fourteen text_view_ fields are blank. They get rising values from 2131364981 for
    * text_view_address up to 2131365392 for text_view_video, all below textinput_counter at
    * 2131365404.
    */
   public static final int text_view_address;
   public static final int text_view_capture;
   public static final int text_view_distance;
   public static final int text_view_eloc;
   public static final int text_view_galery;
   public static final int text_view_mpin;
   public static final int text_view_photo;
   public static final int text_view_place_name;
   public static final int text_view_post_on_map;
   public static final int text_view_share;
   public static final int text_view_switch;
   public static final int text_view_time;
   public static final int text_view_timer;
   public static final int text_view_video;
   public static final int textinput_counter = 2131365404;
   public static final int textinput_error = 2131365405;
   public static final int textinput_helper_text = 2131365406;
   public static final int textinput_placeholder = 2131365407;
   public static final int textinput_prefix_text = 2131365408;
   public static final int textinput_suffix_text = 2131365409;
   public static final int texture = 2131365410;
   /**
    * texture_view is blank with the value 2131365411, one above the literal texture at 2131365410.
    */
   public static final int texture_view;
   public static final int time = 2131365416;
   /**
    * title is set to 2131365446, one below titleDividerNoCustom's literal 2131365447. Because
    * title is blank, only titleDividerNoCustom of the two can be a case label.
    */
   public static final int title;
   public static final int titleDividerNoCustom = 2131365447;
   public static final int title_template = 2131365454;
   public static final int toolbar = 2131365459;
   public static final int top = 2131365467;
   public static final int topPanel = 2131365468;
   public static final int torch = 2131365479;
   /**
    * total_cases, total_death and total_recovered are consecutive at 2131365480 to 2131365482. The
    * similarly named txt_total_case is 2131365519 and is not part of that run.
    */
   public static final int total_cases = 2131365480;
   public static final int total_death = 2131365481;
   public static final int total_recovered = 2131365482;
   public static final int touch_outside = 2131365483;
   public static final int transition_current_scene = 2131365488;
   public static final int transition_layout_save = 2131365489;
   public static final int transition_position = 2131365490;
   public static final int transition_scene_layoutid_cache = 2131365491;
   public static final int transition_transform = 2131365492;
   public static final int triangle = 2131365493;
   public static final int turnLaneView = 2131365498;
   public static final int txt_total_case = 2131365519;
   public static final int unchecked = 2131365527;
   public static final int uniform = 2131365529;
   public static final int unlabeled = 2131365531;
   public static final int up = 2131365533;
   public static final int useLogo = 2131365563;
   public static final int vertical = 2131365581;
   public static final int video = 2131365586;
   public static final int view_offset_helper = 2131365651;
   /**
    * view_pager_preview gets 2131365655, between view_offset_helper (2131365651) and
    * view_tree_lifecycle_owner (2131365665).
    */
   public static final int view_pager_preview;
   public static final int view_tree_lifecycle_owner = 2131365665;
   public static final int view_tree_saved_state_registry_owner = 2131365667;
   public static final int view_tree_view_model_store_owner = 2131365668;
   public static final int visible = 2131365675;
   public static final int visible_removing_fragment_view_tag = 2131365677;
   public static final int wide = 2131365692;
   public static final int withText = 2131365700;
   public static final int withinBounds = 2131365702;
   public static final int wrap = 2131365711;
   public static final int wrap_content = 2131365712;
   /**
    * zoom, at 2131365720, is the largest value in the class. Every field therefore lies in the
    * 3928-wide span starting at ALT's 2131361792, all positive and far below Integer.MAX_VALUE
    * (2147483647).
    */
   public static final int zoom = 2131365720;

   // Ids of the app's own layouts, assigned at class initialization
   static {
      // Each blank static final must be definitely assigned exactly once in this block, so leaving
      // out a line or assigning a field twice is a compile error, and any new blank field needs
      // its own line here. The 48 assignments run in textual order during class initialization,
      // which happens on the first read of any blank field.
      camera = 2131362248;
      cardView = 2131362278;
      cardView_border = 2131362279;
      constraintLayout2 = 2131362402;
      content = 2131362474;
      direction_error_text_view = 2131362743;
      direction_error_text_view_secondary = 2131362744;
      gl_surface_view = 2131363197;
      guideline = 2131363209;
      imageView2 = 2131363298;
      imageViewMap = 2131363311;
      imageView_logo = 2131363316;
      imageView_marker = 2131363317;
      image_view_back = 2131363353;
      image_view_flash = 2131363397;
      image_view_images = 2131363417;
      image_view_images_border = 2131363418;
      image_view_pin = 2131363458;
      image_view_play = 2131363460;
      image_view_preview = 2131363464;
      image_view_switch_cam = 2131363490;
      image_view_take_picture = 2131363493;
      // No assignment here reads another field, so reordering these lines leaves every value
      // unchanged.
      linear_error_layout = 2131363866;
      progress_bar = 2131364371;
      radio_button = 2131364415;
      recycler_view_item = 2131364467;
      retry_btn = 2131364546;
      scroll_indicator_thumb = 2131364608;
      surface_view = 2131364820;
      // textView and text_View_watermark are assigned among the text_view_ fields, matching where
      // their values fall numerically: 2131364895 and 2131364938 come before text_view_address at
      // 2131364981.
      textView = 2131364895;
      text_View_watermark = 2131364938;
      text_view_address = 2131364981;
      text_view_capture = 2131365009;
      text_view_distance = 2131365081;
      text_view_eloc = 2131365098;
      text_view_galery = 2131365134;
      text_view_mpin = 2131365206;
      text_view_photo = 2131365253;
      text_view_place_name = 2131365256;
      text_view_post_on_map = 2131365263;
      text_view_share = 2131365319;
      text_view_switch = 2131365342;
      text_view_time = 2131365347;
      text_view_timer = 2131365351;
      text_view_video = 2131365392;
      texture_view = 2131365411;
      title = 2131365446;
      // After this last assignment the block completes, and all 48 blank fields keep these values;
      // being final, none can be reassigned afterwards.
      view_pager_preview = 2131365655;
   }
}
