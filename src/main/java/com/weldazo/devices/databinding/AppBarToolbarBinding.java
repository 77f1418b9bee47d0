package com.weldazo.devices.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The common app bar include (devices_header_common_app_bar). Screens that hold the include as a
 * DevicesHeaderCommonAppBarBinding get this binding, so it is one.
 */
public abstract class AppBarToolbarBinding extends DevicesHeaderCommonAppBarBinding {

    protected AppBarToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount, appBar, toolbar);
    }
}
