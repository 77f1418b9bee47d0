/*
 * Republishes color resource ids from the generated R.color class as int constants under the same
 * names, so other code can reach them through this final class. Each value is read straight from
 * R.color, so it always matches the id the resource build assigns. The class holds no logic and no
 * state beyond these constants.
 */
package com.evtetro.sdk.navigation;

public final class ColorResources {

	/**
	 * The left-hand name is only an alias: renaming it here does not rename the resource, and the
	 * right-hand R.color name must still exist or the class fails to compile.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = R.color.abc_background_cache_hint_selector_material_dark;

	/**
	 * Many names come in _dark and _light pairs, one id for each variant, so adding or removing
	 * one side usually means touching the other.
	 */
	public static final int abc_background_cache_hint_selector_material_light = R.color.abc_background_cache_hint_selector_material_light;

	public static final int abc_btn_colored_borderless_text_material = R.color.abc_btn_colored_borderless_text_material;

	public static final int abc_btn_colored_text_material = R.color.abc_btn_colored_text_material;

	public static final int abc_color_highlight_material = R.color.abc_color_highlight_material;

	public static final int abc_decor_view_status_guard = R.color.abc_decor_view_status_guard;

	public static final int abc_decor_view_status_guard_light = R.color.abc_decor_view_status_guard_light;

	public static final int abc_hint_foreground_material_dark = R.color.abc_hint_foreground_material_dark;

	public static final int abc_hint_foreground_material_light = R.color.abc_hint_foreground_material_light;

	public static final int abc_primary_text_disable_only_material_dark = R.color.abc_primary_text_disable_only_material_dark;

	public static final int abc_primary_text_disable_only_material_light = R.color.abc_primary_text_disable_only_material_light;

	public static final int abc_primary_text_material_dark = R.color.abc_primary_text_material_dark;

	public static final int abc_primary_text_material_light = R.color.abc_primary_text_material_light;

	public static final int abc_search_url_text = R.color.abc_search_url_text;

	public static final int abc_search_url_text_normal = R.color.abc_search_url_text_normal;

	public static final int abc_search_url_text_pressed = R.color.abc_search_url_text_pressed;

	public static final int abc_search_url_text_selected = R.color.abc_search_url_text_selected;

	public static final int abc_secondary_text_material_dark = R.color.abc_secondary_text_material_dark;

	public static final int abc_secondary_text_material_light = R.color.abc_secondary_text_material_light;

	public static final int abc_tint_btn_checkable = R.color.abc_tint_btn_checkable;

	public static final int abc_tint_default = R.color.abc_tint_default;

	public static final int abc_tint_edittext = R.color.abc_tint_edittext;

	public static final int abc_tint_seek_thumb = R.color.abc_tint_seek_thumb;

	public static final int abc_tint_spinner = R.color.abc_tint_spinner;

	public static final int abc_tint_switch_track = R.color.abc_tint_switch_track;

	public static final int accent_material_dark = R.color.accent_material_dark;

	public static final int accent_material_light = R.color.accent_material_light;

	public static final int androidx_core_ripple_material_light = R.color.androidx_core_ripple_material_light;

	public static final int androidx_core_secondary_text_default_material_light = R.color.androidx_core_secondary_text_default_material_light;

	public static final int app_blue = R.color.app_blue;

	public static final int background_floating_material_dark = R.color.background_floating_material_dark;

	public static final int background_floating_material_light = R.color.background_floating_material_light;

	public static final int background_material_dark = R.color.background_material_dark;

	public static final int background_material_light = R.color.background_material_light;

	public static final int bright_foreground_disabled_material_dark = R.color.bright_foreground_disabled_material_dark;

	public static final int bright_foreground_disabled_material_light = R.color.bright_foreground_disabled_material_light;

	public static final int bright_foreground_inverse_material_dark = R.color.bright_foreground_inverse_material_dark;

	public static final int bright_foreground_inverse_material_light = R.color.bright_foreground_inverse_material_light;

	public static final int bright_foreground_material_dark = R.color.bright_foreground_material_dark;

	public static final int bright_foreground_material_light = R.color.bright_foreground_material_light;

	public static final int button_material_dark = R.color.button_material_dark;

	public static final int button_material_light = R.color.button_material_light;

	public static final int carColorBlue = R.color.carColorBlue;

	public static final int carColorGreen = R.color.carColorGreen;

	public static final int carColorRed = R.color.carColorRed;

	public static final int carColorYellow = R.color.carColorYellow;

