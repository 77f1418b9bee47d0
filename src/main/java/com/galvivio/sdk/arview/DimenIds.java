package com.galvivio.sdk.arview;

/** Resource ids of this package, read from the generated R. */
public final class DimenIds {
    public static final int galvivio_ar_canvas_rectangle_corner_radius = com.weldazo.maps.R.dimen.galvivio_ar_canvas_rectangle_corner_radius;
    public static final int galvivio_ar_canvas_rectangle_right_margin = com.weldazo.maps.R.dimen.galvivio_ar_canvas_rectangle_right_margin;
    public static final int galvivio_ar_canvas_y_step = com.weldazo.maps.R.dimen.galvivio_ar_canvas_y_step;

    private DimenIds() {
    }
}
