/*
 * Abstract binding for a row with a LinearLayout, an ImageView and one String variable. setText is
 * left to a subclass, and getText reads the protected field.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StringItemBinding extends ViewDataBinding {

    // views
    public final LinearLayout containerLayout;
    public final ImageView iconView;
    // variables
    protected String text;

    protected StringItemBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final LinearLayout containerLayout
            , final ImageView iconView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.iconView = iconView;
    }

    public abstract void setText(@Nullable final String text);

    /**
     * Returns null until the text field is assigned.
     */
    public String getText() {
        return text;
    }
}
