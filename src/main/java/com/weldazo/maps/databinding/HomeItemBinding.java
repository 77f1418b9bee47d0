/*
 * Abstract binding for a home screen item with eight views and two variables: a HomeActionListener
 * handler and an ObservableField holding a CovidSafetyStyler. Only setters are declared, and both
 * are abstract. A subclass supplies the views and the setter logic.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.model.CovidSafetyStyler;
import com.weldazo.maps.ui.home.HomeActionListener;

public abstract class HomeItemBinding extends ViewDataBinding {

    // views
    public final TextView titleView;
    public final ImageView iconView;
    public final ImageView secondIconView;
    public final TextView valueView;
    public final TextView labelView;
    public final ConstraintLayout containerLayout;
    public final View dividerView;
    public final TextView actionView;
    // variables
    protected HomeActionListener handler;
    /**
     * Holds the ObservableField itself rather than its value. A binding that registers on it can
     * therefore react when its contents change, without setItems being called again.
     */
    protected androidx.databinding.ObservableField<CovidSafetyStyler> items;

    protected HomeItemBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final TextView titleView
            , final ImageView iconView
            , final ImageView secondIconView
            , final TextView valueView
            , final TextView labelView
            , final ConstraintLayout containerLayout
            , final View dividerView
            , final TextView actionView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.containerLayout = containerLayout;
        this.dividerView = dividerView;
        this.actionView = actionView;
    }

    public abstract void setItems(@Nullable final androidx.databinding.ObservableField<CovidSafetyStyler> items);

    /**
     * No getter is declared for either variable; the protected fields are visible only to
     * subclasses and to this package.
     */
    public abstract void setHandler(@Nullable final HomeActionListener handler);

}
