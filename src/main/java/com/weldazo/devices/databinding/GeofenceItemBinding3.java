/*
 * Abstract base binding for a geofence list item. It exposes the root layout, card, icon, radio
 * button and name text as final fields. It holds a geofence, a selected flag and a geofence ID for
 * subclasses to bind; the geofence and selected flag have abstract setters.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.vo.Geofence;

/**
 * Base binding for the Geofence item view.
 */

public abstract class GeofenceItemBinding3 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final ImageView iconView;
    public final RadioButton radioButton;
    public final TextView nameText;

    protected Geofence geofence;

    /**
     * A boxed Boolean, so it can be null as well as true or false, matching the nullable setter.
     */
    protected Boolean selected;

    protected Long geofenceId;

    /**
     * Views are passed in already located by the subclass; the local field count goes straight to
     * ViewDataBinding.
     */
    protected GeofenceItemBinding3(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, CardView cardView, ImageView iconView, RadioButton radioButton, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.iconView = iconView;
        this.radioButton = radioButton;
        this.nameText = nameText;
    }

    public abstract void setGeofence(@Nullable Geofence geofence);

    public abstract void setSelected(@Nullable Boolean selected);
}
