/*
 * Abstract data-binding holder for a detail row layout that exposes three text views, an icon and
 * an info container as final public fields. A subclass constructor sets these fields once, and the
 * class declares no variables or binding logic of its own.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView valueText;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass the
     * views in exactly this order: title, subtitle, icon, info layout, value.
     */
    protected DetailRowBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.TextView subtitleText
        , @NonNull android.widget.ImageView iconImage
        , @NonNull android.widget.LinearLayout infoLayout
        , @NonNull android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.infoLayout = infoLayout;
        this.valueText = valueText;
    }

}
