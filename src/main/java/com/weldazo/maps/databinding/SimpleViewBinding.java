/*
 * Binding base class with no view fields; its constructor only forwards the binding component,
 * root and field count.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleViewBinding extends ViewDataBinding {
    protected SimpleViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
