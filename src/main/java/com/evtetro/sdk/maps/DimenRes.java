/*
 * Holds fixed int identifiers under dimension-related names, some for gesture thresholds and map
 * widgets, others under names shared with support libraries. Some are compile-time constants set
 * inline and the rest are blank finals set in the static block; the class has no methods.
 */
package com.evtetro.sdk.maps;

public final class DimenRes {

    /**
     * Literal initializers make these compile-time constants that javac inlines into readers, so a
     * changed number reaches them only after they are recompiled.
     */
    public static final int evtetro_defaultMultiTapMovementThreshold = 2131165870;
    /**
     * Blank final: it gets its number in the static block, so readers load it at run time instead
     * of inlining it.
     */
    public static final int evtetro_defaultScaleSpanSinceStartThreshold;
    public static final int evtetro_defaultShovePixelThreshold = 2131165872;
    public static final int evtetro_internalMinSpan23 = 2131165873;
    public static final int evtetro_internalMinSpan24 = 2131165874;

    public static final int evtetro_maps_angular_velocity_multiplier;
    public static final int evtetro_maps_density_constant;
    public static final int evtetro_maps_eight_dp;
    public static final int evtetro_maps_four_dp;
    public static final int evtetro_maps_infowindow_margin;
    public static final int evtetro_maps_infowindow_tipview_width;

    public static final int evtetro_maps_locationComponentTrackingInitialMoveThreshold;
    public static final int evtetro_maps_locationComponentTrackingMultiFingerMoveThreshold;
    /**
     * This is the only field in its group set inline; its neighbours get their numbers in the
     * static block.
     */
    public static final int evtetro_maps_my_locationview_outer_circle = 2131165888;
    public static final int evtetro_maps_ninety_two_dp;
    public static final int evtetro_maps_ui_floor_button_size;

    public static final int evtetro_maps_minimum_angled_scale_speed;
    public static final int evtetro_maps_minimum_angular_velocity;
    public static final int evtetro_maps_minimum_scale_span_when_rotating;
    public static final int evtetro_maps_minimum_scale_speed;
    public static final int evtetro_maps_minimum_scale_velocity;

    static {
        // The assignment order in this block has no effect on the results, because each line
        // stores an independent literal. What matters is that every blank final above gets exactly
        // one assignment, which javac checks.
        evtetro_defaultScaleSpanSinceStartThreshold = 2131165871;

        evtetro_maps_angular_velocity_multiplier = 2131165875;
        evtetro_maps_density_constant = 2131165876;
        evtetro_maps_eight_dp = 2131165877;
        evtetro_maps_four_dp = 2131165878;

        evtetro_maps_infowindow_margin = 2131165879;
        evtetro_maps_infowindow_tipview_width = 2131165880;

        evtetro_maps_locationComponentTrackingInitialMoveThreshold = 2131165881;
        evtetro_maps_locationComponentTrackingMultiFingerMoveThreshold = 2131165882;

        // These two are set before the minimum_* group even though their numbers are larger, so
        // the block does not follow numeric order.
        evtetro_maps_ninety_two_dp = 2131165889;
        evtetro_maps_ui_floor_button_size = 2131165890;

        // All five minimum_* blank finals are assigned here; leaving any one out would stop the
        // class from compiling.
        evtetro_maps_minimum_angled_scale_speed = 2131165883;
        evtetro_maps_minimum_angular_velocity = 2131165884;
        evtetro_maps_minimum_scale_span_when_rotating = 2131165885;
        evtetro_maps_minimum_scale_speed = 2131165886;
        evtetro_maps_minimum_scale_velocity = 2131165887;
    }

    /**
     * The remaining fields go back to literal initializers and are inlined into callers; the
     * static block touches none of them.
     */
    public static final int compat_button_inset_horizontal_material =
            2131165306;

    public static final int compat_button_inset_vertical_material =
            2131165307;

    public static final int compat_button_padding_horizontal_material =
            2131165308;

    public static final int compat_button_padding_vertical_material =
            2131165309;

    public static final int compat_control_corner_material =
            2131165310;

    public static final int compat_notification_large_icon_max_height =
            2131165311;

    public static final int compat_notification_large_icon_max_width =
            2131165312;

    public static final int notification_action_icon_size =
            2131166190;

    public static final int notification_action_text_size =
            2131166191;

    public static final int notification_big_circle_margin =
            2131166192;

    public static final int notification_content_margin_start =
            2131166193;

    public static final int notification_large_icon_height =
            2131166194;

    public static final int notification_large_icon_width =
            2131166195;

    public static final int notification_main_column_padding_top =
            2131166196;

    public static final int notification_media_narrow_margin =
            2131166197;

    public static final int notification_right_icon_size =
            2131166198;

    public static final int notification_right_side_padding_top =
            2131166199;

    public static final int notification_small_icon_background_padding =
            2131166200;

    public static final int notification_small_icon_size_as_large =
            2131166201;

    public static final int notification_subtext_size =
            2131166202;

    public static final int notification_top_pad =
            2131166203;

    public static final int notification_top_pad_large_text =
            2131166204;
}
