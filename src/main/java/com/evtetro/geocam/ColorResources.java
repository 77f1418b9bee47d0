/*
 * Maps names to fixed int values through public static final fields and has no methods, so other
 * code picks a number by name and passes it on without any lookup here. Most fields take their
 * value from a literal in the declaration, which makes them constant variables whose values Java
 * copies into each class that reads them. Three fields, Grey_400, colorStatusBar and transparent,
 * are declared blank and get their values in the static block at the end, so reads of those three
 * go to this class at run time. Down the list the values rise strictly, and no two fields share a
 * number.
 */
package com.evtetro.geocam;

/**
 * The class is final and every member is static, so no subclass can add or hide names and callers
 * write ColorResources.name with no instance. The fields are plain ints, so the compiler accepts
 * any of them, or any other int, wherever an int is expected; picking the wrong name gives no
 * compile error and shows only as a different number at run time. All values lie between
 * 2131099648 and 2131100799, a span of 1151, and the class names far fewer values than that, so
 * many integers in the range belong to no field here.
 */
public final class ColorResources {

  /**
   * Grey_100 to Grey_700 hold six consecutive numbers, 2131099648 to 2131099653, the lowest in the
   * class; the capital G puts these names ahead of the lowercase ones, and the values follow the
   * same order. Java names are case-sensitive, so Grey_100 and material_grey_100 (2131100546) are
   * different fields with different values.
   */
  public static final int Grey_100 = 2131099648;
  public static final int Grey_150 = 2131099649;
  public static final int Grey_200 = 2131099650;
  /**
   * Grey_400 has no initializer; the static block below sets it to 2131099651, the one number
   * between Grey_200 (2131099650) and Grey_500 (2131099652). A blank final is not a constant
   * variable, so Grey_400 cannot serve as a switch case label or an annotation value, and a read
   * from another class first makes Java initialize ColorResources, which reads of the literal
   * fields do not do.
   */
  public static final int Grey_400;
  public static final int Grey_500 = 2131099652;
  public static final int Grey_700 = 2131099653;
  /**
   * The abc_ names together with the two accent_material names cover 27 consecutive numbers,
   * 2131099654 to 2131099680, starting one above Grey_700. Wherever two names in this class differ
   * only in ending _material_dark versus _material_light, the _light one is exactly one higher, as
   * with 2131099654 and 2131099655, so choosing the wrong one of a pair changes the number by only
   * one, a slip that is easy to miss when comparing values in a log.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099654;
  public static final int abc_background_cache_hint_selector_material_light = 2131099655;
  public static final int abc_btn_colored_borderless_text_material = 2131099656;
  public static final int abc_btn_colored_text_material = 2131099657;
  public static final int abc_color_highlight_material = 2131099658;
  /**
   * This pair joins a bare name with a _light one and has no _dark name; the bare
   * abc_decor_view_status_guard holds the lower number, 2131099659, and the _light one 2131099660.
   */
  public static final int abc_decor_view_status_guard = 2131099659;
  public static final int abc_decor_view_status_guard_light = 2131099660;
  public static final int abc_hint_foreground_material_dark = 2131099661;
  public static final int abc_hint_foreground_material_light = 2131099662;
  public static final int abc_primary_text_disable_only_material_dark = 2131099663;
  public static final int abc_primary_text_disable_only_material_light = 2131099664;
  public static final int abc_primary_text_material_dark = 2131099665;
  public static final int abc_primary_text_material_light = 2131099666;
  /**
   * abc_search_url_text and its _normal, _pressed and _selected names take 2131099667 to
   * 2131099670 in name order, so the shorter base name sorts first and gets the lowest value of
   * the four.
   */
  public static final int abc_search_url_text = 2131099667;
  public static final int abc_search_url_text_normal = 2131099668;
  public static final int abc_search_url_text_pressed = 2131099669;
  public static final int abc_search_url_text_selected = 2131099670;
  public static final int abc_secondary_text_material_dark = 2131099671;
  public static final int abc_secondary_text_material_light = 2131099672;
  public static final int abc_tint_btn_checkable = 2131099673;
  public static final int abc_tint_default = 2131099674;
  public static final int abc_tint_edittext = 2131099675;
  public static final int abc_tint_seek_thumb = 2131099676;
  public static final int abc_tint_spinner = 2131099677;
  public static final int abc_tint_switch_track = 2131099678;
  public static final int accent_material_dark = 2131099679;
  public static final int accent_material_light = 2131099680;
  /**
   * The 17 numbers from 2131099681 to 2131099697, between accent_material_light and this field,
   * belong to no field here, so a value in that range read at run time cannot be matched back to
   * any name in this class.
   */
  public static final int androidx_core_ripple_material_light = 2131099698;
  public static final int androidx_core_secondary_text_default_material_light = 2131099699;
  /**
   * From background_floating_material_dark (2131099709) to black (2131099715) seven fields take
   * seven consecutive numbers, which puts background_trans_white at 2131099713 and base_color at
   * 2131099714, between the material pairs and black.
   */
  public static final int background_floating_material_dark = 2131099709;
  public static final int background_floating_material_light = 2131099710;
  public static final int background_material_dark = 2131099711;
  public static final int background_material_light = 2131099712;
  public static final int background_trans_white = 2131099713;
  public static final int base_color = 2131099714;
  public static final int black = 2131099715;
  /**
   * Nothing in these values carries the suffixes of the black_ names: black_3d is 2131099723,
   * eight above black at 2131099715, black_79 is 2131099725, and black_transparent_0D and
   * black_transparent_B9 take the adjacent 2131099728 and 2131099729. Code that needs the suffix
   * text has to use the name, because the number gives no way back to it.
   */
  public static final int black_3d = 2131099723;
  public static final int black_79 = 2131099725;
  public static final int black_transparent_0D = 2131099728;
  public static final int black_transparent_B9 = 2131099729;
  /**
   * blue (2131099730) and blue_flag (2131099731) are adjacent, and the next field starts at
   * 2131099734, leaving 2131099732 and 2131099733 unnamed.
   */
  public static final int blue = 2131099730;
  public static final int blue_flag = 2131099731;
  /**
   * The three bright_foreground_ pairs take 2131099734 to 2131099739 in the order disabled,
   * inverse, plain, because after bright_foreground_ the letters d, i and m decide the order;
   * length of the name plays no part.
   */
  public static final int bright_foreground_disabled_material_dark = 2131099734;
  public static final int bright_foreground_disabled_material_light = 2131099735;
  public static final int bright_foreground_inverse_material_dark = 2131099736;
  public static final int bright_foreground_inverse_material_light = 2131099737;
  public static final int bright_foreground_material_dark = 2131099738;
  public static final int bright_foreground_material_light = 2131099739;
  public static final int button_material_dark = 2131099745;
  public static final int button_material_light = 2131099746;
  public static final int cardview_dark_background = 2131099752;
  public static final int cardview_light_background = 2131099753;
  /**
   * cardview_shadow_end_color (2131099754) comes before cardview_shadow_start_color (2131099755)
   * because e sorts before s, so the start name holds the higher number; colorBrandEnd,
   * colorBrandMid and colorBrandStart (2131099793 to 2131099795) fall the same way, so no code
   * should assume a start value is the lower one.
   */
  public static final int cardview_shadow_end_color = 2131099754;
  public static final int cardview_shadow_start_color = 2131099755;
  /**
   * colorAccent (2131099774) opens the camel-case color names, which run to colorWhite
   * (2131099872) with gaps; the first gap is the 13 numbers 2131099775 to 2131099787 before
   * colorAppBlack at 2131099788.
   */
  public static final int colorAccent = 2131099774;
  public static final int colorAppBlack = 2131099788;
  public static final int colorBackIcon = 2131099789;
  public static final int colorBottomSheetPrimary = 2131099792;
  public static final int colorBrandEnd = 2131099793;
  public static final int colorBrandMid = 2131099794;
  public static final int colorBrandStart = 2131099795;
  public static final int colorBurntOrange = 2131099797;
  public static final int colorCritical = 2131099799;
  public static final int colorDisabled = 2131099802;
  /**
   * colorGray (2131099808) is a separate value from common_gray (2131099924), divider_gray,
   * light_gray and the evtetro_maps_ grays. Switching between these names changes the number
   * passed.
   */
  public static final int colorGray = 2131099808;
  public static final int colorIdle = 2131099816;
  public static final int colorMoving = 2131099827;
  /**
   * A name that is a prefix of another sorts first, so colorPrimary is 2131099842 and
   * colorPrimaryDark 2131099843; colorTextPrimary (2131099860) and evtetroPrimaryColor
   * (2131100438) are separate fields despite the shared word.
   */
  public static final int colorPrimary = 2131099842;
  public static final int colorPrimaryDark = 2131099843;
  /**
   * colorSnackBarBg and colorSnackBarText take 2131099856 and 2131099857, and the next literal
   * value, colorTextPrimary, is 2131099860; of the two numbers in between, 2131099859 goes to
   * colorStatusBar through the static block, while 2131099858 belongs to no field.
   */
  public static final int colorSnackBarBg = 2131099856;
  public static final int colorSnackBarText = 2131099857;
  /**
   * colorStatusBar is a blank final, so Java's definite-assignment rules require the static block
   * to assign it exactly once; deleting that assignment or adding a second one stops compilation.
   * Giving it a literal here instead would make it a constant variable copied into readers like
   * the fields around it, and the assignment in the block would then have to go.
   */
  public static final int colorStatusBar;
  public static final int colorTextPrimary = 2131099860;
  /**
   * colorTextSecondary1 to colorTextSecondary6 hold 2131099861 plus the digit in the name, so
   * colorTextSecondary4 is 2131099861 + 4 = 2131099865; this holds only for these six names, and
   * 2131099861 itself, between colorTextPrimary and colorTextSecondary1, has no field.
   */
  public static final int colorTextSecondary1 = 2131099862;
  public static final int colorTextSecondary2 = 2131099863;
  public static final int colorTextSecondary3 = 2131099864;
  public static final int colorTextSecondary4 = 2131099865;
  public static final int colorTextSecondary5 = 2131099866;
  public static final int colorTextSecondary6 = 2131099867;
  /**
   * colorTowing (2131099869), colorWarningOrange (2131099870) and colorWhite (2131099872) close
   * the camel-case block. colorWhite and white (2131100799) are separate fields whose values
   * differ by 927, and colorAppBlack (2131099788) and black (2131099715) differ by 73, so the
   * camel-case and lowercase names cannot stand in for each other.
   */
  public static final int colorTowing = 2131099869;
  public static final int colorWarningOrange = 2131099870;
  public static final int colorWhite = 2131099872;
  /**
   * common_google_signin_btn_text_dark and common_google_signin_btn_text_light each begin a run of
   * five: the base name, then _default, _disabled, _focused and _pressed in that letter order. So
   * each _light name is exactly five above its _dark counterpart, for example text_dark_focused at
   * 2131099916 and text_light_focused at 2131099921, and common_google_signin_btn_tint closes the
   * block at 2131099923.
   */
  public static final int common_google_signin_btn_text_dark = 2131099913;
  public static final int common_google_signin_btn_text_dark_default = 2131099914;
  public static final int common_google_signin_btn_text_dark_disabled = 2131099915;
  public static final int common_google_signin_btn_text_dark_focused = 2131099916;
  public static final int common_google_signin_btn_text_dark_pressed = 2131099917;
  public static final int common_google_signin_btn_text_light = 2131099918;
  public static final int common_google_signin_btn_text_light_default = 2131099919;
  public static final int common_google_signin_btn_text_light_disabled = 2131099920;
  public static final int common_google_signin_btn_text_light_focused = 2131099921;
  public static final int common_google_signin_btn_text_light_pressed = 2131099922;
  public static final int common_google_signin_btn_tint = 2131099923;
  public static final int common_gray = 2131099924;
  /**
   * covidGreenColorText (2131099926) is camel-case but sits among lowercase names, sorting after
   * common_gray because v follows m; 2131099925 between them has no field.
   */
  public static final int covidGreenColorText = 2131099926;
  /**
   * The 38 design_ fields take the 38 consecutive numbers 2131099930 to 2131099967, so each is its
   * predecessor plus one and no other name falls inside that range.
   */
  public static final int design_bottom_navigation_shadow_color = 2131099930;
  public static final int design_box_stroke_color = 2131099931;
  /**
   * design_dark_default_color_ and design_default_color_ list the same 13 endings in the same
   * order, so each design_default_color_ value is its design_dark_default_color_ counterpart plus
   * 13: primary is 2131099952 against 2131099939, and surface is 2131099957 against 2131099944.
   */
  public static final int design_dark_default_color_background = 2131099932;
  public static final int design_dark_default_color_error = 2131099933;
  public static final int design_dark_default_color_on_background = 2131099934;
  public static final int design_dark_default_color_on_error = 2131099935;
  public static final int design_dark_default_color_on_primary = 2131099936;
  public static final int design_dark_default_color_on_secondary = 2131099937;
  public static final int design_dark_default_color_on_surface = 2131099938;
  public static final int design_dark_default_color_primary = 2131099939;
  public static final int design_dark_default_color_primary_dark = 2131099940;
  public static final int design_dark_default_color_primary_variant = 2131099941;
  public static final int design_dark_default_color_secondary = 2131099942;
  public static final int design_dark_default_color_secondary_variant = 2131099943;
  public static final int design_dark_default_color_surface = 2131099944;
  public static final int design_default_color_background = 2131099945;
  public static final int design_default_color_error = 2131099946;
  public static final int design_default_color_on_background = 2131099947;
  public static final int design_default_color_on_error = 2131099948;
  public static final int design_default_color_on_primary = 2131099949;
  public static final int design_default_color_on_secondary = 2131099950;
  public static final int design_default_color_on_surface = 2131099951;
  public static final int design_default_color_primary = 2131099952;
  public static final int design_default_color_primary_dark = 2131099953;
  public static final int design_default_color_primary_variant = 2131099954;
  public static final int design_default_color_secondary = 2131099955;
  public static final int design_default_color_secondary_variant = 2131099956;
  public static final int design_default_color_surface = 2131099957;
  public static final int design_error = 2131099958;
  /**
   * The fab shadow names go end, mid, start (2131099959 to 2131099961) and the stroke names
   * end_inner, end_outer, top_inner, top_outer (2131099962 to 2131099965), ordered by their
   * letters alone.
   */
  public static final int design_fab_shadow_end_color = 2131099959;
  public static final int design_fab_shadow_mid_color = 2131099960;
  public static final int design_fab_shadow_start_color = 2131099961;
  public static final int design_fab_stroke_end_inner_color = 2131099962;
  public static final int design_fab_stroke_end_outer_color = 2131099963;
  public static final int design_fab_stroke_top_inner_color = 2131099964;
  public static final int design_fab_stroke_top_outer_color = 2131099965;
  public static final int design_icon_tint = 2131099966;
  public static final int design_snackbar_background_color = 2131099967;
  /**
   * dialog_hint (2131099970) and the four dim_foreground_ names (2131099971 to 2131099974) are
   * adjacent; divider_gray follows at 2131099976, so 2131099975 has no name.
   */
  public static final int dialog_hint = 2131099970;
  public static final int dim_foreground_disabled_material_dark = 2131099971;
  public static final int dim_foreground_disabled_material_light = 2131099972;
  public static final int dim_foreground_material_dark = 2131099973;
  public static final int dim_foreground_material_light = 2131099974;
  public static final int divider_gray = 2131099976;
  /**
   * After error_color_material_light (2131099978) the 20 numbers 2131099979 to 2131099998 have no
   * field here, and foreground_material_dark resumes the list at 2131099999.
   */
  public static final int error_color_material_dark = 2131099977;
  public static final int error_color_material_light = 2131099978;
  public static final int foreground_material_dark = 2131099999;
  /**
   * This value, 2131100000, is just one above foreground_material_dark (2131099999); the change in
   * the leading digits is only the carry from the run of nines, so a text search for 2131099 finds
   * the values before this field and misses every one from here on.
   */
  public static final int foreground_material_light = 2131100000;
  public static final int highlighted_text_material_dark = 2131100003;
  public static final int highlighted_text_material_light = 2131100004;
  /**
   * light_gray (2131100011) and light_grey (2131100012) differ only by the a or e in the spelling
   * and by one in value, so a typo between them compiles and quietly passes the neighboring
   * number.
   */
  public static final int light_gray = 2131100011;
  public static final int light_grey = 2131100012;
  /**
   * The m3_ names run from 2131100018 to 2131100429 with gaps between groups; within the block, as
   * in most of the class, a field listed further down holds a larger number.
   */
  public static final int m3_appbar_overlay_color = 2131100018;
  public static final int m3_assist_chip_icon_tint_color = 2131100019;
  public static final int m3_assist_chip_stroke_color = 2131100020;
  public static final int m3_button_background_color_selector = 2131100021;
  public static final int m3_button_foreground_color_selector = 2131100022;
  public static final int m3_button_outline_color_selector = 2131100023;
  public static final int m3_button_ripple_color = 2131100024;
  public static final int m3_button_ripple_color_selector = 2131100025;
  public static final int m3_calendar_item_disabled_text = 2131100026;
  public static final int m3_calendar_item_stroke_color = 2131100027;
  public static final int m3_card_foreground_color = 2131100028;
  public static final int m3_card_ripple_color = 2131100029;
  public static final int m3_card_stroke_color = 2131100030;
  public static final int m3_chip_assist_text_color = 2131100033;
  public static final int m3_chip_background_color = 2131100034;
  public static final int m3_chip_ripple_color = 2131100035;
  public static final int m3_chip_stroke_color = 2131100036;
  public static final int m3_chip_text_color = 2131100037;
  public static final int m3_dark_default_color_primary_text = 2131100038;
  public static final int m3_dark_default_color_secondary_text = 2131100039;
  public static final int m3_dark_highlighted_text = 2131100040;
  public static final int m3_dark_hint_foreground = 2131100041;
  public static final int m3_dark_primary_text_disable_only = 2131100042;
  public static final int m3_default_color_primary_text = 2131100043;
  public static final int m3_default_color_secondary_text = 2131100044;
  public static final int m3_dynamic_dark_default_color_primary_text = 2131100045;
  public static final int m3_dynamic_dark_default_color_secondary_text = 2131100046;
  public static final int m3_dynamic_dark_highlighted_text = 2131100047;
  public static final int m3_dynamic_dark_hint_foreground = 2131100048;
  public static final int m3_dynamic_dark_primary_text_disable_only = 2131100049;
  public static final int m3_dynamic_default_color_primary_text = 2131100050;
  public static final int m3_dynamic_default_color_secondary_text = 2131100051;
  public static final int m3_dynamic_highlighted_text = 2131100052;
  public static final int m3_dynamic_hint_foreground = 2131100053;
  public static final int m3_dynamic_primary_text_disable_only = 2131100054;
  public static final int m3_elevated_chip_background_color = 2131100056;
  public static final int m3_highlighted_text = 2131100061;
  public static final int m3_hint_foreground = 2131100062;
  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100064;
  public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100065;
  public static final int m3_navigation_bar_ripple_color_selector = 2131100066;
  public static final int m3_navigation_item_background_color = 2131100067;
  public static final int m3_navigation_item_icon_tint = 2131100068;
  public static final int m3_navigation_item_text_color = 2131100070;
  public static final int m3_popupmenu_overlay_color = 2131100074;
  public static final int m3_primary_text_disable_only = 2131100075;
  public static final int m3_radiobutton_ripple_tint = 2131100077;
  /**
   * Tones in the m3_ref_palette_ names sort as text, so 100 comes between 10 and 20. In this
   * dynamic neutral family the values jump unevenly, from 2131100079 for neutral0 to 2131100102
   * for neutral99 with skips along the way, so a tone cannot be turned into its value by simple
   * arithmetic here, unlike the families that follow.
   */
  public static final int m3_ref_palette_dynamic_neutral0 = 2131100079;
  public static final int m3_ref_palette_dynamic_neutral10 = 2131100080;
  public static final int m3_ref_palette_dynamic_neutral100 = 2131100081;
  public static final int m3_ref_palette_dynamic_neutral20 = 2131100084;
  public static final int m3_ref_palette_dynamic_neutral30 = 2131100087;
  public static final int m3_ref_palette_dynamic_neutral40 = 2131100089;
  public static final int m3_ref_palette_dynamic_neutral50 = 2131100090;
  public static final int m3_ref_palette_dynamic_neutral60 = 2131100092;
  public static final int m3_ref_palette_dynamic_neutral70 = 2131100093;
  public static final int m3_ref_palette_dynamic_neutral80 = 2131100094;
  public static final int m3_ref_palette_dynamic_neutral90 = 2131100096;
  public static final int m3_ref_palette_dynamic_neutral95 = 2131100099;
  public static final int m3_ref_palette_dynamic_neutral99 = 2131100102;
  /**
   * m3_ref_palette_dynamic_neutral_variant, primary, secondary and tertiary each fill 13
   * consecutive numbers, together 52 without a gap, in the tone order 0, 10, 100, 20, 30, 40, 50,
   * 60, 70, 80, 90, 95, 99. The value is the family's tone-0 value plus the tone's index in that
   * order: tertiary70 has index 8, so 2131100142 + 8 = 2131100150.
   */
  public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100103;
  public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100104;
  public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100105;
  public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100106;
  public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100107;
  public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100108;
  public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100109;
  public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100110;
  public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100111;
  public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100112;
  public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100113;
  public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100114;
  public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100115;
  public static final int m3_ref_palette_dynamic_primary0 = 2131100116;
  public static final int m3_ref_palette_dynamic_primary10 = 2131100117;
  public static final int m3_ref_palette_dynamic_primary100 = 2131100118;
  public static final int m3_ref_palette_dynamic_primary20 = 2131100119;
  public static final int m3_ref_palette_dynamic_primary30 = 2131100120;
  public static final int m3_ref_palette_dynamic_primary40 = 2131100121;
  public static final int m3_ref_palette_dynamic_primary50 = 2131100122;
  public static final int m3_ref_palette_dynamic_primary60 = 2131100123;
  public static final int m3_ref_palette_dynamic_primary70 = 2131100124;
  public static final int m3_ref_palette_dynamic_primary80 = 2131100125;
  public static final int m3_ref_palette_dynamic_primary90 = 2131100126;
  public static final int m3_ref_palette_dynamic_primary95 = 2131100127;
  public static final int m3_ref_palette_dynamic_primary99 = 2131100128;
  public static final int m3_ref_palette_dynamic_secondary0 = 2131100129;
  public static final int m3_ref_palette_dynamic_secondary10 = 2131100130;
  public static final int m3_ref_palette_dynamic_secondary100 = 2131100131;
  public static final int m3_ref_palette_dynamic_secondary20 = 2131100132;
  public static final int m3_ref_palette_dynamic_secondary30 = 2131100133;
  public static final int m3_ref_palette_dynamic_secondary40 = 2131100134;
  public static final int m3_ref_palette_dynamic_secondary50 = 2131100135;
  public static final int m3_ref_palette_dynamic_secondary60 = 2131100136;
  public static final int m3_ref_palette_dynamic_secondary70 = 2131100137;
  public static final int m3_ref_palette_dynamic_secondary80 = 2131100138;
  public static final int m3_ref_palette_dynamic_secondary90 = 2131100139;
  public static final int m3_ref_palette_dynamic_secondary95 = 2131100140;
  public static final int m3_ref_palette_dynamic_secondary99 = 2131100141;
  public static final int m3_ref_palette_dynamic_tertiary0 = 2131100142;
  public static final int m3_ref_palette_dynamic_tertiary10 = 2131100143;
  public static final int m3_ref_palette_dynamic_tertiary100 = 2131100144;
  public static final int m3_ref_palette_dynamic_tertiary20 = 2131100145;
  public static final int m3_ref_palette_dynamic_tertiary30 = 2131100146;
  public static final int m3_ref_palette_dynamic_tertiary40 = 2131100147;
  public static final int m3_ref_palette_dynamic_tertiary50 = 2131100148;
  public static final int m3_ref_palette_dynamic_tertiary60 = 2131100149;
  public static final int m3_ref_palette_dynamic_tertiary70 = 2131100150;
  public static final int m3_ref_palette_dynamic_tertiary80 = 2131100151;
  public static final int m3_ref_palette_dynamic_tertiary90 = 2131100152;
  public static final int m3_ref_palette_dynamic_tertiary95 = 2131100153;
  public static final int m3_ref_palette_dynamic_tertiary99 = 2131100154;
  /**
   * m3_ref_palette_error has no _dynamic_ counterpart. For the other five families each
   * non-dynamic value shown is exactly 89 above its _dynamic_ namesake, even in the uneven neutral
   * family: primary40 is 2131100210 against 2131100121, and neutral95 is 2131100188 against
   * 2131100099.
   */
  public static final int m3_ref_palette_error0 = 2131100155;
  public static final int m3_ref_palette_error10 = 2131100156;
  public static final int m3_ref_palette_error100 = 2131100157;
  public static final int m3_ref_palette_error20 = 2131100158;
  public static final int m3_ref_palette_error30 = 2131100159;
  public static final int m3_ref_palette_error40 = 2131100160;
  public static final int m3_ref_palette_error50 = 2131100161;
  public static final int m3_ref_palette_error60 = 2131100162;
  public static final int m3_ref_palette_error70 = 2131100163;
  public static final int m3_ref_palette_error80 = 2131100164;
  public static final int m3_ref_palette_error90 = 2131100165;
  public static final int m3_ref_palette_error95 = 2131100166;
  public static final int m3_ref_palette_error99 = 2131100167;
  /**
   * m3_ref_palette_neutral keeps the same uneven steps as its dynamic counterpart, 1, 1, 3, 3, 2,
   * 1, 2, 1, 1, 2, 3, 3, so numbers such as 2131100171 and 2131100172 inside its range belong to
   * no field.
   */
  public static final int m3_ref_palette_neutral0 = 2131100168;
  public static final int m3_ref_palette_neutral10 = 2131100169;
  public static final int m3_ref_palette_neutral100 = 2131100170;
  public static final int m3_ref_palette_neutral20 = 2131100173;
  public static final int m3_ref_palette_neutral30 = 2131100176;
  public static final int m3_ref_palette_neutral40 = 2131100178;
  public static final int m3_ref_palette_neutral50 = 2131100179;
  public static final int m3_ref_palette_neutral60 = 2131100181;
  public static final int m3_ref_palette_neutral70 = 2131100182;
  public static final int m3_ref_palette_neutral80 = 2131100183;
  public static final int m3_ref_palette_neutral90 = 2131100185;
  public static final int m3_ref_palette_neutral95 = 2131100188;
  public static final int m3_ref_palette_neutral99 = 2131100191;
  public static final int m3_ref_palette_neutral_variant0 = 2131100192;
  public static final int m3_ref_palette_neutral_variant10 = 2131100193;
  public static final int m3_ref_palette_neutral_variant100 = 2131100194;
  public static final int m3_ref_palette_neutral_variant20 = 2131100195;
  public static final int m3_ref_palette_neutral_variant30 = 2131100196;
  public static final int m3_ref_palette_neutral_variant40 = 2131100197;
  public static final int m3_ref_palette_neutral_variant50 = 2131100198;
  public static final int m3_ref_palette_neutral_variant60 = 2131100199;
  public static final int m3_ref_palette_neutral_variant70 = 2131100200;
  public static final int m3_ref_palette_neutral_variant80 = 2131100201;
  public static final int m3_ref_palette_neutral_variant90 = 2131100202;
  public static final int m3_ref_palette_neutral_variant95 = 2131100203;
  public static final int m3_ref_palette_neutral_variant99 = 2131100204;
  public static final int m3_ref_palette_primary0 = 2131100205;
  public static final int m3_ref_palette_primary10 = 2131100206;
  public static final int m3_ref_palette_primary100 = 2131100207;
  public static final int m3_ref_palette_primary20 = 2131100208;
  public static final int m3_ref_palette_primary30 = 2131100209;
  public static final int m3_ref_palette_primary40 = 2131100210;
  public static final int m3_ref_palette_primary50 = 2131100211;
  public static final int m3_ref_palette_primary60 = 2131100212;
  public static final int m3_ref_palette_primary70 = 2131100213;
  public static final int m3_ref_palette_primary80 = 2131100214;
  public static final int m3_ref_palette_primary90 = 2131100215;
  public static final int m3_ref_palette_primary95 = 2131100216;
  public static final int m3_ref_palette_primary99 = 2131100217;
  public static final int m3_ref_palette_secondary0 = 2131100218;
  public static final int m3_ref_palette_secondary10 = 2131100219;
  public static final int m3_ref_palette_secondary100 = 2131100220;
  public static final int m3_ref_palette_secondary20 = 2131100221;
  public static final int m3_ref_palette_secondary30 = 2131100222;
  public static final int m3_ref_palette_secondary40 = 2131100223;
  public static final int m3_ref_palette_secondary50 = 2131100224;
  public static final int m3_ref_palette_secondary60 = 2131100225;
  public static final int m3_ref_palette_secondary70 = 2131100226;
  public static final int m3_ref_palette_secondary80 = 2131100227;
  public static final int m3_ref_palette_secondary90 = 2131100228;
  public static final int m3_ref_palette_secondary95 = 2131100229;
  public static final int m3_ref_palette_secondary99 = 2131100230;
  public static final int m3_ref_palette_tertiary0 = 2131100231;
  public static final int m3_ref_palette_tertiary10 = 2131100232;
  public static final int m3_ref_palette_tertiary100 = 2131100233;
  public static final int m3_ref_palette_tertiary20 = 2131100234;
  public static final int m3_ref_palette_tertiary30 = 2131100235;
  public static final int m3_ref_palette_tertiary40 = 2131100236;
  public static final int m3_ref_palette_tertiary50 = 2131100237;
  public static final int m3_ref_palette_tertiary60 = 2131100238;
  public static final int m3_ref_palette_tertiary70 = 2131100239;
  public static final int m3_ref_palette_tertiary80 = 2131100240;
  public static final int m3_ref_palette_tertiary90 = 2131100241;
  public static final int m3_ref_palette_tertiary95 = 2131100242;
  public static final int m3_ref_palette_tertiary99 = 2131100243;
  /**
   * m3_selection_control_ripple_color_selector (2131100245) and m3_slider_active_track_color
   * (2131100247) leave 2131100246 unnamed; the slider and switch names then fill 2131100247 to
   * 2131100252 without a gap.
   */
  public static final int m3_selection_control_ripple_color_selector = 2131100245;
  public static final int m3_slider_active_track_color = 2131100247;
  public static final int m3_slider_halo_color = 2131100248;
  public static final int m3_slider_inactive_track_color = 2131100249;
  public static final int m3_slider_thumb_color = 2131100250;
  public static final int m3_switch_thumb_tint = 2131100251;
  public static final int m3_switch_track_tint = 2131100252;
  /**
   * The four m3_sys_color_ schemes, dark, dynamic_dark, dynamic_light and light, each skip one
   * number after _outline and seven after _surface: for dark, outline is 2131100270, primary
   * 2131100272, surface 2131100276 and surface_variant 2131100284. Inside a scheme, adding 1 to a
   * value therefore does not reliably reach the next name.
   */
  public static final int m3_sys_color_dark_background = 2131100253;
  public static final int m3_sys_color_dark_error = 2131100254;
  public static final int m3_sys_color_dark_error_container = 2131100255;
  public static final int m3_sys_color_dark_inverse_on_surface = 2131100256;
  public static final int m3_sys_color_dark_inverse_primary = 2131100257;
  public static final int m3_sys_color_dark_inverse_surface = 2131100258;
  public static final int m3_sys_color_dark_on_background = 2131100259;
  public static final int m3_sys_color_dark_on_error = 2131100260;
  public static final int m3_sys_color_dark_on_error_container = 2131100261;
  public static final int m3_sys_color_dark_on_primary = 2131100262;
  public static final int m3_sys_color_dark_on_primary_container = 2131100263;
  public static final int m3_sys_color_dark_on_secondary = 2131100264;
  public static final int m3_sys_color_dark_on_secondary_container = 2131100265;
  public static final int m3_sys_color_dark_on_surface = 2131100266;
  public static final int m3_sys_color_dark_on_surface_variant = 2131100267;
  public static final int m3_sys_color_dark_on_tertiary = 2131100268;
  public static final int m3_sys_color_dark_on_tertiary_container = 2131100269;
  public static final int m3_sys_color_dark_outline = 2131100270;
  public static final int m3_sys_color_dark_primary = 2131100272;
  public static final int m3_sys_color_dark_primary_container = 2131100273;
  public static final int m3_sys_color_dark_secondary = 2131100274;
  public static final int m3_sys_color_dark_secondary_container = 2131100275;
  public static final int m3_sys_color_dark_surface = 2131100276;
  public static final int m3_sys_color_dark_surface_variant = 2131100284;
  public static final int m3_sys_color_dark_tertiary = 2131100285;
  public static final int m3_sys_color_dark_tertiary_container = 2131100286;
  /**
   * The dynamic_dark and dynamic_light schemes have 22 names each, against 26 for dark and light,
   * which also carry error, error_container, on_error and on_error_container; a name such as
   * m3_sys_color_dynamic_dark_error is not declared here and would not compile.
   */
  public static final int m3_sys_color_dynamic_dark_background = 2131100287;
  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100288;
  public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100289;
  public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100290;
  public static final int m3_sys_color_dynamic_dark_on_background = 2131100291;
  public static final int m3_sys_color_dynamic_dark_on_primary = 2131100292;
  public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100293;
  public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100294;
  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100295;
  public static final int m3_sys_color_dynamic_dark_on_surface = 2131100296;
  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100297;
  public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100298;
  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100299;
  public static final int m3_sys_color_dynamic_dark_outline = 2131100300;
  public static final int m3_sys_color_dynamic_dark_primary = 2131100302;
  public static final int m3_sys_color_dynamic_dark_primary_container = 2131100303;
  public static final int m3_sys_color_dynamic_dark_secondary = 2131100304;
  public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100305;
  public static final int m3_sys_color_dynamic_dark_surface = 2131100306;
  public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100314;
  public static final int m3_sys_color_dynamic_dark_tertiary = 2131100315;
  public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100316;
  public static final int m3_sys_color_dynamic_light_background = 2131100317;
  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100318;
  public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100319;
  public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100320;
  public static final int m3_sys_color_dynamic_light_on_background = 2131100321;
  public static final int m3_sys_color_dynamic_light_on_primary = 2131100322;
  public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100323;
  public static final int m3_sys_color_dynamic_light_on_secondary = 2131100324;
  public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100325;
  public static final int m3_sys_color_dynamic_light_on_surface = 2131100326;
  public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100327;
  public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100328;
  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100329;
  public static final int m3_sys_color_dynamic_light_outline = 2131100330;
  public static final int m3_sys_color_dynamic_light_primary = 2131100332;
  public static final int m3_sys_color_dynamic_light_primary_container = 2131100333;
  public static final int m3_sys_color_dynamic_light_secondary = 2131100334;
  public static final int m3_sys_color_dynamic_light_secondary_container = 2131100335;
  public static final int m3_sys_color_dynamic_light_surface = 2131100336;
  public static final int m3_sys_color_dynamic_light_surface_variant = 2131100344;
  public static final int m3_sys_color_dynamic_light_tertiary = 2131100345;
  public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100346;
  /**
   * Between m3_sys_color_dynamic_light_tertiary_container (2131100346) and this field the twelve
   * numbers 2131100347 to 2131100358 have no field; the light scheme comes after dynamic_light
   * because the names compare d before l.
   */
  public static final int m3_sys_color_light_background = 2131100359;
  public static final int m3_sys_color_light_error = 2131100360;
  public static final int m3_sys_color_light_error_container = 2131100361;
  public static final int m3_sys_color_light_inverse_on_surface = 2131100362;
  public static final int m3_sys_color_light_inverse_primary = 2131100363;
  public static final int m3_sys_color_light_inverse_surface = 2131100364;
  public static final int m3_sys_color_light_on_background = 2131100365;
  public static final int m3_sys_color_light_on_error = 2131100366;
  public static final int m3_sys_color_light_on_error_container = 2131100367;
  public static final int m3_sys_color_light_on_primary = 2131100368;
  public static final int m3_sys_color_light_on_primary_container = 2131100369;
  public static final int m3_sys_color_light_on_secondary = 2131100370;
  public static final int m3_sys_color_light_on_secondary_container = 2131100371;
  public static final int m3_sys_color_light_on_surface = 2131100372;
  public static final int m3_sys_color_light_on_surface_variant = 2131100373;
  public static final int m3_sys_color_light_on_tertiary = 2131100374;
  public static final int m3_sys_color_light_on_tertiary_container = 2131100375;
  public static final int m3_sys_color_light_outline = 2131100376;
  public static final int m3_sys_color_light_primary = 2131100378;
  public static final int m3_sys_color_light_primary_container = 2131100379;
  public static final int m3_sys_color_light_secondary = 2131100380;
  public static final int m3_sys_color_light_secondary_container = 2131100381;
  public static final int m3_sys_color_light_surface = 2131100382;
  public static final int m3_sys_color_light_surface_variant = 2131100390;
  public static final int m3_sys_color_light_tertiary = 2131100391;
  public static final int m3_sys_color_light_tertiary_container = 2131100392;
  /**
   * The twelve numbers 2131100393 to 2131100404 have no field before m3_tabs_icon_color, and
   * m3_tabs_icon_color (2131100405) and m3_tabs_ripple_color (2131100407) leave 2131100406 unnamed
   * between them.
   */
  public static final int m3_tabs_icon_color = 2131100405;
  public static final int m3_tabs_ripple_color = 2131100407;
  public static final int m3_text_button_background_color_selector = 2131100411;
  public static final int m3_text_button_foreground_color_selector = 2131100412;
  public static final int m3_text_button_ripple_color_selector = 2131100413;
  public static final int m3_textfield_filled_background_color = 2131100414;
  public static final int m3_textfield_indicator_text_color = 2131100415;
  public static final int m3_textfield_input_text_color = 2131100416;
  public static final int m3_textfield_label_color = 2131100417;
  public static final int m3_textfield_stroke_color = 2131100418;
  /**
   * The nine m3_timepicker_ names take 2131100419 to 2131100427 without a gap, and
   * m3_tonal_button_ripple_color_selector at 2131100429 ends the m3_ block, leaving 2131100428
   * unnamed.
   */
  public static final int m3_timepicker_button_background_color = 2131100419;
  public static final int m3_timepicker_button_ripple_color = 2131100420;
  public static final int m3_timepicker_button_text_color = 2131100421;
  public static final int m3_timepicker_clock_text_color = 2131100422;
  public static final int m3_timepicker_display_background_color = 2131100423;
  public static final int m3_timepicker_display_ripple_color = 2131100424;
  public static final int m3_timepicker_display_text_color = 2131100425;
  public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100426;
  public static final int m3_timepicker_secondary_text_button_text_color = 2131100427;
  public static final int m3_tonal_button_ripple_color_selector = 2131100429;
  /**
   * galvivio_location_layer_blue (2131100436) and evtetro_maps_location_layer_blue (2131100452)
   * are separate values with similar names. Changing code from one to the other changes the number
   * passed.
   */
  public static final int galvivio_location_layer_blue = 2131100436;
  /**
   * galvivio_location_layer_gray (2131100437) sits before evtetroPrimaryColor (2131100438) even
   * though g sorts after e, so at this point the field order follows the values rather than the
   * names; scanning for a name alphabetically would pass over the two galvivio_ fields.
   */
  public static final int galvivio_location_layer_gray = 2131100437;
  /**
   * evtetroPrimaryColor sorts before the evtetro_maps_ names because "P" comes before "_" in
   * character order. That is why a camel-case name sits ahead of the underscore group.
   */
  public static final int evtetroPrimaryColor = 2131100438;
  /**
   * The eight evtetro_maps_ names fill 2131100446 to 2131100453 with no gap, after the seven
   * unnamed numbers 2131100439 to 2131100445 that follow evtetroPrimaryColor.
   */
  public static final int evtetro_maps_blue = 2131100446;
  public static final int evtetro_maps_blue_indoor = 2131100447;
  /**
   * evtetro_maps_dim_gray, evtetro_maps_gray, evtetro_maps_gray_dark and evtetro_maps_light_gray
   * take four adjacent numbers, 2131100448 to 2131100451, so swapping any two of them changes the
   * value by at most three.
   */
  public static final int evtetro_maps_dim_gray = 2131100448;
  public static final int evtetro_maps_gray = 2131100449;
  public static final int evtetro_maps_gray_dark = 2131100450;
  public static final int evtetro_maps_light_gray = 2131100451;
  public static final int evtetro_maps_location_layer_blue = 2131100452;
  /**
   * This value, 2131100453, is 16 above galvivio_location_layer_gray (2131100437), the same 16
   * that separates the two location_layer_blue names; this is only how the numbers fall, and
   * nothing in this class relies on it.
   */
  public static final int evtetro_maps_location_layer_gray = 2131100453;
  /**
   * material_blue_grey_800, material_blue_grey_900 and material_blue_grey_950 take 2131100474 to
   * 2131100476; the 20 numbers 2131100454 to 2131100473 before them have no field.
   */
  public static final int material_blue_grey_800 = 2131100474;
  public static final int material_blue_grey_900 = 2131100475;
  public static final int material_blue_grey_950 = 2131100476;
  public static final int material_cursor_color = 2131100477;
  public static final int material_deep_teal_200 = 2131100478;
  public static final int material_deep_teal_500 = 2131100479;
  public static final int material_divider_color = 2131100480;
  /**
   * The material_dynamic_ names form five families of 13, neutral, neutral_variant, primary,
   * secondary and tertiary, filling 65 consecutive numbers from 2131100481 to 2131100545. Unlike
   * m3_ref_palette_dynamic_neutral, the neutral family here has no gaps, so neutral95, at index 11
   * in the text tone order, is 2131100481 + 11 = 2131100492.
   */
  public static final int material_dynamic_neutral0 = 2131100481;
  public static final int material_dynamic_neutral10 = 2131100482;
  public static final int material_dynamic_neutral100 = 2131100483;
  public static final int material_dynamic_neutral20 = 2131100484;
  public static final int material_dynamic_neutral30 = 2131100485;
  public static final int material_dynamic_neutral40 = 2131100486;
  public static final int material_dynamic_neutral50 = 2131100487;
  public static final int material_dynamic_neutral60 = 2131100488;
  public static final int material_dynamic_neutral70 = 2131100489;
  public static final int material_dynamic_neutral80 = 2131100490;
  public static final int material_dynamic_neutral90 = 2131100491;
  public static final int material_dynamic_neutral95 = 2131100492;
  public static final int material_dynamic_neutral99 = 2131100493;
  public static final int material_dynamic_neutral_variant0 = 2131100494;
  public static final int material_dynamic_neutral_variant10 = 2131100495;
  public static final int material_dynamic_neutral_variant100 = 2131100496;
  public static final int material_dynamic_neutral_variant20 = 2131100497;
  public static final int material_dynamic_neutral_variant30 = 2131100498;
  public static final int material_dynamic_neutral_variant40 = 2131100499;
  public static final int material_dynamic_neutral_variant50 = 2131100500;
  public static final int material_dynamic_neutral_variant60 = 2131100501;
  public static final int material_dynamic_neutral_variant70 = 2131100502;
  public static final int material_dynamic_neutral_variant80 = 2131100503;
  public static final int material_dynamic_neutral_variant90 = 2131100504;
  public static final int material_dynamic_neutral_variant95 = 2131100505;
  public static final int material_dynamic_neutral_variant99 = 2131100506;
  public static final int material_dynamic_primary0 = 2131100507;
  public static final int material_dynamic_primary10 = 2131100508;
  public static final int material_dynamic_primary100 = 2131100509;
  public static final int material_dynamic_primary20 = 2131100510;
  public static final int material_dynamic_primary30 = 2131100511;
  public static final int material_dynamic_primary40 = 2131100512;
  public static final int material_dynamic_primary50 = 2131100513;
  public static final int material_dynamic_primary60 = 2131100514;
  public static final int material_dynamic_primary70 = 2131100515;
  public static final int material_dynamic_primary80 = 2131100516;
  public static final int material_dynamic_primary90 = 2131100517;
  public static final int material_dynamic_primary95 = 2131100518;
  public static final int material_dynamic_primary99 = 2131100519;
  public static final int material_dynamic_secondary0 = 2131100520;
  public static final int material_dynamic_secondary10 = 2131100521;
  public static final int material_dynamic_secondary100 = 2131100522;
  public static final int material_dynamic_secondary20 = 2131100523;
  public static final int material_dynamic_secondary30 = 2131100524;
  public static final int material_dynamic_secondary40 = 2131100525;
  public static final int material_dynamic_secondary50 = 2131100526;
  public static final int material_dynamic_secondary60 = 2131100527;
  public static final int material_dynamic_secondary70 = 2131100528;
  public static final int material_dynamic_secondary80 = 2131100529;
  public static final int material_dynamic_secondary90 = 2131100530;
  public static final int material_dynamic_secondary95 = 2131100531;
  public static final int material_dynamic_secondary99 = 2131100532;
  public static final int material_dynamic_tertiary0 = 2131100533;
  public static final int material_dynamic_tertiary10 = 2131100534;
  public static final int material_dynamic_tertiary100 = 2131100535;
  public static final int material_dynamic_tertiary20 = 2131100536;
  public static final int material_dynamic_tertiary30 = 2131100537;
  public static final int material_dynamic_tertiary40 = 2131100538;
  public static final int material_dynamic_tertiary50 = 2131100539;
  public static final int material_dynamic_tertiary60 = 2131100540;
  public static final int material_dynamic_tertiary70 = 2131100541;
  public static final int material_dynamic_tertiary80 = 2131100542;
  public static final int material_dynamic_tertiary90 = 2131100543;
  public static final int material_dynamic_tertiary95 = 2131100544;
  public static final int material_dynamic_tertiary99 = 2131100545;
  /**
   * Because the shade numbers sort as text, material_grey_50 (2131100548) comes after
   * material_grey_300 (2131100547), so these values do not rise with the shade; the seven names
   * take 2131100546 to 2131100552.
   */
  public static final int material_grey_100 = 2131100546;
  public static final int material_grey_300 = 2131100547;
  public static final int material_grey_50 = 2131100548;
  public static final int material_grey_600 = 2131100549;
  public static final int material_grey_800 = 2131100550;
  public static final int material_grey_850 = 2131100551;
  public static final int material_grey_900 = 2131100552;
  /**
   * The material_on_ names hold three sets of disabled, emphasis_high_type and emphasis_medium,
   * for background, primary and surface, at 2131100557 to 2131100565, and
   * material_on_surface_stroke ends the run at 2131100566.
   */
  public static final int material_on_background_disabled = 2131100557;
  public static final int material_on_background_emphasis_high_type = 2131100558;
  public static final int material_on_background_emphasis_medium = 2131100559;
  public static final int material_on_primary_disabled = 2131100560;
  public static final int material_on_primary_emphasis_high_type = 2131100561;
  public static final int material_on_primary_emphasis_medium = 2131100562;
  public static final int material_on_surface_disabled = 2131100563;
  public static final int material_on_surface_emphasis_high_type = 2131100564;
  public static final int material_on_surface_emphasis_medium = 2131100565;
  public static final int material_on_surface_stroke = 2131100566;
  /**
   * The 52 numbers 2131100567 to 2131100618 have no field before this one; from here the slider,
   * timepicker, md_ and mtrl_ names run without a gap up to mtrl_scrim_color at 2131100676.
   */
  public static final int material_slider_active_tick_marks_color = 2131100619;
  public static final int material_slider_active_track_color = 2131100620;
  public static final int material_slider_halo_color = 2131100621;
  public static final int material_slider_inactive_tick_marks_color = 2131100622;
  public static final int material_slider_inactive_track_color = 2131100623;
  public static final int material_slider_thumb_color = 2131100624;
  public static final int material_timepicker_button_background = 2131100625;
  public static final int material_timepicker_button_stroke = 2131100626;
  public static final int material_timepicker_clock_text_color = 2131100627;
  public static final int material_timepicker_clockface = 2131100628;
  public static final int material_timepicker_modebutton_tint = 2131100629;
  /**
   * md_btn_selected (2131100630) and md_btn_selected_dark (2131100631) pair a bare name with a
   * _dark one, and the bare name is again the lower, just as in the abc_decor_view_status_guard
   * pair with _light.
   */
  public static final int md_btn_selected = 2131100630;
  public static final int md_btn_selected_dark = 2131100631;
  public static final int md_divider_black = 2131100632;
  public static final int md_divider_white = 2131100633;
  public static final int md_edittext_error = 2131100634;
  public static final int md_material_blue_600 = 2131100635;
  public static final int md_material_blue_800 = 2131100636;
  /**
   * The mtrl_ names fill 2131100637 to 2131100676 without a gap, skip the four numbers 2131100677
   * to 2131100680, and fill 2131100681 to 2131100691 from mtrl_tabs_colored_ripple_color onward.
   */
  public static final int mtrl_btn_bg_color_selector = 2131100637;
  public static final int mtrl_btn_ripple_color = 2131100638;
  public static final int mtrl_btn_stroke_color_selector = 2131100639;
  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100640;
  public static final int mtrl_btn_text_btn_ripple_color = 2131100641;
  public static final int mtrl_btn_text_color_disabled = 2131100642;
  public static final int mtrl_btn_text_color_selector = 2131100643;
  public static final int mtrl_btn_transparent_bg_color = 2131100644;
  public static final int mtrl_calendar_item_stroke_color = 2131100645;
  public static final int mtrl_calendar_selected_range = 2131100646;
  public static final int mtrl_card_view_foreground = 2131100647;
  public static final int mtrl_card_view_ripple = 2131100648;
  public static final int mtrl_chip_background_color = 2131100649;
  public static final int mtrl_chip_close_icon_tint = 2131100650;
  public static final int mtrl_chip_surface_color = 2131100651;
  public static final int mtrl_chip_text_color = 2131100652;
  public static final int mtrl_choice_chip_background_color = 2131100653;
  public static final int mtrl_choice_chip_ripple_color = 2131100654;
  public static final int mtrl_choice_chip_text_color = 2131100655;
  public static final int mtrl_error = 2131100656;
  public static final int mtrl_fab_bg_color_selector = 2131100657;
  public static final int mtrl_fab_icon_text_color_selector = 2131100658;
  public static final int mtrl_fab_ripple_color = 2131100659;
  public static final int mtrl_filled_background_color = 2131100660;
  public static final int mtrl_filled_icon_tint = 2131100661;
  public static final int mtrl_filled_stroke_color = 2131100662;
  public static final int mtrl_indicator_text_color = 2131100663;
  public static final int mtrl_navigation_bar_colored_item_tint = 2131100664;
  public static final int mtrl_navigation_bar_colored_ripple_color = 2131100665;
  public static final int mtrl_navigation_bar_item_tint = 2131100666;
  public static final int mtrl_navigation_bar_ripple_color = 2131100667;
  public static final int mtrl_navigation_item_background_color = 2131100668;
  public static final int mtrl_navigation_item_icon_tint = 2131100669;
  public static final int mtrl_navigation_item_text_color = 2131100670;
  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100671;
  public static final int mtrl_on_surface_ripple_color = 2131100672;
  public static final int mtrl_outlined_icon_tint = 2131100673;
  public static final int mtrl_outlined_stroke_color = 2131100674;
  public static final int mtrl_popupmenu_overlay_color = 2131100675;
  public static final int mtrl_scrim_color = 2131100676;
  public static final int mtrl_tabs_colored_ripple_color = 2131100681;
  public static final int mtrl_tabs_icon_color_selector = 2131100682;
  public static final int mtrl_tabs_icon_color_selector_colored = 2131100683;
  public static final int mtrl_tabs_legacy_text_color_selector = 2131100684;
  public static final int mtrl_tabs_ripple_color = 2131100685;
  public static final int mtrl_text_btn_text_color_selector = 2131100686;
  public static final int mtrl_textinput_default_box_stroke_color = 2131100687;
  public static final int mtrl_textinput_disabled_color = 2131100688;
  public static final int mtrl_textinput_filled_box_default_background_color = 2131100689;
  public static final int mtrl_textinput_focused_box_stroke_color = 2131100690;
  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100691;
  /**
   * The notification_ names take 2131100721 to 2131100723, after 29 numbers, 2131100692 to
   * 2131100720, with no field.
   */
  public static final int notification_action_color_filter = 2131100721;
  public static final int notification_icon_bg_color = 2131100722;
  public static final int notification_material_background_media_default_color = 2131100723;
  /**
   * The primary_ pairs run from 2131100730 to 2131100737 and, by the letter after primary_, go
   * dark_material, material, text_default, text_disabled; primary_material_dark (2131100732) and
   * primary_dark_material_dark (2131100730) differ only in the order of words in the name.
   */
  public static final int primary_dark_material_dark = 2131100730;
  public static final int primary_dark_material_light = 2131100731;
  public static final int primary_material_dark = 2131100732;
  public static final int primary_material_light = 2131100733;
  public static final int primary_text_default_material_dark = 2131100734;
  public static final int primary_text_default_material_light = 2131100735;
  public static final int primary_text_disabled_material_dark = 2131100736;
  public static final int primary_text_disabled_material_light = 2131100737;
  /**
   * radio_button_selected_color (2131100741) and radio_button_unselected_color (2131100743) are
   * two apart, so 2131100742 between them has no field.
   */
  public static final int radio_button_selected_color = 2131100741;
  public static final int radio_button_unselected_color = 2131100743;
  public static final int ripple_material_dark = 2131100746;
  public static final int ripple_material_light = 2131100747;
  public static final int secondary_text_default_material_dark = 2131100750;
  public static final int secondary_text_default_material_light = 2131100751;
  public static final int secondary_text_disabled_material_dark = 2131100752;
  public static final int secondary_text_disabled_material_light = 2131100753;
  /**
   * separator_color (2131100755) stands alone, with 2131100754 unnamed before it and four unnamed
   * numbers after it, before the six switch_thumb_ names fill 2131100760 to 2131100765.
   */
  public static final int separator_color = 2131100755;
  public static final int switch_thumb_disabled_material_dark = 2131100760;
  public static final int switch_thumb_disabled_material_light = 2131100761;
  public static final int switch_thumb_material_dark = 2131100762;
  public static final int switch_thumb_material_light = 2131100763;
  public static final int switch_thumb_normal_material_dark = 2131100764;
  public static final int switch_thumb_normal_material_light = 2131100765;
  /**
   * text_color (2131100778) and theme_color (2131100779) are adjacent, and the tooltip_background_
   * pair at 2131100781 and 2131100782 follows with 2131100780 unnamed.
   */
  public static final int text_color = 2131100778;
  public static final int theme_color = 2131100779;
  public static final int tooltip_background_dark = 2131100781;
  public static final int tooltip_background_light = 2131100782;
  /**
   * translucent_base_color and transparentBlack hold 2131100784 and 2131100786; the number between
   * them is the one the static block gives to transparent, so the list order still matches the
   * values even for a blank final.
   */
  public static final int translucent_base_color = 2131100784;
  /**
   * transparent is read from this class at run time, while the literal fields are copied into the
   * classes that read them; a new value in the static block therefore reaches readers without
   * recompiling them, whereas a changed literal above reaches only classes compiled after the
   * change.
   */
  public static final int transparent;
  public static final int transparentBlack = 2131100786;
  /**
   * warning_list (2131100798) and white (2131100799) end the list; white holds the largest value
   * in the class, 16382848 below Integer.MAX_VALUE (2147483647), so each value here is a positive
   * int.
   */
  public static final int warning_list = 2131100798;
  public static final int white = 2131100799;

  static {
    // Java runs this block once, when the class is initialized, and it must assign each of the
    // three blank finals exactly once before it ends; Grey_400 gets 2131099651, the value that
    // fits its place among the Grey_ fields above.
    Grey_400 = 2131099651;
    // None of the three assignments reads another field, so their order inside the block has no
    // effect on the results; colorStatusBar gets 2131099859 whichever line runs first.
    colorStatusBar = 2131099859;
    // transparent gets 2131100785, which no other field holds; reusing a number already held by
    // another field would make the two names indistinguishable wherever values are compared.
    transparent = 2131100785;
  }
}
