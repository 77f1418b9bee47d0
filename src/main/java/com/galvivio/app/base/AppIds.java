package com.galvivio.app.base;

/** Resource ids of this package, read from the generated R. */
public final class AppIds {
    public static final int common_app_bar = com.weldazo.maps.R.id.common_app_bar;
    public static final int content = com.weldazo.maps.R.id.content;
    public static final int mapView = com.weldazo.maps.R.id.mapView;
    public static final int snackbar_text = com.weldazo.maps.R.id.snackbar_text;
    public static final int toolbar = com.weldazo.maps.R.id.toolbar;

    private AppIds() {
    }
}
