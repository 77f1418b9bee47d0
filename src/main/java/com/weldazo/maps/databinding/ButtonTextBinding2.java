/*
 * Keeps final references to a button and a title text view from its layout. Subclasses pass both
 * views in, and ViewDataBinding receives the remaining constructor arguments.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView titleText;

    protected ButtonTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatButton actionButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

}
