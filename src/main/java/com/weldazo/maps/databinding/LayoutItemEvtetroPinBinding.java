/*
 * Keeps one final reference, a linear container from its layout, and passes the remaining
 * constructor arguments to ViewDataBinding.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemEvtetroPinBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    protected LayoutItemEvtetroPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
