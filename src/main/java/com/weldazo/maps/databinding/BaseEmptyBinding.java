package com.weldazo.maps.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that expose no views beyond the root.
 */
public abstract class BaseEmptyBinding extends ViewDataBinding {

    protected BaseEmptyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
