package com.galvivio.sdk.odometerview;

/** Resource ids of this package, read from the generated R. */
public final class LayoutResources {
    public static final int view_flipmeter_spinner = com.weldazo.maps.R.layout.view_flipmeter_spinner;
    public static final int widget_flipmeter = com.weldazo.maps.R.layout.widget_flipmeter;

    private LayoutResources() {
    }
}
