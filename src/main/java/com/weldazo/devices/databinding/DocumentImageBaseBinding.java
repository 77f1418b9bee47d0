/*
 * Exposes a button, an image and the frame container around them, with no bound variables. The
 * view references are set once by the constructor and stay final.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class DocumentImageBaseBinding extends ViewDataBinding {

    public final AppCompatButton button;

    public final ImageView image;

    public final FrameLayout container;

    protected DocumentImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton button, ImageView image, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.image = image;
        this.container = container;
    }

}
