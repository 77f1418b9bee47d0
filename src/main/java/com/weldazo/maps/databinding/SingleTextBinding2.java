/*
 * Exposes one TextView from a layout, plus a protected nullable Integer count that subclasses may
 * set. No getter or setter for count is declared here.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView textView;
    protected Integer count;

    protected SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
          @NonNull TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
