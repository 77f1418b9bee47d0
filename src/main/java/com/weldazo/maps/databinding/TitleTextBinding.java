/*
 * Keeps one final reference, a label text view, and passes the remaining constructor arguments to
 * ViewDataBinding. It binds no data itself.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
