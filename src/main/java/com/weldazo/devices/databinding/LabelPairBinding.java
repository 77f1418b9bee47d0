/*
 * Base binding for a title-and-value row with a divider. It only keeps the three view references
 * passed in by a subclass constructor and declares no variables.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView valueText;
    public final View dividerView;
    protected LabelPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView valueText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.dividerView = dividerView;
    }
}
