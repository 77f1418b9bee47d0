/*
 * Holds a footer's title text, divider and journey text views, plus a text value that subclasses
 * set through setText.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceTrailsFooterBaseBinding extends ViewDataBinding {

    protected String mText;

    // views
    public final TextView titleText;
    public final View divider;
    public final TextView journeyText;

    /**
     * The view arguments fill the fields of the same name, in this order.
     */
    protected DeviceTrailsFooterBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , View divider
        , TextView journeyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.journeyText = journeyText;
    }
    public abstract void setText(@Nullable String Text);
}
