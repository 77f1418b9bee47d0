/*
 * Holds a reference to one AppCompatButton from an inflated layout so callers can reach it without
 * a view lookup; a subclass passes in the button it resolved.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;

    protected ActionButtonBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , AppCompatButton actionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
}
