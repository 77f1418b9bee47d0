/*
 * Binding base holding four text and icon views plus an action text. It declares no variables and
 * only stores the views a concrete binding passes in.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextFieldsBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView iconImage;

    public final TextView valueText;

    public final TextView actionText;

    /**
     * The parameters follow the field order, so callers must pass the views in this order.
     */
    protected TextFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, ImageView iconImage, TextView valueText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.actionText = actionText;
    }

}
