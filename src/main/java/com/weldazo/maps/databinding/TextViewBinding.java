/*
 * Base binding that exposes one TextView and declares no variables. A subclass supplies the view
 * through the constructor along with the base ViewDataBinding arguments.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
