/*
 * Abstract base binding for a trip info tile: a FrameLayout container and four TextViews for
 * title, subtitle, value and unit, set once from the constructor as public final fields. It
 * declares no variables, so subclasses only supply the views and the local field count.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripInfoBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView unitText;
    protected TripInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , TextView titleText
        , TextView subtitleText
        , TextView valueText
        , TextView unitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
    }
}
