/*
 * Abstract binding for a row with a title, a value and a divider view, all kept in final fields
 * that a subclass constructor assigns once.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final View dividerView;

    /**
     * The divider is typed as a plain View, so any view class in the layout fits that slot.
     */
    protected TitleRowBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.TextView valueText
        , @NonNull android.view.View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.dividerView = dividerView;
    }

}
