package com.weldazo.devices;

/** Resource ids of this package, read from the generated R. */
public final class StyleResources {
    public static final int TimePickerDialogTheme = com.weldazo.devices.R.style.TimePickerDialogTheme;
    public static final int ToolTipAltStyle = com.weldazo.devices.R.style.ToolTipAltStyle;
    public static final int datePickerStyle = com.weldazo.devices.R.style.datePickerStyle;

    private StyleResources() {
    }
}
