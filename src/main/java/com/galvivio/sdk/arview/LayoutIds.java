package com.galvivio.sdk.arview;

/** Resource ids of this package, read from the generated R. */
public final class LayoutIds {
    public static final int galvivio_ar_view = com.weldazo.maps.R.layout.galvivio_ar_view;

    private LayoutIds() {
    }
}
