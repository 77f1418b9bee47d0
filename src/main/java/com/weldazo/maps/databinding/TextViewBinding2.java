/*
 * Base binding that holds one TextView in a public final field, supplied by a subclass constructor
 * together with its observed-field count.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView textView;

    protected TextViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView TextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = TextView;
    }
}
