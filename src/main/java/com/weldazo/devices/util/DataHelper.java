package com.weldazo.devices.util;

import android.app.Application;

/**
 * Holds the application for the devices module's data layer.
 */
public class DataHelper {
    private final Application application;

    public DataHelper(Application application) {
        this.application = application;
    }
}
