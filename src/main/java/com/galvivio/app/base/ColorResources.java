/*
 * Holds named int identifiers for resources as public static final fields, so other code can refer
 * to a resource by name rather than by its number. Each value follows the Android resource id
 * layout 0xPPTTEEEE, with package byte 0x7f and type byte 0x05, and the trailing comment on a line
 * gives the same number in hex. The class has no methods and no instance state: a caller reads a
 * field and passes the id to the platform's resource lookup to get the real value. Only
 * colorSnackBarText is left blank in its declaration and filled by the static initializer when the
 * class is initialised; every other field is a compile-time constant.
 */
package com.galvivio.app.base;

/**
* Wrapper class for accessing the Color resources
**/
public final class ColorResources {

	/**
	 * The first entry sits at entry number 0x0000, so the decimal value is 2131099648 plus the
	 * entry number. For example, Grey_700 at 0x0005 is 2131099648 + 5 = 2131099653. The 100, 150,
	 * 200 steps in the Grey names are only part of each name and have no link to the entry numbers
	 * 0 to 5.
	 */
	public static final int Grey_100                                            = 2131099648; /* resourceId=0x7f050000 */
	public static final int Grey_150                                            = 2131099649; /* resourceId=0x7f050001 */
	public static final int Grey_200                                            = 2131099650; /* resourceId=0x7f050002 */
	public static final int Grey_400                                            = 2131099651; /* resourceId=0x7f050003 */
	public static final int Grey_500                                            = 2131099652; /* resourceId=0x7f050004 */
	public static final int Grey_700                                            = 2131099653; /* resourceId=0x7f050005 */
	/**
	 * The dark and light variants of a name sit at neighbouring ids, here 0x7f050006 and
	 * 0x7f050007. Nothing in this class picks one over the other from the current theme, so the
	 * caller decides which constant to read and must change both if a pair is renamed.
	 */
	public static final int abc_background_cache_hint_selector_material_dark    = 2131099654; /* resourceId=0x7f050006 */
	public static final int abc_background_cache_hint_selector_material_light   = 2131099655; /* resourceId=0x7f050007 */
	/**
	 * A resource id carries only package, type and entry, so these constants give no hint whether
	 * the resource behind them is a single color or a state-dependent selector. The lookup call
	 * the caller makes decides what comes back. Assigning a different id here changes which
	 * resource is loaded, not how it is loaded.
	 */
	public static final int abc_btn_colored_borderless_text_material            = 2131099656; /* resourceId=0x7f050008 */
	public static final int abc_btn_colored_text_material                       = 2131099657; /* resourceId=0x7f050009 */
	public static final int abc_color_highlight_material                        = 2131099658; /* resourceId=0x7f05000a */
	/**
	 * This dark-and-light pair follows the same layout as the pair above: the light id is the dark
	 * id plus one, 2131099659 and 2131099660.
	 */
	public static final int abc_decor_view_status_guard                         = 2131099659; /* resourceId=0x7f05000b */
	public static final int abc_decor_view_status_guard_light                   = 2131099660; /* resourceId=0x7f05000c */
	public static final int abc_hint_foreground_material_dark                   = 2131099661; /* resourceId=0x7f05000d */
	public static final int abc_hint_foreground_material_light                  = 2131099662; /* resourceId=0x7f05000e */
	public static final int abc_primary_text_disable_only_material_dark         = 2131099663; /* resourceId=0x7f05000f */
	public static final int abc_primary_text_disable_only_material_light        = 2131099664; /* resourceId=0x7f050010 */
	public static final int abc_primary_text_material_dark                      = 2131099665; /* resourceId=0x7f050011 */
	public static final int abc_primary_text_material_light                     = 2131099666; /* resourceId=0x7f050012 */
	/**
	 * The four abc_search_url_text ids run without a break from 0x13 to 0x16. Each is its own
	 * resource, so reading abc_search_url_text does not also give the pressed or selected value;
	 * each must be looked up by its own constant.
	 */
	public static final int abc_search_url_text                                 = 2131099667; /* resourceId=0x7f050013 */
	public static final int abc_search_url_text_normal                          = 2131099668; /* resourceId=0x7f050014 */
	public static final int abc_search_url_text_pressed                         = 2131099669; /* resourceId=0x7f050015 */
	public static final int abc_search_url_text_selected                        = 2131099670; /* resourceId=0x7f050016 */
	public static final int abc_secondary_text_material_dark                    = 2131099671; /* resourceId=0x7f050017 */
	public static final int abc_secondary_text_material_light                   = 2131099672; /* resourceId=0x7f050018 */
	/**
	 * The tint ids run from 0x19 to 0x1e in name order, not in any order of use. Swapping two of
	 * them here silently swaps which resource the callers get, because the names are the only link
	 * to the resource.
	 */
	public static final int abc_tint_btn_checkable                              = 2131099673; /* resourceId=0x7f050019 */
	public static final int abc_tint_default                                    = 2131099674; /* resourceId=0x7f05001a */
	public static final int abc_tint_edittext                                   = 2131099675; /* resourceId=0x7f05001b */
	public static final int abc_tint_seek_thumb                                 = 2131099676; /* resourceId=0x7f05001c */
	public static final int abc_tint_spinner                                    = 2131099677; /* resourceId=0x7f05001d */
	public static final int abc_tint_switch_track                               = 2131099678; /* resourceId=0x7f05001e */
	/**
	 * The accent pair ends a run: accent_material_light is 2131099680 (0x20), and the next field
	 * jumps to 2131099698 (0x32), a gap of 18.
	 */
	public static final int accent_material_dark                                = 2131099679; /* resourceId=0x7f05001f */
	public static final int accent_material_light                               = 2131099680; /* resourceId=0x7f050020 */
	/**
	 * Because of the jump from 0x20 to 0x32 just above, neighbouring fields are not always one
	 * apart. An id cannot be found by adding an offset to another id; it has to be read from its
	 * own field.
	 */
	public static final int androidx_core_ripple_material_light                 = 2131099698; /* resourceId=0x7f050032 */
	public static final int androidx_core_secondary_text_default_material_light = 2131099699; /* resourceId=0x7f050033 */
	/**
	 * Floating and plain background ids come in dark and light pairs at 0x3d to 0x40, one apart
	 * within each pair.
	 */
	public static final int background_floating_material_dark                   = 2131099709; /* resourceId=0x7f05003d */
	public static final int background_floating_material_light                  = 2131099710; /* resourceId=0x7f05003e */
	public static final int background_material_dark                            = 2131099711; /* resourceId=0x7f05003f */
	public static final int background_material_light                           = 2131099712; /* resourceId=0x7f050040 */
	/**
	 * background_trans_white is a separate id from white (0x47f) and from colorWhite (0xe0). A
	 * change to the resource behind one does not reach the other two.
	 */
	public static final int background_trans_white                              = 2131099713; /* resourceId=0x7f050041 */
	/**
	 * base_color (0x42) and translucent_base_color (0x470) are distinct ids despite the shared
	 * word in their names, so changing one does not change the other.
	 */
	public static final int base_color                                          = 2131099714; /* resourceId=0x7f050042 */
	/**
	 * black (0x43), colorAppBlack (0x8c) and the black_ prefixed fields below each name a
	 * different resource. Picking one is a choice of resource, not an alias of the same value.
	 */
	public static final int black                                               = 2131099715; /* resourceId=0x7f050043 */
	/**
	 * The 3d and 79 suffixes are only part of the names. The int itself is the id 2131099723
	 * (0x4b) and carries no color or alpha information.
	 */
	public static final int black_3d                                            = 2131099723; /* resourceId=0x7f05004b */
	public static final int black_79                                            = 2131099725; /* resourceId=0x7f05004d */
	/**
	 * These fields hold resource ids, not color values. Passing 2131099728 straight to an API that
	 * expects a packed color int would be read as the bits 0x7f050050, not as the resource; the id
	 * must first go through the resource lookup.
	 */
	public static final int black_transparent_0D                                = 2131099728; /* resourceId=0x7f050050 */
	public static final int black_transparent_B9                                = 2131099729; /* resourceId=0x7f050051 */
	/**
	 * blue (0x52), blue_flag (0x53) and evtetro_maps_blue (0x31e) are three separate ids, so
	 * editing one resource leaves the other two unchanged.
	 */
	public static final int blue                                                = 2131099730; /* resourceId=0x7f050052 */
	public static final int blue_flag                                           = 2131099731; /* resourceId=0x7f050053 */
	/**
	 * The bright_foreground ids pair dark and light names at adjacent entries 0x56 to 0x5b, with
	 * the light id one above its dark partner in each pair.
	 */
	public static final int bright_foreground_disabled_material_dark            = 2131099734; /* resourceId=0x7f050056 */
	public static final int bright_foreground_disabled_material_light           = 2131099735; /* resourceId=0x7f050057 */
	public static final int bright_foreground_inverse_material_dark             = 2131099736; /* resourceId=0x7f050058 */
	public static final int bright_foreground_inverse_material_light            = 2131099737; /* resourceId=0x7f050059 */
	public static final int bright_foreground_material_dark                     = 2131099738; /* resourceId=0x7f05005a */
	public static final int bright_foreground_material_light                    = 2131099739; /* resourceId=0x7f05005b */
	/**
	 * button_material_dark and _light are one apart, 2131099745 and 2131099746. The entries just
	 * before them, 0x5c to 0x60, have no field in this class.
	 */
	public static final int button_material_dark                                = 2131099745; /* resourceId=0x7f050061 */
	public static final int button_material_light                               = 2131099746; /* resourceId=0x7f050062 */
	/**
	 * The four cardview ids run from 0x68 to 0x6b. The shadow start and end colors are separate
	 * resources, so code drawing a shadow gradient reads both fields.
	 */
	public static final int cardview_dark_background                            = 2131099752; /* resourceId=0x7f050068 */
	public static final int cardview_light_background                           = 2131099753; /* resourceId=0x7f050069 */
	public static final int cardview_shadow_end_color                           = 2131099754; /* resourceId=0x7f05006a */
	public static final int cardview_shadow_start_color                         = 2131099755; /* resourceId=0x7f05006b */
	/**
	 * colorAccent (0x7e) is a different id from accent_material_dark (0x1f) and
	 * accent_material_light (0x20). The three do not share a value through this class.
	 */
	public static final int colorAccent                                         = 2131099774; /* resourceId=0x7f05007e */

