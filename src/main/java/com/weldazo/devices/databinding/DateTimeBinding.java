/*
 * Holds a row's icon, value text, container and row layouts, together with a date and a
 * DateTimeUtils helper. A subclass binds these into the views; both values arrive through the
 * abstract setters it must implement, and either may be null.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.util.DateTimeUtils;

import java.util.Date;

public abstract class DateTimeBinding extends ViewDataBinding {

    protected DateTimeUtils util;

    protected Date date;

    public final ImageView icon;

    public final TextView valueText;

    public final RelativeLayout container;

    public final LinearLayout row;

    /**
     * The four views are stored here once and never reassigned, since the fields are final.
     */
    protected DateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView valueText, RelativeLayout container, LinearLayout row) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.valueText = valueText;
        this.container = container;
        this.row = row;
    }

    public abstract void setUtil(@Nullable DateTimeUtils util);

    public abstract void setDate(@Nullable Date date);

}
