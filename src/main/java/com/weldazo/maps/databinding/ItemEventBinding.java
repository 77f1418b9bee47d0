/*
 * Gives typed access to an event row with two icons, a toggle switch and a title, and inflates
 * that row from R.layout.item_event. The three-argument inflate supplies the default binding
 * component, and the four-argument one does the inflation and casts the result.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

/**
 * Exact 1-to-1 DataBinding target for 'item_event.xml'.
 */
public abstract class ItemEventBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final SwitchCompat toggleSwitch;
    public final TextView titleText;

    protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView leftIcon,
                               ImageView rightIcon,
                               SwitchCompat toggleSwitch,
                               TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
    }

    public static ItemEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters. With attachToRoot true the inflated row is also
        // added to root, as with LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes that the binding created for R.layout.item_event is of this type.
        return (ItemEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_event, root, attachToRoot, component);
    }
}
