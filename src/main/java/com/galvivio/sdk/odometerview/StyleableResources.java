package com.galvivio.sdk.odometerview;

/** Resource ids of this package, read from the generated R. */
public final class StyleableResources {
    public static final int[] OdometerView = com.weldazo.maps.R.styleable.OdometerView;
    public static final int OdometerView_reading = com.weldazo.maps.R.styleable.OdometerView_reading;

    private StyleableResources() {
    }
}
