package com.weldazo.maps.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Empty placeholder binding base class mapping to unbound layouts.
 */
public abstract class EmptyBinding extends ViewDataBinding {

    protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