	/**
	 * colorAppBlack and colorBackIcon are adjacent at 0x8c and 0x8d. The blank line before them
	 * does not affect ids; only the literal on each line counts.
	 */
	public static final int colorAppBlack                                       = 2131099788; /* resourceId=0x7f05008c */
	public static final int colorBackIcon                                       = 2131099789; /* resourceId=0x7f05008d */
	/**
	 * The three brand ids rise as End 0x91, Mid 0x92, Start 0x93, which is name order, not
	 * gradient order. Code that builds a gradient from them must list the fields by name, Start
	 * then Mid then End, rather than sort by id value.
	 */
	public static final int colorBottomSheetPrimary                             = 2131099792; /* resourceId=0x7f050090 */
	public static final int colorBrandEnd                                       = 2131099793; /* resourceId=0x7f050091 */
	public static final int colorBrandMid                                       = 2131099794; /* resourceId=0x7f050092 */
	public static final int colorBrandStart                                     = 2131099795; /* resourceId=0x7f050093 */
	/**
	 * colorBurntOrange is 2131099797 (0x95), two above colorBrandStart. Entry 0x94 has no field
	 * here.
	 */
	public static final int colorBurntOrange                                    = 2131099797; /* resourceId=0x7f050095 */
	/**
	 * colorPrimary (0xc2) and colorPrimaryDark (0xc3) are separate from primary_material_dark and
	 * primary_material_light further down (0x43c and 0x43d).
	 */
	public static final int colorPrimary                                        = 2131099842; /* resourceId=0x7f0500c2 */
	public static final int colorPrimaryDark                                    = 2131099843; /* resourceId=0x7f0500c3 */
	/**
	 * colorSnackBarBg is 2131099856 (0xd0). Its text partner colorSnackBarText takes the next
	 * entry, 0xd1, but gets its value in a different way.
	 */
	public static final int colorSnackBarBg                                     = 2131099856; /* resourceId=0x7f0500d0 */
	/**
	 * Because this field is assigned in the static block rather than in its declaration, it is not
	 * a constant variable in the Java sense. It cannot appear as a switch case label or an
	 * annotation value, its value is not fixed into reading classes when they are built, and
	 * reading it triggers initialisation of this class, which the other fields do not do.
	 */
	public static final int colorSnackBarText; /* resourceId=0x7f0500d1, set in the static initializer */
	/**
	 * colorStatusBar is 2131099859 (0xd3), skipping 0xd2 after colorSnackBarText. This is one more
	 * example that ids here are not packed one after another.
	 */
	public static final int colorStatusBar                                      = 2131099859; /* resourceId=0x7f0500d3 */
	public static final int colorTextPrimary                                    = 2131099860; /* resourceId=0x7f0500d4 */
	/**
	 * The six colorTextSecondary ids are consecutive, from 2131099862 to 2131099867, so field n
	 * equals 2131099861 + n; for example, n = 3 gives 2131099864. This holds only for these six
	 * values as written, and renumbering any of them breaks code that computes rather than reads
	 * them.
	 */
	public static final int colorTextSecondary1                                 = 2131099862; /* resourceId=0x7f0500d6 */
	public static final int colorTextSecondary2                                 = 2131099863; /* resourceId=0x7f0500d7 */
	public static final int colorTextSecondary3                                 = 2131099864; /* resourceId=0x7f0500d8 */
	public static final int colorTextSecondary4                                 = 2131099865; /* resourceId=0x7f0500d9 */
	public static final int colorTextSecondary5                                 = 2131099866; /* resourceId=0x7f0500da */
	public static final int colorTextSecondary6                                 = 2131099867; /* resourceId=0x7f0500db */
	/**
	 * colorWhite (0xe0) and white (0x47f) are distinct ids. Code comparing a looked-up id against
	 * one of them will not match the other.
	 */
	public static final int colorWhite                                          = 2131099872; /* resourceId=0x7f0500e0 */
	/**
	 * The sign-in text ids form two runs of five: dark at 0x109 to 0x10d and light at 0x10e to
	 * 0x112, each run being base, default, disabled, focused and pressed in that order. The tint
	 * follows at 0x113.
	 */
	public static final int common_google_signin_btn_text_dark                  = 2131099913; /* resourceId=0x7f050109 */
	public static final int common_google_signin_btn_text_dark_default          = 2131099914; /* resourceId=0x7f05010a */
	public static final int common_google_signin_btn_text_dark_disabled         = 2131099915; /* resourceId=0x7f05010b */
	public static final int common_google_signin_btn_text_dark_focused          = 2131099916; /* resourceId=0x7f05010c */
	public static final int common_google_signin_btn_text_dark_pressed          = 2131099917; /* resourceId=0x7f05010d */
	public static final int common_google_signin_btn_text_light                 = 2131099918; /* resourceId=0x7f05010e */
	public static final int common_google_signin_btn_text_light_default         = 2131099919; /* resourceId=0x7f05010f */
	public static final int common_google_signin_btn_text_light_disabled        = 2131099920; /* resourceId=0x7f050110 */
	public static final int common_google_signin_btn_text_light_focused         = 2131099921; /* resourceId=0x7f050111 */
	public static final int common_google_signin_btn_text_light_pressed         = 2131099922; /* resourceId=0x7f050112 */
	public static final int common_google_signin_btn_tint                       = 2131099923; /* resourceId=0x7f050113 */
	/**
	 * common_gray (0x114), light_gray, light_grey, divider_gray and evtetro_maps_gray are five
	 * separate ids, so a gray used in one place is not updated by changing another.
	 */
	public static final int common_gray                                         = 2131099924; /* resourceId=0x7f050114 */
	/**
	 * The field name is used as it stands. Its id is 2131099926 (0x116), two above common_gray.
	 */
	public static final int covidGreenColorText                                 = 2131099926; /* resourceId=0x7f050116 */
	/**
	 * The design_ block starts at 0x11a. The bottom navigation shadow and box stroke ids precede
	 * the default color roles.
	 */
	public static final int design_bottom_navigation_shadow_color               = 2131099930; /* resourceId=0x7f05011a */
	public static final int design_box_stroke_color                             = 2131099931; /* resourceId=0x7f05011b */
	/**
	 * Each design_dark_default_color_ id is exactly 13 below the design_default_color_ id with the
	 * same role. For example, background is 0x11c against 0x129, and surface is 0x128 against
	 * 0x135. There are 13 roles in each set, but the offset is a fact of these literals only and
	 * should not be used to compute ids.
	 */
	public static final int design_dark_default_color_background                = 2131099932; /* resourceId=0x7f05011c */
	public static final int design_dark_default_color_error                     = 2131099933; /* resourceId=0x7f05011d */
	public static final int design_dark_default_color_on_background              = 2131099934; /* resourceId=0x7f05011e */
	public static final int design_dark_default_color_on_error                  = 2131099935; /* resourceId=0x7f05011f */
	public static final int design_dark_default_color_on_primary                = 2131099936; /* resourceId=0x7f050120 */
	public static final int design_dark_default_color_on_secondary              = 2131099937; /* resourceId=0x7f050121 */
	public static final int design_dark_default_color_on_surface                 = 2131099938; /* resourceId=0x7f050122 */
	public static final int design_dark_default_color_primary                   = 2131099939; /* resourceId=0x7f050123 */
	public static final int design_dark_default_color_primary_dark              = 2131099940; /* resourceId=0x7f050124 */
	public static final int design_dark_default_color_primary_variant           = 2131099941; /* resourceId=0x7f050125 */
	public static final int design_dark_default_color_secondary                 = 2131099942; /* resourceId=0x7f050126 */
	public static final int design_dark_default_color_secondary_variant         = 2131099943; /* resourceId=0x7f050127 */
	public static final int design_dark_default_color_surface                   = 2131099944; /* resourceId=0x7f050128 */
	/**
	 * The non-dark design_default_color_ set runs from 0x129 to 0x135 in the same role order as
	 * the dark set above, background first and surface last.
	 */
	public static final int design_default_color_background                     = 2131099945; /* resourceId=0x7f050129 */
	public static final int design_default_color_error                          = 2131099946; /* resourceId=0x7f05012a */
	public static final int design_default_color_on_background                  = 2131099947; /* resourceId=0x7f05012b */
	public static final int design_default_color_on_error                       = 2131099948; /* resourceId=0x7f05012c */
	public static final int design_default_color_on_primary                     = 2131099949; /* resourceId=0x7f05012d */
	public static final int design_default_color_on_secondary                   = 2131099950; /* resourceId=0x7f05012e */
	public static final int design_default_color_on_surface                     = 2131099951; /* resourceId=0x7f05012f */
	public static final int design_default_color_primary                        = 2131099952; /* resourceId=0x7f050130 */
	public static final int design_default_color_primary_dark                   = 2131099953; /* resourceId=0x7f050131 */
	public static final int design_default_color_primary_variant                = 2131099954; /* resourceId=0x7f050132 */
	public static final int design_default_color_secondary                      = 2131099955; /* resourceId=0x7f050133 */
	public static final int design_default_color_secondary_variant              = 2131099956; /* resourceId=0x7f050134 */
	public static final int design_default_color_surface                        = 2131099957; /* resourceId=0x7f050135 */
	/**
	 * design_error (0x136) is one of several error ids, along with error_color_material_dark and
	 * _light, md_edittext_error and mtrl_error. They are independent resources.
	 */
	public static final int design_error                                        = 2131099958; /* resourceId=0x7f050136 */
	/**
	 * The fab shadow ids run start 0x139, mid 0x138, end 0x137, so they are numbered in reverse of
	 * the start-mid-end order of a gradient. Read them by name, not by id order.
	 */
	public static final int design_fab_shadow_end_color                         = 2131099959; /* resourceId=0x7f050137 */
	public static final int design_fab_shadow_mid_color                         = 2131099960; /* resourceId=0x7f050138 */
	public static final int design_fab_shadow_start_color                       = 2131099961; /* resourceId=0x7f050139 */
	/**
	 * The four fab stroke ids pair end and top with inner and outer at 0x13a to 0x13d. Each edge
	 * of the stroke is a separate resource.
	 */
	public static final int design_fab_stroke_end_inner_color                   = 2131099962; /* resourceId=0x7f05013a */
	public static final int design_fab_stroke_end_outer_color                   = 2131099963; /* resourceId=0x7f05013b */
	public static final int design_fab_stroke_top_inner_color                   = 2131099964; /* resourceId=0x7f05013c */
	public static final int design_fab_stroke_top_outer_color                   = 2131099965; /* resourceId=0x7f05013d */
	public static final int design_icon_tint                                    = 2131099966; /* resourceId=0x7f05013e */
	/**
	 * design_snackbar_background_color (0x13f) is a different id from colorSnackBarBg (0xd0). A
	 * snackbar styled through one field is not affected by edits to the other.
	 */
	public static final int design_snackbar_background_color                    = 2131099967; /* resourceId=0x7f05013f */
	/**
	 * dialog_hint is 2131099970 (0x142). Entries 0x140 and 0x141 have no field here.
	 */
	public static final int dialog_hint                                         = 2131099970; /* resourceId=0x7f050142 */
	/**
	 * The dim_foreground ids pair disabled and plain variants, dark then light, at 0x143 to 0x146.
	 */
	public static final int dim_foreground_disabled_material_dark               = 2131099971; /* resourceId=0x7f050143 */
	public static final int dim_foreground_disabled_material_light              = 2131099972; /* resourceId=0x7f050144 */
	public static final int dim_foreground_material_dark                        = 2131099973; /* resourceId=0x7f050145 */
	public static final int dim_foreground_material_light                       = 2131099974; /* resourceId=0x7f050146 */
	/**
	 * divider_gray (0x148), material_divider_color (0x340) and separator_color (0x453) are
	 * distinct ids, so each divider style is looked up on its own.
	 */
	public static final int divider_gray                                        = 2131099976; /* resourceId=0x7f050148 */
	/**
	 * The error_color_material dark and light ids sit directly after divider_gray at 0x149 and
	 * 0x14a.
	 */
	public static final int error_color_material_dark                           = 2131099977; /* resourceId=0x7f050149 */
	public static final int error_color_material_light                          = 2131099978; /* resourceId=0x7f05014a */
	/**
	 * foreground_material_dark is 2131099999 (0x15f), a jump of 21 from error_color_material_light
	 * at 2131099978.
	 */
	public static final int foreground_material_dark                            = 2131099999; /* resourceId=0x7f05015f */
	public static final int foreground_material_light                           = 2131100000; /* resourceId=0x7f050160 */
	/**
	 * highlighted_text_material ids (0x163, 0x164) are separate from m3_highlighted_text and
	 * m3_dynamic_highlighted_text below.
	 */
	public static final int highlighted_text_material_dark                      = 2131100003; /* resourceId=0x7f050163 */
	public static final int highlighted_text_material_light                     = 2131100004; /* resourceId=0x7f050164 */
	/**
	 * light_gray (2131100011) and light_grey (2131100012) differ only by spelling but are two ids
	 * one apart. Reading the wrong spelling loads a different resource without any error.
	 */
	public static final int light_gray                                          = 2131100011; /* resourceId=0x7f05016b */
	public static final int light_grey                                          = 2131100012; /* resourceId=0x7f05016c */
	/**
	 * The m3_ prefixed fields begin at 0x172 and run, with gaps, to 0x30d at
	 * m3_tonal_button_ripple_color_selector.
	 */
	public static final int m3_appbar_overlay_color                             = 2131100018; /* resourceId=0x7f050172 */
	public static final int m3_assist_chip_icon_tint_color                      = 2131100019; /* resourceId=0x7f050173 */
	public static final int m3_assist_chip_stroke_color                         = 2131100020; /* resourceId=0x7f050174 */
	/**
	 * The button selector ids run background, foreground, outline, ripple and ripple selector from
	 * 0x175 to 0x179. m3_button_ripple_color and m3_button_ripple_color_selector are two
	 * resources, not one.
	 */
	public static final int m3_button_background_color_selector                 = 2131100021; /* resourceId=0x7f050175 */
	public static final int m3_button_foreground_color_selector                 = 2131100022; /* resourceId=0x7f050176 */
	public static final int m3_button_outline_color_selector                    = 2131100023; /* resourceId=0x7f050177 */
	public static final int m3_button_ripple_color                              = 2131100024; /* resourceId=0x7f050178 */
	public static final int m3_button_ripple_color_selector                     = 2131100025; /* resourceId=0x7f050179 */
	/**
	 * Two calendar ids are followed by three card ids, 0x17a to 0x17e, all one apart.
	 */
	public static final int m3_calendar_item_disabled_text                      = 2131100026; /* resourceId=0x7f05017a */
	public static final int m3_calendar_item_stroke_color                       = 2131100027; /* resourceId=0x7f05017b */
	public static final int m3_card_foreground_color                            = 2131100028; /* resourceId=0x7f05017c */
	public static final int m3_card_ripple_color                                = 2131100029; /* resourceId=0x7f05017d */
	public static final int m3_card_stroke_color                                = 2131100030; /* resourceId=0x7f05017e */
	/**
	 * The chip ids jump from 0x17e to 0x181 and then run to 0x185.
	 * m3_elevated_chip_background_color is kept apart from them at 0x198.
	 */
	public static final int m3_chip_assist_text_color                           = 2131100033; /* resourceId=0x7f050181 */
	public static final int m3_chip_background_color                            = 2131100034; /* resourceId=0x7f050182 */
	public static final int m3_chip_ripple_color                                = 2131100035; /* resourceId=0x7f050183 */
	public static final int m3_chip_stroke_color                                = 2131100036; /* resourceId=0x7f050184 */
	public static final int m3_chip_text_color                                  = 2131100037; /* resourceId=0x7f050185 */
	/**
	 * The m3_dark_ ids (0x186 to 0x18a) are separate from the non-dark m3_default_ and
	 * m3_highlighted ids. For example, m3_dark_default_color_primary_text is 0x186 while
	 * m3_default_color_primary_text is 0x18b.
	 */
	public static final int m3_dark_default_color_primary_text                  = 2131100038; /* resourceId=0x7f050186 */
	public static final int m3_dark_default_color_secondary_text               = 2131100039; /* resourceId=0x7f050187 */
	public static final int m3_dark_highlighted_text                            = 2131100040; /* resourceId=0x7f050188 */
	public static final int m3_dark_hint_foreground                             = 2131100041; /* resourceId=0x7f050189 */
	public static final int m3_dark_primary_text_disable_only                   = 2131100042; /* resourceId=0x7f05018a */
	public static final int m3_default_color_primary_text                       = 2131100043; /* resourceId=0x7f05018b */
	public static final int m3_default_color_secondary_text                     = 2131100044; /* resourceId=0x7f05018c */
	/**
	 * The m3_dynamic_ text ids run without a break from 0x18d to 0x196: five dark entries, then
	 * five non-dark entries in the same role order.
	 */
	public static final int m3_dynamic_dark_default_color_primary_text          = 2131100045; /* resourceId=0x7f05018d */
	public static final int m3_dynamic_dark_default_color_secondary_text        = 2131100046; /* resourceId=0x7f05018e */
	public static final int m3_dynamic_dark_highlighted_text                    = 2131100047; /* resourceId=0x7f05018f */
	public static final int m3_dynamic_dark_hint_foreground                     = 2131100048; /* resourceId=0x7f050190 */
	public static final int m3_dynamic_dark_primary_text_disable_only           = 2131100049; /* resourceId=0x7f050191 */
	public static final int m3_dynamic_default_color_primary_text               = 2131100050; /* resourceId=0x7f050192 */
	public static final int m3_dynamic_default_color_secondary_text             = 2131100051; /* resourceId=0x7f050193 */
	public static final int m3_dynamic_highlighted_text                         = 2131100052; /* resourceId=0x7f050194 */
	public static final int m3_dynamic_hint_foreground                          = 2131100053; /* resourceId=0x7f050195 */
	public static final int m3_dynamic_primary_text_disable_only                = 2131100054; /* resourceId=0x7f050196 */
	/**
	 * m3_elevated_chip_background_color at 0x198 skips 0x197, and m3_highlighted_text then jumps
	 * to 0x19d.
	 */
	public static final int m3_elevated_chip_background_color                   = 2131100056; /* resourceId=0x7f050198 */
	public static final int m3_highlighted_text                                 = 2131100061; /* resourceId=0x7f05019d */
	public static final int m3_hint_foreground                                  = 2131100062; /* resourceId=0x7f05019e */
	/**
	 * The navigation ids run 0x1a0 to 0x1a4, then skip 0x1a5 before m3_navigation_item_text_color
	 * at 0x1a6.
	 */
	public static final int m3_navigation_bar_item_with_indicator_icon_tint     = 2131100064; /* resourceId=0x7f0501a0 */
	public static final int m3_navigation_bar_item_with_indicator_label_tint    = 2131100065; /* resourceId=0x7f0501a1 */
	public static final int m3_navigation_bar_ripple_color_selector             = 2131100066; /* resourceId=0x7f0501a2 */
	public static final int m3_navigation_item_background_color                 = 2131100067; /* resourceId=0x7f0501a3 */
	public static final int m3_navigation_item_icon_tint                        = 2131100068; /* resourceId=0x7f0501a4 */
	public static final int m3_navigation_item_text_color                       = 2131100070; /* resourceId=0x7f0501a6 */
	/**
	 * The popup menu overlay (0x1aa) is a separate id from mtrl_popupmenu_overlay_color (0x403)
	 * and from m3_appbar_overlay_color (0x172).
	 */
	public static final int m3_popupmenu_overlay_color                          = 2131100074; /* resourceId=0x7f0501aa */
	public static final int m3_primary_text_disable_only                        = 2131100075; /* resourceId=0x7f0501ab */
	public static final int m3_radiobutton_ripple_tint                          = 2131100077; /* resourceId=0x7f0501ad */
	/**
	 * The dynamic neutral tone ids follow the string order of their names (0, 10, 100, 20, 30 and
	 * so on), not numeric tone order. neutral0 is 2131100079 and neutral100 is 2131100081, two
	 * entries later. Code that indexes tones by position would get tone 100 at position 2.
	 */
	public static final int m3_ref_palette_dynamic_neutral0                     = 2131100079; /* resourceId=0x7f0501af */
	public static final int m3_ref_palette_dynamic_neutral10                    = 2131100080; /* resourceId=0x7f0501b0 */
	public static final int m3_ref_palette_dynamic_neutral100                   = 2131100081; /* resourceId=0x7f0501b1 */
	/**
	 * Unlike the other palettes, the neutral tones here have gaps: 10 at 0x1b0, 100 at 0x1b1, 20
	 * at 0x1b4, 30 at 0x1b7, 40 at 0x1b9. The ids are not evenly spaced by tone.
	 */
	public static final int m3_ref_palette_dynamic_neutral20                    = 2131100084; /* resourceId=0x7f0501b4 */
	public static final int m3_ref_palette_dynamic_neutral30                    = 2131100087; /* resourceId=0x7f0501b7 */
	public static final int m3_ref_palette_dynamic_neutral40                    = 2131100089; /* resourceId=0x7f0501b9 */
	public static final int m3_ref_palette_dynamic_neutral50                    = 2131100090; /* resourceId=0x7f0501ba */
	public static final int m3_ref_palette_dynamic_neutral60                    = 2131100092; /* resourceId=0x7f0501bc */
	public static final int m3_ref_palette_dynamic_neutral70                    = 2131100093; /* resourceId=0x7f0501bd */
	public static final int m3_ref_palette_dynamic_neutral80                    = 2131100094; /* resourceId=0x7f0501be */
	public static final int m3_ref_palette_dynamic_neutral90                    = 2131100096; /* resourceId=0x7f0501c0 */
	public static final int m3_ref_palette_dynamic_neutral95                    = 2131100099; /* resourceId=0x7f0501c3 */
	public static final int m3_ref_palette_dynamic_neutral99                    = 2131100102; /* resourceId=0x7f0501c6 */
	/**
	 * The dynamic neutral_variant tones are consecutive from 0x1c7 to 0x1d3, thirteen ids 12 apart
	 * end to end, again in name string order with 100 third.
	 */
	public static final int m3_ref_palette_dynamic_neutral_variant0             = 2131100103; /* resourceId=0x7f0501c7 */
	public static final int m3_ref_palette_dynamic_neutral_variant10            = 2131100104; /* resourceId=0x7f0501c8 */
	public static final int m3_ref_palette_dynamic_neutral_variant100           = 2131100105; /* resourceId=0x7f0501c9 */
	public static final int m3_ref_palette_dynamic_neutral_variant20            = 2131100106; /* resourceId=0x7f0501ca */
	public static final int m3_ref_palette_dynamic_neutral_variant30            = 2131100107; /* resourceId=0x7f0501cb */
	public static final int m3_ref_palette_dynamic_neutral_variant40            = 2131100108; /* resourceId=0x7f0501cc */
	public static final int m3_ref_palette_dynamic_neutral_variant50            = 2131100109; /* resourceId=0x7f0501cd */
	public static final int m3_ref_palette_dynamic_neutral_variant60            = 2131100110; /* resourceId=0x7f0501ce */
	public static final int m3_ref_palette_dynamic_neutral_variant70            = 2131100111; /* resourceId=0x7f0501cf */
	public static final int m3_ref_palette_dynamic_neutral_variant80            = 2131100112; /* resourceId=0x7f0501d0 */
	public static final int m3_ref_palette_dynamic_neutral_variant90            = 2131100113; /* resourceId=0x7f0501d1 */
	public static final int m3_ref_palette_dynamic_neutral_variant95            = 2131100114; /* resourceId=0x7f0501d2 */
	public static final int m3_ref_palette_dynamic_neutral_variant99            = 2131100115; /* resourceId=0x7f0501d3 */
	/**
	 * Dynamic primary tones take 0x1d4 to 0x1e0 without gaps. Secondary and tertiary below follow
	 * on directly, so each of these three palettes spans 13 ids.
	 */
	public static final int m3_ref_palette_dynamic_primary0                     = 2131100116; /* resourceId=0x7f0501d4 */
	public static final int m3_ref_palette_dynamic_primary10                    = 2131100117; /* resourceId=0x7f0501d5 */
	public static final int m3_ref_palette_dynamic_primary100                   = 2131100118; /* resourceId=0x7f0501d6 */
	public static final int m3_ref_palette_dynamic_primary20                    = 2131100119; /* resourceId=0x7f0501d7 */
	public static final int m3_ref_palette_dynamic_primary30                    = 2131100120; /* resourceId=0x7f0501d8 */
	public static final int m3_ref_palette_dynamic_primary40                    = 2131100121; /* resourceId=0x7f0501d9 */
	public static final int m3_ref_palette_dynamic_primary50                    = 2131100122; /* resourceId=0x7f0501da */
	public static final int m3_ref_palette_dynamic_primary60                    = 2131100123; /* resourceId=0x7f0501db */
	public static final int m3_ref_palette_dynamic_primary70                    = 2131100124; /* resourceId=0x7f0501dc */
	public static final int m3_ref_palette_dynamic_primary80                    = 2131100125; /* resourceId=0x7f0501dd */
	public static final int m3_ref_palette_dynamic_primary90                    = 2131100126; /* resourceId=0x7f0501de */
	public static final int m3_ref_palette_dynamic_primary95                    = 2131100127; /* resourceId=0x7f0501df */
	public static final int m3_ref_palette_dynamic_primary99                    = 2131100128; /* resourceId=0x7f0501e0 */
	/**
	 * Dynamic secondary tones follow straight after primary99 at 0x1e1. secondary0 is 2131100129,
	 * one above primary99 at 2131100128.
	 */
	public static final int m3_ref_palette_dynamic_secondary0                   = 2131100129; /* resourceId=0x7f0501e1 */
	public static final int m3_ref_palette_dynamic_secondary10                  = 2131100130; /* resourceId=0x7f0501e2 */
	public static final int m3_ref_palette_dynamic_secondary100                 = 2131100131; /* resourceId=0x7f0501e3 */
	public static final int m3_ref_palette_dynamic_secondary20                  = 2131100132; /* resourceId=0x7f0501e4 */
	public static final int m3_ref_palette_dynamic_secondary30                  = 2131100133; /* resourceId=0x7f0501e5 */
	public static final int m3_ref_palette_dynamic_secondary40                  = 2131100134; /* resourceId=0x7f0501e6 */
	public static final int m3_ref_palette_dynamic_secondary50                  = 2131100135; /* resourceId=0x7f0501e7 */
	public static final int m3_ref_palette_dynamic_secondary60                  = 2131100136; /* resourceId=0x7f0501e8 */
	public static final int m3_ref_palette_dynamic_secondary70                  = 2131100137; /* resourceId=0x7f0501e9 */
	public static final int m3_ref_palette_dynamic_secondary80                  = 2131100138; /* resourceId=0x7f0501ea */
	public static final int m3_ref_palette_dynamic_secondary90                  = 2131100139; /* resourceId=0x7f0501eb */
	public static final int m3_ref_palette_dynamic_secondary95                  = 2131100140; /* resourceId=0x7f0501ec */
	public static final int m3_ref_palette_dynamic_secondary99                  = 2131100141; /* resourceId=0x7f0501ed */
	/**
	 * Dynamic tertiary tones end at 0x1fa. The non-dynamic error palette then starts at 0x1fb.
	 */
	public static final int m3_ref_palette_dynamic_tertiary0                    = 2131100142; /* resourceId=0x7f0501ee */
	public static final int m3_ref_palette_dynamic_tertiary10                   = 2131100143; /* resourceId=0x7f0501ef */
	public static final int m3_ref_palette_dynamic_tertiary100                  = 2131100144; /* resourceId=0x7f0501f0 */
	public static final int m3_ref_palette_dynamic_tertiary20                   = 2131100145; /* resourceId=0x7f0501f1 */
	public static final int m3_ref_palette_dynamic_tertiary30                   = 2131100146; /* resourceId=0x7f0501f2 */
	public static final int m3_ref_palette_dynamic_tertiary40                   = 2131100147; /* resourceId=0x7f0501f3 */
	public static final int m3_ref_palette_dynamic_tertiary50                   = 2131100148; /* resourceId=0x7f0501f4 */
	public static final int m3_ref_palette_dynamic_tertiary60                   = 2131100149; /* resourceId=0x7f0501f5 */
	public static final int m3_ref_palette_dynamic_tertiary70                   = 2131100150; /* resourceId=0x7f0501f6 */
	public static final int m3_ref_palette_dynamic_tertiary80                   = 2131100151; /* resourceId=0x7f0501f7 */
	public static final int m3_ref_palette_dynamic_tertiary90                   = 2131100152; /* resourceId=0x7f0501f8 */
	public static final int m3_ref_palette_dynamic_tertiary95                   = 2131100153; /* resourceId=0x7f0501f9 */
	public static final int m3_ref_palette_dynamic_tertiary99                   = 2131100154; /* resourceId=0x7f0501fa */
	/**
	 * The m3_ref_palette_ ids without "dynamic" are a second, independent set. error0 at 0x1fb has
	 * no dynamic counterpart field here, and the ids share no fixed offset with the dynamic tones.
	 */
	public static final int m3_ref_palette_error0                               = 2131100155; /* resourceId=0x7f0501fb */
	public static final int m3_ref_palette_error10                              = 2131100156; /* resourceId=0x7f0501fc */
	public static final int m3_ref_palette_error100                             = 2131100157; /* resourceId=0x7f0501fd */
	public static final int m3_ref_palette_error20                              = 2131100158; /* resourceId=0x7f0501fe */
	public static final int m3_ref_palette_error30                              = 2131100159; /* resourceId=0x7f0501ff */
	public static final int m3_ref_palette_error40                              = 2131100160; /* resourceId=0x7f050200 */
	public static final int m3_ref_palette_error50                              = 2131100161; /* resourceId=0x7f050201 */
	public static final int m3_ref_palette_error60                              = 2131100162; /* resourceId=0x7f050202 */
	public static final int m3_ref_palette_error70                              = 2131100163; /* resourceId=0x7f050203 */
	public static final int m3_ref_palette_error80                              = 2131100164; /* resourceId=0x7f050204 */
	public static final int m3_ref_palette_error90                              = 2131100165; /* resourceId=0x7f050205 */
	public static final int m3_ref_palette_error95                              = 2131100166; /* resourceId=0x7f050206 */
	public static final int m3_ref_palette_error99                              = 2131100167; /* resourceId=0x7f050207 */
	/**
	 * The non-dynamic neutral tones show the same gaps as the dynamic ones: neutral0 0x208,
	 * neutral20 0x20d and neutral30 0x210, that is 5 and 3 apart.
	 */
	public static final int m3_ref_palette_neutral0                             = 2131100168; /* resourceId=0x7f050208 */
	public static final int m3_ref_palette_neutral10                            = 2131100169; /* resourceId=0x7f050209 */
	public static final int m3_ref_palette_neutral100                           = 2131100170; /* resourceId=0x7f05020a */
	public static final int m3_ref_palette_neutral20                            = 2131100173; /* resourceId=0x7f05020d */
	public static final int m3_ref_palette_neutral30                            = 2131100176; /* resourceId=0x7f050210 */
	public static final int m3_ref_palette_neutral40                            = 2131100178; /* resourceId=0x7f050212 */
	public static final int m3_ref_palette_neutral50                            = 2131100179; /* resourceId=0x7f050213 */
	public static final int m3_ref_palette_neutral60                            = 2131100181; /* resourceId=0x7f050215 */
	public static final int m3_ref_palette_neutral70                            = 2131100182; /* resourceId=0x7f050216 */
	public static final int m3_ref_palette_neutral80                            = 2131100183; /* resourceId=0x7f050217 */
	public static final int m3_ref_palette_neutral90                            = 2131100185; /* resourceId=0x7f050219 */
	public static final int m3_ref_palette_neutral95                            = 2131100188; /* resourceId=0x7f05021c */
	public static final int m3_ref_palette_neutral99                            = 2131100191; /* resourceId=0x7f05021f */
	/**
	 * The non-dynamic neutral_variant tones are consecutive from 0x220 to 0x22c, thirteen ids.
	 */
	public static final int m3_ref_palette_neutral_variant0                     = 2131100192; /* resourceId=0x7f050220 */
	public static final int m3_ref_palette_neutral_variant10                    = 2131100193; /* resourceId=0x7f050221 */
	public static final int m3_ref_palette_neutral_variant100                   = 2131100194; /* resourceId=0x7f050222 */
	public static final int m3_ref_palette_neutral_variant20                    = 2131100195; /* resourceId=0x7f050223 */
	public static final int m3_ref_palette_neutral_variant30                    = 2131100196; /* resourceId=0x7f050224 */
	public static final int m3_ref_palette_neutral_variant40                    = 2131100197; /* resourceId=0x7f050225 */
	public static final int m3_ref_palette_neutral_variant50                    = 2131100198; /* resourceId=0x7f050226 */
	public static final int m3_ref_palette_neutral_variant60                    = 2131100199; /* resourceId=0x7f050227 */
	public static final int m3_ref_palette_neutral_variant70                    = 2131100200; /* resourceId=0x7f050228 */
	public static final int m3_ref_palette_neutral_variant80                    = 2131100201; /* resourceId=0x7f050229 */
	public static final int m3_ref_palette_neutral_variant90                    = 2131100202; /* resourceId=0x7f05022a */
	public static final int m3_ref_palette_neutral_variant95                    = 2131100203; /* resourceId=0x7f05022b */
	public static final int m3_ref_palette_neutral_variant99                    = 2131100204; /* resourceId=0x7f05022c */
	/**
	 * Non-dynamic primary runs from 0x22d to 0x239. Secondary and tertiary follow on directly,
	 * ending at tertiary99 0x253.
	 */
	public static final int m3_ref_palette_primary0                             = 2131100205; /* resourceId=0x7f05022d */
	public static final int m3_ref_palette_primary10                            = 2131100206; /* resourceId=0x7f05022e */
	public static final int m3_ref_palette_primary100                           = 2131100207; /* resourceId=0x7f05022f */
	public static final int m3_ref_palette_primary20                            = 2131100208; /* resourceId=0x7f050230 */
	public static final int m3_ref_palette_primary30                            = 2131100209; /* resourceId=0x7f050231 */
	public static final int m3_ref_palette_primary40                            = 2131100210; /* resourceId=0x7f050232 */
	public static final int m3_ref_palette_primary50                            = 2131100211; /* resourceId=0x7f050233 */
	public static final int m3_ref_palette_primary60                            = 2131100212; /* resourceId=0x7f050234 */
	public static final int m3_ref_palette_primary70                            = 2131100213; /* resourceId=0x7f050235 */
	public static final int m3_ref_palette_primary80                            = 2131100214; /* resourceId=0x7f050236 */
	public static final int m3_ref_palette_primary90                            = 2131100215; /* resourceId=0x7f050237 */
	public static final int m3_ref_palette_primary95                            = 2131100216; /* resourceId=0x7f050238 */
	public static final int m3_ref_palette_primary99                            = 2131100217; /* resourceId=0x7f050239 */
	/**
	 * Secondary tones start at 2131100218, one above primary99 at 2131100217.
	 */
	public static final int m3_ref_palette_secondary0                           = 2131100218; /* resourceId=0x7f05023a */
	public static final int m3_ref_palette_secondary10                          = 2131100219; /* resourceId=0x7f05023b */
	public static final int m3_ref_palette_secondary100                         = 2131100220; /* resourceId=0x7f05023c */
	public static final int m3_ref_palette_secondary20                          = 2131100221; /* resourceId=0x7f05023d */
	public static final int m3_ref_palette_secondary30                          = 2131100222; /* resourceId=0x7f05023e */
	public static final int m3_ref_palette_secondary40                          = 2131100223; /* resourceId=0x7f05023f */
	public static final int m3_ref_palette_secondary50                          = 2131100224; /* resourceId=0x7f050240 */
	public static final int m3_ref_palette_secondary60                          = 2131100225; /* resourceId=0x7f050241 */
	public static final int m3_ref_palette_secondary70                          = 2131100226; /* resourceId=0x7f050242 */
	public static final int m3_ref_palette_secondary80                          = 2131100227; /* resourceId=0x7f050243 */
	public static final int m3_ref_palette_secondary90                          = 2131100228; /* resourceId=0x7f050244 */
	public static final int m3_ref_palette_secondary95                          = 2131100229; /* resourceId=0x7f050245 */
	public static final int m3_ref_palette_secondary99                          = 2131100230; /* resourceId=0x7f050246 */
	/**
	 * Tertiary tones start at 0x247 and close the non-dynamic palette run at 0x253.
	 */
	public static final int m3_ref_palette_tertiary0                            = 2131100231; /* resourceId=0x7f050247 */
	public static final int m3_ref_palette_tertiary10                           = 2131100232; /* resourceId=0x7f050248 */
	public static final int m3_ref_palette_tertiary100                          = 2131100233; /* resourceId=0x7f050249 */
	public static final int m3_ref_palette_tertiary20                           = 2131100234; /* resourceId=0x7f05024a */
	public static final int m3_ref_palette_tertiary30                           = 2131100235; /* resourceId=0x7f05024b */
	public static final int m3_ref_palette_tertiary40                           = 2131100236; /* resourceId=0x7f05024c */
	public static final int m3_ref_palette_tertiary50                           = 2131100237; /* resourceId=0x7f05024d */
	public static final int m3_ref_palette_tertiary60                           = 2131100238; /* resourceId=0x7f05024e */
	public static final int m3_ref_palette_tertiary70                           = 2131100239; /* resourceId=0x7f05024f */
	public static final int m3_ref_palette_tertiary80                           = 2131100240; /* resourceId=0x7f050250 */
	public static final int m3_ref_palette_tertiary90                           = 2131100241; /* resourceId=0x7f050251 */
	public static final int m3_ref_palette_tertiary95                           = 2131100242; /* resourceId=0x7f050252 */
	public static final int m3_ref_palette_tertiary99                           = 2131100243; /* resourceId=0x7f050253 */
	/**
	 * m3_selection_control_ripple_color_selector at 0x255 skips 0x254 after tertiary99.
	 */
	public static final int m3_selection_control_ripple_color_selector          = 2131100245; /* resourceId=0x7f050255 */
	/**
	 * The m3_slider ids (0x257 to 0x25a) are separate from the material_slider ids (0x3cc onward),
	 * so styling one slider family does not reach the other.
	 */
	public static final int m3_slider_active_track_color                        = 2131100247; /* resourceId=0x7f050257 */
	public static final int m3_slider_halo_color                                = 2131100248; /* resourceId=0x7f050258 */
	public static final int m3_slider_inactive_track_color                      = 2131100249; /* resourceId=0x7f050259 */
	public static final int m3_slider_thumb_color                               = 2131100250; /* resourceId=0x7f05025a */
	/**
	 * The m3_switch tints are separate from the switch_thumb_material ids at 0x458 onward.
	 */
	public static final int m3_switch_thumb_tint                                = 2131100251; /* resourceId=0x7f05025b */
	public static final int m3_switch_track_tint                                = 2131100252; /* resourceId=0x7f05025c */
	/**
	 * The m3_sys_color_dark roles run from 0x25d. Inside each sys color set, surface and
	 * surface_variant are 8 apart; here 2131100276 and 2131100284.
	 */
	public static final int m3_sys_color_dark_background                        = 2131100253; /* resourceId=0x7f05025d */
	public static final int m3_sys_color_dark_error                             = 2131100254; /* resourceId=0x7f05025e */
	public static final int m3_sys_color_dark_error_container                   = 2131100255; /* resourceId=0x7f05025f */
	public static final int m3_sys_color_dark_inverse_on_surface                = 2131100256; /* resourceId=0x7f050260 */
	public static final int m3_sys_color_dark_inverse_primary                   = 2131100257; /* resourceId=0x7f050261 */
	public static final int m3_sys_color_dark_inverse_surface                   = 2131100258; /* resourceId=0x7f050262 */
	public static final int m3_sys_color_dark_on_background                     = 2131100259; /* resourceId=0x7f050263 */
	public static final int m3_sys_color_dark_on_error                          = 2131100260; /* resourceId=0x7f050264 */
	public static final int m3_sys_color_dark_on_error_container                = 2131100261; /* resourceId=0x7f050265 */
	public static final int m3_sys_color_dark_on_primary                        = 2131100262; /* resourceId=0x7f050266 */
	public static final int m3_sys_color_dark_on_primary_container             = 2131100263; /* resourceId=0x7f050267 */
	public static final int m3_sys_color_dark_on_secondary                      = 2131100264; /* resourceId=0x7f050268 */
	public static final int m3_sys_color_dark_on_secondary_container            = 2131100265; /* resourceId=0x7f050269 */
	public static final int m3_sys_color_dark_on_surface                        = 2131100266; /* resourceId=0x7f05026a */
	public static final int m3_sys_color_dark_on_surface_variant                = 2131100267; /* resourceId=0x7f05026b */
	public static final int m3_sys_color_dark_on_tertiary                       = 2131100268; /* resourceId=0x7f05026c */
	public static final int m3_sys_color_dark_on_tertiary_container             = 2131100269; /* resourceId=0x7f05026d */
	/**
	 * outline is at 0x26e and primary at 0x270, skipping 0x26f.
	 */
	public static final int m3_sys_color_dark_outline                           = 2131100270; /* resourceId=0x7f05026e */
	public static final int m3_sys_color_dark_primary                           = 2131100272; /* resourceId=0x7f050270 */
	public static final int m3_sys_color_dark_primary_container                 = 2131100273; /* resourceId=0x7f050271 */
	public static final int m3_sys_color_dark_secondary                         = 2131100274; /* resourceId=0x7f050272 */
	public static final int m3_sys_color_dark_secondary_container               = 2131100275; /* resourceId=0x7f050273 */
	public static final int m3_sys_color_dark_surface                           = 2131100276; /* resourceId=0x7f050274 */
	public static final int m3_sys_color_dark_surface_variant                   = 2131100284; /* resourceId=0x7f05027c */
	public static final int m3_sys_color_dark_tertiary                          = 2131100285; /* resourceId=0x7f05027d */
	public static final int m3_sys_color_dark_tertiary_container                = 2131100286; /* resourceId=0x7f05027e */
	/**
	 * There is no fixed offset between static and dynamic roles. Background is 34 apart (0x25d
	 * against 0x27f), while primary is 30 apart (0x270 against 0x28e). The dynamic dark set also
	 * has no error, on_error or error container fields; those roles exist here only under the
	 * non-dynamic names.
	 */
	public static final int m3_sys_color_dynamic_dark_background                = 2131100287; /* resourceId=0x7f05027f */
	public static final int m3_sys_color_dynamic_dark_inverse_on_surface         = 2131100288; /* resourceId=0x7f050280 */
	public static final int m3_sys_color_dynamic_dark_inverse_primary           = 2131100289; /* resourceId=0x7f050281 */
	public static final int m3_sys_color_dynamic_dark_inverse_surface           = 2131100290; /* resourceId=0x7f050282 */
	public static final int m3_sys_color_dynamic_dark_on_background             = 2131100291; /* resourceId=0x7f050283 */
	public static final int m3_sys_color_dynamic_dark_on_primary                = 2131100292; /* resourceId=0x7f050284 */
	public static final int m3_sys_color_dynamic_dark_on_primary_container      = 2131100293; /* resourceId=0x7f050285 */
	public static final int m3_sys_color_dynamic_dark_on_secondary              = 2131100294; /* resourceId=0x7f050286 */
	public static final int m3_sys_color_dynamic_dark_on_secondary_container    = 2131100295; /* resourceId=0x7f050287 */
	public static final int m3_sys_color_dynamic_dark_on_surface                = 2131100296; /* resourceId=0x7f050288 */
	public static final int m3_sys_color_dynamic_dark_on_surface_variant        = 2131100297; /* resourceId=0x7f050289 */
	public static final int m3_sys_color_dynamic_dark_on_tertiary               = 2131100298; /* resourceId=0x7f05028a */
	public static final int m3_sys_color_dynamic_dark_on_tertiary_container     = 2131100299; /* resourceId=0x7f05028b */
	public static final int m3_sys_color_dynamic_dark_outline                   = 2131100300; /* resourceId=0x7f05028c */
	/**
	 * Dynamic dark primary is 2131100302 (0x28e), skipping 0x28d after outline, the same one-entry
	 * skip as in the static dark set.
	 */
	public static final int m3_sys_color_dynamic_dark_primary                   = 2131100302; /* resourceId=0x7f05028e */
	public static final int m3_sys_color_dynamic_dark_primary_container         = 2131100303; /* resourceId=0x7f05028f */
	public static final int m3_sys_color_dynamic_dark_secondary                 = 2131100304; /* resourceId=0x7f050290 */
	public static final int m3_sys_color_dynamic_dark_secondary_container       = 2131100305; /* resourceId=0x7f050291 */
	public static final int m3_sys_color_dynamic_dark_surface                   = 2131100306; /* resourceId=0x7f050292 */
	public static final int m3_sys_color_dynamic_dark_surface_variant           = 2131100314; /* resourceId=0x7f05029a */
	public static final int m3_sys_color_dynamic_dark_tertiary                  = 2131100315; /* resourceId=0x7f05029b */
	public static final int m3_sys_color_dynamic_dark_tertiary_container        = 2131100316; /* resourceId=0x7f05029c */
	/**
	 * The dynamic light roles run from 0x29d to 0x2ba in the same role order as dynamic dark,
	 * including the skip before primary and the gap of 8 before surface_variant.
	 */
	public static final int m3_sys_color_dynamic_light_background               = 2131100317; /* resourceId=0x7f05029d */
	public static final int m3_sys_color_dynamic_light_inverse_on_surface       = 2131100318; /* resourceId=0x7f05029e */
	public static final int m3_sys_color_dynamic_light_inverse_primary          = 2131100319; /* resourceId=0x7f05029f */
	public static final int m3_sys_color_dynamic_light_inverse_surface          = 2131100320; /* resourceId=0x7f0502a0 */
	public static final int m3_sys_color_dynamic_light_on_background            = 2131100321; /* resourceId=0x7f0502a1 */
	public static final int m3_sys_color_dynamic_light_on_primary               = 2131100322; /* resourceId=0x7f0502a2 */
	public static final int m3_sys_color_dynamic_light_on_primary_container     = 2131100323; /* resourceId=0x7f0502a3 */
	public static final int m3_sys_color_dynamic_light_on_secondary             = 2131100324; /* resourceId=0x7f0502a4 */
	public static final int m3_sys_color_dynamic_light_on_secondary_container   = 2131100325; /* resourceId=0x7f0502a5 */
	public static final int m3_sys_color_dynamic_light_on_surface               = 2131100326; /* resourceId=0x7f0502a6 */
	public static final int m3_sys_color_dynamic_light_on_surface_variant       = 2131100327; /* resourceId=0x7f0502a7 */
	public static final int m3_sys_color_dynamic_light_on_tertiary              = 2131100328; /* resourceId=0x7f0502a8 */
	public static final int m3_sys_color_dynamic_light_on_tertiary_container    = 2131100329; /* resourceId=0x7f0502a9 */
	public static final int m3_sys_color_dynamic_light_outline                  = 2131100330; /* resourceId=0x7f0502aa */
	public static final int m3_sys_color_dynamic_light_primary                  = 2131100332; /* resourceId=0x7f0502ac */
	public static final int m3_sys_color_dynamic_light_primary_container        = 2131100333; /* resourceId=0x7f0502ad */
	public static final int m3_sys_color_dynamic_light_secondary                = 2131100334; /* resourceId=0x7f0502ae */
	public static final int m3_sys_color_dynamic_light_secondary_container      = 2131100335; /* resourceId=0x7f0502af */
	public static final int m3_sys_color_dynamic_light_surface                  = 2131100336; /* resourceId=0x7f0502b0 */
	public static final int m3_sys_color_dynamic_light_surface_variant          = 2131100344; /* resourceId=0x7f0502b8 */
	public static final int m3_sys_color_dynamic_light_tertiary                 = 2131100345; /* resourceId=0x7f0502b9 */
	public static final int m3_sys_color_dynamic_light_tertiary_container       = 2131100346; /* resourceId=0x7f0502ba */
	/**
	 * The static light set starts at 0x2c7, a jump of 13 from the dynamic light tertiary container
	 * at 0x2ba, and includes the four error roles that the dynamic sets lack.
	 */
	public static final int m3_sys_color_light_background                       = 2131100359; /* resourceId=0x7f0502c7 */
	public static final int m3_sys_color_light_error                            = 2131100360; /* resourceId=0x7f0502c8 */
	public static final int m3_sys_color_light_error_container                  = 2131100361; /* resourceId=0x7f0502c9 */
	public static final int m3_sys_color_light_inverse_on_surface               = 2131100362; /* resourceId=0x7f0502ca */
	public static final int m3_sys_color_light_inverse_primary                  = 2131100363; /* resourceId=0x7f0502cb */
	public static final int m3_sys_color_light_inverse_surface                  = 2131100364; /* resourceId=0x7f0502cc */
	public static final int m3_sys_color_light_on_background                    = 2131100365; /* resourceId=0x7f0502cd */
	public static final int m3_sys_color_light_on_error                         = 2131100366; /* resourceId=0x7f0502ce */
	public static final int m3_sys_color_light_on_error_container               = 2131100367; /* resourceId=0x7f0502cf */
	public static final int m3_sys_color_light_on_primary                       = 2131100368; /* resourceId=0x7f0502d0 */
	public static final int m3_sys_color_light_on_primary_container             = 2131100369; /* resourceId=0x7f0502d1 */
	public static final int m3_sys_color_light_on_secondary                     = 2131100370; /* resourceId=0x7f0502d2 */
	public static final int m3_sys_color_light_on_secondary_container           = 2131100371; /* resourceId=0x7f0502d3 */
	public static final int m3_sys_color_light_on_surface                       = 2131100372; /* resourceId=0x7f0502d4 */
	public static final int m3_sys_color_light_on_surface_variant               = 2131100373; /* resourceId=0x7f0502d5 */
	public static final int m3_sys_color_light_on_tertiary                      = 2131100374; /* resourceId=0x7f0502d6 */
	public static final int m3_sys_color_light_on_tertiary_container            = 2131100375; /* resourceId=0x7f0502d7 */
	public static final int m3_sys_color_light_outline                          = 2131100376; /* resourceId=0x7f0502d8 */
	/**
	 * Static light primary is 2131100378 (0x2da), two above outline at 0x2d8.
	 */
	public static final int m3_sys_color_light_primary                          = 2131100378; /* resourceId=0x7f0502da */
	public static final int m3_sys_color_light_primary_container                = 2131100379; /* resourceId=0x7f0502db */
	public static final int m3_sys_color_light_secondary                        = 2131100380; /* resourceId=0x7f0502dc */
	public static final int m3_sys_color_light_secondary_container              = 2131100381; /* resourceId=0x7f0502dd */
	public static final int m3_sys_color_light_surface                          = 2131100382; /* resourceId=0x7f0502de */
	public static final int m3_sys_color_light_surface_variant                  = 2131100390; /* resourceId=0x7f0502e6 */
	public static final int m3_sys_color_light_tertiary                         = 2131100391; /* resourceId=0x7f0502e7 */
	public static final int m3_sys_color_light_tertiary_container               = 2131100392; /* resourceId=0x7f0502e8 */
	/**
	 * The tab ids are 0x2f5 and 0x2f7, two apart. They are separate from the mtrl_tabs_ ids at
	 * 0x409 onward.
	 */
	public static final int m3_tabs_icon_color                                  = 2131100405; /* resourceId=0x7f0502f5 */
	public static final int m3_tabs_ripple_color                                = 2131100407; /* resourceId=0x7f0502f7 */
	/**
	 * The three text button selector ids are consecutive from 0x2fb to 0x2fd, followed straight
	 * after by the textfield ids.
	 */
	public static final int m3_text_button_background_color_selector            = 2131100411; /* resourceId=0x7f0502fb */
	public static final int m3_text_button_foreground_color_selector            = 2131100412; /* resourceId=0x7f0502fc */
	public static final int m3_text_button_ripple_color_selector                = 2131100413; /* resourceId=0x7f0502fd */
	/**
	 * The five textfield ids run from 0x2fe to 0x302. Input text, label, indicator and stroke are
	 * each their own resource.
	 */
	public static final int m3_textfield_filled_background_color                = 2131100414; /* resourceId=0x7f0502fe */
	public static final int m3_textfield_indicator_text_color                   = 2131100415; /* resourceId=0x7f0502ff */
	public static final int m3_textfield_input_text_color                       = 2131100416; /* resourceId=0x7f050300 */
	public static final int m3_textfield_label_color                            = 2131100417; /* resourceId=0x7f050301 */
	public static final int m3_textfield_stroke_color                           = 2131100418; /* resourceId=0x7f050302 */
	/**
	 * The timepicker ids form the longest consecutive m3_ run at its end: nine ids from 0x303 to
	 * 0x30b.
	 */
	public static final int m3_timepicker_button_background_color               = 2131100419; /* resourceId=0x7f050303 */
	public static final int m3_timepicker_button_ripple_color                   = 2131100420; /* resourceId=0x7f050304 */
	public static final int m3_timepicker_button_text_color                     = 2131100421; /* resourceId=0x7f050305 */
	public static final int m3_timepicker_clock_text_color                      = 2131100422; /* resourceId=0x7f050306 */
	public static final int m3_timepicker_display_background_color              = 2131100423; /* resourceId=0x7f050307 */
	public static final int m3_timepicker_display_ripple_color                  = 2131100424; /* resourceId=0x7f050308 */
	public static final int m3_timepicker_display_text_color                    = 2131100425; /* resourceId=0x7f050309 */
	public static final int m3_timepicker_secondary_text_button_ripple_color    = 2131100426; /* resourceId=0x7f05030a */
	public static final int m3_timepicker_secondary_text_button_text_color      = 2131100427; /* resourceId=0x7f05030b */
	/**
	 * m3_tonal_button_ripple_color_selector (0x30d) is the last m3_ field; the next id jumps to
	 * 0x314.
	 */
	public static final int m3_tonal_button_ripple_color_selector               = 2131100429; /* resourceId=0x7f05030d */
	/**
	 * galvivio_location_layer_blue (0x7f050314) and evtetro_maps_location_layer_blue (0x7f050324)
	 * are separate resources with different IDs. Code that reads one does not pick up a change to
	 * the other.
	 */
	public static final int galvivio_location_layer_blue                      = 2131100436; /* resourceId=0x7f050314 */
	/**
	 * The gray pair matches the blue pair in the note above: galvivio_location_layer_gray is 0x315
	 * and evtetro_maps_location_layer_gray is 0x325, so the two are 16 apart and independent.
	 */
	public static final int galvivio_location_layer_gray                      = 2131100437; /* resourceId=0x7f050315 */
	/**
	 * The eight evtetro_maps ids are consecutive from 2131100446 to 2131100453 (0x31e to 0x325).
	 */
	public static final int evtetro_maps_blue                                    = 2131100446; /* resourceId=0x7f05031e */
	public static final int evtetro_maps_blue_indoor                             = 2131100447; /* resourceId=0x7f05031f */
	public static final int evtetro_maps_dim_gray                                = 2131100448; /* resourceId=0x7f050320 */
	public static final int evtetro_maps_gray                                    = 2131100449; /* resourceId=0x7f050321 */
	public static final int evtetro_maps_gray_dark                               = 2131100450; /* resourceId=0x7f050322 */
	public static final int evtetro_maps_light_gray                              = 2131100451; /* resourceId=0x7f050323 */
	public static final int evtetro_maps_location_layer_blue                     = 2131100452; /* resourceId=0x7f050324 */
	public static final int evtetro_maps_location_layer_gray                     = 2131100453; /* resourceId=0x7f050325 */
	/**
	 * The material_blue_grey ids (0x33a to 0x33c) and deep teal ids (0x33e, 0x33f) are fixed
	 * resources, separate from the dynamic material_ tones below.
	 */
	public static final int material_blue_grey_800                              = 2131100474; /* resourceId=0x7f05033a */
	public static final int material_blue_grey_900                              = 2131100475; /* resourceId=0x7f05033b */
	public static final int material_blue_grey_950                              = 2131100476; /* resourceId=0x7f05033c */
	/**
	 * material_cursor_color (0x33d) sits between the blue grey and deep teal runs because of name
	 * order, not because it is related to either.
	 */
	public static final int material_cursor_color                               = 2131100477; /* resourceId=0x7f05033d */
	public static final int material_deep_teal_200                              = 2131100478; /* resourceId=0x7f05033e */
	public static final int material_deep_teal_500                              = 2131100479; /* resourceId=0x7f05033f */
	public static final int material_divider_color                              = 2131100480; /* resourceId=0x7f050340 */
	/**
	 * The material_dynamic_ tones are fully consecutive: 65 ids, five palettes of 13, from
	 * 2131100481 (0x341) to 2131100545 (0x381), 64 apart end to end. Within each palette they
	 * follow name string order, so 100 comes third.
	 */
	public static final int material_dynamic_neutral0                           = 2131100481; /* resourceId=0x7f050341 */
	public static final int material_dynamic_neutral10                          = 2131100482; /* resourceId=0x7f050342 */
	public static final int material_dynamic_neutral100                         = 2131100483; /* resourceId=0x7f050343 */
	public static final int material_dynamic_neutral20                          = 2131100484; /* resourceId=0x7f050344 */
	public static final int material_dynamic_neutral30                          = 2131100485; /* resourceId=0x7f050345 */
	public static final int material_dynamic_neutral40                          = 2131100486; /* resourceId=0x7f050346 */
	public static final int material_dynamic_neutral50                          = 2131100487; /* resourceId=0x7f050347 */
	public static final int material_dynamic_neutral60                          = 2131100488; /* resourceId=0x7f050348 */
	public static final int material_dynamic_neutral70                          = 2131100489; /* resourceId=0x7f050349 */
	public static final int material_dynamic_neutral80                          = 2131100490; /* resourceId=0x7f05034a */
	public static final int material_dynamic_neutral90                          = 2131100491; /* resourceId=0x7f05034b */
	public static final int material_dynamic_neutral95                          = 2131100492; /* resourceId=0x7f05034c */
	public static final int material_dynamic_neutral99                          = 2131100493; /* resourceId=0x7f05034d */
	/**
	 * The neutral_variant tones start at 0x34e, thirteen above neutral0 at 0x341.
	 */
	public static final int material_dynamic_neutral_variant0                   = 2131100494; /* resourceId=0x7f05034e */
	public static final int material_dynamic_neutral_variant10                  = 2131100495; /* resourceId=0x7f05034f */
	public static final int material_dynamic_neutral_variant100                 = 2131100496; /* resourceId=0x7f050350 */
	public static final int material_dynamic_neutral_variant20                  = 2131100497; /* resourceId=0x7f050351 */
	public static final int material_dynamic_neutral_variant30                  = 2131100498; /* resourceId=0x7f050352 */
	public static final int material_dynamic_neutral_variant40                  = 2131100499; /* resourceId=0x7f050353 */
	public static final int material_dynamic_neutral_variant50                  = 2131100500; /* resourceId=0x7f050354 */
	public static final int material_dynamic_neutral_variant60                  = 2131100501; /* resourceId=0x7f050355 */
	public static final int material_dynamic_neutral_variant70                  = 2131100502; /* resourceId=0x7f050356 */
	public static final int material_dynamic_neutral_variant80                  = 2131100503; /* resourceId=0x7f050357 */
	public static final int material_dynamic_neutral_variant90                  = 2131100504; /* resourceId=0x7f050358 */
	public static final int material_dynamic_neutral_variant95                  = 2131100505; /* resourceId=0x7f050359 */
	public static final int material_dynamic_neutral_variant99                  = 2131100506; /* resourceId=0x7f05035a */
	/**
	 * Primary tones start at 0x35b. Secondary at 0x368 and tertiary at 0x375 follow in steps of
	 * 13.
	 */
	public static final int material_dynamic_primary0                           = 2131100507; /* resourceId=0x7f05035b */
	public static final int material_dynamic_primary10                          = 2131100508; /* resourceId=0x7f05035c */
	public static final int material_dynamic_primary100                         = 2131100509; /* resourceId=0x7f05035d */
	public static final int material_dynamic_primary20                          = 2131100510; /* resourceId=0x7f05035e */
	public static final int material_dynamic_primary30                          = 2131100511; /* resourceId=0x7f05035f */
	public static final int material_dynamic_primary40                          = 2131100512; /* resourceId=0x7f050360 */
	public static final int material_dynamic_primary50                          = 2131100513; /* resourceId=0x7f050361 */
	public static final int material_dynamic_primary60                          = 2131100514; /* resourceId=0x7f050362 */
	public static final int material_dynamic_primary70                          = 2131100515; /* resourceId=0x7f050363 */
	public static final int material_dynamic_primary80                          = 2131100516; /* resourceId=0x7f050364 */
	public static final int material_dynamic_primary90                          = 2131100517; /* resourceId=0x7f050365 */
	public static final int material_dynamic_primary95                          = 2131100518; /* resourceId=0x7f050366 */
	public static final int material_dynamic_primary99                          = 2131100519; /* resourceId=0x7f050367 */
	public static final int material_dynamic_secondary0                         = 2131100520; /* resourceId=0x7f050368 */
	public static final int material_dynamic_secondary10                        = 2131100521; /* resourceId=0x7f050369 */
	public static final int material_dynamic_secondary100                       = 2131100522; /* resourceId=0x7f05036a */
	public static final int material_dynamic_secondary20                        = 2131100523; /* resourceId=0x7f05036b */
	public static final int material_dynamic_secondary30                        = 2131100524; /* resourceId=0x7f05036c */
	public static final int material_dynamic_secondary40                        = 2131100525; /* resourceId=0x7f05036d */
	public static final int material_dynamic_secondary50                        = 2131100526; /* resourceId=0x7f05036e */
	public static final int material_dynamic_secondary60                        = 2131100527; /* resourceId=0x7f05036f */
	public static final int material_dynamic_secondary70                        = 2131100528; /* resourceId=0x7f050370 */
	public static final int material_dynamic_secondary80                        = 2131100529; /* resourceId=0x7f050371 */
	public static final int material_dynamic_secondary90                        = 2131100530; /* resourceId=0x7f050372 */
	public static final int material_dynamic_secondary95                        = 2131100531; /* resourceId=0x7f050373 */
	public static final int material_dynamic_secondary99                        = 2131100532; /* resourceId=0x7f050374 */
	/**
	 * Tertiary99 at 0x381 ends the material_dynamic_ run; the material_grey ids follow directly.
	 */
	public static final int material_dynamic_tertiary0                          = 2131100533; /* resourceId=0x7f050375 */
	public static final int material_dynamic_tertiary10                         = 2131100534; /* resourceId=0x7f050376 */
	public static final int material_dynamic_tertiary100                        = 2131100535; /* resourceId=0x7f050377 */
	public static final int material_dynamic_tertiary20                         = 2131100536; /* resourceId=0x7f050378 */
	public static final int material_dynamic_tertiary30                         = 2131100537; /* resourceId=0x7f050379 */
	public static final int material_dynamic_tertiary40                         = 2131100538; /* resourceId=0x7f05037a */
	public static final int material_dynamic_tertiary50                         = 2131100539; /* resourceId=0x7f05037b */
	public static final int material_dynamic_tertiary60                         = 2131100540; /* resourceId=0x7f05037c */
	public static final int material_dynamic_tertiary70                         = 2131100541; /* resourceId=0x7f05037d */
	public static final int material_dynamic_tertiary80                         = 2131100542; /* resourceId=0x7f05037e */
	public static final int material_dynamic_tertiary90                         = 2131100543; /* resourceId=0x7f05037f */
	public static final int material_dynamic_tertiary95                         = 2131100544; /* resourceId=0x7f050380 */
	public static final int material_dynamic_tertiary99                         = 2131100545; /* resourceId=0x7f050381 */
	/**
	 * The material_grey ids again follow name string order, 100, 300, 50, 600, 800, 850, 900, so
	 * grey_50 (0x384) has a higher id than grey_300 (0x383).
	 */
	public static final int material_grey_100                                   = 2131100546; /* resourceId=0x7f050382 */
	public static final int material_grey_300                                   = 2131100547; /* resourceId=0x7f050383 */
	public static final int material_grey_50                                    = 2131100548; /* resourceId=0x7f050384 */
	public static final int material_grey_600                                   = 2131100549; /* resourceId=0x7f050385 */
	public static final int material_grey_800                                   = 2131100550; /* resourceId=0x7f050386 */
	public static final int material_grey_850                                   = 2131100551; /* resourceId=0x7f050387 */
	public static final int material_grey_900                                   = 2131100552; /* resourceId=0x7f050388 */
	/**
	 * The material_on_ ids follow background, primary, surface, each with disabled, high and
	 * medium emphasis, from 0x38d to 0x395. The stroke id follows at 0x396.
	 */
	public static final int material_on_background_disabled                     = 2131100557; /* resourceId=0x7f05038d */
	public static final int material_on_background_emphasis_high_type           = 2131100558; /* resourceId=0x7f05038e */
	public static final int material_on_background_emphasis_medium              = 2131100559; /* resourceId=0x7f05038f */
	public static final int material_on_primary_disabled                        = 2131100560; /* resourceId=0x7f050390 */
	public static final int material_on_primary_emphasis_high_type              = 2131100561; /* resourceId=0x7f050391 */
	public static final int material_on_primary_emphasis_medium                 = 2131100562; /* resourceId=0x7f050392 */
	public static final int material_on_surface_disabled                        = 2131100563; /* resourceId=0x7f050393 */
	public static final int material_on_surface_emphasis_high_type              = 2131100564; /* resourceId=0x7f050394 */
	public static final int material_on_surface_emphasis_medium                 = 2131100565; /* resourceId=0x7f050395 */
	public static final int material_on_surface_stroke                          = 2131100566; /* resourceId=0x7f050396 */
	/**
	 * material_slider_active_tick_marks_color is 2131100619 (0x3cb), a jump of 53 from
	 * material_on_surface_stroke at 2131100566.
	 */
	public static final int material_slider_active_tick_marks_color             = 2131100619; /* resourceId=0x7f0503cb */
	public static final int material_slider_active_track_color                  = 2131100620; /* resourceId=0x7f0503cc */
	public static final int material_slider_halo_color                           = 2131100621; /* resourceId=0x7f0503cd */
	public static final int material_slider_inactive_tick_marks_color           = 2131100622; /* resourceId=0x7f0503ce */
	public static final int material_slider_inactive_track_color                = 2131100623; /* resourceId=0x7f0503cf */
	public static final int material_slider_thumb_color                         = 2131100624; /* resourceId=0x7f0503d0 */
	/**
	 * The five material_timepicker ids are consecutive from 0x3d1 to 0x3d5 and are separate from
	 * the m3_timepicker ids.
	 */
	public static final int material_timepicker_button_background               = 2131100625; /* resourceId=0x7f0503d1 */
	public static final int material_timepicker_button_stroke                   = 2131100626; /* resourceId=0x7f0503d2 */
	public static final int material_timepicker_clock_text_color                = 2131100627; /* resourceId=0x7f0503d3 */
	public static final int material_timepicker_clockface                       = 2131100628; /* resourceId=0x7f0503d4 */
	public static final int material_timepicker_modebutton_tint                 = 2131100629; /* resourceId=0x7f0503d5 */
	/**
	 * The md_ ids run from 0x3d6 to 0x3dc with no gaps, selected and divider pairs first, then
	 * error, then two blues.
	 */
	public static final int md_btn_selected                                     = 2131100630; /* resourceId=0x7f0503d6 */
	public static final int md_btn_selected_dark                                = 2131100631; /* resourceId=0x7f0503d7 */
	public static final int md_divider_black                                    = 2131100632; /* resourceId=0x7f0503d8 */
	public static final int md_divider_white                                    = 2131100633; /* resourceId=0x7f0503d9 */
	public static final int md_edittext_error                                   = 2131100634; /* resourceId=0x7f0503da */
	public static final int md_material_blue_600                                = 2131100635; /* resourceId=0x7f0503db */
	public static final int md_material_blue_800                                = 2131100636; /* resourceId=0x7f0503dc */
	/**
	 * The mtrl_ block runs from 0x3dd. The btn ids are consecutive up to
	 * mtrl_btn_transparent_bg_color at 0x3e4.
	 */
	public static final int mtrl_btn_bg_color_selector                          = 2131100637; /* resourceId=0x7f0503dd */
	public static final int mtrl_btn_ripple_color                               = 2131100638; /* resourceId=0x7f0503de */
	public static final int mtrl_btn_stroke_color_selector                      = 2131100639; /* resourceId=0x7f0503df */
	public static final int mtrl_btn_text_btn_bg_color_selector                 = 2131100640; /* resourceId=0x7f0503e0 */
	public static final int mtrl_btn_text_btn_ripple_color                      = 2131100641; /* resourceId=0x7f0503e1 */
	public static final int mtrl_btn_text_color_disabled                        = 2131100642; /* resourceId=0x7f0503e2 */
	public static final int mtrl_btn_text_color_selector                        = 2131100643; /* resourceId=0x7f0503e3 */
	public static final int mtrl_btn_transparent_bg_color                       = 2131100644; /* resourceId=0x7f0503e4 */
	/**
	 * The calendar, card and chip ids continue the run without gaps from 0x3e5 to 0x3ef.
	 */
	public static final int mtrl_calendar_item_stroke_color                     = 2131100645; /* resourceId=0x7f0503e5 */
	public static final int mtrl_calendar_selected_range                        = 2131100646; /* resourceId=0x7f0503e6 */
	public static final int mtrl_card_view_foreground                           = 2131100647; /* resourceId=0x7f0503e7 */
	public static final int mtrl_card_view_ripple                               = 2131100648; /* resourceId=0x7f0503e8 */
	public static final int mtrl_chip_background_color                          = 2131100649; /* resourceId=0x7f0503e9 */
	public static final int mtrl_chip_close_icon_tint                           = 2131100650; /* resourceId=0x7f0503ea */
	public static final int mtrl_chip_surface_color                             = 2131100651; /* resourceId=0x7f0503eb */
	public static final int mtrl_chip_text_color                                = 2131100652; /* resourceId=0x7f0503ec */
	public static final int mtrl_choice_chip_background_color                   = 2131100653; /* resourceId=0x7f0503ed */
	public static final int mtrl_choice_chip_ripple_color                       = 2131100654; /* resourceId=0x7f0503ee */
	public static final int mtrl_choice_chip_text_color                         = 2131100655; /* resourceId=0x7f0503ef */
	/**
	 * mtrl_error (0x3f0) is independent of design_error and the other error ids.
	 */
	public static final int mtrl_error                                          = 2131100656; /* resourceId=0x7f0503f0 */
	/**
	 * The fab ids (0x3f1 to 0x3f3) are separate from the design_fab_ shadow and stroke ids at
	 * 0x137 to 0x13d.
	 */
	public static final int mtrl_fab_bg_color_selector                          = 2131100657; /* resourceId=0x7f0503f1 */
	public static final int mtrl_fab_icon_text_color_selector                   = 2131100658; /* resourceId=0x7f0503f2 */
	public static final int mtrl_fab_ripple_color                               = 2131100659; /* resourceId=0x7f0503f3 */
	public static final int mtrl_filled_background_color                        = 2131100660; /* resourceId=0x7f0503f4 */
	public static final int mtrl_filled_icon_tint                               = 2131100661; /* resourceId=0x7f0503f5 */
	public static final int mtrl_filled_stroke_color                            = 2131100662; /* resourceId=0x7f0503f6 */
	public static final int mtrl_indicator_text_color                           = 2131100663; /* resourceId=0x7f0503f7 */
	/**
	 * The navigation ids run from 0x3f8 to 0x3fe: four bar entries, then three item entries.
	 */
	public static final int mtrl_navigation_bar_colored_item_tint               = 2131100664; /* resourceId=0x7f0503f8 */
	public static final int mtrl_navigation_bar_colored_ripple_color            = 2131100665; /* resourceId=0x7f0503f9 */
	public static final int mtrl_navigation_bar_item_tint                       = 2131100666; /* resourceId=0x7f0503fa */
	public static final int mtrl_navigation_bar_ripple_color                    = 2131100667; /* resourceId=0x7f0503fb */
	public static final int mtrl_navigation_item_background_color               = 2131100668; /* resourceId=0x7f0503fc */
	public static final int mtrl_navigation_item_icon_tint                      = 2131100669; /* resourceId=0x7f0503fd */
	public static final int mtrl_navigation_item_text_color                     = 2131100670; /* resourceId=0x7f0503fe */
	public static final int mtrl_on_primary_text_btn_text_color_selector        = 2131100671; /* resourceId=0x7f0503ff */
	/**
	 * The on_surface ripple, outlined, popup overlay and scrim ids continue the run to 0x404.
	 */
	public static final int mtrl_on_surface_ripple_color                        = 2131100672; /* resourceId=0x7f050400 */
	public static final int mtrl_outlined_icon_tint                             = 2131100673; /* resourceId=0x7f050401 */
	public static final int mtrl_outlined_stroke_color                          = 2131100674; /* resourceId=0x7f050402 */
	public static final int mtrl_popupmenu_overlay_color                        = 2131100675; /* resourceId=0x7f050403 */
	public static final int mtrl_scrim_color                                    = 2131100676; /* resourceId=0x7f050404 */
	/**
	 * mtrl_tabs_colored_ripple_color is 2131100681 (0x409), five above mtrl_scrim_color at
	 * 2131100676.
	 */
	public static final int mtrl_tabs_colored_ripple_color                      = 2131100681; /* resourceId=0x7f050409 */
	public static final int mtrl_tabs_icon_color_selector                       = 2131100682; /* resourceId=0x7f05040a */
	public static final int mtrl_tabs_icon_color_selector_colored               = 2131100683; /* resourceId=0x7f05040b */
	public static final int mtrl_tabs_legacy_text_color_selector                = 2131100684; /* resourceId=0x7f05040c */
	public static final int mtrl_tabs_ripple_color                              = 2131100685; /* resourceId=0x7f05040d */
	public static final int mtrl_text_btn_text_color_selector                   = 2131100686; /* resourceId=0x7f05040e */
	/**
	 * The five textinput ids end the mtrl_ block at 0x413.
	 */
	public static final int mtrl_textinput_default_box_stroke_color             = 2131100687; /* resourceId=0x7f05040f */
	public static final int mtrl_textinput_disabled_color                       = 2131100688; /* resourceId=0x7f050410 */
	public static final int mtrl_textinput_filled_box_default_background_color  = 2131100689; /* resourceId=0x7f050411 */
	public static final int mtrl_textinput_focused_box_stroke_color             = 2131100690; /* resourceId=0x7f050412 */
	public static final int mtrl_textinput_hovered_box_stroke_color             = 2131100691; /* resourceId=0x7f050413 */
	/**
	 * notification_action_color_filter is 2131100721 (0x431), a jump of 30 from the last textinput
	 * id at 2131100691.
	 */
	public static final int notification_action_color_filter                    = 2131100721; /* resourceId=0x7f050431 */
	public static final int notification_icon_bg_color                          = 2131100722; /* resourceId=0x7f050432 */
	public static final int notification_material_background_media_default_color = 2131100723; /* resourceId=0x7f050433 */
	/**
	 * The primary material ids pair dark-variant and plain names, with the dark id first, from
	 * 0x43a to 0x43d.
	 */
	public static final int primary_dark_material_dark                          = 2131100730; /* resourceId=0x7f05043a */
	public static final int primary_dark_material_light                         = 2131100731; /* resourceId=0x7f05043b */
	public static final int primary_material_dark                               = 2131100732; /* resourceId=0x7f05043c */
	public static final int primary_material_light                              = 2131100733; /* resourceId=0x7f05043d */
	/**
	 * The primary_text ids continue from 0x43e to 0x441, default before disabled, dark before
	 * light.
	 */
	public static final int primary_text_default_material_dark                  = 2131100734; /* resourceId=0x7f05043e */
	public static final int primary_text_default_material_light                  = 2131100735; /* resourceId=0x7f05043f */
	public static final int primary_text_disabled_material_dark                = 2131100736; /* resourceId=0x7f050440 */
	public static final int primary_text_disabled_material_light               = 2131100737; /* resourceId=0x7f050441 */
	/**
	 * The radio button ids are two apart, selected at 2131100741 and unselected at 2131100743, so
	 * they are not neighbouring entries.
	 */
	public static final int radio_button_selected_color                         = 2131100741; /* resourceId=0x7f050445 */
	public static final int radio_button_unselected_color                       = 2131100743; /* resourceId=0x7f050447 */
	/**
	 * ripple_material_dark and _light (0x44a, 0x44b) are separate from
	 * androidx_core_ripple_material_light (0x32).
	 */
	public static final int ripple_material_dark                                = 2131100746; /* resourceId=0x7f05044a */
	public static final int ripple_material_light                               = 2131100747; /* resourceId=0x7f05044b */
	/**
	 * The secondary_text ids run from 0x44e to 0x451, default before disabled.
	 * androidx_core_secondary_text_default_material_light (0x33) is a separate resource.
	 */
	public static final int secondary_text_default_material_dark               = 2131100750; /* resourceId=0x7f05044e */
	public static final int secondary_text_default_material_light              = 2131100751; /* resourceId=0x7f05044f */
	public static final int secondary_text_disabled_material_dark               = 2131100752; /* resourceId=0x7f050450 */
	public static final int secondary_text_disabled_material_light              = 2131100753; /* resourceId=0x7f050451 */
	/**
	 * separator_color is 0x453. The divider ids above are different resources.
	 */
	public static final int separator_color                                     = 2131100755; /* resourceId=0x7f050453 */
	/**
	 * The six switch_thumb ids are consecutive from 0x458 to 0x45d, each name pairing dark then
	 * light.
	 */
	public static final int switch_thumb_disabled_material_dark                 = 2131100760; /* resourceId=0x7f050458 */
	public static final int switch_thumb_disabled_material_light                = 2131100761; /* resourceId=0x7f050459 */
	public static final int switch_thumb_material_dark                          = 2131100762; /* resourceId=0x7f05045a */
	public static final int switch_thumb_material_light                         = 2131100763; /* resourceId=0x7f05045b */
	public static final int switch_thumb_normal_material_dark                   = 2131100764; /* resourceId=0x7f05045c */
	public static final int switch_thumb_normal_material_light                  = 2131100765; /* resourceId=0x7f05045d */
	/**
	 * text_color (0x46a) and theme_color (0x46b) are neighbours only because of name order. They
	 * are distinct from colorTextPrimary and colorPrimary.
	 */
	public static final int text_color                                          = 2131100778; /* resourceId=0x7f05046a */
	public static final int theme_color                                         = 2131100779; /* resourceId=0x7f05046b */
	/**
	 * The tooltip dark and light ids are one apart, 2131100781 and 2131100782.
	 */
	public static final int tooltip_background_dark                             = 2131100781; /* resourceId=0x7f05046d */
	public static final int tooltip_background_light                            = 2131100782; /* resourceId=0x7f05046e */
	public static final int translucent_base_color                              = 2131100784; /* resourceId=0x7f050470 */
	/**
	 * transparent holds the id 2131100785, not a zero color value. Using the int directly as a
	 * color would draw the bits 0x7f050471, not a transparent pixel.
	 */
	public static final int transparent                                         = 2131100785; /* resourceId=0x7f050471 */
	public static final int warning_list                                        = 2131100798; /* resourceId=0x7f05047e */
	/**
	 * white is the highest id here: 2131100799 - 2131099648 = 1151 = 0x47f, the last entry number
	 * among these fields.
	 */
	public static final int white                                               = 2131100799; /* resourceId=0x7f05047f */

	static {
		// The JVM runs this block once, when the class is first initialised and before any code
		// can read colorSnackBarText. Because the field is final and blank, this is the only
		// assignment the language allows. The value is colorSnackBarBg plus one, 2131099856 + 1,
		// matching the 0xd1 in the declaration comment.
		colorSnackBarText = 2131099857;
	}
}
