/*
 * Base binding that exposes a layout's text view, button and image view as non-null final fields,
 * filled once through the protected constructor by a subclass; it declares no variables and no
 * binding logic of its own.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ImageView imageView;
    protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView, AppCompatButton button, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.button = button;
        this.imageView = imageView;
    }
}
