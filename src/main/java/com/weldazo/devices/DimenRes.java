package com.weldazo.devices;

/** Resource ids of this package, read from the generated R. */
public final class DimenRes {
    public static final int font_medium = com.weldazo.devices.R.dimen.font_medium;
    public static final int font_regular = com.weldazo.devices.R.dimen.font_regular;
    public static final int list_item__contact_imageview_size = com.weldazo.devices.R.dimen.list_item__contact_imageview_size;
    public static final int map_padding_left = com.weldazo.devices.R.dimen.map_padding_left;
    public static final int map_padding_right = com.weldazo.devices.R.dimen.map_padding_right;
    public static final int map_padding_top = com.weldazo.devices.R.dimen.map_padding_top;
    public static final int padding_120 = com.weldazo.devices.R.dimen.padding_120;
    public static final int padding_164 = com.weldazo.devices.R.dimen.padding_164;

    private DimenRes() {
    }
}
