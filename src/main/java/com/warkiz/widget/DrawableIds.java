/*
 * Holds a flat table of named int constants and nothing else: no methods, and no code in this
 * class reads them. Most are compile-time constants set by their initializers. Two are blank
 * finals filled in by the static block, so other classes read their values at run time instead of
 * having them copied in. Values rise in declaration order but skip some numbers, so an id cannot
 * be worked out from its neighbour.
 */
package com.warkiz.widget;

/**
 * Marked final so it cannot be subclassed. It declares no constructor, so Java supplies an
 * implicit public one, yet every member is static and nothing here needs an instance.
 */
public final class DrawableIds {

    /**
     * Constant variables like this one are inlined by javac into any class that uses them, so a
     * changed value takes effect there only after those classes are recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080049;
    public static final int abc_action_bar_item_background_material = 0x7f08004a;
    public static final int abc_btn_borderless_material = 0x7f08004b;
    public static final int abc_btn_check_material = 0x7f08004c;
    /**
     * Numbers are not contiguous: 0x7f08004c above is followed by 0x7f08004e here, so code must
     * look ids up by name rather than step from one to the next.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08004e;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08004f;
    public static final int abc_btn_colored_material = 0x7f080050;
    public static final int abc_btn_default_mtrl_shape = 0x7f080051;
    public static final int abc_btn_radio_material = 0x7f080052;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080054;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080055;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080056;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080057;
    public static final int abc_cab_background_internal_bg = 0x7f080058;
    public static final int abc_cab_background_top_material = 0x7f080059;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08005a;
    public static final int abc_control_background_material = 0x7f08005b;
    public static final int abc_dialog_material_background = 0x7f08005c;
    public static final int abc_edit_text_material = 0x7f08005d;
    public static final int abc_ic_ab_back_material = 0x7f08005e;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08005f;
    public static final int abc_ic_clear_material = 0x7f080060;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080061;
    public static final int abc_ic_go_search_api_material = 0x7f080062;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080063;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080064;
    public static final int abc_ic_menu_overflow_material = 0x7f080065;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080066;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080067;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080068;
    public static final int abc_ic_search_api_material = 0x7f080069;
    public static final int abc_ic_voice_search_api_material = 0x7f08006a;
    public static final int abc_item_background_holo_dark = 0x7f08006b;
    public static final int abc_item_background_holo_light = 0x7f08006c;
    public static final int abc_list_divider_material = 0x7f08006d;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08006e;
    public static final int abc_list_focused_holo = 0x7f08006f;
    public static final int abc_list_longpressed_holo = 0x7f080070;
    public static final int abc_list_pressed_holo_dark = 0x7f080071;
    public static final int abc_list_pressed_holo_light = 0x7f080072;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080073;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080074;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080075;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080076;
    public static final int abc_list_selector_holo_dark = 0x7f080077;
    public static final int abc_list_selector_holo_light = 0x7f080078;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080079;
    public static final int abc_popup_background_mtrl_mult = 0x7f08007a;
    public static final int abc_ratingbar_indicator_material = 0x7f08007b;
    public static final int abc_ratingbar_material = 0x7f08007c;
    public static final int abc_ratingbar_small_material = 0x7f08007d;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08007e;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08007f;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080080;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080081;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080082;
    public static final int abc_seekbar_thumb_material = 0x7f080083;
    public static final int abc_seekbar_tick_mark_material = 0x7f080084;
    public static final int abc_seekbar_track_material = 0x7f080085;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080086;
    public static final int abc_spinner_textfield_background_material = 0x7f080087;
    /**
     * Another gap: the previous value is 0x7f080087 and this one is 0x7f08008a.
     */
    public static final int abc_switch_thumb_material = 0x7f08008a;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08008b;
    public static final int abc_tab_indicator_material = 0x7f08008c;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08008d;
    public static final int abc_text_cursor_material = 0x7f08008e;
    /**
     * Gap from 0x7f08008e to 0x7f080092.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080092;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080093;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080094;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080095;
    public static final int abc_textfield_search_material = 0x7f080096;
    public static final int abc_vector_test = 0x7f080097;
    /**
     * Blank final with no initializer: Java requires exactly one assignment in a static
     * initializer, given in the block below, or the class does not compile.
     */
    public static final int isb_indicator_rounded_corners;

    // assigned at class init, so these two are not inlined as compile-time constants
    static {
        // Static initializers and field initializers run once, in textual order, when the class is
        // initialized; the constant fields above are fixed at compile time, so this order changes
        // nothing they hold.
        isb_indicator_rounded_corners = 0x7f0808d3;
        // Assigning a static field declared further down by its simple name is legal; reading it
        // here by simple name would be an illegal forward reference.
        isb_indicator_square_corners = 0x7f0808d4;
    }

    /**
     * Also a blank final: its only assignment is in the static block above, and a second
     * assignment anywhere would not compile.
     */
    public static final int isb_indicator_square_corners;
    /**
     * Values jump from 0x7f0808d4 to 0x7f08098a, so neighbouring names are not neighbouring
     * numbers.
     */
    public static final int notification_action_background = 0x7f08098a;
    public static final int notification_bg = 0x7f08098b;
    public static final int notification_bg_low = 0x7f08098c;
    public static final int notification_bg_low_normal = 0x7f08098d;
    public static final int notification_bg_low_pressed = 0x7f08098e;
    public static final int notification_bg_normal = 0x7f08098f;
    public static final int notification_bg_normal_pressed = 0x7f080990;
    public static final int notification_icon_background = 0x7f080991;
    public static final int notification_template_icon_bg = 0x7f080992;
    public static final int notification_template_icon_low_bg = 0x7f080993;
    public static final int notification_tile_bg = 0x7f080994;
    public static final int notify_panel_notification_icon_bg = 0x7f080995;
    /**
     * Another jump, from 0x7f080995 to 0x7f080a02.
     */
    public static final int tooltip_frame_dark = 0x7f080a02;
    public static final int tooltip_frame_light = 0x7f080a03;
}
