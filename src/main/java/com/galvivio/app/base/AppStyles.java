package com.galvivio.app.base;

/** Resource ids of this package, read from the generated R. */
public final class AppStyles {
    public static final int MapsLocationComponentStyle = com.weldazo.maps.R.style.MapsLocationComponentStyle;

    private AppStyles() {
    }
}
