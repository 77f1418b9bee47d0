/*
 * Holds a button with title and subtitle texts plus two bindable values, an enabled flag and a
 * click listener, whose setters a subclass implements.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {

    /**
     * This is a boxed Boolean, so besides true and false it is null until a value is assigned.
     */
    protected Boolean mEnabled;
    protected View.OnClickListener mClickListener;

    // views
    public final AppCompatButton button;
    public final TextView titleText;
    public final TextView subtitleText;

    protected ButtonBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton button
        , TextView titleText
        , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setEnabled(@Nullable Boolean Enabled);
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
