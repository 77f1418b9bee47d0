package com.weldazo.maps.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds no views; only the root view is held, by the base class.
 */
public abstract class PlainBinding extends ViewDataBinding {
    protected PlainBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
