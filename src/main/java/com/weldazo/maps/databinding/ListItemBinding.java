/*
 * Abstract holder for a list item layout that exposes two images, two text views and two
 * containers as final fields. A subclass constructor supplies them once, and no bindable variables
 * are declared.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout rowLayout;

    /**
     * Arguments are assigned by name, so subclasses must follow this parameter order, not the
     * field order: icon, container, action image, title, subtitle, row layout.
     */
    protected ListItemBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView iconImage
        , @NonNull android.widget.RelativeLayout containerLayout
        , @NonNull android.widget.ImageView actionImage
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.TextView subtitleText
        , @NonNull android.widget.LinearLayout rowLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.actionImage = actionImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rowLayout = rowLayout;
    }

}
