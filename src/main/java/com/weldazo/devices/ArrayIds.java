/*
 * Holds integer identifiers for array resources, used to look up those arrays at runtime.
 */
package com.weldazo.devices;

public final class ArrayIds {
    public static final int alarm_settings_tabs = 2130903042;
    public static final int default_colors = 2130903046;
    public static final int exo_playback_speeds = 2130903047;
    public static final int exo_speed_multiplied_by_100 = 2130903048;
    public static final int image_dialog = 2130903051;
}