	public static final int cardview_dark_background = R.color.cardview_dark_background;

	public static final int cardview_light_background = R.color.cardview_light_background;

	public static final int cardview_shadow_end_color = R.color.cardview_shadow_end_color;

	public static final int cardview_shadow_start_color = R.color.cardview_shadow_start_color;

	public static final int common_google_signin_btn_text_dark = R.color.common_google_signin_btn_text_dark;

	public static final int common_google_signin_btn_text_dark_default = R.color.common_google_signin_btn_text_dark_default;

	public static final int common_google_signin_btn_text_dark_disabled = R.color.common_google_signin_btn_text_dark_disabled;

	public static final int common_google_signin_btn_text_dark_focused = R.color.common_google_signin_btn_text_dark_focused;

	public static final int common_google_signin_btn_text_dark_pressed = R.color.common_google_signin_btn_text_dark_pressed;

	public static final int common_google_signin_btn_text_light = R.color.common_google_signin_btn_text_light;

	public static final int common_google_signin_btn_text_light_default = R.color.common_google_signin_btn_text_light_default;

	public static final int common_google_signin_btn_text_light_disabled = R.color.common_google_signin_btn_text_light_disabled;

	public static final int common_google_signin_btn_text_light_focused = R.color.common_google_signin_btn_text_light_focused;

	public static final int common_google_signin_btn_text_light_pressed = R.color.common_google_signin_btn_text_light_pressed;

	public static final int common_google_signin_btn_tint = R.color.common_google_signin_btn_tint;

	public static final int darkGrey = R.color.darkGrey;

	public static final int design_bottom_navigation_shadow_color = R.color.design_bottom_navigation_shadow_color;

	public static final int design_box_stroke_color = R.color.design_box_stroke_color;

	public static final int design_dark_default_color_background = R.color.design_dark_default_color_background;

	public static final int design_dark_default_color_error = R.color.design_dark_default_color_error;

	public static final int design_dark_default_color_on_background = R.color.design_dark_default_color_on_background;

	public static final int design_dark_default_color_on_error = R.color.design_dark_default_color_on_error;

	public static final int design_dark_default_color_on_primary = R.color.design_dark_default_color_on_primary;

	public static final int design_dark_default_color_on_secondary = R.color.design_dark_default_color_on_secondary;

	public static final int design_dark_default_color_on_surface = R.color.design_dark_default_color_on_surface;

	public static final int design_dark_default_color_primary = R.color.design_dark_default_color_primary;

	public static final int design_dark_default_color_primary_dark = R.color.design_dark_default_color_primary_dark;

	public static final int design_dark_default_color_primary_variant = R.color.design_dark_default_color_primary_variant;

	public static final int design_dark_default_color_secondary = R.color.design_dark_default_color_secondary;

	public static final int design_dark_default_color_secondary_variant = R.color.design_dark_default_color_secondary_variant;

	public static final int design_dark_default_color_surface = R.color.design_dark_default_color_surface;

	public static final int design_default_color_background = R.color.design_default_color_background;

	public static final int design_default_color_error = R.color.design_default_color_error;

	public static final int design_default_color_on_background = R.color.design_default_color_on_background;

	public static final int design_default_color_on_error = R.color.design_default_color_on_error;

	public static final int design_default_color_on_primary = R.color.design_default_color_on_primary;

	public static final int design_default_color_on_secondary = R.color.design_default_color_on_secondary;

	public static final int design_default_color_on_surface = R.color.design_default_color_on_surface;

	public static final int design_default_color_primary = R.color.design_default_color_primary;

	public static final int design_default_color_primary_dark = R.color.design_default_color_primary_dark;

	public static final int design_default_color_primary_variant = R.color.design_default_color_primary_variant;

	public static final int design_default_color_secondary = R.color.design_default_color_secondary;

	public static final int design_default_color_secondary_variant = R.color.design_default_color_secondary_variant;

	public static final int design_default_color_surface = R.color.design_default_color_surface;

	public static final int design_error = R.color.design_error;

	public static final int design_fab_shadow_end_color = R.color.design_fab_shadow_end_color;

	public static final int design_fab_shadow_mid_color = R.color.design_fab_shadow_mid_color;

	public static final int design_fab_shadow_start_color = R.color.design_fab_shadow_start_color;

	public static final int design_fab_stroke_end_inner_color = R.color.design_fab_stroke_end_inner_color;

	public static final int design_fab_stroke_end_outer_color = R.color.design_fab_stroke_end_outer_color;

