/*
 * Holds direct references to the views of an alarm-details frame: two image views, a frame layout,
 * a constraint layout, a text label and a divider view. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores the six views. No variables
 * or setters are declared, so any binding logic lives in a concrete subclass.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AlarmDetailsFrameBinding extends ViewDataBinding {

    public final ImageView alarmImage;
    public final FrameLayout frameLayout;
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    public final TextView labelText;
    public final View divider;

    protected AlarmDetailsFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView alarmImage, FrameLayout frameLayout, ConstraintLayout constraintLayout
            , ImageView imageView, TextView labelText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmImage = alarmImage;
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.labelText = labelText;
        this.divider = divider;
    }
}
