/*
 * Abstract base binding for an item layout with a left and right icon, title and subtitle text,
 * and an action button. It exposes these views as final fields and leaves binding of the
 * Refreshable handler to subclasses through setHandler.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ui.common.Refreshable;

/**
 * Base binding for the common item view.
 */

public abstract class CommonItemBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final TextView titleText;
    public final ImageView rightIcon;
    public final AppCompatButton actionButton;
    public final TextView subtitleText;

    /**
     * Holds the value passed to setHandler in a subclass.
     */
    protected Refreshable handler;

    /**
     * The views arrive already located by the subclass; the local field count is handed straight
     * to ViewDataBinding.
     */
    protected CommonItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, TextView titleText, ImageView rightIcon, AppCompatButton actionButton, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.rightIcon = rightIcon;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }

    public abstract void setHandler(Refreshable handler);
}
