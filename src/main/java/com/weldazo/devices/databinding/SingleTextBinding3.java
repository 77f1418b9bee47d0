/*
 * Abstract data-binding holder for a layout with a single TextView. It has no bindable variables
 * and only stores that view after setting up ViewDataBinding.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView labelText;

    protected SingleTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }

}
