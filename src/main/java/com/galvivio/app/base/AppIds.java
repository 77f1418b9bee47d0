package com.galvivio.app.base;

import com.weldazo.maps.R;

/**
 * View ids the base screens look up; they are the app's own ids.
 */
public final class AppIds {
    public static final int content = R.id.content;
    public static final int snackbar_text = R.id.snackbar_text;
    public static final int mapView = R.id.mapView;
    public static final int common_app_bar = R.id.common_app_bar;
    public static final int toolbar = R.id.toolbar;

    private AppIds() {
    }
}
