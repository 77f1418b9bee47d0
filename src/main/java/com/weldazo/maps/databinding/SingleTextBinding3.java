/*
 * Abstract binding holding one TextView, passed in by a concrete subclass together with the values
 * that ViewDataBinding's constructor needs.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {

    // views
    public final TextView textView;

    protected SingleTextBinding3(final Object bindingComponent, final View root, final int localFieldCount
            , final TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
