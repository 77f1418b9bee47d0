package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The footer row of the device list filter.
 */
public abstract class ItemFilterFooterBinding extends androidx.databinding.ViewDataBinding {
    protected ItemFilterFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