	public static final int design_fab_stroke_top_inner_color = R.color.design_fab_stroke_top_inner_color;

	public static final int design_fab_stroke_top_outer_color = R.color.design_fab_stroke_top_outer_color;

	public static final int design_icon_tint = R.color.design_icon_tint;

	public static final int design_snackbar_background_color = R.color.design_snackbar_background_color;

	public static final int dim_foreground_disabled_material_dark = R.color.dim_foreground_disabled_material_dark;

	public static final int dim_foreground_disabled_material_light = R.color.dim_foreground_disabled_material_light;

	public static final int dim_foreground_material_dark = R.color.dim_foreground_material_dark;

	public static final int dim_foreground_material_light = R.color.dim_foreground_material_light;

	public static final int error_color_material_dark = R.color.error_color_material_dark;

	public static final int error_color_material_light = R.color.error_color_material_light;

	public static final int foreground_material_dark = R.color.foreground_material_dark;

	public static final int foreground_material_light = R.color.foreground_material_light;

	public static final int highlighted_text_material_dark = R.color.highlighted_text_material_dark;

	public static final int highlighted_text_material_light = R.color.highlighted_text_material_light;

	/**
	 * The evtetro_ ids sit in one run here and follow the same pattern of one constant per R.color
	 * entry.
	 */
	public static final int evtetro_color_white = R.color.evtetro_color_white;

	public static final int evtetro_gpx_altitude_asc = R.color.evtetro_gpx_altitude_asc;

	public static final int evtetro_gpx_altitude_desc = R.color.evtetro_gpx_altitude_desc;

	public static final int evtetro_gpx_distance_color = R.color.evtetro_gpx_distance_color;

	public static final int evtetro_gpx_speed = R.color.evtetro_gpx_speed;

	public static final int evtetro_gpx_time_span_color = R.color.evtetro_gpx_time_span_color;

	public static final int evtetro_icon_color = R.color.evtetro_icon_color;

	public static final int evtetro_maps_blue = R.color.evtetro_maps_blue;

	public static final int evtetro_maps_blue_indoor = R.color.evtetro_maps_blue_indoor;

	public static final int evtetro_maps_dim_gray = R.color.evtetro_maps_dim_gray;

	public static final int evtetro_maps_gray = R.color.evtetro_maps_gray;

	public static final int evtetro_maps_gray_dark = R.color.evtetro_maps_gray_dark;

	public static final int evtetro_maps_light_gray = R.color.evtetro_maps_light_gray;

	public static final int evtetro_maps_location_layer_blue = R.color.evtetro_maps_location_layer_blue;

	public static final int evtetro_maps_location_layer_gray = R.color.evtetro_maps_location_layer_gray;

	public static final int evtetro_notification_background_color = R.color.evtetro_notification_background_color;

	public static final int material_blue_grey_800 = R.color.material_blue_grey_800;

	public static final int material_blue_grey_900 = R.color.material_blue_grey_900;

	public static final int material_blue_grey_950 = R.color.material_blue_grey_950;

	public static final int material_cursor_color = R.color.material_cursor_color;

	public static final int material_deep_teal_200 = R.color.material_deep_teal_200;

	public static final int material_deep_teal_500 = R.color.material_deep_teal_500;

	public static final int material_grey_100 = R.color.material_grey_100;

	public static final int material_grey_300 = R.color.material_grey_300;

	public static final int material_grey_50 = R.color.material_grey_50;

	public static final int material_grey_600 = R.color.material_grey_600;

	public static final int material_grey_800 = R.color.material_grey_800;

	public static final int material_grey_850 = R.color.material_grey_850;

	public static final int material_grey_900 = R.color.material_grey_900;

	public static final int material_on_background_disabled = R.color.material_on_background_disabled;

	public static final int material_on_background_emphasis_high_type = R.color.material_on_background_emphasis_high_type;

	public static final int material_on_background_emphasis_medium = R.color.material_on_background_emphasis_medium;

	public static final int material_on_primary_disabled = R.color.material_on_primary_disabled;

	public static final int material_on_primary_emphasis_high_type = R.color.material_on_primary_emphasis_high_type;

	public static final int material_on_primary_emphasis_medium = R.color.material_on_primary_emphasis_medium;

	public static final int material_on_surface_disabled = R.color.material_on_surface_disabled;

	public static final int material_on_surface_emphasis_high_type = R.color.material_on_surface_emphasis_high_type;

