package com.galvivio.sdk.odometerview;

/** Resource ids of this package, read from the generated R. */
public final class IdResources {
    public static final int FlipMeterSpinner_image_back_lower = com.weldazo.maps.R.id.FlipMeterSpinner_image_back_lower;
    public static final int FlipMeterSpinner_image_back_upper = com.weldazo.maps.R.id.FlipMeterSpinner_image_back_upper;
    public static final int FlipMeterSpinner_image_front_lower = com.weldazo.maps.R.id.FlipMeterSpinner_image_front_lower;
    public static final int FlipMeterSpinner_image_front_upper = com.weldazo.maps.R.id.FlipMeterSpinner_image_front_upper;
    public static final int widget_flipmeter_spinner_1 = com.weldazo.maps.R.id.widget_flipmeter_spinner_1;
    public static final int widget_flipmeter_spinner_10 = com.weldazo.maps.R.id.widget_flipmeter_spinner_10;
    public static final int widget_flipmeter_spinner_100 = com.weldazo.maps.R.id.widget_flipmeter_spinner_100;
    public static final int widget_flipmeter_spinner_100k = com.weldazo.maps.R.id.widget_flipmeter_spinner_100k;
    public static final int widget_flipmeter_spinner_10k = com.weldazo.maps.R.id.widget_flipmeter_spinner_10k;
    public static final int widget_flipmeter_spinner_1k = com.weldazo.maps.R.id.widget_flipmeter_spinner_1k;
    public static final int widget_flipmeter_spinner_decimal = com.weldazo.maps.R.id.widget_flipmeter_spinner_decimal;

    private IdResources() {
    }
}
