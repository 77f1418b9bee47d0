/*
 * Holds a label, icon and value row, whose count, hint and label variables arrive through abstract
 * setters that a subclass implements.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {

    /**
     * A boxed Integer rather than an int, so the setter can accept null when no count is bound.
     */
    protected Integer count;

    protected String hint;

    protected String label;

    public final TextView labelView;

    public final ImageView iconView;

    public final TextView valueView;

    protected TextValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView labelView, ImageView iconView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.iconView = iconView;
        this.valueView = valueView;
    }

    public abstract void setCount(@Nullable Integer count);

    public abstract void setHint(@Nullable String hint);

    public abstract void setLabel(@Nullable String label);

}