	public static final int material_on_surface_emphasis_medium = R.color.material_on_surface_emphasis_medium;

	public static final int material_on_surface_stroke = R.color.material_on_surface_stroke;

	public static final int material_slider_active_tick_marks_color = R.color.material_slider_active_tick_marks_color;

	public static final int material_slider_active_track_color = R.color.material_slider_active_track_color;

	public static final int material_slider_halo_color = R.color.material_slider_halo_color;

	public static final int material_slider_inactive_tick_marks_color = R.color.material_slider_inactive_tick_marks_color;

	public static final int material_slider_inactive_track_color = R.color.material_slider_inactive_track_color;

	public static final int material_slider_thumb_color = R.color.material_slider_thumb_color;

	public static final int material_timepicker_button_background = R.color.material_timepicker_button_background;

	public static final int material_timepicker_button_stroke = R.color.material_timepicker_button_stroke;

	public static final int material_timepicker_clock_text_color = R.color.material_timepicker_clock_text_color;

	public static final int material_timepicker_clockface = R.color.material_timepicker_clockface;

	public static final int material_timepicker_modebutton_tint = R.color.material_timepicker_modebutton_tint;

	public static final int mtrl_btn_bg_color_selector = R.color.mtrl_btn_bg_color_selector;

	public static final int mtrl_btn_ripple_color = R.color.mtrl_btn_ripple_color;

	public static final int mtrl_btn_stroke_color_selector = R.color.mtrl_btn_stroke_color_selector;

	public static final int mtrl_btn_text_btn_bg_color_selector = R.color.mtrl_btn_text_btn_bg_color_selector;

	public static final int mtrl_btn_text_btn_ripple_color = R.color.mtrl_btn_text_btn_ripple_color;

	public static final int mtrl_btn_text_color_disabled = R.color.mtrl_btn_text_color_disabled;

	public static final int mtrl_btn_text_color_selector = R.color.mtrl_btn_text_color_selector;

	public static final int mtrl_btn_transparent_bg_color = R.color.mtrl_btn_transparent_bg_color;

	public static final int mtrl_calendar_item_stroke_color = R.color.mtrl_calendar_item_stroke_color;

	public static final int mtrl_calendar_selected_range = R.color.mtrl_calendar_selected_range;

	public static final int mtrl_card_view_foreground = R.color.mtrl_card_view_foreground;

	public static final int mtrl_card_view_ripple = R.color.mtrl_card_view_ripple;

	public static final int mtrl_chip_background_color = R.color.mtrl_chip_background_color;

	public static final int mtrl_chip_close_icon_tint = R.color.mtrl_chip_close_icon_tint;

	public static final int mtrl_chip_surface_color = R.color.mtrl_chip_surface_color;

	public static final int mtrl_chip_text_color = R.color.mtrl_chip_text_color;

	public static final int mtrl_choice_chip_background_color = R.color.mtrl_choice_chip_background_color;

	public static final int mtrl_choice_chip_ripple_color = R.color.mtrl_choice_chip_ripple_color;

	public static final int mtrl_choice_chip_text_color = R.color.mtrl_choice_chip_text_color;

	public static final int mtrl_error = R.color.mtrl_error;

	public static final int mtrl_fab_bg_color_selector = R.color.mtrl_fab_bg_color_selector;

	public static final int mtrl_fab_icon_text_color_selector = R.color.mtrl_fab_icon_text_color_selector;

	public static final int mtrl_fab_ripple_color = R.color.mtrl_fab_ripple_color;

	public static final int mtrl_filled_background_color = R.color.mtrl_filled_background_color;

	public static final int mtrl_filled_icon_tint = R.color.mtrl_filled_icon_tint;

	public static final int mtrl_filled_stroke_color = R.color.mtrl_filled_stroke_color;

	public static final int mtrl_indicator_text_color = R.color.mtrl_indicator_text_color;

	public static final int mtrl_navigation_bar_colored_item_tint = R.color.mtrl_navigation_bar_colored_item_tint;

	public static final int mtrl_navigation_bar_colored_ripple_color = R.color.mtrl_navigation_bar_colored_ripple_color;

	public static final int mtrl_navigation_bar_item_tint = R.color.mtrl_navigation_bar_item_tint;

	public static final int mtrl_navigation_bar_ripple_color = R.color.mtrl_navigation_bar_ripple_color;

	public static final int mtrl_navigation_item_background_color = R.color.mtrl_navigation_item_background_color;

