/*
 * Holds the icon and two text views of an alarm-config layout, together with the config and
 * enabled values a subclass binds into them. The views are fixed at construction; the config
 * arrives through setConfig, and enabled has no setter here.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.vo.AlarmConfigParent;

public abstract class AlarmConfigBinding extends ViewDataBinding {

    protected AlarmConfigParent config;

    protected Boolean enabled;

    public final ImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;

    protected AlarmConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Marked nullable, so implementations receive null when no config is bound.
     */
    public abstract void setConfig(@Nullable AlarmConfigParent config);

}
