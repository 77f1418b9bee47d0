/*
 * Holds a list-item container and its label with a bindable title string, which a subclass sets
 * through setTitle and getTitle reads back.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class TitleItemBinding extends ViewDataBinding {

    /**
     * getTitle returns this field as it is; it stays null until something assigns it.
     */
    @Bindable
    protected String mTitle;
    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final TextView textLabel;

    protected TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutItem, TextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.textLabel = textLabel;
    }

    public abstract void setTitle(@Nullable String Title);

    public String getTitle() {
        return mTitle;
    }
}