	public static final int mtrl_navigation_item_icon_tint = R.color.mtrl_navigation_item_icon_tint;

	public static final int mtrl_navigation_item_text_color = R.color.mtrl_navigation_item_text_color;

	public static final int mtrl_on_primary_text_btn_text_color_selector = R.color.mtrl_on_primary_text_btn_text_color_selector;

	public static final int mtrl_on_surface_ripple_color = R.color.mtrl_on_surface_ripple_color;

	public static final int mtrl_outlined_icon_tint = R.color.mtrl_outlined_icon_tint;

	public static final int mtrl_outlined_stroke_color = R.color.mtrl_outlined_stroke_color;

	public static final int mtrl_popupmenu_overlay_color = R.color.mtrl_popupmenu_overlay_color;

	public static final int mtrl_scrim_color = R.color.mtrl_scrim_color;

	public static final int mtrl_tabs_colored_ripple_color = R.color.mtrl_tabs_colored_ripple_color;

	public static final int mtrl_tabs_icon_color_selector = R.color.mtrl_tabs_icon_color_selector;

	public static final int mtrl_tabs_icon_color_selector_colored = R.color.mtrl_tabs_icon_color_selector_colored;

	public static final int mtrl_tabs_legacy_text_color_selector = R.color.mtrl_tabs_legacy_text_color_selector;

	public static final int mtrl_tabs_ripple_color = R.color.mtrl_tabs_ripple_color;

	public static final int mtrl_text_btn_text_color_selector = R.color.mtrl_text_btn_text_color_selector;

	public static final int mtrl_textinput_default_box_stroke_color = R.color.mtrl_textinput_default_box_stroke_color;

	public static final int mtrl_textinput_disabled_color = R.color.mtrl_textinput_disabled_color;

	public static final int mtrl_textinput_filled_box_default_background_color = R.color.mtrl_textinput_filled_box_default_background_color;

	public static final int mtrl_textinput_focused_box_stroke_color = R.color.mtrl_textinput_focused_box_stroke_color;

	public static final int mtrl_textinput_hovered_box_stroke_color = R.color.mtrl_textinput_hovered_box_stroke_color;

	public static final int notification_action_color_filter = R.color.notification_action_color_filter;

	public static final int notification_icon_bg_color = R.color.notification_icon_bg_color;

	public static final int notification_material_background_media_default_color = R.color.notification_material_background_media_default_color;

	public static final int primary_dark_material_dark = R.color.primary_dark_material_dark;

	public static final int primary_dark_material_light = R.color.primary_dark_material_light;

	public static final int primary_material_dark = R.color.primary_material_dark;

	public static final int primary_material_light = R.color.primary_material_light;

	public static final int primary_text_default_material_dark = R.color.primary_text_default_material_dark;

	public static final int primary_text_default_material_light = R.color.primary_text_default_material_light;

	public static final int primary_text_disabled_material_dark = R.color.primary_text_disabled_material_dark;

	public static final int primary_text_disabled_material_light = R.color.primary_text_disabled_material_light;

	public static final int ripple_material_dark = R.color.ripple_material_dark;

	public static final int ripple_material_light = R.color.ripple_material_light;

	public static final int secondary_text_default_material_dark = R.color.secondary_text_default_material_dark;

	public static final int secondary_text_default_material_light = R.color.secondary_text_default_material_light;

	public static final int secondary_text_disabled_material_dark = R.color.secondary_text_disabled_material_dark;

	public static final int secondary_text_disabled_material_light = R.color.secondary_text_disabled_material_light;

	public static final int switch_thumb_disabled_material_dark = R.color.switch_thumb_disabled_material_dark;

	public static final int switch_thumb_disabled_material_light = R.color.switch_thumb_disabled_material_light;

	public static final int switch_thumb_material_dark = R.color.switch_thumb_material_dark;

	public static final int switch_thumb_material_light = R.color.switch_thumb_material_light;

	public static final int switch_thumb_normal_material_dark = R.color.switch_thumb_normal_material_dark;

	public static final int switch_thumb_normal_material_light = R.color.switch_thumb_normal_material_light;

	public static final int tooltip_background_dark = R.color.tooltip_background_dark;

	public static final int tooltip_background_light = R.color.tooltip_background_light;

	public static final int translucent_base_color = R.color.translucent_base_color;

	/**
	 * When a color is added to or removed from the resources, a matching constant has to be added
	 * or removed here by hand.
	 */
	public static final int white = R.color.white;
}
